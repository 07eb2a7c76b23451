package app.measurement.jobs;

// A part of l4_2. Creating one counts in I, w0() counts in J; the uploader's startup compares the two.
class UploadComponent {
    final l4_2 l;
    boolean i;

    UploadComponent(l4_2 l) {
        this.l = l;
        l.I++;
    }

    final void w0() {
        if (i) {
            throw new IllegalStateException("Can't initialize twice");
        }
        l.J++;
        i = true;
    }
}
