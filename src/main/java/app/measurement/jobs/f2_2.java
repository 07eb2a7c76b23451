/*
 * Holds only a reference to the uploader that created it.
 */
package app.measurement.jobs;

final class f2_2 {
    final l4_2 a;

    f2_2(l4_2 a) {
        this.a = a;
    }
}
