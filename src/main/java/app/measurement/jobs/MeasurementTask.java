package app.measurement.jobs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import gd.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import o6.kh1;

import u6.r7_2;
import u6.r9_2;

/**
 * One Runnable serves many jobs, chosen by taskId. Each case casts target and payload to its own
 * types, so the pair given to a constructor must match the id, or run throws ClassCastException.
 */
public final class MeasurementTask implements Runnable {
    public final int taskId;
    public final Object target;
    public Object payload;


    @Override
    public final void run() {
        switch (taskId) {
            // Startup runs in two phases. Phase one builds and publishes the components. Phase two
            // applies consent, reconciles the stored app ids and starts collection.
            case 0: {
                p2_2 measurement = (p2_2) this.target;
                b3_2 config = (b3_2) this.payload;
                measurement.v().d();

                Objects.requireNonNull((p2_2) measurement.y.t);
                // Each component gets its init call before it is assigned, so nothing reads a
                // half-built component from measurement.
                j_2 earlyComponent = new j_2(measurement);
                earlyComponent.E1();
                measurement.N = earlyComponent;

                r1_2 idProvider = new r1_2(measurement, config.f);
                idProvider.c();
                measurement.O = idProvider;

                s1_2 lateComponent = new s1_2(measurement);
                lateComponent.c();
                measurement.L = lateComponent;

                x3_2 serviceClient = new x3_2(measurement);
                serviceClient.c();
                measurement.M = serviceClient;

                measurement.D.F1();
                measurement.z.F1();

                r1_2 provider = measurement.O;
                // The provider can be initialized only once. A second run of this case reaches
                // this check and throws.
                if(provider.u)
                {
                    throw new IllegalStateException("Can't initialize twice");
                }
                provider.e();
                ((p2_2) provider.t).a();
                provider.u = true;

                u1_2 logChannel = measurement.t().E;
                measurement.y.J1();
                logChannel.c("App measurement initialized, version", 79000L);
                measurement.t().E.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appName = idProvider.C1();
                if(TextUtils.isEmpty(measurement.t))
                {
                    if(measurement.B().n2(appName))
                    {
                        measurement.t().E.b("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    }else
                    {
                        measurement.t().E.b((new StringBuilder("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ")).append(appName).toString());
                    }
                }
                measurement.t().F.b("Debug-level message logging enabled");
                // A count mismatch is only logged. Startup still marks itself done below.
                if(measurement.W != measurement.X.get())
                {
                    measurement.t().y.d("Not all components initialized", measurement.W, measurement.X.get());
                }
                measurement.P = true;

                p2_2 active = (p2_2) this.target;
                u6.q0_2 params = ((b3_2) this.payload).g;
                active.v().d();
                y2_2 consent = active.r().I1();
                int storedSource = consent.b;

                Boolean defaultAdStorage = active.y.M1("google_analytics_default_allow_ad_storage");
                Boolean defaultAnalyticsStorage = active.y.M1("google_analytics_default_allow_analytics_storage");
                y2_2 initialConsent;
                // Manifest defaults apply only if at least one is set and N1(-10) allows them.
                // Otherwise consent may come from the stored source or from the init parameters.
                if(defaultAdStorage == null && defaultAnalyticsStorage == null || !active.r().N1(-10)){
                    // With a GMP app id and one of the listed stored sources, a consent with both
                    // values null at -10 is written. initialConsent stays null, so the stored
                    // consent is kept.
                    if(!TextUtils.isEmpty(active.n().D1())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 40)){
                        active.u().O1(new y2_2(null, null, -10), active.Y);
                        initialConsent = null;
                    }else if(TextUtils.isEmpty(active.n().D1()) && params != null && params.y != null && active.r().N1(30)){
                        initialConsent = y2_2.a(params.y, 30);
                        // Consent from the init parameters only counts if at least one value is set.
                        boolean anySet = false;
                        for(Object value : initialConsent.a.values()){
                            if(value != null){
                                anySet = true;
                                break;
                            }
                        }
                        if(!anySet){initialConsent = null;}
                    }else{
                        initialConsent = null;
                    }
                }else{
                    // Either default may be null here, as long as the other is set.
                    initialConsent = new y2_2(defaultAdStorage, defaultAnalyticsStorage, -10);
                }

                // The stored consent is replaced only when a new one was chosen. S1 always
                // receives the stored one, so types the new one leaves unset keep their value.
                if(initialConsent != null){
                    active.u().O1(initialConsent, active.Y);
                    consent = active.r().I1();
                }
                active.u().S1(consent);
                // The first open time is written only while the stored value is zero, so later
                // starts keep the first one.
                if(active.r().x.i() == 0L){
                    active.t().G.c("Persisting first open", active.Y);
                    active.r().x.b(active.Y);
                }
                a3_2 storageState = active.u().E;
                if(storageState.c() && storageState.d()){
                    storageState.a.r().N.e(null);
                }
                // When e() is false, startup only logs diagnostics, and only when c() is true. It
                // then ends at the shared F flag below.
                if(!active.e()){
                    if(active.c()){
                        if(!active.B().m2("android.permission.INTERNET")){
                            active.t().y.b("App is missing INTERNET permission");
                        }
                        if(!active.B().m2("android.permission.ACCESS_NETWORK_STATE")){
                            active.t().y.b("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        if(!l6.c_2.a(active.n).e() && !active.y.S1()){
                            if(!q4_2.t2(active.n)){
                                active.t().y.b("AppMeasurementReceiver not registered/enabled");
                            }
                            if(!q4_2.u2(active.n)){
                                active.t().y.b("AppMeasurementService not registered/enabled");
                            }
                        }
                        active.t().y.b("Uploading is not possible. App measurement disabled");
                    }
                }else{
                    // Skipped when neither a GMP app id nor an AdMob app id is known.
                    appIdCheck: {
                        if(TextUtils.isEmpty(active.n().D1())){
                            r1_2 ids = active.n();
                            ids.i();
                            if(TextUtils.isEmpty(ids.F)){
                                break appIdCheck;
                            }
                        }
                        q4_2 utils = active.B();
                        String gmpAppId = active.n().D1();
                        d2_2 store = active.r();
                        store.d();
                        String storedGmpAppId = store.H1().getString("gmp_app_id", null);
                        r1_2 ids = active.n();
                        ids.i();
                        String admobAppId = ids.F;
                        d2_2 store2 = active.r();
                        store2.d();
                        // A change reported by v2 wipes the whole preference file, including both
                        // stored ids. The J1 value is read first and restored after the clear.
                        if(utils.v2(gmpAppId, storedGmpAppId, admobAppId, store2.H1().getString("admob_app_id", null))){
                            active.t().E.b("Rechecking which service to use due to a GMP App Id change");
                            d2_2 prefsStore = active.r();
                            prefsStore.d();
                            Boolean preserved = prefsStore.J1();
                            SharedPreferences.Editor editor = prefsStore.H1().edit();
                            editor.clear();
                            editor.apply();
                            if(preserved != null)
                            {
                                prefsStore.K1(preserved);
                            }

                            active.o().D1();
                            active.M.p0();
                            active.M.m0();
                            active.r().x.b(active.Y);
                            active.r().y.e(null);
                        }

                        // The current ids are written on every start, so the next start compares
                        // against them.
                        d2_2 idStore = active.r();
                        String newGmpAppId = active.n().D1();
                        idStore.d();
                        SharedPreferences.Editor editor1 = idStore.H1().edit();
                        editor1.putString("gmp_app_id", newGmpAppId);
                        editor1.apply();

                        d2_2 admobStore = active.r();
                        r1_2 currentIds = active.n();
                        currentIds.i();
                        String newAdmobAppId = currentIds.F;
                        admobStore.d();
                        SharedPreferences.Editor editor2 = admobStore.H1().edit();
                        editor2.putString("admob_app_id", newAdmobAppId);
                        editor2.apply();
                    }
                    // Without analytics storage consent, y is cleared before M1 reads it.
                    if(!active.r().I1().f(x2_2.ANALYTICS_STORAGE))
                    {
                        active.r().y.e(null);
                    }
                    active.u().M1(active.r().y.d());
                    r7_2.b();
                    // If the remote config class cannot be loaded, any stored rollouts are
                    // dropped.
                    if(active.y.N1(null, o1_2.e0))
                    {
                        m0.f utilities = active.B();
                        try
                        {
                            String className = "com.google.firebase.remoteconfig.FirebaseRemoteConfig";
                            ((p2_2) utilities.t).n.getClassLoader().loadClass(className);
                        }
                        catch(ClassNotFoundException e)
                        {
                            String rollouts = active.r().M.d();
                            if(!TextUtils.isEmpty(rollouts))
                            {
                                active.t().B.b("Remote config removed with active feature rollouts");
                                active.r().M.e(null);
                            }
                        }
                    }

                    // With no ids at all, collection is not started. This exit still sets F, like
                    // the normal end.
                    if(TextUtils.isEmpty(active.n().D1()))
                    {
                        r1_2 ids = active.n();
                        ids.i();
                        if(TextUtils.isEmpty(ids.F))
                        {
                            active.r().F.a(true);
                            return;
                        }
                    }
                    boolean checkDeferredCollection = active.c();
                    SharedPreferences prefs = active.r().v;
                    // The deferred flag is written only when no value is stored yet and Q1 is
                    // false. It stores the inverse of c().
                    if((prefs == null || !prefs.contains("deferred_analytics_collection")) && !active.y.Q1())
                        active.r().L1(!checkDeferredCollection);

                    if(checkDeferredCollection)
                        active.u().b2();

                    active.A().x.s();
                    AtomicReference reference = new AtomicReference();
                    active.z().P1(reference);
                    active.z().E1(active.r().P.e());
                }
                active.r().F.a(true);
                return;
            }
            // u.u() decides between j and o. A null key throws. A key without metadata is silently
            // skipped.
            case 1: {
                ((t2_2) this.target).n.a();
                if(((c_2) this.payload).u.u() == null)
                {

                    l4_2 uploader = ((t2_2) this.target).n;
                    c_2 request = (c_2) this.payload;
                    Objects.requireNonNull(uploader);
                    String key = request.n;
                    Objects.requireNonNull(key, "null reference");
                    s4_2 metadata = uploader.A(key);
                    if(metadata != null){
                        uploader.j(request, metadata);
                    }
                }
                else
                {
                    l4_2 uploader = ((t2_2) this.target).n;
                    c_2 request = (c_2) this.payload;
                    Objects.requireNonNull(uploader);
                    String key = request.n;
                    Objects.requireNonNull(key, "null reference");
                    s4_2 metadata = uploader.A(key);
                    if(metadata != null){
                    uploader.o(request, metadata);
                }
                }
                break;
            }
            // E1 runs only when a non-null previous value differs from the new one. A first set or
            // a repeated value does not trigger it.
            case 2: {
                    String newValue = (String) this.target;
                    m0.f api = (l3_2) this.payload;
                    r1_2 idProvider = ((p2_2) api.t).n();
                    String previous = idProvider.I;
                    boolean changed = previous != null && !previous.equals(newValue);
                    idProvider.I = newValue;
                    if(changed)
                    {
                        ((p2_2) api.t).n().E1();
                    }
                break;
            }
            // A session id is returned only when flag p0 is on, analytics storage is granted,
            // M1(now) is false and the stored H is nonzero. Otherwise the callback receives null.
            case 3: {
                u6.l0_2 callback = (u6.l0_2) this.payload;

                m0.f sessionHelper = ((p2_2) ((l3_2) this.target).t).A();
                Objects.requireNonNull(r9_2.t.i());
                Long sessionId;
                if(((p2_2) sessionHelper.t).y.N1(null, o1_2.p0))
                {
                    if(!((p2_2) sessionHelper.t).r().I1().f(x2_2.ANALYTICS_STORAGE))
                    {
                        ((p2_2) sessionHelper.t).t().D.b("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else
                    {
                        d2_2 store = ((p2_2) sessionHelper.t).r();
                        Objects.requireNonNull(((p2_2) sessionHelper.t).F);
                        // A stored zero means no session, so it is never returned as an id.
                        if(!store.M1(System.currentTimeMillis()) && ((p2_2) sessionHelper.t).r().H.i() != 0L)
                        {
                            sessionId = ((p2_2) sessionHelper.t).r().H.i();
                        } else
                        {
                            sessionId = null;
                        }
                    }
                } else
                {
                    ((p2_2) sessionHelper.t).t().D.b("getSessionId has been disabled.");
                    sessionId = null;
                }
                if(sessionId != null)
                {
                    ((p2_2) ((l3_2) this.target).t).B().b2(callback, sessionId);
                    // Returning here keeps the callback from also receiving null.
                    return;
                }

                try
                {
                    // A RemoteException from the callback is logged, not rethrown.
                    callback.q1(null);
                }
                catch(RemoteException e)
                {
                    ((p2_2) ((l3_2) this.target).t).t().y.c("getSessionId failed with exception", e);
                }
                break;
            }
            case 4: {
                ((l3_2) this.target).W1((Boolean) this.payload, true);
                break;
            }
            // With no service bound, the screen is dropped with a log. A null screen is sent as 0
            // and nulls. K1 runs only after a successful send.
            case 5: {
                x3_2 client = (x3_2) this.target;
                q1_2 service = client.w;
                if(service == null)
                {
                    ((p2_2) client.t).t().y.b("Failed to send current screen to service");
                    return;
                }
                try
                {
                    o3_2 screen = (o3_2) this.payload;
                    if(screen == null)
                    {
                        service.e2(0L, null, null, ((p2_2) client.t).n.getPackageName());
                    } else
                    {
                        service.e2(screen.c, screen.a, screen.b, ((p2_2) client.t).n.getPackageName());
                    }
                    client.K1();
                    break;
                }
                catch(RemoteException e)
                {
                    ((p2_2) client.t).t().y.c("Failed to send current screen to the service", e);
                }
                break;
            }
            case 6:
                x3_2.O1(((w3_2) this.target).u, (ComponentName) this.payload);
                break;
            // Queues the runnable on H, creating the list on first use, then calls s(). The
            // two-argument constructor builds this case.
            case 7: {
                l4_2 uploader = (l4_2) this.payload;
                uploader.a();
                Runnable task = (Runnable) target;
                uploader.v().d();
                if(uploader.H == null)
                {
                    uploader.H = new ArrayList();
                }
                uploader.H.add(task);
                uploader.s();
                break;
            }
            // Builds the upload components in a fixed order, then compares the counts. A mismatch
            // is only logged; E is set regardless.
            case 8: {

                l4_2 uploader = (l4_2) this.target;
                uploader.v().d();
                uploader.C = new f2_2(uploader);
                h_2 storage = new h_2(uploader);
                storage.w0();
                uploader.u = storage;
                e_2 config = uploader.L();
                j2_2 source = uploader.n;
                Objects.requireNonNull(source, "null reference");
                config.v = source;
                z3_2 persistedState = new z3_2(uploader);
                persistedState.w0();
                uploader.A = persistedState;
                b_2 supportComponent = new b_2(uploader);
                supportComponent.w0();
                uploader.x = supportComponent;
                z1_2 workerComponent = new z1_2(uploader, 1);
                workerComponent.w0();
                uploader.z = workerComponent;
                f4_2 processingComponent = new f4_2(uploader);
                processingComponent.w0();
                uploader.w = processingComponent;
                uploader.v = new b2_2(uploader);
                if(uploader.I != uploader.J)
                {
                    uploader.t().y.d("Not all upload components initialized", uploader.I, uploader.J);
                }
                uploader.E = true;

                uploader.v().d();
                h_2 checkedStorage = uploader.u;
                l4_2.J(checkedStorage);
                checkedStorage.k2();
                // The timestamp is recorded only the first time, while the stored value is zero.
                if(uploader.A.z.i() == 0L)
                {
                    kh1 timePref = uploader.A.z;
                    Objects.requireNonNull(uploader.l());
                    timePref.b(System.currentTimeMillis());
                }
                uploader.E();
                break;
            }
            case 9:
                ((AppMeasurementDynamiteService) this.target).n.u().Q1((f4.d_2) this.payload);
                break;
            case 10:
                ((EditText) this.payload).removeTextChangedListener(((z7.e_2) ((z7.b_2) this.target).b).e);
                ((z7.e_2) ((z7.b_2) this.target).b).e(true);
                break;
            case 11: {
                boolean popupShowing = ((AutoCompleteTextView) this.payload).isPopupShowing();
                z7.m_2.f(((z7.m_2) ((z7.h_2) this.target).t), popupShowing);
                ((z7.m_2) ((z7.h_2) this.target).t).j = popupShowing;
                break;
            }
            case 12:
                ((AutoCompleteTextView) this.payload).removeTextChangedListener(((z7.m_2) ((z7.b_2) this.target).b).e);
                break;
            case 13:
                ((EditText) this.payload).removeTextChangedListener(((z7.s_2) ((z7.b_2) this.target).b).e);
                break;
            case 14:
                v8.r_2.a((v8.r_2) this.target, (e2.m_2) this.payload);
                break;
            case 15: {
                // The static view may be null. It is blanked only when present, before failWithMessage runs.
                WebView webView = app.compat.ParcelUtils.Companion.getCertifyEnrollmentCallbacks();
                if(webView != null)
                {
                    webView.loadUrl("about:blank");
                }

                app.compat.ParcelUtils.Companion.failWithMessage((String) this.payload);
                break;
            }
            case 16: {
                String url = (String) this.payload;
                // Unlike case 15, there is no null check, so k_2.t must already be set or this
                // throws.
                aa.k_2.t.loadUrl("about:blank");
                aa.k_2.u.r(url);
                break;
            }
            case 17:
                ((gc.g_2) this.target).c.a((Activity) this.payload);
                break;
            // Rotates each controller's pair, applies up to two sampling rules, then updates each
            // controller's countdown against the captured time j.
            case 18: {
                gd.k_2 foregroundSegment;
                o_2 manager = (o_2) this.target;
                manager.j = ((w3.d0_2) manager.g).s();
                // y() acts on the old c before the swap, so afterwards b holds what was c.
                for(gd.g_2 logController : (Collection<gd.g_2>) manager.c.n.values())
                {
                    logController.c.y();
                    v8.l_2 temp = logController.b;
                    logController.b = logController.c;
                    logController.c = temp;
                }

                foregroundSegment = (gd.k_2) this.payload;
                y.o_2.l(4, "initialCapacity");
                Object[] smpRulesArr = new Object[4];
                int index = 0;
                // At most two rules are built: e adds kind 1 first, then f adds kind 0. The array
                // of 4 is never filled.
                if(foregroundSegment.e != null)
                {
                    index = 1;
                    smpRulesArr[0] = new gd.i_2(foregroundSegment, 1);
                }
                if(foregroundSegment.f != null)
                {
                    gd.i_2 nextRule = new gd.i_2(foregroundSegment, 0);
                    int nextSize = index + 1;
                    if(4 < nextSize)
                    {
                        smpRulesArr = Arrays.copyOf(smpRulesArr, yc.g_2.p(4, nextSize));
                    }
                    smpRulesArr[index] = nextRule;
                    index = nextSize;
                }

                com.google.common.collect.g_2 smpRules = com.google.common.collect.g_2.u(smpRulesArr, index);

                com.google.common.collect.a_2 smpRulesII = smpRules.listIterator(0);

                while(smpRulesII.hasNext()) {
                    gd.i_2 ruleImpl = (gd.i_2) smpRulesII.next();
                    gd.h_2 logCtrl = manager.c;
                    long timeStamp = manager.j;
                    // Kind 0 uses the f settings; any other kind uses the e settings.
                    switch(ruleImpl.a) {
                        case 0: {
                            ArrayList valArr = (ArrayList) o_2.g(logCtrl, ruleImpl.b.f.d);
                            // A rule applies only when at least the configured minimum of entries
                            // exists and the list is not empty.
                            if(valArr.size() >= ruleImpl.b.f.c.intValue() && valArr.size() != 0)
                            {
                                for(gd.g_2 gdLog : (ArrayList<gd.g_2>) valArr) {
                                    // Marking stops once the controller count reaches the d limit.
                                    if(logCtrl.b() >= ruleImpl.b.d.intValue()) {
                                        break;
                                    }

                                    if(gdLog.c() >= ruleImpl.b.f.d.intValue()) {
                                        // Example: f.a = 25 gives 0.25. A log whose ratio exceeds
                                        // 0.25 is then marked when a draw from 0 to 99 falls under
                                        // f.b, so f.b = 30 marks about 30%.
                                        double minRatio = ruleImpl.b.f.a.intValue() / 100.0;
                                        // This is double division, so a zero count gives infinity
                                        // or NaN instead of throwing.
                                        double ratio = (double) ((AtomicLong) gdLog.c.u_2).get() / gdLog.c();

                                        if (ratio > minRatio) {
                                            int randNum = (new Random()).nextInt(100);

                                            if(randNum < ruleImpl.b.f.b.intValue()) {
                                                gdLog.b(timeStamp);
                                            }
                                        }
                                    }
                                }
                            }
                            continue;
                        }
                        default: {
                            ArrayList valArr = (ArrayList) o_2.g(logCtrl, ruleImpl.b.e.d);
                            if(valArr.size() >= ruleImpl.b.e.c.intValue() && valArr.size() != 0)
                            {
                                ArrayList ratios = new ArrayList<>();
                                for(gd.g_2 gdLog : (ArrayList<gd.g_2>) valArr) {
                                    ratios.add(Double.valueOf((double) ((AtomicLong) gdLog.c.t_3).get() / gdLog.c()));
                                }
                                double sum = 0.0;
                                for(Double ratio : (ArrayList<Double>) ratios) {
                                    sum = ratio + sum;
                                }
                                // The list is non-empty here, so the size is never zero.
                                double mean = sum / ratios.size();
                                double squaredDiffs = 0.0;
                                for(Double ratio : (ArrayList<Double>) ratios) {
                                    double diff = ratio - mean;
                                    squaredDiffs = diff * diff + squaredDiffs;
                                }
                                // Lower bound: mean minus a configured multiple of the standard deviation.
                                double threshold = mean - Math.sqrt(squaredDiffs / ratios.size()) * (ruleImpl.b.e.a.intValue() / 1000.0F);
                                // Example: e.a = 1500 gives a factor of 1.5. With mean 0.4 and
                                // deviation 0.1, the threshold is 0.4 - 0.15 = 0.25.
                                for(gd.g_2 gdLog : (ArrayList<gd.g_2>) valArr) {
                                    if(logCtrl.b() >= ruleImpl.b.d.intValue()) {
                                        break;
                                    }
                                    // A log is marked only when it falls below the threshold and a
                                    // draw from 0 to 99 is under e.b.
                                    if((double) ((AtomicLong) gdLog.c.t_3).get() / gdLog.c() < threshold
                                            && new Random().nextInt(100) < ruleImpl.b.e.b.intValue()) {
                                        gdLog.b(timeStamp);
                                    }
                                }
                            }
                            continue;
                        }
                    }
                }

                for(gd.g_2 logController1 : (Collection<gd.g_2>) manager.c.n.values()) {
                    if(!logController1.d()) {
                        // For inactive controllers the countdown e drops by one per run and never
                        // goes below zero.
                        logController1.e = logController1.e == 0 ? 0 : logController1.e - 1;
                    }
                    // d() is checked again after the decrement.
                    if(logController1.d()) {
                        long windowCap = Math.max(
                                logController1.a.b.longValue(),
                                logController1.a.c.longValue()
                        );
                        long windowStart = logController1.d;
                        // Window = min(a.b × e, max(a.b, a.c)). Example: a.b = 10, a.c = 60, e = 3
                        // gives min(30, 60) = 30, so e() fires once the time passes d + 30.
                        long window = Math.min(
                                logController1.a.b.longValue() * logController1.e,
                                windowCap
                        );
                        // The comparison is strict, so a time exactly at the boundary does not
                        // fire.
                        if ((manager.j > window + windowStart) ) {
                            logController1.e();
                        }
                    }
                }
                break;
            }
            case 19:
                ((id.i_2) this.target).h((id.k_2) this.payload);
                break;
            // v is set before the entry is removed from n.
            case 20:
                ((xd.r_2) this.payload).v = true;
                ((xd.s_2) this.target).n.remove(this.payload);
                break;


            case 21:
                ((xe.i_2) this.target).y((xe.w_2) this.payload);
                break;
            // Here payload is the receiver and target the argument, the reverse of case 21. Any
            // unlisted id also lands here.
            default:
                ((xe.i_2) this.payload).y((ye.e_2) this.target);
        }

    }
    public MeasurementTask(Object target, Object payload, int taskId){
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;

    }

    // Takes its first two arguments in the opposite order to the three-argument constructor.
    public MeasurementTask(Object payload, Object target, int taskId, com.applovin.exoplayer2.h.g0_2 marker){
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The id is fixed to 7 so this pair is always handled by the queueing case.
     */
    public MeasurementTask(l4_2 uploader, Runnable runnable){
        this.taskId = 7;
        this.payload = uploader;
        this.target = runnable;
    }
}
