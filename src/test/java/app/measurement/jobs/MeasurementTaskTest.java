/*
 * Drives measurement start-up and upload work through MeasurementTask ids 0 to 9 and through
 * DelayedTask. Effects are checked in the measurement shared preferences and in the log under tag
 * "FA". ready grants the network permissions, declares the receiver and service, and returns a
 * fresh manifest metadata bundle that tests fill with consent defaults. start runs id 0 on a new
 * p2_2 with an app id and optional init parameters. Preferences persist across start calls within
 * a test, so later starts see what earlier ones stored, and several tests depend on that order.
 */
package app.measurement.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTaskTest {
    /**
     * M is the prefix to which Receiver and Service are appended for the declared components.
     */
    static final String GMP = "1:1:android:a", M = "com.google.android.gms.measurement.AppMeasurement";
    final Application app = RuntimeEnvironment.getApplication();
    final String pkg = app.getPackageName();

    SharedPreferences prefs(String name) {
        return app.getSharedPreferences("com.google.android.gms.measurement." + name, 0);
    }

    static boolean logged(String message) {
        // Matches by prefix, so a message can carry extra detail after the checked text.
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.startsWith(message));
    }

    // Uploading is possible: network permissions granted, receiver and service declared.
    Bundle ready() {
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addReceiverIfNotPresent(new ComponentName(app, M + "Receiver"));
        pm.addServiceIfNotPresent(new ComponentName(app, M + "Service"));
        // The assignment replaces any earlier metadata, so each ready() call resets the manifest
        // defaults.
        return pm.getInternalMutablePackageInfo(pkg).applicationInfo.metaData = new Bundle();
    }

    p2_2 start(String gmpAppId, Bundle params) {
        p2_2 p = new p2_2(app);
        // Null params leaves b3_2's second argument null rather than wrapping an empty bundle. The
        // empty-bundle case behaves differently, as shown below.
        new MeasurementTask(p, new b3_2(gmpAppId, params == null ? null : new u6.q0_2(params)), 0).run();
        return p;
    }

    @Test
    public void startUpStoresIdsFirstOpenAndStartsCollection() {
        ready();
        p2_2 p = start(GMP, null);
        SharedPreferences s = prefs("prefs");
        assertEquals(GMP, s.getString("gmp_app_id", null));
        // first_open_time equals p.Y, and deferred collection is stored as false.
        assertEquals(p.Y, s.getLong("first_open_time", 0));
        assertFalse(s.getBoolean("deferred_analytics_collection", true));
        assertTrue(p.u().b && p.P && p.r().F.e() && p.r().H.i() != 0);
        assertFalse(logged("Not all components initialized"));
        // Running id 0 a second time on the same p2_2 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new MeasurementTask(p, new b3_2(GMP, null), 0).run());
    }

    @Test
    public void consentFromManifestStoreOrInitParameters() {
        ready().putBoolean("google_analytics_default_allow_analytics_storage", false);
        y2_2 c = start(GMP, null).r().I1();
        // A manifest default sets consent source -10. Ad storage stays granted when only analytics
        // storage is set.
        assertTrue(c.b == -10 && !c.f(x2_2.ANALYTICS_STORAGE) && c.f(x2_2.AD_STORAGE));
        // Without manifest defaults a stored consent is kept, now at source -10.
        ready();
        // clear() wipes what the previous start stored before the test seeds its own consent.
        prefs("prefs").edit().clear().putInt("consent_source", 30).putString("ad_storage", "denied").commit();
        c = start(GMP, null).r().I1();
        assertTrue(c.b == -10 && !c.f(x2_2.AD_STORAGE) && c.f(x2_2.ANALYTICS_STORAGE));
        // Without an app id the init parameters count, if they set anything.
        prefs("prefs").edit().clear().commit();
        // An empty params bundle sets nothing, so the source is 100. Denying analytics storage in
        // params gives source 30.
        assertEquals(100, start(null, new Bundle()).r().I1().b);
        Bundle params = new Bundle();
        params.putString("analytics_storage", "denied");
        c = start(null, params).r().I1();
        assertTrue(c.b == 30 && !c.f(x2_2.ANALYTICS_STORAGE));
        // A manifest default for one type keeps the stored value of the other, in memory too.
        ready().putBoolean("google_analytics_default_allow_ad_storage", true);
        p2_2 p = start(GMP, null);
        // Analytics storage stays denied in memory as well as in the stored consent, and
        // collection does not start.
        assertFalse(p.u().a.f(x2_2.ANALYTICS_STORAGE) || p.u().b || p.r().I1().b != -10);
    }

    @Test
    public void appIdChangeWipesPreferencesButNotFirstOpenOtherwise() {
        ready();
        start(GMP, null);
        SharedPreferences s = prefs("prefs");
        s.edit().putLong("first_open_time", 1).putString("x", "y").putBoolean("measurement_enabled", true).commit();
        // Restarting with the same id keeps first_open_time and unrelated keys.
        start(GMP, null);
        assertEquals(1, s.getLong("first_open_time", 0));
        assertEquals("y", s.getString("x", null));
        // A different id clears unrelated keys such as x but keeps measurement_enabled. It then
        // stores the new id and a new first_open_time equal to p.Y.
        p2_2 p = start("1:1:android:b", null);
        assertNull(s.getString("x", null));
        assertTrue(s.getBoolean("measurement_enabled", false));
        assertEquals("1:1:android:b", s.getString("gmp_app_id", null));
        assertEquals(p.Y, s.getLong("first_open_time", 0));
    }

    @Test
    public void startEndsEarlyWithoutAppIdOrUploading() {
        ready();
        // Without an app id, start stops before storing deferred_analytics_collection, and
        // collection stays off.
        p2_2 p = start(null, null);
        assertFalse(prefs("prefs").contains("deferred_analytics_collection"));
        assertTrue(p.r().F.e() && !p.u().b);
        // With INTERNET denied, both messages are logged and no gmp_app_id is stored.
        shadowOf(app).denyPermissions("android.permission.INTERNET");
        start("1:1:android:b", null);
        assertTrue(logged("App is missing INTERNET permission") && logged("Uploading is not possible"));
        assertFalse(prefs("prefs").contains("gmp_app_id"));
    }

    l4_2 uploader() {
        l4_2 u = new l4_2(app);
        new MeasurementTask(u, null, 8).run();
        return u;
    }

    @Test
    public void uploaderStartKeepsFirstStartAndDropsRemovedApps() {
        // Upload keys are package/name. gone.app is not installed, so its entry is dropped when
        // the uploader starts.
        prefs("upload").edit().putString("gone.app/a", "1").putString(pkg + "/a", "2").commit();
        long before = System.currentTimeMillis();
        assertTrue(uploader().E);
        assertTrue(prefs("prefs").getLong("upload_first_start_time", 0) >= before);
        assertEquals("{" + pkg + "/a=2}", prefs("upload").getAll().toString());
        // An existing upload_first_start_time is not overwritten by a later start.
        prefs("prefs").edit().putLong("upload_first_start_time", 1).commit();
        uploader();
        assertEquals(1, prefs("prefs").getLong("upload_first_start_time", 0));
        assertFalse(logged("Not all upload components initialized"));
    }

    @Test
    public void uploadRequestSetsOrClearsPropertyOfKnownApp() {
        t2_2 t = new t2_2(uploader());
        // Id 1 sets the property only for an installed package, removes it when the value is null,
        // and throws for a null package.
        new MeasurementTask(t, new c_2(pkg, new UserProperty("level", 3)), 1).run();
        new MeasurementTask(t, new c_2("no.such.app", new UserProperty("level", 4)), 1).run();
        assertEquals("{" + pkg + "/level=3}", prefs("upload").getAll().toString());
        new MeasurementTask(t, new c_2(pkg, new UserProperty("level", null)), 1).run();
        assertTrue(prefs("upload").getAll().isEmpty());
        assertThrows(NullPointerException.class, () -> new MeasurementTask(t, new c_2(null, new UserProperty("a", 1)), 1).run());
    }

    @Test
    public void queuedWorkRunsOnceTheUploaderStarted() {
        List<String> ran = new ArrayList<>();
        // Before id 8 has started the uploader, a queued Runnable throws IllegalStateException and
        // does not run.
        assertThrows(IllegalStateException.class, () -> new MeasurementTask(new l4_2(app), () -> ran.add("early")).run());
        new MeasurementTask(uploader(), () -> ran.add("job")).run();
        assertEquals(List.of("job"), ran);
    }

    @Test
    public void idChangeDropsAppInstanceId() {
        p2_2 p = start(GMP, null);
        p.r().y.e("instance");
        // Id 2 repeated with the same string keeps the stored instance id, and a different string
        // clears it.
        new MeasurementTask("a", p.z, 2).run();
        new MeasurementTask("a", p.z, 2).run();
        assertEquals("instance", p.r().y.d());
        new MeasurementTask("b", p.z, 2).run();
        assertNull(p.r().y.d());
    }

    Bundle[] sessionId(p2_2 p) {
        // got is seeded with a non-null bundle, so a null delivered by the callback shows up as
        // null.
        Bundle[] got = {new Bundle()};
        new MeasurementTask(p.z, (u6.l0_2) b -> got[0] = b, 3).run();
        return got;
    }

    @Test
    public void sessionIdOrNullWhenDisabledDeniedExpiredOrNone() {
        ready();
        p2_2 p = start(GMP, null);
        assertEquals(p.r().H.i(), sessionId(p)[0].getLong("r"));
        // Each following case makes the callback receive null: flag off, G at 0, H at 0, and
        // analytics storage denied. Each case restores the previous condition first.
        o1_2.p0.a = () -> false;
        assertNull(sessionId(p)[0]);
        o1_2.p0.a = () -> true;
        p.r().G.b(0);
        assertNull(sessionId(p)[0]);
        p.r().G.b(System.currentTimeMillis());
        p.r().H.b(0);
        assertNull(sessionId(p)[0]);
        p.r().H.b(5);
        prefs("prefs").edit().putString("analytics_storage", "denied").commit();
        assertNull(sessionId(p)[0]);
    }

    @Test
    public void setEnabledStoresSettingAndStopsCollection() {
        ready();
        p2_2 p = start(GMP, null);
        // Id 4 with false stores measurement_enabled false and stops collection. true starts
        // collection again.
        new MeasurementTask(p.z, false, 4).run();
        assertFalse(prefs("prefs").getBoolean("measurement_enabled", true) || p.u().b);
        new MeasurementTask(p.z, true, 4).run();
        assertTrue(p.u().b);
    }

    @Test
    public void currentScreenGoesToBoundService() {
        x3_2 client = start(GMP, null).M;
        // Without a bound service in w, id 5 only logs the failure.
        new MeasurementTask(client, null, 5).run();
        assertTrue(logged("Failed to send current screen to service"));
        q1_2 service = client.w = new q1_2();
        new MeasurementTask(client, new o3_2("Home", "HomeActivity", 7), 5).run();
        // The screen name, class and id reach the service together with the package name, and
        // client.k becomes positive. A null payload then resets c and a.
        assertTrue(service.c == 7 && service.a.equals("Home") && service.b.equals("HomeActivity") && service.d.equals(pkg) && client.k > 0);
        new MeasurementTask(client, null, 5).run();
        assertTrue(service.c == 0 && service.a == null);
    }

    @Test
    public void serviceDisconnectDropsService() {
        x3_2 client = start(GMP, null).M;
        client.w = new q1_2();
        // Id 6 through w3_2 drops client.w and logs the component.
        new MeasurementTask(new w3_2(client), new ComponentName(pkg, "S"), 6).run();
        assertNull(client.w);
        assertTrue(logged("Disconnected from device MeasurementService: ComponentInfo{" + pkg + "/S}"));
    }

    @Test
    public void dynamiteServiceHandsConsentOn() {
        ready().putBoolean("google_analytics_default_allow_analytics_storage", false);
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.n = start(GMP, null);
        assertFalse(service.n.u().b);
        Bundle consent = new Bundle();
        consent.putString("ad_storage", "denied");
        consent.putString("analytics_storage", "granted");
        // Id 9 applies the bundle at source -20 with ad storage denied. Collection starts because
        // analytics storage is granted.
        new MeasurementTask(service, new f4.d_2(consent), 9).run();
        y2_2 c = service.n.r().I1();
        assertTrue(c.b == -20 && !c.f(x2_2.AD_STORAGE) && !service.n.u().a.f(x2_2.AD_STORAGE) && service.n.u().b);
    }

    @Test
    public void delayedTasksDisconnectIdleClientAndEndExpiredSession() {
        ready();
        p2_2 p = start(GMP, null);
        long now = System.currentTimeMillis();
        p.M.w = new q1_2();
        p.M.K1();
        // After K1, a task due at now + 1000 keeps the service, and one due at now + 60000
        // disconnects it.
        new DelayedTask(new i0_2(p.M), now + 1000, 0).run();
        assertNotNull(p.M.w);
        new DelayedTask(new i0_2(p.M), now + 60000, 0).run();
        assertNull(p.M.w);
        q3_2 timer = p.j();
        new DelayedTask(timer, now + 1000, 1).run();
        assertNotEquals(0, p.r().H.i());
        // s() leaves a DelayedTask in timer.x. Running it clears H and resets x to null.
        timer.s();
        ((DelayedTask) timer.x).run();
        assertTrue(p.r().H.i() == 0 && timer.x == null);
    }

    @Test
    public void flagSupplierReadsFlag() {
        u6.ca_2.a.v = true;
        assertEquals(true, FlagSupplier.INSTANCE.i());
        u6.ca_2.a.v = false;
        assertEquals(false, FlagSupplier.INSTANCE.i());
        // FlagSupplier reaches u6.ca_2.a.v through u6.aa_2.t.a, so nulling that reference makes
        // i() throw. The last line restores it because the state is static.
        u6.aa_2.t.a = null;
        assertThrows(NullPointerException.class, FlagSupplier.INSTANCE::i);
        u6.aa_2.t.a = u6.ca_2.a;
    }
}
