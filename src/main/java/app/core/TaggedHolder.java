/*
 * Keeps one untyped value whose runtime type is chosen by the constructor that built the holder.
 * It may be an ordered map, a measurement service, a weak view reference, a listener-to-executor
 * map, an identity set, a bounded pool queue, a b_2 object, a classifier, a TokenKind or a list.
 * Each method casts value to the type it expects, so calling a method meant for another layout
 * fails with ClassCastException. Behavior is grouped by role: pooling through obtainPooled and
 * recycle, membership through updateMembership and its first/last hooks, and listener dispatch
 * through register and dispatchAll. Configuration goes through applyTypedArray and setMode, and
 * then updateGradientBounds reads the fields they wrote.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewTreeObserver;

import com.applovin.exoplayer2.h.g0_2;

import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;

import engine.ByteChunk;
import engine.ByteReader;
import engine.DispatchTask;
import engine.HeaderParseException;
import engine.ListenerAction;
import engine.ListenerEntry;
import engine.PayloadParseException;
import engine.ProtoMessage;

import frames.FrameValue;

import loading.Callback;
import loading.CallbackFactory;
import loading.CallbackSource;
import loading.FactoryRegistry;
import loading.SourceCallback;

import markup.TokenKind;

import measurement.EventSink;
import measurement.MeasurementService;
import measurement.ServiceScope;
import measurement.TaskSink;

import pool.Poolable;

import request.RequestContext;

import session.Session;

import sizing.MapCapacity;

import values.ValueSeries;

/**
 * Subclasses supply getFlag and may override obtainNew, canHandle, tryConsume and the other
 * members that throw UnsupportedOperationException here; onFirstRegistered and onLastUnregistered
 * do nothing unless overridden.
 */
public abstract class TaggedHolder implements ValueSeries, CallbackFactory, ServiceScope {
    /**
     * Holds whichever object the constructor stored; its runtime type decides which methods may be
     * called without a ClassCastException.
     */
    public Object value;
    /**
     * Set to 10, 11, 7 or 8 by the typed constructors, or to the value passed in; only toString
     * reads it, giving kind 2 a list-based form.
     */
    public int kind;

    /**
     * Valid only when value holds a List; the same list feeds toString and hasNoContent.
     */
    @Override
    public final List getItems() {
        return (List)value;
    }

    /**
     * Builds an insertion-ordered map whose initial capacity MapCapacity.forEntries derives from
     * the expected number of entries.
     */
    public TaggedHolder(int expectedSize) {
        this.kind = 10;
        this.value = new LinkedHashMap(MapCapacity.forEntries(expectedSize));
    }
    /**
     * Rejects a null service with a NullPointerException carrying the message null reference, so
     * stop and release dereference value without their own check.
     */
    public TaggedHolder(MeasurementService service) {
        this.kind = 11;
        Objects.requireNonNull(service, "null reference");
        this.value = service;
    }
    /**
     * Stores value and kind as given; FlaggedHolder uses it with kind 0 to hold a
     * SequenceClassifier, which may be null.
     */
    public TaggedHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }
    /**
     * Keeps the view only weakly, so the holder does not stop it from being garbage collected;
     * getLiveObserver handles the cleared case.
     */
    public TaggedHolder(View view) {
        this.kind = 7;
        this.value = new WeakReference(view);
    }
    /**
     * Kind 5 stores a new b_2, kind 12 an identity-based set for updateMembership, and kind 13
     * leaves value null. Every other kind gets an ArrayDeque with initial capacity 20 for the pool
     * methods.
     */
    public TaggedHolder(final int kind, final g0_2 extra) {
        this.kind = kind;
        if (kind != 5) {
            if (kind == 12) {
                this.value = Collections.newSetFromMap(new IdentityHashMap());
            }
            else {
                if (kind != 13) {
                    this.value = new ArrayDeque(20);
                    return;
                }
            }
        }
        else {
            this.value = new com.facebook.shimmer.b_2();
        }
    }
    public TaggedHolder(Set set) {
        this.kind = 8;
        this.value = new HashMap();
        // Registration happens under the holder's own lock, the same one register and dispatchAll
        // take.
        synchronized (this) {
            ListenerEntry entry = null;
            final Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                entry = (ListenerEntry)iterator.next();
                // A later entry with the same listener replaces the earlier executor, because the
                // map is keyed by listener.
                this.register(entry.listener, entry.executor);
            }
        }
    }
    /**
     * Equivalent to kind 13, so value stays null.
     */
    public TaggedHolder() {
        this(13, null);
    }
    /**
     * Copies each attribute index present in the typed array onto the b_2 in value, passing the
     * current field as the default; absent indices leave fields untouched. A negative duration,
     * repeat delay, dropoff, width, height, intensity or ratio throws IllegalArgumentException
     * after earlier fields have already been written, so a failed call can leave the object partly
     * updated.
     */
    public TaggedHolder applyTypedArray(final TypedArray typedArray) {
        if (typedArray.hasValue(3)) {
            ((com.facebook.shimmer.b_2)this.value).n = typedArray.getBoolean(3, ((com.facebook.shimmer.b_2)this.value).n);
        }
        if (typedArray.hasValue(0)) {
            ((com.facebook.shimmer.b_2)this.value).o = typedArray.getBoolean(0, ((com.facebook.shimmer.b_2)this.value).o);
        }
        // Clamps the float to 0..1, scales it by 255 and puts the truncated result in the top byte
        // of e, keeping e's low 24 bits; for 0.3 the product 76.5 truncates to 76, or 0x4C.
        if (typedArray.hasValue(1)) {
            ((com.facebook.shimmer.b_2)this.value).e = ((int)(Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(1, 0.3f))) * 255.0f) << 24 | ((com.facebook.shimmer.b_2)this.value).e & 0xFFFFFF);
        }
        // Same packing into the top byte of d; a value of 1.0 gives 255, or 0xFF.
        if (typedArray.hasValue(11)) {
            ((com.facebook.shimmer.b_2)this.value).d = ((int)(Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(11, 1.0f))) * 255.0f) << 24 | ((com.facebook.shimmer.b_2)this.value).d & 0xFFFFFF);
        }
        // The current s is narrowed to int to serve as the default, then widened back to long
        // before the sign check.
        if (typedArray.hasValue(7)) {
            final long duration = typedArray.getInt(7, (int)((com.facebook.shimmer.b_2)this.value).s);
            if (duration < 0L) {
                throw new IllegalArgumentException("Given a negative duration: " + duration);
            }
            ((com.facebook.shimmer.b_2)this.value).s = duration;
        }
        if (typedArray.hasValue(14)) {
            ((com.facebook.shimmer.b_2)this.value).q = typedArray.getInt(14, ((com.facebook.shimmer.b_2)this.value).q);
        }
        if (typedArray.hasValue(15)) {
            final long t = typedArray.getInt(15, (int)((com.facebook.shimmer.b_2)this.value).t);
            if (t < 0L) {
                throw new IllegalArgumentException("Given a negative repeat delay: " + t);
            }
            ((com.facebook.shimmer.b_2)this.value).t = t;
        }
        if (typedArray.hasValue(16)) {
            ((com.facebook.shimmer.b_2)this.value).r = typedArray.getInt(16, ((com.facebook.shimmer.b_2)this.value).r);
        }
        // Only 1, 2 and 3 are kept as modes; any other stored integer, including negatives,
        // becomes 0 through setMode.
        if (typedArray.hasValue(5)) {
            switch (typedArray.getInt(5, ((com.facebook.shimmer.b_2)this.value).c)) {
                default: {
                    this.setMode(0);
                    break;
                }
                case 3: {
                    this.setMode(3);
                    break;
                }
                case 2: {
                    this.setMode(2);
                    break;
                }
                case 1: {
                    this.setMode(1);
                    break;
                }
            }
        }
        if (typedArray.hasValue(17)) {
            // Any value other than 1 collapses to 0, so this call writes only 0 or 1 to f, the
            // split updateGradientBounds branches on.
            if (typedArray.getInt(17, ((com.facebook.shimmer.b_2)this.value).f) != 1) {
                ((com.facebook.shimmer.b_2)this.value).f = 0;
            }
            else {
                ((com.facebook.shimmer.b_2)this.value).f = 1;
            }
        }
        if (typedArray.hasValue(6)) {
            final float dropoff = typedArray.getFloat(6, ((com.facebook.shimmer.b_2)this.value).l);
            if (dropoff < 0.0f) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }
            ((com.facebook.shimmer.b_2)this.value).l = dropoff;
        }
        if (typedArray.hasValue(9)) {
            // Dimensions are resolved to whole pixels by getDimensionPixelSize before the sign
            // check.
            final int width = typedArray.getDimensionPixelSize(9, ((com.facebook.shimmer.b_2)this.value).g);
            if (width < 0) {
                throw new IllegalArgumentException("Given invalid width: " + width);
            }
            ((com.facebook.shimmer.b_2)this.value).g = width;
        }
        if (typedArray.hasValue(8)) {
            final int height = typedArray.getDimensionPixelSize(8, ((com.facebook.shimmer.b_2)this.value).h);
            if (height < 0) {
                throw new IllegalArgumentException("Given invalid height: " + height);
            }
            ((com.facebook.shimmer.b_2)this.value).h = height;
        }
        if (typedArray.hasValue(13)) {
            final float intensity = typedArray.getFloat(13, ((com.facebook.shimmer.b_2)this.value).k);
            if (intensity < 0.0f) {
                throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
            }
            ((com.facebook.shimmer.b_2)this.value).k = intensity;
        }
        if (typedArray.hasValue(19)) {
            final float widthRatio = typedArray.getFloat(19, ((com.facebook.shimmer.b_2)this.value).i);
            if (widthRatio < 0.0f) {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }
            ((com.facebook.shimmer.b_2)this.value).i = widthRatio;
        }
        if (typedArray.hasValue(10)) {
            final float heightRatio = typedArray.getFloat(10, ((com.facebook.shimmer.b_2)this.value).j);
            if (heightRatio < 0.0f) {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }
            ((com.facebook.shimmer.b_2)this.value).j = heightRatio;
        }
        // Unlike the other float attributes, this one is stored without a range check.
        if (typedArray.hasValue(18)) {
            ((com.facebook.shimmer.b_2)this.value).m = typedArray.getFloat(18, ((com.facebook.shimmer.b_2)this.value).m);
        }
        return (com.facebook.shimmer.a_2) this;
    }
    /**
     * Empties the builder in place and ignores null.
     */
    public static void clearBuilder(StringBuilder stringBuilder) {
        if (stringBuilder != null) {
            stringBuilder.delete(0, stringBuilder.length());
        }
    }
    /**
     * Overridable so setMode can hand back a subclass instance for chaining.
     */
    public TaggedHolder getSelf() { return this; }
    /**
     * Reuses a pooled item when the queue has one; poll returns null on an empty queue, which
     * falls through to obtainNew, and the base obtainNew throws UnsupportedOperationException, so
     * a pooling subclass must override it.
     */
    public final Poolable obtainPooled() {
        final Poolable pooled = (Poolable)((Queue)this.value).poll();
        return pooled == null ? this.obtainNew() : pooled;
    }

    /**
     * Requires a non-null sequence and 0 <= index <= length, else IllegalArgumentException. A null
     * classifier returns getFlag; otherwise classify result 0 gives true, 1 gives false, and any
     * other result defers to getFlag. For HolderConstants.defaultFalse every valid call returns
     * false.
     */
    public final boolean matchesSequence(final CharSequence charSequence, final int index) {
        if (charSequence != null && index >= 0 && charSequence.length() - index >= 0) {
            final SequenceClassifier classifier = (SequenceClassifier)this.value;
            if (classifier == null) {
                return this.getFlag();
            }
            final int result = classifier.classify(charSequence, index);
            if (result != 0) {
                if (result == 1) {
                    return false;
                }
                return this.getFlag();
            } else {
                return true;
            }
        }
        else {
            throw new IllegalArgumentException();
        }
    }

    public abstract boolean getFlag();

    /**
     * Works on the identity set of kind 12, so members are compared by reference. The size is read
     * before the change: adding into an empty set fires onFirstRegistered, and removing fires
     * onLastUnregistered only when the member was present and was the sole one, so a duplicate add
     * or an absent remove fires nothing.
     */
    public final void updateMembership(final Object member, final boolean add) {
        final int size = ((Set)this.value).size();
        if (add) {
            ((Set)this.value).add(member);
            if (size == 0) {
                this.onFirstRegistered();
            }
        }
        else if (((Set)this.value).remove(member) && size == 1) {
            this.onLastUnregistered();
        }
    }

    public void onFirstRegistered() {}

    public void onLastUnregistered() {}

    /**
     * Keeps at most 20 pooled items; an item recycled while 20 are already queued is dropped.
     */
    public final void recycle(final Poolable item) {
        if (((Queue)this.value).size() < 20) {
            ((Queue)this.value).offer(item);
        }
    }

    public Poolable obtainNew() { throw new UnsupportedOperationException(); }

    /**
     * Returns null when the weakly held view has been collected or its observer is missing or no
     * longer alive, so callers must check the result before adding listeners.
     */
    public final ViewTreeObserver getLiveObserver() {
        final View view = (View)((WeakReference)this.value).get();
        if (view == null) {
            return null;
        }
        final ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer != null && observer.isAlive()) {
            return observer;
        }
        return null;
    }

    // Fills the color and position arrays according to the current shape.
    public final com.facebook.shimmer.b_2 updateGradientBounds() {
        // For f other than 1 the colors run e, d, d, e; for f equal to 1 they run d, d, e, e.
        if (((com.facebook.shimmer.b_2)this.value).f != 1) {
            final int[] b = ((com.facebook.shimmer.b_2)this.value).b;
            b[0] = ((com.facebook.shimmer.b_2)this.value).e;
            b[2] = (b[1] = ((com.facebook.shimmer.b_2)this.value).d);
            b[3] = ((com.facebook.shimmer.b_2)this.value).e;
        }
        else {
            final int[] b2 = ((com.facebook.shimmer.b_2)this.value).b;
            b2[1] = (b2[0] = ((com.facebook.shimmer.b_2)this.value).d);
            b2[3] = (b2[2] = ((com.facebook.shimmer.b_2)this.value).e);
        }
        // Positions sit symmetrically about 0.5, spread by k and l and clamped to 0..1, with a
        // 0.001 offset that keeps the middle two apart when k is 0; for k 0 and l 0.5 they are
        // 0.25, 0.4995, 0.5005, 0.75. When f is 1 they run 0, min(k,1), min(k+l,1), 1, e.g. 0,
        // 0.5, 0.8, 1 for k 0.5 and l 0.3.
        if (((com.facebook.shimmer.b_2)this.value).f != 1) {
            ((com.facebook.shimmer.b_2)this.value).a[0] = Math.max((1.0f - ((com.facebook.shimmer.b_2)this.value).k - ((com.facebook.shimmer.b_2)this.value).l) / 2.0f, 0.0f);
            ((com.facebook.shimmer.b_2)this.value).a[1] = Math.max((1.0f - ((com.facebook.shimmer.b_2)this.value).k - 0.001f) / 2.0f, 0.0f);
            ((com.facebook.shimmer.b_2)this.value).a[2] = Math.min((((com.facebook.shimmer.b_2)this.value).k + 1.0f + 0.001f) / 2.0f, 1.0f);
            ((com.facebook.shimmer.b_2)this.value).a[3] = Math.min((((com.facebook.shimmer.b_2)this.value).k + 1.0f + ((com.facebook.shimmer.b_2)this.value).l) / 2.0f, 1.0f);
        }
        else {
            ((com.facebook.shimmer.b_2)this.value).a[0] = 0.0f;
            ((com.facebook.shimmer.b_2)this.value).a[1] = Math.min(((com.facebook.shimmer.b_2)this.value).k, 1.0f);
            ((com.facebook.shimmer.b_2)this.value).a[2] = Math.min(((com.facebook.shimmer.b_2)this.value).k + ((com.facebook.shimmer.b_2)this.value).l, 1.0f);
            ((com.facebook.shimmer.b_2)this.value).a[3] = 1.0f;
        }
        // Returns the same object it mutated, not a copy.
        return (com.facebook.shimmer.b_2)this.value;
    }

    /**
     * Posts one DispatchTask per registered listener to that listener's own executor, so whether
     * the action runs on this thread or later depends on each executor; holding the lock keeps
     * register from changing the map mid-iteration.
     */
    public final synchronized void dispatchAll(final ListenerAction action) {
        for (final Map.Entry entry : (Set<Map.Entry>) ((Map)this.value).entrySet()) {
            ((Executor) entry.getValue()).execute(new DispatchTask(action, entry.getKey(), 17));
        }
    }

    /**
     * Replaces any executor already registered for the same listener.
     */
    public final synchronized void register(final Object o, final Executor executor) {
        ((Map)this.value).put(o, executor);
    }

    public final TaggedHolder setMode(int mode) {
        ((com.facebook.shimmer.b_2)this.value).c = mode;
        return this.getSelf();
    }

    @Override
    public String toString() {
        // Only kind 2 gets a custom form: values=[...] when the list is non-empty and an empty
        // string otherwise; other kinds use Object.toString.
        switch (this.kind) {
            default:
                return super.toString();
            case 2:
                final StringBuilder sb = new StringBuilder();
                if (!((List)this.value).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List)this.value).toArray()));
                }
                return sb.toString();
        }
    }
    /**
     * The token predicates compare value by identity with TokenKind constants; a null value makes
     * each of them false.
     */
    public final boolean isStartTag() {
        return (TokenKind)this.value == TokenKind.StartTag;
    }
    public final boolean isEndTag() {
        return (TokenKind)this.value == TokenKind.EndTag;
    }
    public final boolean isDoctype() {
        return (TokenKind)this.value == TokenKind.Doctype;
    }
    public final boolean isCharacter() { return (TokenKind)this.value == TokenKind.Character; }
    public final boolean isComment() {
        return (TokenKind)this.value == TokenKind.Comment;
    }
    public final boolean isEof() {
        return (TokenKind)this.value == TokenKind.EOF;
    }
    /**
     * True for an empty list, or for a list whose only element is a FrameValue reporting isFixed;
     * a single non-fixed element, or two or more elements, counts as content.
     */
    @Override
    public final boolean hasNoContent() {
        return ((List)this.value).isEmpty() || ((List)this.value).size() == 1 && ((FrameValue) ((List)this.value).get(0)).isFixed();
    }
    public boolean canHandle(ByteReader reader) throws HeaderParseException { throw new UnsupportedOperationException(); }
    /**
     * Forwards to the delegate of the service stored by the MeasurementService constructor;
     * release does the same with onRelease.
     */
    public void stop() {
        ((MeasurementService)this.value).getDelegate().onStop();
    }
    public void release() {
        ((MeasurementService)this.value).getDelegate().onRelease();
    }
    public boolean tryConsume(ByteReader reader, final long time) throws PayloadParseException { throw new UnsupportedOperationException(); }
    public TaggedHolder copy() { throw new UnsupportedOperationException(); }
    public ProtoMessage transformInput(final ByteChunk chunk) { throw new UnsupportedOperationException(); }
    public ProtoMessage transformOutput(final ProtoMessage message) { throw new UnsupportedOperationException(); }
    public void writeOutput(ProtoMessage message) throws GeneralSecurityException { throw new UnsupportedOperationException(); }
    /**
     * Short-circuits, so tryConsume runs only after canHandle accepts the reader; both throw
     * UnsupportedOperationException unless a subclass overrides them.
     */
    public final boolean tryHandle(ByteReader reader, final long time) throws PayloadParseException {
        return this.canHandle(reader) && this.tryConsume(reader, time);
    }
    @Override
    public final RequestContext getRequestContext() {
        throw null;
    }

    @Override
    public final TaskSink getSink() {
        throw null;
    }
    @Override
    public final EventSink getEventSink() {
        throw null;
    }
    @Override
    public final Session getSession() {
        throw null;
    }
    @Override
    public final Context getContext() {
        throw null;
    }
    /**
     * Wraps value as the callback source with the constant 2; each call builds a new
     * SourceCallback.
     */
    @Override
    public final Callback createCallback(final FactoryRegistry registry) {
        return new SourceCallback((CallbackSource)this.value, 2);
    }
    /**
     * Returns the shared immutable empty map, so callers must not add entries to it.
     */
    public Map emptyMetadata() {
        return Collections.emptyMap();
    }
}
