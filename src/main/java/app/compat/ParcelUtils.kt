/*
 * Reads fields from a Parcel whose field headers pack a size into their upper 16 bits, and gathers
 * other static helpers: collection-to-array copies, conversion of values and entities into n_2
 * trees, a component dependency resolver that reports leftovers, an XML directory parser, and a
 * search for a class-loader thread under the main thread group. Parcel reads follow one order:
 * readObjectHeader gives the object's end offset, each field read calls readSize on its header and
 * then moves the position to the field's end, and checkNoOverread compares the final position with
 * that end. Shared mutable state sits in the companion: the cached loader and thread, guarded by
 * @Synchronized, and the WebView and callback that failWithMessage tears down and notifies.
 */
package app.compat

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.webkit.WebView

import callback.ResultCallback

import cf.t_2

import com.saver.video.downloader.webservices.ExtractionHandler

import java.io.IOException
import java.util.Arrays

import model.Event

import n5.e3_2
import n5.n0_2

import o6.by0
import o6.fb0
import o6.g11
import o6.js
import o6.lb0
import o6.oe_2
import o6.of_2
import o6.rp0
import o6.se_2
import o6.ss
import o6.tq0
import o6.uy0
import o6.v0_2
import o6.xa0
import o6.yx0

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import p5.e0_2

import p8.l_2

import u6.g3_2
import u6.n_2
import u6.q_2

import yc.d0_2
import yc.h1_2

/**
 * Subclasses get events, results, status codes, errors and a close notice through the five
 * abstract callbacks; the companion's helpers cannot call them, since they belong to an instance.
 */
abstract class ParcelUtils {
    abstract fun onEvent(name: i8.b_2, params: h1_2)

    abstract fun onResult(solution: Any?)

    abstract fun onClose()

    abstract fun onStatus(code: Int)

    abstract fun onError(error: String?, cause: Throwable?)

    companion object {
        // Shared marker objects, each built once from its label; the companion's own helpers do
        // not read them.
        val STATE_NONE: t_2 = t_2("NONE")
        val STATE_PENDING: t_2 = t_2("PENDING")
        val STATE_EMPTY: t_2 = t_2("EMPTY")
        val STATE_OFFER_SUCCESS: t_2 = t_2("OFFER_SUCCESS")
        val STATE_OFFER_FAILED: t_2 = t_2("OFFER_FAILED")
        val STATE_POLL_FAILED: t_2 = t_2("POLL_FAILED")
        val STATE_ON_CLOSE_HANDLER_INVOKED: t_2 = t_2("ON_CLOSE_HANDLER_INVOKED")

        // Cached result of getDynamiteClassLoader. @Volatile makes a value written under the
        // companion's lock visible to readers that skip the lock, and @JvmField exposes it as a
        // plain static field to Java callers.
        @Volatile
        @JvmField var dynamiteClassLoader: ClassLoader? = null

        // Thread found or started by findDynamiteThread; once set, getThreadContextClassLoader
        // skips the thread-group search.
        @Volatile
        var dynamiteThread: Thread? = null
        // When non-null, failWithMessage loads a blank page into this view and destroys it before
        // reporting the outcome.
        var certifyEnrollmentCallbacks: WebView? = null
        // failWithMessage casts this to ExtractionHandler, so it must hold one whenever that
        // method runs.
        var certifyOpenSessionCallbacks: ResultCallback? = null

        var NULL_FACTORY: e2.h_2 = e2.h_2(1, 2, 0)

        var ED25519_FACTORY: e2.h_2 = e2.h_2(3, 4, 1)

        var EC_FACTORY: e2.h_2 = e2.h_2(4, 5, 2)

        var RSA_FACTORY: e2.h_2 = e2.h_2(6, 7, 3)

        var DSA_FACTORY: e2.h_2 = e2.h_2(7, 8, 4)

        var DH_FACTORY: e2.h_2 = e2.h_2(8, 9, 5)

        var EDDSA_FACTORY: e2.h_2 = e2.h_2(11, 12, 6)

        // Attribute id arrays laid out like styleables: values from a styled-attributes lookup
        // come back in this order, so callers read them by position and reordering the entries
        // shifts every index after the change.
        val NAV_ACTION_ATTRS: IntArray = intArrayOf(android.R.attr.id,
            com.saver.video.downloader.R.attr.destination,
            com.saver.video.downloader.R.attr.enterAnim, com.saver.video.downloader.R.attr.exitAnim,
            com.saver.video.downloader.R.attr.launchSingleTop, com.saver.video.downloader.R.attr.popEnterAnim,
            com.saver.video.downloader.R.attr.popExitAnim, com.saver.video.downloader.R.attr.popUpTo,
            com.saver.video.downloader.R.attr.popUpToInclusive)

        val NAV_ARGUMENT_ATTRS: IntArray = intArrayOf(android.R.attr.name, android.R.attr.defaultValue,
            com.saver.video.downloader.R.attr.argType, com.saver.video.downloader.R.attr.nullable)

        val NAV_DEEP_LINK_ATTRS: IntArray = intArrayOf(android.R.attr.autoVerify,
            com.saver.video.downloader.R.attr.action,
            com.saver.video.downloader.R.attr.mimeType, com.saver.video.downloader.R.attr.uri)

        val NAV_GRAPH_ATTRS: IntArray = intArrayOf(com.saver.video.downloader.R.attr.startDestination)

        val NAVIGATOR_ATTRS: IntArray = intArrayOf(android.R.attr.label, android.R.attr.id)

        // Alternative attribute names, each in a Camera: and a GCamera: form; a reader would try
        // each name in turn.
        val MOTION_PHOTO_ATTRIBUTE_NAMES: Array<String> = arrayOf("Camera:MotionPhoto", "GCamera:MotionPhoto",
            "Camera:MicroVideo", "GCamera:MicroVideo")

        val MOTION_PHOTO_TIMESTAMP_ATTRIBUTE_NAMES: Array<String> = arrayOf(
            "Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs")

        val MICRO_VIDEO_OFFSET_ATTRIBUTE_NAMES: Array<String> = arrayOf("Camera:MicroVideoOffset",
            "GCamera:MicroVideoOffset")

        // The same instance getDefaultInstance hands out, so every caller shares it.
        val EMPTY_FACTORY: tq0 = tq0(7)

        val FALLBACK_FACTORY: tq0 = tq0(21)

        val POLICY_SEED: xa0 = xa0(7)

        val POLICY_B: xa0 = xa0(22)

        // Zero-length array that toObjectArray returns for every empty input; it has no slots to
        // write, so one instance can be shared.
        val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

        val PAGE_INDICATOR_VIEW_ATTRS: IntArray = intArrayOf(
            com.saver.video.downloader.R.attr.piv_animationDuration,
            com.saver.video.downloader.R.attr.piv_animationType,
            com.saver.video.downloader.R.attr.piv_autoVisibility,
            com.saver.video.downloader.R.attr.piv_count, com.saver.video.downloader.R.attr.piv_dynamicCount,
            com.saver.video.downloader.R.attr.piv_interactiveAnimation,
            com.saver.video.downloader.R.attr.piv_orientation, com.saver.video.downloader.R.attr.piv_padding,
            com.saver.video.downloader.R.attr.piv_radius, com.saver.video.downloader.R.attr.piv_rtl_mode,
            com.saver.video.downloader.R.attr.piv_scaleFactor, com.saver.video.downloader.R.attr.piv_select,
            com.saver.video.downloader.R.attr.piv_selectedColor,
            com.saver.video.downloader.R.attr.piv_strokeWidth,
            com.saver.video.downloader.R.attr.piv_unselectedColor,
            com.saver.video.downloader.R.attr.piv_viewPager)

        val SLIDER_VIEW_ATTRS: IntArray = intArrayOf(com.saver.video.downloader.R.attr.sliderAnimationDuration,
            com.saver.video.downloader.R.attr.sliderAutoCycleDirection,
            com.saver.video.downloader.R.attr.sliderAutoCycleEnabled,
            com.saver.video.downloader.R.attr.sliderIndicatorAnimationDuration,
            com.saver.video.downloader.R.attr.sliderIndicatorEnabled,
            com.saver.video.downloader.R.attr.sliderIndicatorGravity,
            com.saver.video.downloader.R.attr.sliderIndicatorMargin,
            com.saver.video.downloader.R.attr.sliderIndicatorMarginBottom,
            com.saver.video.downloader.R.attr.sliderIndicatorMarginLeft,
            com.saver.video.downloader.R.attr.sliderIndicatorMarginRight,
            com.saver.video.downloader.R.attr.sliderIndicatorMarginTop,
            com.saver.video.downloader.R.attr.sliderIndicatorOrientation,
            com.saver.video.downloader.R.attr.sliderIndicatorPadding,
            com.saver.video.downloader.R.attr.sliderIndicatorRadius,
            com.saver.video.downloader.R.attr.sliderIndicatorRtlMode,
            com.saver.video.downloader.R.attr.sliderIndicatorSelectedColor,
            com.saver.video.downloader.R.attr.sliderIndicatorUnselectedColor,
            com.saver.video.downloader.R.attr.sliderScrollTimeInSec,
            com.saver.video.downloader.R.attr.sliderStartAutoCycle)

        // Reads the header int that opens an object, gets its size through readSize, which may
        // consume one more int, and returns the absolute end offset that callers later pass to
        // checkNoOverread. Example: header 0x00204F45 read at position 0 leaves the position at 4,
        // its upper half gives size 32, and the end is 36.
        fun readObjectHeader(parcel: Parcel): Int {
            val readInt: Int = parcel.readInt()
            val readSize: Int = readSize(parcel, readInt)
            // Taken after readSize, so an extended size int, when present, is not counted as part
            // of the object body.
            val dataPosition: Int = parcel.dataPosition()
            // The low 16 bits of an object header carry the magic id 0x4f45
            if ((readInt and 0xffff) != 0x4f45) {
                throw g6.b_2("Expected object header. Got 0x" + Integer.toHexString(readInt), parcel)
            }
            // end is the end offset of the object, which later goes to checkNoOverread. The end <
            // dataPosition test catches int overflow from a huge extended size, and the upper
            // bound keeps the end inside the parcel.
            val end: Int = readSize + dataPosition
            if (end < dataPosition || end > parcel.dataSize()) {
                throw g6.b_2("Size read is invalid start=$dataPosition end=$end", parcel)
            }
            return end
        }

        // Skips a field without decoding it, using the header int the caller already read; with an
        // extended size, readSize first consumes the size int, and the jump starts after it.
        fun skipField(parcel: Parcel, i: Int) {
            val readSize: Int = readSize(parcel, i)
            parcel.setDataPosition(parcel.dataPosition() + readSize)
        }

        // Nullable reads share one pattern: size 0 means the field is absent and returns null with
        // the position just past the header; otherwise the value is read and the position is
        // forced to start plus size.
        fun readString(parcel: Parcel, i: Int): String? {
            val readSize: Int = readSize(parcel, i)
            val dataPosition: Int = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val readString: String? = parcel.readString()
            // Setting the position from the stored size, not from how far readString advanced,
            // keeps the next field header aligned even when the field holds more bytes than the
            // string used.
            parcel.setDataPosition(readSize + dataPosition)
            return readString
        }

        // Each element is built by creator through createTypedArrayList; a null return means the
        // field's size was 0, which is different from an empty list read from a present field.
        fun <T> readTypedArrayList(parcel: Parcel, i: Int, creator: Parcelable.Creator<T?>): ArrayList<T?>? {
            val readSize: Int = readSize(parcel, i)
            val dataPosition: Int = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val createTypedArrayList: ArrayList<T?>? = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(readSize + dataPosition)
            return createTypedArrayList
        }

        // Same absent-or-read rule as readString, with the whole array built by createStringArray.
        fun readStringArray(parcel: Parcel, i: Int): Array<String?>? {
            val readSize: Int = readSize(parcel, i)
            val dataPosition: Int = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val createStringArray: Array<String?>? = parcel.createStringArray()
            parcel.setDataPosition(readSize + dataPosition)
            return createStringArray
        }

        // Same rule as readStringArray, but returns an ArrayList built by createStringArrayList.
        fun readStringArrayList(parcel: Parcel, i: Int): ArrayList<String>? {
            val readSize: Int = readSize(parcel, i)
            val dataPosition: Int = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val createStringArrayList: ArrayList<String>? = parcel.createStringArrayList()
            parcel.setDataPosition(readSize + dataPosition)
            return createStringArrayList
        }

        // Array counterpart of readTypedArrayList: creator builds each element, and a size of 0
        // yields null.
        fun <T> readTypedArray(parcel: Parcel, i: Int, creator: Parcelable.Creator<T?>): Array<T?>? {
            val readSize: Int = readSize(parcel, i)
            val dataPosition: Int = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val createTypedArray: Array<T?>? = parcel.createTypedArray(creator)
            parcel.setDataPosition(readSize + dataPosition)
            return createTypedArray
        }

        // Same rule, with the int array built by createIntArray from the field's bytes.
        fun readIntArray(parcel: Parcel, i: Int): IntArray? {
            val readSize: Int = readSize(parcel, i)
            val dataPosition: Int = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val createIntArray: IntArray? = parcel.createIntArray()
            parcel.setDataPosition(readSize + dataPosition)
            return createIntArray
        }

        // Fixed-width reads require the header's size to equal the value's width, 8 bytes here,
        // and throw through validateSize otherwise; there is no null case.
        fun readLong(parcel: Parcel, i: Int): Long {
            validateSize(parcel, i, 8)
            return parcel.readLong()
        }

        // The creator reads straight from the current position, and afterward the position is
        // reset to the field's end whatever the creator consumed.
        fun <T : Parcelable?> readParcelable(parcel: Parcel, i: Int, creator: Parcelable.Creator<T?>): T? {
            val readSize: Int = readSize(parcel, i)
            val dataPosition: Int = parcel.dataPosition()

            if (readSize == 0) {
                return null
            }
            val createFromParcel: T? = creator.createFromParcel(parcel)
            parcel.setDataPosition(readSize + dataPosition)
            return createFromParcel
        }

        // Same pattern for a binder; a size of 0 gives null without calling readStrongBinder.
        fun readStrongBinder(parcel: Parcel, i: Int): IBinder? {
            val readSize: Int = readSize(parcel, i)
            val dataPosition: Int = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val readStrongBinder: IBinder? = parcel.readStrongBinder()
            parcel.setDataPosition(readSize + dataPosition)
            return readStrongBinder
        }

        // A float field must declare exactly 4 bytes.
        fun readFloat(parcel: Parcel, i: Int): Float {
            validateSize(parcel, i, 4)
            return parcel.readFloat()
        }

        // Stored as a 4-byte int; any nonzero value is true, so a stored 2 reads as true as well.
        fun readBoolean(parcel: Parcel, i: Int): Boolean {
            validateSize(parcel, i, 4)
            return (parcel.readInt() != 0)
        }

        // Same pattern for a Bundle read by readBundle.
        fun readBundle(parcel: Parcel, i: Int): Bundle? {
            val readSize: Int = readSize(parcel, i)
            val dataPosition: Int = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val readBundle: Bundle? = parcel.readBundle()
            parcel.setDataPosition(readSize + dataPosition)
            return readBundle
        }

        // Same pattern for a byte array built by createByteArray.
        fun readByteArray(parcel: Parcel, i: Int): ByteArray? {
            val readSize: Int = readSize(parcel, i)
            val dataPosition: Int = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val createByteArray: ByteArray? = parcel.createByteArray()
            parcel.setDataPosition(readSize + dataPosition)
            return createByteArray
        }

        // An int field must declare exactly 4 bytes, the same check readFloat and readBoolean
        // make.
        fun readInt(parcel: Parcel, i: Int): Int {
            validateSize(parcel, i, 4)
            return parcel.readInt()
        }

        // Tears down the enrollment WebView, then reports to certifyOpenSessionCallbacks: a null
        // or empty fallbackURL goes to onFailed, and a non-empty one becomes the only Event in a
        // list, with substitution "Normal", sent to onExtracted with false.
        fun failWithMessage(fallbackURL: String?) {
            val webView: WebView? = certifyEnrollmentCallbacks
            if (webView != null) {
                webView.loadUrl("about:blank")
                webView.destroy()
            }
            var status:MutableList<Event>
            if (fallbackURL == null || (fallbackURL.isEmpty())) {
                (certifyOpenSessionCallbacks as ExtractionHandler).onFailed()
            } else {
                status = mutableListOf<Event>()
                val e: Event = Event()
                e.name = fallbackURL
                e.substitution = "Normal"
                status.add(e)
                (certifyOpenSessionCallbacks as ExtractionHandler).onExtracted(status, false)
            }
        }
        // Reads the size from header i, consuming the extended int if present, and throws unless
        // it equals i2. Example: header 0x00080002 with i2 of 4 reads size 8 and throws "Expected
        // size 4 got 8 (0x8)".
        fun validateSize(parcel: Parcel, i: Int, i2: Int) {
            val readSize: Int = readSize(parcel, i)
            if (readSize != i2) {
                val hexStringSize: String? = Integer.toHexString(readSize)
                throw g6.b_2("Expected size " + i2 + " got " + readSize + " (0x" + hexStringSize + ")", parcel)
            }
        }

        // Acts only when of_2.a.n() yields true and the device's development settings flag is
        // nonzero; then, if js.c read under the js.b lock is false, it logs and passes the g11
        // from o5.g_2(app).b() to bg.a_2.x with a label.
        fun updateAdDebugLogging(app: Context?) {
            val supported: Boolean = of_2.a.n() as Boolean
            if (supported) {
                var i: Int
                try {
                    // app!! throws when app is null; the catch treats that like any failed
                    // settings read, logging it and returning without an update.
                    i = Settings.Global.getInt(app!!.contentResolver, "development_settings_enabled", 0)
                } catch (e:Exception) {
                    e0_2.k("Fail to determine debug setting.", e)
                    return
                }
                if (i != 0) {
                    // js.c is read while holding js.b, so a write made under that lock is seen;
                    // the lock is released before the update is passed on.
                    val updated: Boolean = synchronized(js.b) {
                        js.c
                    }
                    if (!updated) {
                        val update: g11 = o5.g_2(app).b()
                        e0_2.i("Updating ad debug logging enablement.")
                        bg.a_2.x(update, "AdDebugLogUpdater.updateEnablement")
                    }
                }
            }
        }

        // Example: header 0x00104F45 gives 16 without reading anything; header 0xFFFF4F45 has all
        // upper bits set, so the next int in the parcel is the size and the position moves 4
        // bytes.
        fun readSize(parcel: Parcel, i: Int): Int {
            // The size sits in the upper 16 bits unless they are all set, then it follows as an int
            return if ((i and -0x10000) != -0x10000) {
                // shr is arithmetic, so the mask drops the copied sign bits: 0x80004F45 shifts to
                // 0xFFFF8000 and masks to 32768.
                i shr 16 and 65535
            } else {
                parcel.readInt()
            }
        }

        // Copies the collection into typedArr when it fits, or else into a new array of the same
        // component type. The loop does not trust size: it grows the array by about half when the
        // iterator yields more elements and trims or marks the end when it yields fewer.
        fun toTypedArray(collection: Collection<*>, typedArr: Array<Any?>): Array<Any?> {
            val size:Int = collection.size

            if (size == 0) {
                if (typedArr.isNotEmpty()) {
                    typedArr[0] = null
                }
            } else {
                val it: Iterator<*> = collection.iterator()
                if (it.hasNext()) {
                    var result:Array<Any?>
                    // A long enough typedArr is filled in place; otherwise reflection makes an
                    // array of typedArr's component type, so the result keeps that runtime type.
                    if (size <= typedArr.size) {
                        result = typedArr
                    } else {
                        val newType = typedArr.javaClass.componentType
                        result = java.lang.reflect.Array.newInstance(newType, size) as Array<Any?>
                    }
                    var i = 0
                    while (true) {
                        val i2 = i + 1
                        result[i] = it.next()
                        if (i2 >= result.size) {
                            if (!it.hasNext()) {
                                return result
                            }
                            // New length is (i2 * 3 + 1) / 2, so 4 grows to 6 and 1 to 2. If that
                            // value is not above i2, the length is capped at 2147483645, and
                            // OutOfMemoryError is thrown once i2 has reached that cap.
                            var i3 = (i2 * 3 + 1) ushr 1
                            if (i3 <= i2) {
                                if (i2 >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                i3 = 2147483645
                            }
                            result = Arrays.copyOf(result, i3)
                        } else if (!it.hasNext()) {
                            if (result === typedArr) {
                                result[i2] = null
                                return typedArr
                            }
                            return Arrays.copyOf(result, i2)

                        }
                        i = i2
                    }
                } else {
                    if (typedArr.isNotEmpty()) {
                        typedArr[0] = null
                    }
                }
            }
            return typedArr
        }

        // Object array counterpart of toTypedArray: returns EMPTY_OBJECT_ARRAY when nothing is
        // iterated, otherwise a new array sized to the elements actually seen. Example: a
        // collection reporting size 2 that yields 3 elements fills 2 slots, grows to (2 * 3 + 1) /
        // 2 = 3, and returns all 3.
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size:Int = collection.size


            if (size == 0) {
                return EMPTY_OBJECT_ARRAY
            }
            val it: Iterator<*> = collection.iterator()
            if (!it.hasNext()) {
                return EMPTY_OBJECT_ARRAY
            }
            var objArr:Array<Any?> = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                val i2 = i + 1
                objArr[i] = it.next()
                if (i2 >= objArr.size) {
                    if (!it.hasNext()) {
                        return objArr
                    }
                    var i3 = (i2 * 3 + 1) ushr 1
                    if (i3 <= i2) {
                        if (i2 >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        i3 = 2147483645
                    }
                    objArr = Arrays.copyOf(objArr, i3)
                } else if (!it.hasNext()) {
                    return Arrays.copyOf(objArr, i2)
                }
                i = i2
            }

        }

        // Returns the shared EMPTY_FACTORY, not a new instance.
        fun getDefaultInstance(): tq0 {
            return EMPTY_FACTORY
        }

        // Returns value unchanged; the exception message carries index so a caller checking an
        // array learns which slot was null.
        fun requireNonNull(value: Any?, index: Int): Any {
            if (value == null) {
                throw NullPointerException("at index $index")
            }
            return value
        }

        // Checks only the first size slots, so nulls at or after size pass; a size larger than
        // values.size throws ArrayIndexOutOfBoundsException. The same array is returned.
        fun requireNonNullElements(values: Array<Any?>, size: Int): Array<Any?> {
            for (i in 0 until size) {
                requireNonNull(values[i], i)

            }
            return values
        }

        // Identity is checked first, so two nulls are equal; a null first with a non-null second
        // is false without calling equals.
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            return first === second || (first != null && first == second)
        }

        // Asks AppOpsManager.checkPackage whether packageName belongs to callingUid; that call
        // throws SecurityException when it does not, which becomes false. A null packageName
        // returns false before any check, and a missing service throws NullPointerException out to
        // the caller.
        fun checkAppOpPackage(context: Context, callingUid: Int, packageName: String?): Boolean {
            val wrapper: l6.b_2 = l6.c_2.a(context)
            var result = false
            try {
                val appOps: AppOpsManager? = wrapper.a.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
                if (appOps == null) {
                    throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
                }
                appOps.checkPackage(callingUid, packageName ?: return false)
                result = true
            } catch (e: SecurityException) {
                // The package does not belong to the uid
            }
            return result
        }

        // True only when uid owns com.google.android.gms and that package's signatures pass
        // c6.k_2.g with false, or pass it with true while c6.j_2.b accepts the verifier's n field.
        // A package the package manager cannot find gives false, logging only when the UidVerifier
        // tag is loggable at debug level.
        fun isGoogleSignedPackage(context: Context, uid: Int): Boolean {
            val ownsPackage: Boolean = checkAppOpPackage(context, uid, "com.google.android.gms")
            var verified = false
            if (!ownsPackage) {
                return false
            }
            val packageManager: PackageManager = context.packageManager
            val packageInfo: PackageInfo? = try {
                // The signature check needs the signatures in the returned PackageInfo.
                packageManager.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES)
            } catch (e: PackageManager.NameNotFoundException) {
                if (Log.isLoggable("UidVerifier", Log.DEBUG)) {
                    Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false")
                }
                return false
            }
            // The verifier is built before the signature checks, but its n field is read only on
            // the second branch.
            val verifier: c6.k_2 = c6.k_2.c(context)
            if (packageInfo != null) {
                if (!c6.k_2.g(packageInfo, false)) {
                    if (!c6.k_2.g(packageInfo, true)) {
                        return verified
                    }
                    if (!c6.j_2.b(verifier.n)) {
                        Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
                        return verified
                    }
                }
                // Reached when the first check passes, or when the second passes and c6.j_2.b
                // accepts; a null packageInfo leaves false.
                verified = true
            }
            return verified
        }

        // Does nothing unless the value read for se_2.Y5 through n5.q_2.d.c.a is true, and the
        // cast throws if that value is not a Boolean; otherwise lb, fb, key and params go into a
        // k.g_2 that is handed to ss.a.execute.
        fun logEvent(lb:lb0, fb:fb0, key: String?, vararg params:Pair<*,*>) {
            val monitorTo: oe_2 = se_2.Y5
            val monitorValue: Boolean = n5.q_2.d.c.a(monitorTo) as Boolean
            if (!monitorValue) {
                return
            }

            ss.a.execute(k.g_2(lb, fb, key, params, 6, null))
        }

        // Puts a 0-to-0 ValueAnimator at index 0, lasting as long as the largest start delay plus
        // duration among the animations, then plays them all together. Example: delays 100 and 0
        // with durations 200 and 250 give 300 and 250, so the spacer lasts 300 ms. The caller's
        // list is changed.
        fun playWithDelays(set:AnimatorSet, animations:MutableList<Animator>) {
            var maxDuration = 0L
            val count:Int = animations.size
            for (i in 0 until count) {
                val anim:Animator = animations[i]
                val delay:Long = anim.startDelay
                val duration:Long = anim.duration
                maxDuration = Math.max(maxDuration, (delay + duration))
            }
            val spacer:ValueAnimator = ValueAnimator.ofInt(0, 0)
            spacer.duration = maxDuration
            animations.add(0, spacer)
            set.playTogether(animations)
        }

        // Null or empty input gives "unspecified"; requester_type_0 through requester_type_8 map
        // to their digit, and any other string is returned unchanged.
        fun mapRequesterType(queryInfoType: String?): String? {
            if (TextUtils.isEmpty(queryInfoType)) {
                return "unspecified"
            } else {
                return when (queryInfoType) {
                    "requester_type_0" -> "0"
                    "requester_type_1" -> "1"
                    "requester_type_2" -> "2"
                    "requester_type_3" -> "3"
                    "requester_type_4" -> "4"
                    "requester_type_5" -> "5"
                    "requester_type_6" -> "6"
                    "requester_type_7" -> "7"
                    "requester_type_8" -> "8"
                    else -> queryInfoType
                }
            }
        }

        // Only a missing extras Bundle gives "unspecified"; a Bundle without query_info_type
        // returns null, which mapRequesterType also turns into "unspecified".
        fun getQueryInfoType(adRequest:e3_2): String? {
            val extras:Bundle? = adRequest.u
            if (extras == null) {
                return "unspecified"
            }
            return extras.getString("query_info_type")
        }

        // 2 when request.q is set, whatever else the request holds; otherwise the code depends on
        // which of K and P on request.d are non-null: neither gives 1, both 5, only K 3, and only
        // P 4.
        fun getRequestType(request: rp0): Int {
            if (request.q) {
                return 2
            }
            val adRequest: e3_2 = request.d
            val searchParams: n0_2? = adRequest.K
            if (searchParams == null && adRequest.P == null) {
                return 1
            }
            if (searchParams != null && adRequest.P != null) {
                return 5
            }
            if (searchParams != null) {
                return 3
            }
            return 4
        }

        // A null value is replaced by zc.n_2.a before it is passed to af.l_2.
        fun createStateFlow(value: Any?): af.i_2 {
            return af.l_2(value ?: zc.n_2.a)
        }

        // Maps a g3_2 tree to an n_2 tree by A() minus one, so A() of 5 selects case 4 and A() of
        // 1 reaches the else branch and throws. Case 1 falls back to n_2.v0 when z() is false,
        // while cases 2 and 3 pass null when their check is false. A null entity gives n_2.o0.
        fun convertEntity(entity: g3_2?): n_2 {
            if (entity == null) {
                return n_2.o0
            }
            when (entity.A() - 1) {
                1 -> {
                    return if (entity.z()) {
                        q_2(entity.u())
                    } else {
                        n_2.v0
                    }
                }
                2 -> {
                    return if (entity.y()) {
                        u6.g_2(entity.r())
                    } else {
                        u6.g_2(null)
                    }
                }
                3 -> {
                    return if (entity.x()) {
                        u6.e_2(entity.w())
                    } else {
                        u6.e_2(null)
                    }
                }
                4 -> {
                    val children: List<g3_2> = entity.v()
                    val list: ArrayList<n_2> = arrayListOf()
                    // Children are converted recursively, so the call depth grows with the depth
                    // of the entity tree, and an unknown type anywhere in it throws for the whole
                    // tree.
                    for (child in children)
                        list.add(convertEntity(child))
                    val kind:String? = entity.t()
                    return u6.o_2(kind, list)
                }
                else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
            }
        }

        // Unlike validateSize, takes a size the caller already has and reads nothing; the parcel
        // is used only for the exception.
        fun enforceSize(parcel: Parcel, i: Int, i2: Int) {
            if (i != i2) {
                val hexStringSize: String? = Integer.toHexString(i)
                throw g6.b_2("Expected size " + i2 + " got " + i + " (0x" + hexStringSize + ")", parcel)
            }
        }

        @Throws(IOException::class, XmlPullParserException::class)
        fun parseDirectory(parser: XmlPullParser, containerPrefix: String, itemPrefix: String): by0 {
            val builder = yx0()
            do {
                val itemTag: String = containerPrefix + ":Item"
                parser.next()
                // A document that ends inside the directory gives no items, as missing values do.
                if (parser.eventType == XmlPullParser.END_DOCUMENT) {
                    return uy0.w
                }
                if (d0_2.B0(parser, itemTag)) {
                    val mimeAttribute: String = itemPrefix + ":Mime"
                    val semanticAttribute: String = itemPrefix + ":Semantic"
                    val lengthAttribute: String = itemPrefix + ":Length"
                    val paddingAttribute: String = itemPrefix + ":Padding"
                    val mime: String? = d0_2.K(parser, mimeAttribute)
                    val semantic: String? = d0_2.K(parser, semanticAttribute)
                    val length: String? = d0_2.K(parser, lengthAttribute)
                    val padding: String? = d0_2.K(parser, paddingAttribute)
                    if (mime == null || semantic == null) {
                        return uy0.w
                    }
                    // Missing Length or Padding defaults to 0, but present text must parse as a
                    // decimal long: "12a" throws NumberFormatException out of this method.
                    val item = v0_2(mime, if (length != null) length.toLong() else 0L,
                        if (padding != null) padding.toLong() else 0L)
                    builder.a(item)
                }
            } while (!d0_2.r0(parser, containerPrefix + ":Directory"))
            return builder.e()
        }

        // null becomes n_2.p0, strings q_2, booleans u6.e_2, and Long, Int and Double all u6.g_2
        // holding a Double; maps and lists convert recursively, and other types, such as Float or
        // arrays, throw. A Long above 2^53 is rounded, for example 9007199254740993 becomes
        // 9007199254740992.0.
        fun toJsonElement(obj: Any?): n_2 {
            return when (obj) {
                null -> n_2.p0
                is String -> q_2(obj)
                is Long -> u6.g_2(obj.toDouble())
                is Int -> u6.g_2(obj.toDouble())
                is Boolean -> u6.e_2(obj)
                is Double -> u6.g_2(obj)
                is Map<*, *> -> {
                    val jsonMap = u6.k_2()
                    for (key in obj.keys) {
                        // The value is converted before the key is checked, so a null key's value
                        // is still converted and can still throw before it is dropped; keys that
                        // are not Strings are stored under toString().
                        val value: n_2 = toJsonElement(obj[key])
                        if (key != null) {
                            jsonMap.a(key as? String ?: key.toString(), value)
                        }
                    }
                    jsonMap
                }
                is List<*> -> {
                    val jsonArray = u6.d_2()
                    for (item in obj) {
                        // Each element is converted in list order and placed at the index that
                        // jsonArray.o() returns at that moment.
                        jsonArray.x(jsonArray.o(), toJsonElement(item))
                    }
                    jsonArray
                }
                else -> throw IllegalArgumentException("Invalid value type")
            }
        }
        // Links component nodes, then repeatedly takes a node for which a() holds, counts it, and,
        // for each node in its b set, removes it from that node's c set, adding any node that now
        // satisfies a(). If the count differs from list.size, every node still failing a() with a
        // non-empty b goes into the thrown l_2.
        fun resolveComponents(list: List<p8.b_2<*>>) {
            val dependenciesMap: HashMap<p8.j_2, HashSet<p8.i_2>> =
                HashMap<p8.j_2, HashSet<p8.i_2>>(list.size)
            for (entry in list) {
                // One node per component, shared by every key the component provides, so a
                // component is counted once however many keys it has.
                val componentNode: p8.i_2 = p8.i_2(entry)
                for (serviceDep in entry.b) {
                    val primary: Boolean = !entry.d()
                    val key: p8.j_2 = p8.j_2(serviceDep, primary)
                    if (!dependenciesMap.containsKey(key)) {
                        dependenciesMap[key] = HashSet<p8.i_2>()
                    }
                    val components: HashSet<p8.i_2> = dependenciesMap[key]!!
                    // A second provider for a key throws only when primary is false, that is when
                    // entry.d() is true; with primary true, several components can share a key.
                    if (components.isNotEmpty() && !primary) {
                        throw IllegalArgumentException(
                            String.format("Multiple components provide %s.", serviceDep)
                        )
                    }
                    components.add(componentNode)
                }
            }
            for (components in dependenciesMap.values) {
                for (componentNode in components) {
                    for (dep in componentNode.a.c) {
                        // Dependencies with a nonzero c add no edge, nor do dependencies whose key
                        // has no provider in the map.
                        if (dep.c != 0) {
                            continue
                        }
                        val dependencies: HashSet<p8.i_2> = dependenciesMap[p8.j_2(dep.a, dep.b())] ?: continue
                        for (serviceDependency in dependencies) {
                            // Edges are stored in both directions: the provider goes into this
                            // node's b set and this node into the provider's c set, which the loop
                            // below reads.
                            componentNode.b.add(serviceDependency)
                            serviceDependency.c.add(componentNode)
                        }
                    }
                }
            }
            val allNodes: HashSet<p8.i_2> = HashSet<p8.i_2>()
            for (nodes in dependenciesMap.values) {
                allNodes.addAll(nodes)
            }
            val readyNodes: HashSet<p8.i_2> = HashSet<p8.i_2>()
            for (node in allNodes) {
                if (node.a()) {
                    readyNodes.add(node)
                }
            }
            var processed = 0
            while (readyNodes.isNotEmpty()) {
                val node: p8.i_2 = readyNodes.iterator().next()
                readyNodes.remove(node)
                ++processed
                for (component in node.b) {
                    component.c.remove(node)
                    if (component.a()) {
                        readyNodes.add(component)
                    }
                }
            }
            // Reaching list.size means every component was taken from the ready set.
            if (processed == list.size) {
                return
            }
            val cycle: MutableList<p8.b_2<*>> = ArrayList<p8.b_2<*>>()
            for (node in allNodes) {
                if (!node.a() && node.b.isNotEmpty()) {
                    cycle.add(node.a)
                }
            }
            throw l_2(cycle)
        }

        // Pass the end offset from readObjectHeader after reading all fields; a position before or
        // after that end throws, so unread trailing bytes fail as well as overreads.
        fun checkNoOverread(parcel: Parcel, i: Int) {
            if (parcel.dataPosition() != i) {
                throw g6.b_2("Overread allowed size end=$i", parcel)
            }
        }

        // Caches the loader from getThreadContextClassLoader; a null result is not stored, so the
        // next call tries again. @Synchronized locks the companion object, which the next two
        // helpers also lock, so their nested calls reenter the same lock.
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            if (dynamiteClassLoader == null) {
                dynamiteClassLoader = getThreadContextClassLoader()
            }
            return dynamiteClassLoader
        }

        @Synchronized
        fun getThreadContextClassLoader(): ClassLoader? {
            var loader: ClassLoader? = null
            if (dynamiteThread == null) {
                dynamiteThread = findDynamiteThread()
                if (dynamiteThread == null) {
                    return null
                }
            }
            // The thread's own monitor is held while its context class loader is read.
            val thread: Thread = dynamiteThread!!
            synchronized(thread) {
                try {
                    loader = thread.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                }
            }
            return loader
        }

        @Synchronized
        fun findDynamiteThread(): Thread? {
            // With no thread group on the main thread there is nowhere to search, so null is
            // returned and nothing is cached.
            val mainGroup: ThreadGroup = Looper.getMainLooper().thread.threadGroup ?: return null
            var thread: Thread? = null
            // Reuse the loader thread if it is already running, otherwise start one
            synchronized(Void::class.java) {
                try {
                    val groupCount: Int = mainGroup.activeGroupCount()
                    val groups = arrayOfNulls<ThreadGroup>(groupCount)
                    mainGroup.enumerate(groups)
                    var group: ThreadGroup? = null
                    for (candidate in groups) {
                        if ("dynamiteLoader" == candidate!!.name) {
                            group = candidate
                            break
                        }
                    }
                    if (group == null) {
                        // When no group named dynamiteLoader exists, a new one is created under
                        // the main thread's group.
                        group = ThreadGroup(mainGroup, "dynamiteLoader")
                    }
                    val threadCount: Int = group.activeCount()
                    val threads = arrayOfNulls<Thread>(threadCount)
                    group.enumerate(threads)
                    for (candidate in threads) {
                        if ("GmsDynamite" == candidate!!.name) {
                            thread = candidate
                            break
                        }
                    }
                    if (thread == null) {
                        // The new thread starts with its context class loader set to null, so
                        // getThreadContextClassLoader reads null from it at first.
                        val created: Thread = DynamiteLoaderThread(group)
                        thread = created
                        created.contextClassLoader = null
                        created.start()
                    }
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                }
            }
            return thread
        }
    }
}
