package app.measurement.jobs;

import android.text.TextUtils;

// Whether cached ad campaign data is kept (c) while ad storage is denied (d).
final class a3_2 {
    final p2_2 a;

    a3_2(p2_2 a) {
        this.a = a;
    }

    boolean c() {
        return !TextUtils.isEmpty(a.r().N.d());
    }

    boolean d() {
        return !a.r().I1().f(x2_2.AD_STORAGE);
    }
}
