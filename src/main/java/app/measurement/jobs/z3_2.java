package app.measurement.jobs;

import o6.kh1;

final class z3_2 extends UploadComponent {
    // The uploader's first start time.
    final kh1 z;

    z3_2(l4_2 l) {
        super(l);
        z = new kh1(l.p.r().v, "upload_first_start_time");
    }
}
