package app.measurement.jobs;

import android.content.Context;
import android.content.SharedPreferences;

import o6.kh1;

// The measurement values kept in the app's SharedPreferences.
final class d2_2 {
    final p2_2 p;
    final SharedPreferences v;
    // x: first open time; H: session id (seconds, 0 = none); G: last activity time.
    final kh1 x, H, G;
    // y: app instance id; M: active feature rollouts; N: cached ad campaign data; F: a start-up completed;
    // P: collection deferred.
    final Pref y, M, N, F, P;

    d2_2(p2_2 p) {
        this.p = p;
        v = p.n.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        x = new kh1(v, "first_open_time");
        H = new kh1(v, "session_id");
        G = new kh1(v, "last_activity_time");
        y = new Pref(v, "app_instance_id");
        M = new Pref(v, "feature_rollouts");
        N = new Pref(v, "ad_campaign_info");
        F = new Pref(v, "startup_done");
        P = new Pref(v, "deferred_analytics_collection");
    }

    void d() {
        p.v().d();
    }

    SharedPreferences H1() {
        return v;
    }

    y2_2 I1() {
        return new y2_2(y2_2.v(v.getString(x2_2.AD_STORAGE.k, null)), y2_2.v(v.getString(x2_2.ANALYTICS_STORAGE.k, null)),
                v.getInt("consent_source", 100));
    }

    // A lower source outranks a higher one; 100 means nothing is stored.
    boolean N1(int source) {
        return source <= I1().b;
    }

    Boolean J1() {
        return v.contains("measurement_enabled") ? v.getBoolean("measurement_enabled", true) : null;
    }

    void K1(Boolean enabled) {
        SharedPreferences.Editor editor = v.edit();
        (enabled == null ? editor.remove("measurement_enabled") : editor.putBoolean("measurement_enabled", enabled)).apply();
    }

    void L1(boolean deferred) {
        P.a(deferred);
    }

    // The session expired after 30 minutes without activity.
    boolean M1(long now) {
        return now - G.i() >= 1800000L;
    }
}
