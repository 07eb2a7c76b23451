/*
 * Tests ParcelUtils under Robolectric with crafted input. It covers safe-parcel reading and size
 * checks, extraction callbacks, ad logging flags, request types and signature checks. It also
 * covers state flows, JSON conversion, XML directory parsing, component ordering, the dynamite
 * thread, collection helpers, animator delays and styleable arrays. Each test runs inside
 * with(ParcelUtils), and the helpers field and parcel build parcels in the layout the readers
 * expect. Some tests change static fields, system settings or installed packages.
 */
package app.compat

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Parcel
import android.provider.Settings
import android.util.Pair
import android.webkit.WebView
import com.saver.video.downloader.R
import com.saver.video.downloader.webservices.ExtractionHandler
import java.io.StringReader
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import model.Event
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import org.xmlpull.v1.XmlPullParserFactory
import u6.g3_2

@RunWith(RobolectricTestRunner::class)
class ParcelUtilsTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    /**
     * Asserts that block throws a RuntimeException whose message starts with prefix. The message
     * is also the assertion text, so a mismatch shows it.
     */
    private fun fails(prefix: String, block: () -> Unit) {
        val msg = assertThrows(RuntimeException::class.java) { block() }.message!!
        assertTrue(msg, msg.startsWith(prefix))
    }

    // A field under an extended header (0xffff marker, then its size); an object is field 0x4f45 holding fields 1..n.
    private fun Parcel.field(id: Int, write: Parcel.() -> Unit) {
        // Writes a placeholder size of 0, to be patched once the body length is known.
        writeInt(-0x10000 or id); writeInt(0)
        val start = dataPosition().also { write() }
        val end = dataPosition()
        // Goes back 4 bytes to the placeholder, writes the body length, then returns to the end so
        // later writes append. Example: writeInt(9) makes a 4-byte body, so the size becomes 4.
        setDataPosition(start - 4); writeInt(end - start); setDataPosition(end)
    }

    private fun parcel(vararg fields: Parcel.() -> Unit) = Parcel.obtain().apply {
        // Numbers the fields from 1 in the order given, all inside one object field.
        field(0x4f45) { fields.forEachIndexed { i, f -> field(i + 1, f) } }
        // Rewinds so that reading starts at the object header.
        setDataPosition(0)
    }

    @Test fun safeParcelReading() = with(ParcelUtils) {
        // Builds ten fields. The third is skipped unread, and the ninth has an empty body.
        val p = parcel({ writeString("hi") }, { writeIntArray(intArrayOf(1, 2)) }, { writeInt(9) },
            { writeStringList(listOf("a")) }, { writeBundle(Bundle().apply { putInt("k", 3) }) },
            { writeLong(5L) }, { writeFloat(1.5f) }, { writeInt(2) }, {}, { writeInt(7) })
        // The returned end position is what checkNoOverread compares against later.
        val end = readObjectHeader(p)
        // Each reader gets the field header read just before it.
        assertEquals("hi", readString(p, p.readInt()))
        assertArrayEquals(intArrayOf(1, 2), readIntArray(p, p.readInt()))
        // Skips field 3 by its size, so the next header read lines up.
        skipField(p, p.readInt())
        assertEquals(listOf("a"), readStringArrayList(p, p.readInt()))
        assertEquals(3, readBundle(p, p.readInt())!!.getInt("k"))
        assertEquals(5L, readLong(p, p.readInt()))
        assertEquals(1.5f, readFloat(p, p.readInt()), 0f)
        // Field 8 holds 2, which still reads as true.
        assertTrue(readBoolean(p, p.readInt()))
        assertNull(readString(p, p.readInt())) // size 0 is a null field
        assertEquals(7, readInt(p, p.readInt()))
        checkNoOverread(p, end)
        // An end 4 bytes short of the real one must fail, and the message reports the end it was
        // given.
        fails("Overread allowed size end=${end - 4}") { checkNoOverread(p, end - 4) }
    }

    @Test fun headerAndSizeChecks() = with(ParcelUtils) {
        // A first int of 0x1234, without the object id, is rejected as an object header.
        val bad = Parcel.obtain().apply { writeInt(0x1234); writeInt(0); setDataPosition(0) }
        fails("Expected object header. Got 0x1234") { readObjectHeader(bad) }
        // Claims a size of 100 with no body. Start is 8, after the two ints, and end is 8+100=108,
        // which is reported as invalid.
        val tooLong = Parcel.obtain().apply { writeInt(-0x10000 or 0x4f45); writeInt(100); setDataPosition(0) }
        fails("Size read is invalid start=8 end=108") { readObjectHeader(tooLong) }
        // The size here comes from the header's high half: 0x0008 gives 8, with no separate size
        // int.
        assertEquals(8, readSize(bad, 0x00080003))
        val wrongWidth = Parcel.obtain().apply { writeLong(1L); setDataPosition(0) }
        // A header size of 8 on a field that must be 4 bytes wide fails, and the size is reported
        // in decimal and hex.
        fails("Expected size 4 got 8 (0x8)") { validateSize(wrongWidth, 0x00080001, 4) }
        // enforceSize checks the given size, 26 (0x1a), against the expected 4.
        fails("Expected size 4 got 26 (0x1a)") { enforceSize(bad, 26, 4) }
    }

    @Test fun extractionResult() = with(ParcelUtils) {
        val got = mutableListOf<Any>()
        val web = WebView(ctx)
        certifyEnrollmentCallbacks = web
        certifyOpenSessionCallbacks = object : ExtractionHandler {
            override fun onFailed() { got.add("failed") }
            override fun onExtracted(events: List<Event>, z: Boolean) { got.addAll(events) }
        }
        // With a WebView set and a URL given, the WebView is blanked and destroyed. The handler
        // then gets one event named after the URL.
        failWithMessage("https://example.org/v")
        assertEquals("about:blank", shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).wasDestroyCalled())
        certifyEnrollmentCallbacks = null
        // With no WebView and an empty URL, the handler gets onFailed instead.
        failWithMessage("")
        val e = got[0] as Event
        assertEquals(listOf("https://example.org/v", "Normal", "failed"), listOf(e.name, e.substitution, got[1]))
    }

    @Test fun adLoggingFlags() = with(ParcelUtils) {
        // Turning on developer settings alone leaves ad event logging off, as the first check
        // shows.
        Settings.Global.putInt(ctx.contentResolver, "development_settings_enabled", 1)
        updateAdDebugLogging(ctx)
        logEvent(o6.lb0(), o6.fb0(), "off")
        // Blocks until an empty task on o6.ss.a completes before the flag is read.
        o6.ss.a.submit {}.get()
        assertFalse(o6.js.c)
        // With both o6 flags set, the next updateAdDebugLogging turns logging on.
        o6.of_2.a.a = true
        o6.se_2.Y5.a = true
        updateAdDebugLogging(ctx)
        logEvent(o6.lb0(), o6.fb0(), "click", Pair("a", 1), Pair("b", "x"))
        o6.ss.a.submit {}.get()
        assertTrue(o6.js.c)
        // Only the second event is logged under AdEvent, as the name followed by key=value pairs
        // separated by spaces.
        assertEquals(listOf("click a=1 b=x"), ShadowLog.getLogsForTag("AdEvent").map { it.msg })
    }

    @Test fun requestTypes() = with(ParcelUtils) {
        // null and empty map to unspecified, 0 and 8 map to their digit, and 9 is returned
        // unchanged.
        assertEquals(listOf("unspecified", "unspecified", "0", "8", "requester_type_9"),
            listOf(null, "", "requester_type_0", "requester_type_8", "requester_type_9").map { mapRequesterType(it) })
        val ad = n5.e3_2()
        // No extras bundle gives unspecified, an empty bundle gives null, and a stored key is
        // returned as written.
        assertEquals("unspecified", getQueryInfoType(ad))
        ad.u = Bundle()
        assertNull(getQueryInfoType(ad))
        ad.u!!.putString("query_info_type", "requester_type_2")
        assertEquals("requester_type_2", getQueryInfoType(ad))
        val req = o6.rp0().apply { d = ad }
        val steps = listOf({}, { ad.K = n5.n0_2() }, { ad.P = Any() }, { ad.K = null }, { req.q = true })
        // Each step changes the request before the check, so the order matters. Nothing set gives
        // 1, K gives 3, K and P give 5, P alone gives 4, and q true gives 2.
        assertEquals(listOf(1, 3, 5, 4, 2), steps.map { it(); getRequestType(req) })
    }

    @Test fun googleSignedCaller() = with(ParcelUtils) {
        val release = Signature(byteArrayOf(1, 2))
        val test = Signature(byteArrayOf(3, 4))
        val gms = "com.google.android.gms"
        val info = PackageInfo().apply {
            packageName = gms
            applicationInfo = ApplicationInfo().apply { packageName = gms; uid = 4321 }
            signatures = arrayOf(release)
        }
        shadowOf(ctx.packageManager).installPackage(info)
        // The package is installed, but its signature is not yet in c6.k_2.a, so uid 4321 is
        // rejected.
        assertFalse(isGoogleSignedPackage(ctx, 4321))
        c6.k_2.a.add(release)
        assertTrue(isGoogleSignedPackage(ctx, 4321))
        // uid 99 has no installed package.
        assertFalse(isGoogleSignedPackage(ctx, 99))
        // A null package name gives false even for the accepted uid.
        assertFalse(checkAppOpPackage(ctx, 4321, null))
        info.signatures = arrayOf(test)
        shadowOf(ctx.packageManager).installPackage(info)
        c6.k_2.b.add(test)
        // On a user build, a signature that is only in c6.k_2.b is not accepted; the same
        // signature passes once the build type is userdebug.
        ShadowBuild.setType("user")
        ctx.applicationInfo.flags = ctx.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE // the app's own flag does not count
        assertFalse(isGoogleSignedPackage(ctx, 4321))
        ShadowBuild.setType("userdebug")
        assertTrue(isGoogleSignedPackage(ctx, 4321))
    }

    @Test fun stateFlow() = with(ParcelUtils) {
        // null is stored as zc.n_2.a, and any other value is kept as given.
        assertSame(zc.n_2.a, (createStateFlow(null) as af.l_2).a)
        assertEquals("v", (createStateFlow("v") as af.l_2).a)
        // The marker's toString is its name in angle brackets.
        assertEquals("<ON_CLOSE_HANDLER_INVOKED>", STATE_ON_CLOSE_HANDLER_INVOKED.toString())
    }

    @Test fun jsonTree() = with(ParcelUtils) {
        // Numbers come out as doubles and strings are escaped. A null key drops its entry, and a
        // null list item stays null.
        val map = mapOf("a" to listOf(1, "x\"", null, true), "b" to mapOf("c\\" to 2L, null to 3.5))
        assertEquals("""{"a":[1.0,"x\"",null,true],"b":{"c\\":2.0}}""", toJsonElement(map).toString())
        // A value under a null key is still checked: a plain Object fails even though that entry
        // would be dropped.
        fails("Invalid value type") { toJsonElement(mapOf(null to listOf(Any()))) }
        val call = g3_2(5, null, "add", listOf(g3_2(2, "s", null, null), g3_2(3, 1.5, null, null),
            g3_2(4, null, null, null), g3_2(2, null, null, null)))
        // Type 5 renders its name over its argument list. Type 2 renders a string, or an empty
        // string when null; type 3 renders a number and type 4 renders null.
        assertEquals("add[\"s\", 1.5, null, \"\"]", convertEntity(call).toString())
        assertSame(u6.n_2.o0, convertEntity(null))
        // Type 1 is not a handled type.
        fails("Unknown type found") { convertEntity(g3_2(1, null, null, null)) }
    }

    /**
     * Builds a pull parser over a c:Directory element and advances it to that start tag. The
     * default tail adds a non-Item element, then closes the directory.
     */
    private fun directory(items: String, end: String = "<c:Skip i:Mime='x' i:Semantic='y'/></c:Directory>") =
        XmlPullParserFactory.newInstance().newPullParser().apply { setInput(StringReader("<c:Directory>$items$end")); next() }

    @Test fun xmpDirectory() = with(ParcelUtils) {
        val parser = directory("<c:Item i:Mime='image/jpeg' i:Semantic='Primary' i:Padding='8'/>" +
            "<c:Item i:Mime='video/mp4' i:Semantic='MotionPhoto' i:Length='100'/>")
        val items = parseDirectory(parser, "c", "i")
        assertEquals("c:Directory", parser.name)
        // A missing Length or Padding reads as 0, and the non-Item element is left out.
        assertEquals(listOf("image/jpeg 0 8", "video/mp4 100 0"), items.map { "${it.a} ${it.b} ${it.c}" })
        for (item in listOf("<c:Item i:Semantic='Primary'/>", "<c:Item i:Mime='video/mp4'/>"))
            // An item that lacks Mime or Semantic makes the whole result o6.uy0.w.
            assertSame(o6.uy0.w, parseDirectory(directory(item), "c", "i"))
        val cut = directory("<c:Item i:Mime='video/mp4' i:Semantic='MotionPhoto'/>", "") // the data ends inside the directory
        // Input that ends inside the directory must also yield o6.uy0.w, within 9 seconds rather
        // than looping.
        assertSame(o6.uy0.w, CompletableFuture.supplyAsync { parseDirectory(cut, "c", "i") }.get(9, TimeUnit.SECONDS))
    }

    @Test fun componentOrder() = with(ParcelUtils) {
        // One component provides String and needs CharSequence, and another provides CharSequence;
        // together they resolve without error.
        val needsText = p8.b_2<String>(setOf(String::class.java), setOf(p8.o_2(CharSequence::class.java, false, 0)), true)
        val text = p8.b_2<CharSequence>(setOf(CharSequence::class.java), emptySet(), true)
        resolveComponents(listOf(needsText, text))
        val cyclic = p8.b_2<CharSequence>(setOf(CharSequence::class.java), setOf(p8.o_2(String::class.java, false, 0)), true)
        // When each component needs the other, the exception names both provided types.
        val msg = assertThrows(p8.l_2::class.java) { resolveComponents(listOf(needsText, cyclic)) }.message!!
        assertTrue(msg, msg.contains("<[interface java.lang.CharSequence]>") && msg.contains("<[class java.lang.String]>"))
        // Two components that both provide String fail with a duplicate-provider message.
        fails("Multiple components provide class java.lang.String.") { resolveComponents(listOf(needsText, needsText)) }
    }

    @Test fun dynamiteClassLoader() = with(ParcelUtils) {
        // The first call starts the GmsDynamite thread, and the second returns that same thread.
        val thread = findDynamiteThread()!!
        assertEquals("GmsDynamite", thread.name)
        assertSame(thread, findDynamiteThread())
        // Until the thread's context class loader is set this is null. After it is set, both the
        // getter and the property return it.
        assertNull(getDynamiteClassLoader())
        thread.contextClassLoader = javaClass.classLoader
        assertSame(javaClass.classLoader, getDynamiteClassLoader())
        assertSame(javaClass.classLoader, dynamiteClassLoader)
    }

    // size() claims n, the iterator yields the items.
    private fun lying(n: Int, vararg items: Any?) = object : AbstractCollection<Any?>() {
        // size reports n, while the iterator may yield more or fewer items.
        override val size = n
        override fun iterator() = items.iterator()
    }

    @Test fun collectionHelpers() = with(ParcelUtils) {
        val own = arrayOf<Any?>("x", "x", "x")
        // An array that is large enough is filled in place and returned. The slot after the last
        // item is set to null, and later slots keep their value.
        assertSame(own, toTypedArray(listOf(1), own))
        assertEquals(listOf(1, null, "x"), own.toList())
        @Suppress("UNCHECKED_CAST") val strings = arrayOfNulls<String>(1) as Array<Any?>
        // When the iterator yields more than size said, the result grows and keeps the String
        // component type.
        val grown = toTypedArray(lying(1, "a", "b", "c"), strings)
        assertEquals(listOf("a", "b", "c"), grown.toList())
        assertEquals(String::class.java, grown.javaClass.componentType)
        // When it yields fewer, the result is cut down to the items actually seen.
        assertEquals(listOf("a"), toTypedArray(lying(3, "a"), strings.copyOf(0)).toList())
        // toObjectArray follows the iterator too, whether size is too small or too large.
        assertEquals(listOf(1, 2, 3), toObjectArray(lying(2, 1, 2, 3)).toList())
        assertEquals(listOf(1), toObjectArray(lying(2, 1)).toList())
        // An empty collection gives the shared EMPTY_OBJECT_ARRAY.
        assertSame(EMPTY_OBJECT_ARRAY, toObjectArray(emptyList<Any>()))
        // The message names the index of the first null element.
        fails("at index 1") { requireNonNullElements(arrayOf<Any?>("a", null), 2) }
        assertTrue(objectsEqual(null, null) && objectsEqual("a", "a") && !objectsEqual("a", null))
        assertSame(EMPTY_FACTORY, getDefaultInstance())
    }

    @Test fun playWithDelaysSpansLongest() = with(ParcelUtils) {
        val set = AnimatorSet()
        // The first animator waits 100 then runs 200; the second runs 250 with no delay.
        val list = mutableListOf<Animator>(ValueAnimator.ofInt(0, 1).apply { startDelay = 100; duration = 200 },
            ValueAnimator.ofInt(0, 1).apply { duration = 250 })
        playWithDelays(set, list)
        // After the call, the first animator's duration is 300 (100+200), and the set holds three
        // animators for the two inputs.
        assertEquals(300L, list[0].duration)
        assertEquals(3, set.childAnimations.size)
    }

    @Test fun styleableArrays() = with(ParcelUtils) {
        val arrays = listOf(NAV_ACTION_ATTRS, NAV_ARGUMENT_ATTRS, NAV_DEEP_LINK_ATTRS,
            NAV_GRAPH_ATTRS, NAVIGATOR_ATTRS, PAGE_INDICATOR_VIEW_ATTRS, SLIDER_VIEW_ATTRS)
        // Each attribute array must be in ascending order, as Android styleable arrays are.
        for (ids in arrays) assertEquals(ids.sorted(), ids.toList())
        // Index 15 of the page indicator array is the piv_viewPager attribute.
        assertEquals("piv_viewPager", ctx.resources.getResourceEntryName(PAGE_INDICATOR_VIEW_ATTRS[15]))
        assertEquals(R.attr.sliderStartAutoCycle, SLIDER_VIEW_ATTRS[18])
    }
}
