/*
 * A component whose E1() runs the shared initialization, which counts in X and fails if repeated.
 */
package app.measurement.jobs;

final class j_2 extends Component {
    j_2(p2_2 p) {
        super(p);
    }

    void E1() {
        F1();
    }
}
