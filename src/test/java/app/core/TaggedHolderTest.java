/*
 * Tests the roles TaggedHolder takes on, each picked by the constructor arguments and the value it
 * wraps: reading shimmer attributes and gradient bounds through a_2, pooling, first-strong text
 * direction, membership hooks, weak view observers, listener dispatch, list content, token kinds,
 * service forwarding, header handling and small helpers. Every holder is an anonymous subclass
 * that overrides getFlag to return false. Robolectric supplies real views, tree observers and
 * styled attributes. Styled attributes are resolved against SHIMMER, so an attribute's position in
 * SHIMMER is the index that applyTypedArray reads.
 */
package app.core;

import static android.R.attr.*;
import static app.core.HolderConstants.*;
import static org.junit.Assert.*;

import android.content.res.TypedArray;
import android.view.View;
import com.facebook.shimmer.*;
import engine.*;
import frames.FrameValue;
import java.lang.ref.WeakReference;
import java.util.*;
import loading.*;
import markup.TokenKind;
import measurement.MeasurementService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.AttributeSetBuilder;
import pool.Poolable;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    // Framework attrs whose formats fit what applyTypedArray reads at each index.
    static final int[] SHIMMER = {allowClearUserData, backgroundDimAmount, disabledAlpha, windowNoTitle, windowIsFloating,
            maxRows, rating, checkedButton, height, width, shadowDx, shadowDy, shadowRadius, layout_weight, duration,
            minLevel, maxLevel, startOffset, fromAlpha, toAlpha};

    /**
     * Takes alternating index and string pairs, and each index picks an attribute out of SHIMMER,
     * so typed(8, "7px") sets height. Attributes that are not named stay unset in the returned
     * array.
     */
    static TypedArray typed(Object... pairs) {
        AttributeSetBuilder set = Robolectric.buildAttributeSet();
        for (int i = 0; i < pairs.length; i += 2) set.addAttribute(SHIMMER[(int) pairs[i]], (String) pairs[i + 1]);
        return RuntimeEnvironment.getApplication().obtainStyledAttributes(set.build(), SHIMMER);
    }

    /**
     * Shorthand for the two-argument constructor. Kind 2 is used for lists below, and kind 0 for
     * tokens and callback sources.
     */
    static TaggedHolder holder(Object value, int kind) {
        return new TaggedHolder(value, kind) { public boolean getFlag() { return false; } };
    }

    @Test
    public void shimmerBuilder() {
        a_2 builder = new a_2();
        // applyTypedArray returns the same builder, so calls can chain. The inputs are picked so
        // that some expected outputs trace back to a single index, for example 1500 from index 7
        // and 40 from index 15.
        assertSame(builder, builder.applyTypedArray(typed(0, "true", 1, "0.5", 3, "true", 5, "2", 6, "0.5", 7, "1500",
                8, "7px", 9, "9px", 10, "0.5", 11, "1", 13, "0", 14, "3", 15, "40", 16, "2", 17, "1", 18, "20", 19, "0.75")));
        // The returned state is live: setMode changes s.c later without another update call.
        b_2 s = builder.updateGradientBounds();
        assertArrayEquals(new int[] {-1, -1, 0x7FFFFFFF, 0x7FFFFFFF}, s.b);
        assertArrayEquals(new float[] {0, 0, .5f, 1}, s.a, 0);
        // The values are joined into one string, so a single assert covers seven fields. 9 comes
        // from width at index 9 and 7 from height at index 8.
        assertEquals("2 9 7 3 2 1500 40", s.c + " " + s.g + " " + s.h + " " + s.q + " " + s.r + " " + s.s + " " + s.t);
        assertEquals("true true 0.75 0.5 20.0", s.n + " " + s.o + " " + s.i + " " + s.j + " " + s.m);
        assertSame(builder, builder.setMode(3));
        assertEquals(3, s.c);
    }

    @Test
    public void shimmerRejectsNegativesAndFallsBack() {
        // Each of these indices must reject a negative value with a message that starts with
        // "Given". Height and width get a px unit so that the value parses as a dimension.
        for (int i : new int[] {6, 7, 8, 9, 10, 13, 15, 19}) {
            TypedArray bad = typed(i, i == 8 || i == 9 ? "-1px" : "-1");
            assertTrue(assertThrows(IllegalArgumentException.class, () -> new a_2().applyTypedArray(bad)).getMessage().startsWith("Given"));
        }
        a_2 builder = new a_2();
        // The test takes the state through builder.value so it can seed fields before any
        // attributes are applied.
        b_2 s = (b_2) builder.value;
        s.c = s.f = 2;
        // With both fields seeded at 2, the out-of-range values 7 at index 5 and 5 at index 17
        // make both fields fall back to 0 rather than throw.
        builder.applyTypedArray(typed(5, "7", 17, "5"));
        assertEquals("0 0", s.c + " " + s.f);
        // A value of 1 at index 5 is within range and is stored as given.
        builder.applyTypedArray(typed(5, "1"));
        assertEquals(1, s.c);
    }

    @Test
    public void gradientLayoutsClamp() {
        a_2 builder = new a_2();
        // With no attributes applied, the default positions sit symmetrically around 0.5: 0.25,
        // 0.4995, 0.5005 and 0.75.
        b_2 s = builder.updateGradientBounds();
        assertArrayEquals(new int[] {0x4CFFFFFF, -1, -1, 0x4CFFFFFF}, s.b);
        assertArrayEquals(new float[] {.25f, .4995f, .5005f, .75f}, s.a, 1e-6f);
        // Raising k to 0.8 would push the outer positions past the ends, so they clamp to 0 and 1
        // while the inner ones move out to 0.0995 and 0.9005.
        s.k = .8f;
        builder.updateGradientBounds();
        assertArrayEquals(new float[] {0, .0995f, .9005f, 1}, s.a, 1e-6f);
    }

    @Test
    public void poolReusesUpToTwenty() {
        var pool = new TaggedHolder(1, null) {
            public boolean getFlag() { return false; }
            public Poolable obtainNew() { return new Poolable() {}; }
        };
        List<Poolable> items = new ArrayList<>();
        // The pool starts empty, so all 21 calls go to obtainNew and return distinct objects.
        for (int i = 0; i < 21; i++) items.add(pool.obtainPooled());
        // Recycling all 21 keeps only the first 20, and the 21st is dropped.
        items.forEach(pool::recycle);
        // Items come back in the order they were recycled.
        for (int i = 0; i < 20; i++) assertSame(items.get(i), pool.obtainPooled());
        // Once the 20 kept items are taken, the next call builds a new one.
        assertFalse(items.contains(pool.obtainPooled()));
    }

    @Test
    public void classifiesFirstStrongDirection() {
        // matchesSequence scans up to the given length for the first strong character. A
        // right-to-left letter gives true and a left-to-right one gives false. Digits and spaces
        // are skipped, so "1" followed by Hebrew gives true.
        assertTrue(wrappedFalse.matchesSequence("1 \u05e9\u05dc\u05d5\u05dd abc", 6));
        assertFalse(wrappedTrue.matchesSequence("abc \u05e9", 5));
        assertTrue(wrappedFalse.matchesSequence("\u0627", 1));
        // The emoji is one code point made of two chars. With the space, that makes three chars
        // before the four Hebrew letters, and 3 + 4 = 7 reaches them.
        assertTrue(wrappedFalse.matchesSequence("\uD83D\uDE00 \u05E9\u05DC\u05D5\u05DD", 7));
        assertFalse(wrappedFalse.matchesSequence("\uD83A\uDD00", 1));
        // Only the digit falls within length 1, so no strong character is found and wrappedTrue
        // returns its default, true.
        assertTrue(wrappedTrue.matchesSequence("1a", 1));
        assertFalse(wrappedFalse.matchesSequence("", 0));
        // defaultTrue and defaultFalse return their fixed value whatever the text holds.
        assertTrue(defaultTrue.matchesSequence("abc", 3));
        assertFalse(defaultFalse.matchesSequence("\u05e9", 1));
        assertThrows(IllegalArgumentException.class, () -> defaultTrue.matchesSequence(null, 0));
        // A null text throws, and so does a length outside 0 to the text's length. Length equal to
        // the text's length is accepted, as in the cases above.
        for (int i : new int[] {-1, 3}) assertThrows(IllegalArgumentException.class, () -> wrappedTrue.matchesSequence("ab", i));
    }

    @Test
    public void membershipHooksFireOnEmptyEdges() {
        int[] hooks = new int[2];
        var members = new TaggedHolder(12, null) {
            public boolean getFlag() { return false; }
            public void onFirstRegistered() { hooks[0]++; }
            public void onLastUnregistered() { hooks[1]++; }
        };
        String a = "a", b = new String(a);
        // a and b are equal strings but separate objects. The expected {2, 1} means the
        // first-registered hook fired on the first add and again on the final add, and the
        // last-unregistered hook fired once in between.
        for (Object[] step : new Object[][] {{a, true}, {b, true}, {a, true}, {a, false}, {a, false}, {b, false}, {b, false}, {a, true}}) {
            members.updateMembership(step[0], (boolean) step[1]);
        }
        assertArrayEquals(new int[] {2, 1}, hooks);
    }

    @Test
    public void observesLiveViewOnly() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The view is held through a WeakReference in value, and clearing that reference stands in
        // for the view being collected.
        var observer = new TaggedHolder(view) { public boolean getFlag() { return false; } };
        assertSame(view.getViewTreeObserver(), observer.getLiveObserver());
        ((WeakReference<?>) observer.value).clear();
        assertNull(observer.getLiveObserver());
    }

    @Test
    public void dispatchesEachListenerOnItsExecutor() {
        List<Object> ran = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        // Each ListenerEntry pairs a name with an executor. The executor for "one" queues the
        // runnable instead of running it.
        var registry = new TaggedHolder(Set.of(new ListenerEntry("one", queued::add), new ListenerEntry("two", Runnable::run))) {
            public boolean getFlag() { return false; }
        };
        registry.register("three", Runnable::run);
        // Each listener is dispatched on its own executor, so "two" and "three" run at once and
        // "one" waits in queued. The check uses a set because the order of the first two is not
        // fixed.
        registry.dispatchAll(ran::add);
        assertEquals(Set.of("two", "three"), new HashSet<>(ran));
        queued.get(0).run();
        assertEquals("one", ran.get(2));
    }

    @Test
    public void listsValuesAndContent() {
        List<Integer> items = List.of(1, 2);
        assertSame(items, holder(items, 2).getItems());
        assertEquals("values=[1, 2]", holder(items, 2).toString());
        TaggedHolder empty = holder(List.of(), 2);
        assertEquals("", empty.toString());
        assertTrue(empty.hasNoContent());
        // hasNoContent is true for an empty list or for a single FrameValue that returns true. A
        // single one that returns false counts as content, and so does any list of two.
        FrameValue fixed = () -> true, moving = () -> false;
        assertTrue(holder(List.of(fixed), 2).hasNoContent());
        assertFalse(holder(List.of(moving), 2).hasNoContent());
        assertFalse(holder(List.of(fixed, fixed), 2).hasNoContent());
    }

    @Test
    public void tellsTokenKinds() {
        for (int i = 0; i < 7; i++) {
            // Arrays.copyOf pads with null if TokenKind has fewer than seven constants. Either
            // way, the seventh entry must satisfy none of the six predicates.
            TaggedHolder token = holder(Arrays.copyOf(TokenKind.values(), 7)[i], 0);
            boolean[] got = {token.isStartTag(), token.isEndTag(), token.isDoctype(), token.isCharacter(), token.isComment(), token.isEof()};
            for (int j = 0; j < got.length; j++) assertEquals(i == j, got[j]);
        }
    }

    @Test
    public void forwardsStopAndRelease() {
        var calls = new StringBuilder();
        // stop and release on the holder reach the delegate's onStop and onRelease in the order
        // they are called.
        var service = new TaggedHolder(new MeasurementService(new MeasurementService.Delegate() {
            public void onStop() { calls.append("stop "); }
            public void onRelease() { calls.append("release"); }
        })) { public boolean getFlag() { return false; } };
        service.stop();
        service.release();
        assertEquals("stop release", calls + "");
    }

    @Test
    public void handlesOnlyAcceptedHeaders() throws Exception {
        var consumed = new StringBuilder();
        ByteReader good = new ByteReader() {};
        // tryHandle consumes only when canHandle accepts the reader, and returns what tryConsume
        // returns. Time 5 gives true and time 0 gives false after consuming. The null reader is
        // rejected and never consumed, so consumed reads "5" then "0".
        var handler = new TaggedHolder() {
            public boolean getFlag() { return false; }
            public boolean canHandle(ByteReader reader) { return reader == good; }
            public boolean tryConsume(ByteReader reader, long time) { consumed.append(time); return time > 0; }
        };
        assertTrue(handler.tryHandle(good, 5));
        assertFalse(handler.tryHandle(good, 0));
        assertFalse(handler.tryHandle(null, 7));
        assertEquals("50", consumed + "");
    }

    @Test
    public void buildsCallbacksMapsAndHelpers() {
        CallbackSource source = new CallbackSource() {};
        // createCallback(null) on a CallbackSource gives a SourceCallback that holds that source
        // with kind 2.
        SourceCallback callback = (SourceCallback) holder(source, 0).createCallback(null);
        assertSame(source, callback.source);
        assertEquals(2, callback.kind);
        var sized = new TaggedHolder(3) { public boolean getFlag() { return false; } };
        // With an int argument, register fills a map that keeps insertion order, so the keys read
        // c, a, b.
        for (String key : new String[] {"c", "a", "b"}) sized.register(key, null);
        assertEquals("[c, a, b]", ((Map<?, ?>) sized.value).keySet() + "");
        var text = new StringBuilder("x");
        TaggedHolder.clearBuilder(text);
        // clearBuilder empties the builder and does nothing for null.
        TaggedHolder.clearBuilder(null);
        assertEquals("", text + "");
        assertTrue(sized.emptyMetadata().isEmpty());
    }
}
