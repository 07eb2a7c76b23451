/*
 * A component that owns the session timer x, built for the same p2_2.
 */
package app.measurement.jobs;

final class Sessions extends Component {
    final q3_2 x;

    Sessions(p2_2 p) {
        super(p);
        x = new q3_2(p);
    }
}
