/*
 * An upload component with no state of its own; constructing it increments l4_2.I.
 */
package app.measurement.jobs;

final class b_2 extends UploadComponent {
    b_2(l4_2 l) {
        super(l);
    }
}
