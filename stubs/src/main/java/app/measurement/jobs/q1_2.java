// Stand-in for the remote measurement service (another process) that x3_2.w is bound to; keeps the last screen it is sent.
package app.measurement.jobs;

import android.os.RemoteException;

class q1_2 {
    long c;
    String a, b, d;

    void e2(long c, String a, String b, String d) throws RemoteException {
        this.c = c;
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
