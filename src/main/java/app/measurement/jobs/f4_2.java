/*
 * An upload component with no state; creating one increments the uploader's I.
 */
package app.measurement.jobs;

final class f4_2 extends UploadComponent {
    f4_2(l4_2 l) {
        super(l);
    }
}
