/*
 * Six u1_2 log channels, one per Android priority; B and D both log warnings.
 */
package app.measurement.jobs;

import android.util.Log;

final class Logger {
    final u1_2 y = new u1_2(Log.ERROR), B = new u1_2(Log.WARN), D = new u1_2(Log.WARN),
            E = new u1_2(Log.INFO), F = new u1_2(Log.DEBUG), G = new u1_2(Log.VERBOSE);
}
