package app.measurement.jobs;

final class z1_2 extends UploadComponent {
    final int a;

    z1_2(l4_2 l, int kind) {
        super(l);
        a = kind;
    }
}
