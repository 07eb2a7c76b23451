package app.measurement.jobs;

import java.util.Locale;

enum x2_2 {
    AD_STORAGE, ANALYTICS_STORAGE;

    // The key of this consent type in consent bundles and in the preferences.
    final String k = name().toLowerCase(Locale.ROOT);
}
