package app.compat;

// The "GmsDynamite" thread that ParcelUtils.findDynamiteThread starts once and finds again later: it waits
// for good, so it stays alive in its group, and as a daemon it never holds the process open.
public class DynamiteLoaderThread extends Thread {
    public DynamiteLoaderThread(ThreadGroup group) {
        super(group, "GmsDynamite");
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
