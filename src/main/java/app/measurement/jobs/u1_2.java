/*
 * Writes messages at one fixed priority under the tag FA. c and d append their arguments after a
 * colon, separated by a comma.
 */
package app.measurement.jobs;

import android.util.Log;

// One log channel (priority) of the measurement logger.
final class u1_2 {
    final int a;

    u1_2(int a) {
        this.a = a;
    }

    void b(String message) {
        Log.println(a, "FA", message);
    }

    void c(String message, Object arg) {
        // String concatenation turns a null arg into the text "null".
        b(message + ": " + arg);
    }

    void d(String message, Object arg1, Object arg2) {
        b(message + ": " + arg1 + ", " + arg2);
    }
}
