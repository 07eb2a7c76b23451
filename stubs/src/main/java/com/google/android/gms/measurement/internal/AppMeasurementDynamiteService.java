// Stand-in for the dynamite measurement IPC service; n is the measurement object it serves.
package com.google.android.gms.measurement.internal;

import app.measurement.jobs.p2_2;

public class AppMeasurementDynamiteService {
    public p2_2 n;
}
