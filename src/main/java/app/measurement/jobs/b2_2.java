/*
 * Holds only a reference to the uploader it belongs to.
 */
package app.measurement.jobs;

final class b2_2 {
    final l4_2 a;

    b2_2(l4_2 a) {
        this.a = a;
    }
}
