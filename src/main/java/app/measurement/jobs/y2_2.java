package app.measurement.jobs;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

final class y2_2 {
    // Each consent type's value; null means not set.
    final Map<x2_2, Boolean> a = new EnumMap<>(x2_2.class);
    final int b;

    y2_2(Boolean adStorage, Boolean analyticsStorage, int source) {
        a.put(x2_2.AD_STORAGE, adStorage);
        a.put(x2_2.ANALYTICS_STORAGE, analyticsStorage);
        b = source;
    }

    static y2_2 a(Bundle settings, int source) {
        return new y2_2(v(settings.getString(x2_2.AD_STORAGE.k)), v(settings.getString(x2_2.ANALYTICS_STORAGE.k)), source);
    }

    static Boolean v(String value) {
        return "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
    }

    // A type that was never set counts as granted.
    boolean f(x2_2 type) {
        return !Boolean.FALSE.equals(a.get(type));
    }
}
