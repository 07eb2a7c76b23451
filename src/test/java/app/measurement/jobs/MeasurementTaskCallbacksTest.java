/*
 * Runs MeasurementTask with various target, payload and id combinations and asserts the effect of
 * each id: watcher and icon handling for text fields (10 to 13), storing a value (14), web view
 * URL results (15, 16), an activity callback (17), log sampling (18), and list or subscription
 * dispatch (19 to 21, plus 99). The sampling tests build gd.o_2 with a w3.d0_2 whose s() returns
 * the now field, and seed entries in the shared logs map. Each tick therefore sets now before
 * running id 18 and then reads logs.b().
 */
package app.measurement.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import com.saver.video.downloader.webservices.ExtractionHandler;
import gd.g_2;
import gd.k_2.Rule;
import java.util.ArrayList;
import java.util.List;
import model.Event;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTaskCallbacksTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final gd.h_2 logs = new gd.h_2();
    /**
     * Count pairs for three entries. The second count over each total gives the ratios .1, .9 and
     * .5.
     */
    private static final long[] SPREAD = {9, 1, 5, 5, 1, 9};
    /**
     * A threshold rule that fires as soon as one entry's first count exceeds half of its total.
     */
    private static final Rule MARK = new Rule(50, 100, 1, 1);
    private long now;
    private final gd.o_2 manager = new gd.o_2(new w3.d0_2() {
        @Override
        public long s() {
            return now;
        }
    }, logs);

    /**
     * Builds a fresh task and runs it straight away on the test thread.
     */
    private static void run(Object target, Object payload, int id) {
        new MeasurementTask(target, payload, id).run();
    }

    @Test
    public void textFieldEndIcons() {
        TextWatcher watcher = new PhoneNumberFormattingTextWatcher();
        EditText edit = new EditText(ctx);
        View icon = new View(ctx);
        icon.setVisibility(View.GONE);
        edit.addTextChangedListener(watcher);
        // With z7.e_2, id 10 removes the watcher from the field and makes the gone icon visible.
        run(new z7.b_2(new z7.e_2(watcher, icon)), edit, 10);
        assertFalse(shadowOf(edit).getWatchers().contains(watcher));
        assertEquals(View.VISIBLE, icon.getVisibility());
        edit.addTextChangedListener(watcher);
        // With z7.s_2, id 13 removes the watcher as well.
        run(new z7.b_2(new z7.s_2(watcher)), edit, 13);
        assertFalse(shadowOf(edit).getWatchers().contains(watcher));

        AutoCompleteTextView dropdown = new AutoCompleteTextView(ctx);
        CheckBox arrow = new CheckBox(ctx);
        arrow.setChecked(true);
        z7.m_2 menu = new z7.m_2(watcher, arrow);
        menu.j = true;
        // Id 11 unchecks the arrow and clears menu.j.
        run(new z7.h_2(menu), dropdown, 11);
        assertFalse(arrow.isChecked() || menu.j);
        dropdown.addTextChangedListener(watcher);
        // Id 12 with the same menu removes the watcher from the dropdown.
        run(new z7.b_2(menu), dropdown, 12);
        assertFalse(shadowOf(dropdown).getWatchers().contains(watcher));
    }

    @Test
    public void holderGetsValue() {
        v8.r_2 holder = new v8.r_2();
        e2.m_2 value = new e2.m_2();
        // Id 14 stores the payload in holder.b.
        run(holder, value, 14);
        assertSame(value, holder.b);
    }

    @Test
    public void webViewUrlResult() {
        List<String> urls = new ArrayList<>();
        // Id 16 uses the static web view and consumer in aa.k_2, not the null target. The view
        // loads about:blank and the URL goes to the consumer.
        aa.k_2.t = new WebView(ctx);
        aa.k_2.u = urls::add;
        run(null, "https://example.com/v.mp4", 16);
        assertEquals("about:blank", shadowOf(aa.k_2.t).getLastLoadedUrl());
        assertEquals(List.of("https://example.com/v.mp4"), urls);

        WebView page = new WebView(ctx);
        // Id 15 goes through the callbacks set on ParcelUtils. The page is destroyed, and the URL
        // arrives as the name of the first extracted event.
        app.compat.ParcelUtils.Companion.setCertifyEnrollmentCallbacks(page);
        app.compat.ParcelUtils.Companion.setCertifyOpenSessionCallbacks(new ExtractionHandler() {
            public void onFailed() { urls.add("failed"); }
            public void onExtracted(List<Event> events, boolean z) { urls.add(events.get(0).name); }
        });
        run(null, "https://example.com/w.mp4", 15);
        assertTrue(shadowOf(page).wasDestroyCalled());
        assertEquals("https://example.com/w.mp4", urls.get(1));
    }

    @Test
    public void activityCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Activity> got = new ArrayList<>();
        // Id 17 passes the activity to the consumer wrapped in gc.g_2.
        run(new gc.g_2(got::add), activity, 17);
        assertEquals(List.of(activity), got);
    }

    @Test
    public void dispatchCases() {
        id.i_2 handler = new id.i_2();
        id.k_2 item = new id.k_2();
        run(handler, item, 19);
        assertEquals(List.of(item), handler.a);
        xd.s_2 subscriptions = new xd.s_2();
        xd.r_2 subscription = new xd.r_2();
        subscriptions.n.add(subscription);
        // Id 20 sets the subscription's v and removes it from subscriptions.n.
        run(subscriptions, subscription, 20);
        assertTrue(subscription.v && subscriptions.n.isEmpty());
        xe.i_2 receiver = new xe.i_2();
        xe.w_2 value = new xe.w_2();
        ye.e_2 other = new ye.e_2();
        run(receiver, value, 21);
        // With id 99 the roles swap: the receiver is the payload, and the target other is added to
        // receiver.a after value.
        run(other, receiver, 99);
        assertEquals(List.of(value, other), receiver.a);
    }

    /**
     * Clears the shared map and fills it with one fresh g_2 per count pair, each with Window(10,
     * 60), named log0, log1 and so on. The sampling code therefore sees only these entries.
     */
    private g_2[] logs(long... counts) {
        logs.n.clear();
        g_2[] out = new g_2[counts.length / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = new g_2(new g_2.Window(10L, 60L));
            out[i].b.u_2.set(counts[2 * i]);
            out[i].b.t_3.set(counts[2 * i + 1]);
            logs.n.put("log" + i, out[i]);
        }
        return out;
    }

    // Runs case 18 at the given time; fresh controllers first when counts are given.
    private int tick(long time, Rule e, Rule f, int limit, long... counts) {
        if (counts.length > 0) {
            logs(counts);
        }
        now = time;
        // gd.k_2 carries both rules and the limit. Each test asserts the value of logs.b() after
        // the run.
        run(manager, new gd.k_2(e, f, limit), 18);
        return logs.b();
    }

    // The log sampling tick and the countdown window: min(10 x e, max(10, 60)), fired only past d + window.
    @Test
    public void logSamplingTick() {
        // log0 has 9 of 10 in its first count, so MARK marks it. log1 has 1 of 10 and is not
        // marked.
        g_2[] c = logs(9, 1, 1, 9);
        assertEquals(1, tick(1000, null, MARK, 5));
        assertTrue(c[0].d());
        // After marking, the 9 appears in c and b's first count is reset to 0.
        assertEquals(9, c[0].c.u_2.get());
        assertEquals(0, c[0].b.u_2.get());
        // Marking takes e from 0 to 1, giving a window of min(10, 60) = 10. So 1010 is still
        // inside the window and 1011 is past it.
        assertEquals(1, tick(1010, null, null, 5));
        assertEquals(0, tick(1011, null, null, 5));
        tick(1012, null, null, 5);
        tick(1013, null, null, 5);
        // By 1013, e is back to 0.
        assertEquals(0, c[0].e);
        g_2 log = logs(9, 1)[0];
        log.e = 7;
        tick(2000, null, MARK, 5);
        // e = 8 would give 80; the window stops at 60.
        assertEquals(1, tick(2060, null, null, 5));
        assertEquals(0, tick(2061, null, null, 5));
    }

    @Test
    public void samplingRules() {
        // Threshold rule: u ratio strictly over a %, chance b %, at least c controllers of at least d entries.
        assertEquals(0, tick(0, null, new Rule(50, 0, 1, 1), 5, 9, 1));
        // 5 of 10 is exactly 50%, which is not strictly over it.
        assertEquals(0, tick(0, null, MARK, 5, 5, 5));
        assertEquals(0, tick(0, null, new Rule(50, 100, 2, 1), 5, 9, 1));
        // The single controller has 9 + 1 = 10 entries, one short of 11. The next line asks for 10
        // and marks it.
        assertEquals(0, tick(0, null, new Rule(50, 100, 1, 11), 5, 9, 1));
        assertEquals(1, tick(0, null, new Rule(50, 100, 1, 10), 5, 9, 1));
        // Statistical rule: t ratios .1 .5 .9 give mean .5 and SD .33, so 1 SD marks only the first.
        assertEquals(1, tick(0, new Rule(1000, 100, 3, 1), null, 5, SPREAD));
        assertTrue(logs.n.get("log0").d());
        // A rule value of 2000 asks for 2 SD. The furthest ratio, .1, is 0.4 from the mean, about
        // 1.2 SD, so nothing is marked.
        assertEquals(0, tick(0, new Rule(2000, 100, 3, 1), null, 5, SPREAD));
        assertEquals(0, tick(0, new Rule(1000, 0, 3, 1), null, 5, SPREAD));
        // Only three controllers exist, so a rule needing four marks none.
        assertEquals(0, tick(0, new Rule(1000, 100, 4, 1), null, 5, SPREAD));
        // The limit counts controllers marked before: both rules together stop at d.
        g_2[] c = logs(9, 1, 8, 2, 7, 3);
        // Per the limit comment, c[2].b(0) counts as an earlier mark. The limit of 2 then caps the
        // result at 2, with log0 among those marked.
        c[2].b(0);
        assertEquals(2, tick(0, new Rule(0, 100, 1, 1), MARK, 2));
        assertTrue(c[0].d());
    }
}
