package app.notification

import accessibility.ViewCommand
import android.app.ActivityOptions
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import bytes.ByteArrays
import cache.CacheKeyUpdater
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.maps.zza
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.internal.wallet.zzy
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import config.ConfigBuilder
import coordinator.ChildLayoutParams
import crypto.EngineFactory
import crypto.EngineProvider
import encoding.TextEncoding
import errors.WrappedRemoteException
import fragments.FragmentCallback
import fragments.ScreenFragment
import functions.InitializerBlock
import gradients.Gradient
import heatmap.HeatmapBuilder
import heatmap.HeatmapDefaults
import io.flutter.plugin.editing.a_2
import json.JsonValues
import layout.BoundsCallback
import layout.ItemLayoutParams
import layout.LayoutManager
import mapsinternal.MapDelegateProxy
import mapsmodel.MapRegion
import math.OverflowException
import model.ConfirmParams
import model.ContactDetails
import model.CreateParams
import model.DetailedConfirmParams
import model.IntentResult
import model.PaymentSecret
import model.SavedConfirmParams
import model.SelectedItem
import model.SetupSecret
import numbers.IntEncoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parser.JsonModelParser
import profile.InstallCallback
import repository.IntentRepository
import request.RequestOptions
import rpc.Headers
import security.KeyDerivationException
import selection.SelectionListener
import session.SessionData
import sinks.HeatmapOptionsSink
import source.ConfirmSource
import source.DetailedSource
import source.NewSource
import source.SavedSource
import tracing.Tracing
import transport.ClientStream
import transport.StreamState
import viewcompat.InsetsListener
import viewcompat.WindowInsetsWrapper
import viewmodel.SelectionViewModel
import widget.ItemCallback
import widget.ListCallback
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.MissingFormatArgumentException
import java.util.Objects
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

/**
 * Holds one untyped value whose meaning depends on how the holder was built. Each interface method
 * casts value to the type it needs, so calling a method on a holder built for a different purpose
 * fails with a ClassCastException.
 */
class TypedHolder : CacheKeyUpdater<Long>, JsonModelParser<SessionData>, HeatmapOptionsSink, FragmentCallback,
    RemoteCall<zzy, TaskCompletionSource<Any?>>, SelectionListener, InstallCallback, EngineFactory, BoundsCallback, InsetsListener,
    ViewCommand, a_2, ListCallback, ItemCallback {
    /**
     * Only the Byte constructor, onApplyWindowInsets (21 against any other) and toString (6)
     * branch on kind. Elsewhere, the method that is called decides how value is read.
     */
    val kind: Int

    /**
     * Mutable and shared by every method. Its runtime type must match the methods used on this
     * holder, such as a Bundle for the notification getters or a HeatmapBuilder for the heatmap
     * setters.
     */
    var value: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(builder: ConfigBuilder) {
        kind = 19
        // The builder's values are copied into a new HashMap before being wrapped as unmodifiable,
        // so later changes to the builder do not show through this holder.
        value = Collections.unmodifiableMap(HashMap(builder.values))
    }

    constructor(kind: Int, byte: Byte) {
        this.kind = kind
        // The held value depends on the kind: a frame buffer, a heatmap builder with defaults,
        // a provider holder or an initializer map.
        value = when (kind) {
            // Eight bytes hold exactly one Long, which update() writes into this buffer for each
            // frame.
            2 -> ByteBuffer.allocate(8)
            8 -> {
                // Starting values that the setters below may replace. Radius 20 lies inside
                // setRadius's 10..50 range, and opacity 0.7 lies inside setOpacity's [0, 1] range.
                val builder = HeatmapBuilder()
                builder.radius = 20
                builder.gradient = HeatmapDefaults.GRADIENT
                builder.opacity = 0.7
                builder.maxIntensity = 0.0
                builder
            }
            // A nested holder with kind 0 and a null value. deriveKey reads its value as an
            // optional security Provider, so leaving it null makes deriveKey fall back to the
            // default provider lookup.
            17 -> TypedHolder(0)
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    constructor(bundle: Bundle?) {
        kind = 12
        // The bundle is copied, so the getters read a snapshot rather than the caller's live
        // bundle. A null argument throws NullPointerException with the message data.
        value = Bundle((bundle ?: throw NullPointerException("data")))
    }

    constructor(kind: Int) {
        this.kind = kind
        // The caller must assign value before calling any method that casts it.
        value = null
    }

    /**
     * A null or empty string gives null without logging. Only a non-numeric string logs a warning,
     * naming the key shortened by stripNotificationPrefix. Example: gcm.n.count mapped to abc logs
     * "Couldn't parse value of count(abc) into an int" and returns null.
     */
    fun getIntegerValue(key: String): Int? {
        return getStringValue(key).takeIf {
            it.isNullOrEmpty().not()
        }?.run {
            try {
                Integer.parseInt(this)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + this + ") into an int"
                )
                null
            }
        }
    }

    /**
     * Same null and empty handling as getIntegerValue. Text that is not a valid JSON array is
     * logged and gives null, so callers use their default instead of failing.
     */
    fun getJsonArrayValue(key: String): JSONArray? {
        return getStringValue(key).takeIf {
            it.isNullOrEmpty().not()
        }?.run {
            try {
                JSONArray(this)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + this + ", falling back to default"
                )
                null
            }
        }
    }

    /**
     * Returns three ints: the color parsed from the first entry, then the second and third entries
     * read with optInt, which yields 0 for non-numeric entries. Example: ["#FF0000", 100, 200]
     * gives [-65536, 100, 200]. A length other than 3 or an unparseable color is logged and gives
     * null rather than throwing.
     */
    fun getLightSettings(): IntArray? {
        val jsonArrayValue = getJsonArrayValue("gcm.n.light_settings")
        return if (jsonArrayValue == null) {
            null
        } else {
            val lightSettings = IntArray(3)
            try {
                if (jsonArrayValue.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                } else {
                    // Color.parseColor throws IllegalArgumentException for unknown color text,
                    // which the second catch below turns into a logged null.
                    val color = Color.parseColor(jsonArrayValue.optString(0))
                    if (color == Color.BLACK) {
                        throw IllegalArgumentException("Transparent color is invalid")
                    } else {
                        lightSettings[0] = color
                        lightSettings[1] = jsonArrayValue.optInt(1)
                        lightSettings[2] = jsonArrayValue.optInt(2)
                        lightSettings
                    }
                }
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: " + jsonArrayValue + ". Skipping setting LightSettings"
                )
                null
            } catch (exception: IllegalArgumentException) {
                Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: " + jsonArrayValue + ". " + exception.message + ". Skipping setting LightSettings"
                )
                null
            }
        }
    }

    /**
     * Reads key + "_loc_args" as a JSON array and converts each element to a string with
     * optString, so the number 5 becomes "5". getLocalizedString passes the result as format
     * arguments.
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        val jsonArrayValue = getJsonArrayValue(
            key.plus("_loc_args")
        )
        return if (jsonArrayValue == null) {
            null
        } else {
            val stringArray = arrayOfNulls<String>(jsonArrayValue.length())
            var index = 0
            val size = stringArray.size
            while (index < size) {
                stringArray[index] = jsonArrayValue.optString(index)
                index++
            }
            stringArray
        }
    }

    /**
     * Returns the resource name stored under key + "_loc_key". Because it goes through
     * getStringValue, the same gcm.notification. fallback applies.
     */
    fun getLocKey(key: String): String? {
        return getStringValue(key.plus("_loc_key"))
    }

    /**
     * Same null, empty and parse-failure handling as getIntegerValue, but parses a Long. Example:
     * "1700" gives 1700, while "soon" is logged and gives null.
     */
    fun getEventTime(): Long? {
        val eventTimeString = getStringValue("gcm.n.event_time")
        return if (eventTimeString.isNullOrEmpty()) {
            null
        } else {
            try {
                eventTimeString.toLong()
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams", "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") +
                            "(" + eventTimeString + ") into a long"
                )
                null
            }
        }
    }

    /**
     * Resolution order: a non-empty literal value under key wins. Otherwise the _loc_key entry
     * names a string resource in pkg, which is formatted with the _loc_args array when one exists.
     * A missing loc key, an unknown resource, or too few format arguments each yield null, so the
     * caller can apply its own default.
     */
    fun getLocalizedString(
        resources: Resources,
        pkg: String,
        key: String
    ): String? {
        val stringValue = getStringValue(key)
        return if (stringValue.isNullOrEmpty().not()) {
            stringValue
        } else {
            val locKey = getLocKey(key)
            if (locKey.isNullOrEmpty()) {
                null
            } else {
                // getIdentifier returns 0 when no resource of that name and type exists in pkg;
                // that 0 is the not-found signal checked next.
                val resId = resources.getIdentifier(locKey, "string", pkg)
                if (resId == 0) {
                    Log.w(
                        "NotificationParams", stripNotificationPrefix(key.plus("_loc_key")) + " resource not found: " + key +
                                " Default value will be used."
                    )
                    null
                } else {
                    val args = getLocArgs(key)
                    if (args == null) {
                        resources.getString(resId)
                    } else {
                        try {
                            // The spread operator passes the array as varargs. A format needing
                            // more arguments than the array holds throws
                            // MissingFormatArgumentException, caught below.
                            resources.getString(resId, *args)
                        } catch (e: MissingFormatArgumentException) {
                            Log.w(
                                "NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) +
                                        ": " + Arrays.toString(args) + " Default value will be used.",
                                e
                            )
                            null
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up key in the held Bundle. When a gcm.n. key is absent, it retries with the
     * gcm.notification. prefix, but only if that long form exists. Example: a bundle holding only
     * gcm.notification.title resolves gcm.n.title to that entry. If neither exists, getString on
     * the original key returns null. A null value makes the !! below throw.
     */
    fun getStringValue(key: String): String? {
        val bundle = value as Bundle?
        var lookupKey = key
        if (bundle!!.containsKey(key).not() && key.startsWith("gcm.n.")) {
            val notificationKey = key.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(notificationKey)) {
                lookupKey = notificationKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Requires at least two entries, and each is read with optLong, which turns non-numeric
     * entries into 0. Example: [0, 100, 50] returns [0, 100, 50], while [200] or [] is logged and
     * gives null.
     */
    fun getVibrateTimings(): LongArray? {
        val jsonArrayValue = getJsonArrayValue("gcm.n.vibrate_timings")
        return if (jsonArrayValue == null) {
            null
        } else {
            try {
                if (jsonArrayValue.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                } else {
                    val timings = LongArray(jsonArrayValue.length())
                    for (index in timings.indices) {
                        timings[index] = jsonArrayValue.optLong(index)
                    }
                    timings
                }
            } catch (exception: JSONException) {
                Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: " + jsonArrayValue + ". Skipping setting vibrateTimings."
                )
                null
            } catch (exception: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: " + jsonArrayValue + ". Skipping setting vibrateTimings."
                )
                null
            }
        }
    }

    fun getParcelableResult(): MapRegion {
        try {
            // value must be a MapDelegateProxy. The MapRegion is read from the parcel the proxy
            // call returns, and that parcel is recycled before the region is returned.
            val proxy: zza = value as MapDelegateProxy
            val parcel = proxy.zzJ(3, proxy.zza())
            val region = zzc.zza(parcel, MapRegion.CREATOR) as MapRegion
            parcel.recycle()
            return region
        } catch (e: RemoteException) {
            // Remote failures surface as WrappedRemoteException rather than as a checked
            // RemoteException.
            throw WrappedRemoteException(e, 0)
        }
    }

    /**
     * Works on a copy: keys starting with google.c.a. and the key from are kept, every other key
     * is removed from the copy, and the held bundle stays unchanged. Iterating the original's
     * keySet while removing from the copy avoids changing the set being iterated.
     */
    fun stripNonAnalyticsExtras(): Bundle {
        val bundle = value as Bundle?
        val stripped = Bundle(bundle)
        for (it in bundle!!.keySet()) {
            if (it.startsWith("google.c.a.") || it == "from") {
            } else {
                stripped.remove(it)
            }
        }
        return stripped
    }

    /**
     * Returns SessionData only when JsonValues.optString yields non-null for guid, muid and sid.
     * Otherwise it returns null before value is touched. value must be a function returning a
     * Number, whose Long form becomes the timestamp.
     */
    override fun parse(json: JSONObject): SessionData? {
        val guid = JsonValues.optString("guid", json)
        if (guid != null) {
            val muid = JsonValues.optString("muid", json)
            if (muid != null) {
                val sid = JsonValues.optString("sid", json)
                if (sid != null) {
                    @Suppress("UNCHECKED_CAST")
                    val timestamp = ((value as () -> Any?).invoke() as Number).toLong()
                    return SessionData(timestamp, guid, muid, sid)
                }
            }
        }
        return null
    }

    fun removeChildAt(index: Int) {
        val recyclerView = value as RecyclerView
        // The detach dispatch and clearAnimation run while the child is still in the RecyclerView.
        // If getChildAt returns null, they are skipped, but removeViewAt still runs.
        val view = recyclerView.getChildAt(index)
        if (view != null) {
            recyclerView.dispatchChildDetached(view)
            view.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    fun writeHeaders(headers: Headers, payload: ByteArray?) {
        Tracing.startTask()
        try {
            // The path is "/" plus the method's full name; for example, full name svc/Call gives
            // /svc/Call.
            var path = "/" + ((value as ClientStream).method.fullName as String)
            // With a payload, the stream is switched to GET, and the payload is appended as a
            // query string encoded with TextEncoding.BASE64.
            if (payload != null) {
                (value as ClientStream).useGet = true
                path = path + "?" + TextEncoding.BASE64.encode(payload)
            }
            // streamReady runs under the stream state's lock, so it cannot interleave with other
            // code that synchronizes on the same lock.
            synchronized((value as ClientStream).state.lock) {
                StreamState.streamReady((value as ClientStream).state, headers, path)
            }
        } catch (e: Throwable) {
            // On failure, the Tracing.impl check still runs before rethrowing. If that check
            // throws too, its exception is attached as suppressed, so the original error is the
            // one that propagates.
            try {
                Objects.requireNonNull(Tracing.impl)
            } catch (suppressed: Throwable) {
                e.addSuppressed(suppressed)
            }
            throw e
        }
        Objects.requireNonNull(Tracing.impl)
    }

    override fun perform(view: View): Boolean {
        val behavior = value as SwipeDismissBehavior<*>
        // Only views the behavior allows to be dismissed are moved: the view is shifted by its
        // full width and made fully transparent.
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = behavior.swipeDirection
            // Direction 0 under RTL, or direction 1 under LTR, moves the view left by its width;
            // every other combination moves it right. Example: direction 0 in an LTR layout with
            // width 300 offsets by +300.
            view.offsetLeftAndRight(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            )
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun accept(client: zzy, source: TaskCompletionSource<Any?>) {
        // value must be a WalletRequest. The completion source is handed on with it, so the client
        // call decides how the task completes.
        client.zzt(value as WalletRequest, source)
    }

    override fun setGradient(gradient: Gradient) {
        (value as HeatmapBuilder).gradient = gradient
    }

    /**
     * Feeds the key bytes, then the frame number as 8 big-endian bytes taken from the shared
     * buffer.
     */
    override fun update(keyBytes: ByteArray, frame: Long, messageDigest: MessageDigest) {
        messageDigest.update(keyBytes)
        // The buffer is shared across calls, and putLong advances its position, so it is rewound
        // to 0 and used under its own lock. Otherwise concurrent callers could interleave their
        // writes, or a second putLong would overflow the 8-byte buffer.
        synchronized(value as ByteBuffer) {
            (value as ByteBuffer).position(0)
            messageDigest.update((value as ByteBuffer).putLong(frame).array())
        }
    }

    /**
     * The start edge includes the decoration inset and left margin. Example: left 40, inset 4 and
     * margin 6 give 30.
     */
    override fun getChildStart(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return view.left - layoutParams.decorInsets.left - layoutParams.leftMargin
    }

    override fun getParentStart(): Int {
        // The usable start of the parent is its left padding; getParentEnd gives the matching end
        // edge.
        return (value as LayoutManager).getPaddingLeft()
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 6, 7 and 8 are logged as errors, with data cast to Throwable; all other codes log at
     * debug level. Codes without a name, such as 9, log an empty message. The code is then passed
     * to the receiver with setResultCode.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Values outside [0, 1] raise IllegalArgumentException: 1.2 fails, while 0.0 and 1.0 pass.
     */
    override fun setOpacity(opacity: Double) {
        (value as HeatmapBuilder).opacity = opacity
        if (opacity < 0.0 || opacity > 1.0) {
            throw IllegalArgumentException("Opacity must be in range [0, 1]")
        }
    }

    /**
     * Accepts 10 through 50 inclusive; 9 or 51 raise IllegalArgumentException.
     */
    override fun setRadius(radius: Int) {
        (value as HeatmapBuilder).radius = radius
        if (radius < 10 || radius > 50) {
            throw IllegalArgumentException("Radius not within bounds.")
        }
    }

    /**
     * Parent width minus right padding. Example: width 500 with padding 16 gives 484.
     */
    override fun getParentEnd(): Int {
        val manager = value as LayoutManager
        return manager.width - manager.getPaddingRight()
    }

    /**
     * An empty list raises IllegalArgumentException.
     */
    override fun setData(points: ArrayList<*>) {
        (value as HeatmapBuilder).data = points
        if (points.isEmpty()) {
            throw IllegalArgumentException("No input points.")
        }
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(algorithm: String): Any? {
        // value must be an EngineProvider; the algorithm name is passed on with null as the second
        // argument.
        return (value as EngineProvider).create(algorithm, null)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        when (kind) {
            // For the app bar, insets are kept only when it fits system windows; otherwise null is
            // stored. It draws only with a status bar foreground and a positive top inset. Layout
            // is requested only when the stored insets change.
            21 -> {
                val appBarLayout = value as AppBarLayout
                val newInsets = if (appBarLayout.fitsSystemWindows) insets else null
                if (!Objects.equals(appBarLayout.lastInsets, newInsets)) {
                    appBarLayout.lastInsets = newInsets
                    appBarLayout.setWillNotDraw(
                        !(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0)
                    )
                    appBarLayout.requestLayout()
                }
                return insets
            }
            else -> {
                val impl = insets.impl
                val layout = value as CoordinatorLayout
                if (!Objects.equals(layout.mLastInsets, insets)) {
                    layout.mLastInsets = insets
                    val drawStatusBar = insets.getSystemWindowInsetTop() > 0
                    layout.mDrawStatusBarBackground = drawStatusBar
                    layout.setWillNotDraw(!drawStatusBar && layout.background == null)
                    // Insets that are already consumed are not offered to any child.
                    if (!impl.isConsumed()) {
                        val childCount = layout.childCount
                        for (i in 0 until childCount) {
                            val child = layout.getChildAt(i)
                            // Only children that fit system windows and have a behavior are
                            // offered the insets, in child order.
                            if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null &&
                                ((child.layoutParams as ChildLayoutParams).behavior as CoordinatorLayout.Behavior<View>)
                                    .onApplyWindowInsets(layout, child, insets).isConsumed()
                            ) {
                                // Once a behavior reports the insets consumed, later children do
                                // not see them.
                                break
                            }
                        }
                    }
                    layout.requestLayout()
                }
                // Both branches return the incoming insets unchanged; only the recorded state and
                // layout differ.
                return insets
            }
        }
    }

    override fun getChildAt(index: Int): View? {
        return (value as LayoutManager).getChildAt(index)
    }

    override fun setMaxIntensity(maxIntensity: Double) {
        (value as HeatmapBuilder).maxIntensity = maxIntensity
    }

    /**
     * The end edge includes the decoration inset and right margin. Example: right 100, inset 4 and
     * margin 6 give 110.
     */
    override fun getChildEnd(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return view.right + layoutParams.decorInsets.right + layoutParams.rightMargin
    }

    /**
     * The position comes only from the first selected entry, so an empty selection leaves it
     * unchanged. The keys are always rebuilt from items in list order, and each item must be a
     * SelectedItem.
     */
    override fun onSelectionChanged(selected: ArrayList<*>, items: List<*>) {
        val viewModel = value as SelectionViewModel
        val first = selected.firstOrNull() as SelectedItem?
        if (first != null) {
            viewModel.selectedPosition.updateState(null, first.position)
        }
        val keys = items.map { (it as SelectedItem).entry.key }.toList()
        viewModel.selectedKeys.updateState(null, keys)
    }

    /**
     * Keys initializers by class, so each ViewModel class has at most one, and a second
     * registration throws. value must be the LinkedHashMap from the Byte constructor's default
     * branch.
     */
    fun registerInitializer(
        clazz: kotlin.reflect.KClass<*>,
        init: InitializerBlock
    ) {
        @Suppress("UNCHECKED_CAST")
        val initializers = value as LinkedHashMap<Any?, Any?>?
        if (initializers!!.containsKey(clazz)) {
            throw IllegalArgumentException(
                "A `initializer` with the same `clazz` has already been added: " + clazz.qualifiedName + "."
            )
        }
        initializers.put(clazz, ViewModelInitializer(clazz as kotlin.reflect.KClass<ViewModel>, init))
    }

    /**
     * Initializers are passed in registration order, because LinkedHashMap iterates in insertion
     * order.
     */
    fun buildInitializers(): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        val initializers = (value as LinkedHashMap<Any?, ViewModelInitializer<*>>).values
        return ViewModelProvider.Factory.from(*initializers.toTypedArray())
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 6 adds the held fragment to the default text.
            6 -> super.toString() + "{fragment=" + (value as ScreenFragment?) + "}"
            else -> super.toString()
        }
    }

    /**
     * otherInfo is the concatenation of the five optional fields. value must be a holder whose own
     * value is a Provider or null, such as the kind-17 holder; null falls back to the default
     * SHA-256 lookup. The result is 32 bytes typed as AES.
     */
    @Throws(KeyDerivationException::class)
    fun deriveKey(
        secretKeySpec: SecretKeySpec,
        algorithmId: ByteArray?,
        partyUInfo: ByteArray?,
        partyVInfo: ByteArray?,
        suppPubInfo: ByteArray?,
        suppPrivInfo: ByteArray?
    ): SecretKeySpec {
        val otherInfo = ByteArrays.concat(algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo)
        val byteArrayOutputStream = ByteArrayOutputStream()
        val javaSecurityProvider = (value as TypedHolder).value as Provider?
        val messageDigest: MessageDigest
        try {
            messageDigest = if (javaSecurityProvider == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", javaSecurityProvider)
            }
        } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
            throw KeyDerivationException(
                "Couldn't get message digest for KDF: " + noSuchAlgorithmException.message,
                noSuchAlgorithmException
            )
        }
        // Concatenation KDF: hash(counter || secret || otherInfo) rounds until 256 key bits are produced.
        var counter = 1
        while (true) {
            // digestLength is in bytes. Multiplying as a Long and comparing below rejects a bit
            // length that would not fit in an Int.
            val digestBits = messageDigest.digestLength * 8L
            val bitLength = digestBits.toInt()
            if (bitLength.toLong() != digestBits) {
                throw OverflowException("Integer overflow")
            }
            // Rounds equal ceil(256 / bitLength). SHA-256 gives 256 bits, and (256 + 255) / 256 =
            // 1, so one round runs with counter 1, and the loop stops when counter reaches 2.
            if (counter > (bitLength + 255) / bitLength) {
                break
            }
            messageDigest.update(IntEncoder.toBytes(counter))
            messageDigest.update(secretKeySpec.encoded)
            if (otherInfo != null) {
                messageDigest.update(otherInfo)
            }
            try {
                // digest() also resets the MessageDigest, so each round hashes only its own
                // counter, secret and otherInfo.
                byteArrayOutputStream.write(messageDigest.digest())
                counter++
            } catch (iOException: IOException) {
                throw KeyDerivationException(
                    "Couldn't write derived key: " + iOException.message,
                    iOException
                )
            }
        }
        val byteArray = byteArrayOutputStream.toByteArray()
        // One SHA-256 round gives exactly 32 bytes, so the first branch is the usual path; longer
        // output keeps only its first 32 bytes.
        return if (byteArray.size == 32) {
            SecretKeySpec(byteArray, "AES")
        } else {
            SecretKeySpec(
                ByteArrays.copyRange(byteArray, 0, 32), "AES"
            )
        }
    }

    suspend fun createIntent(
        apiKey: String,
        accountId: String,
        name: String?,
        email: String?,
        phone: String?,
        country: String?,
        details: ContactDetails?,
        amount: Int?,
        locale: String?,
        description: String?
    ): Result<Any?> {
        val repository = value as IntentRepository
        // CreateParams takes the fields in a different order from this method's parameters: name,
        // country, email, phone, details, description, amount, locale.
        val params = CreateParams(name, country, email, phone, details, description, amount, locale)
        val options = RequestOptions(4, apiKey, accountId)
        // The repository's Result is returned as is, with no extra wrapping.
        return repository.createIntent(params, options)
    }

    suspend fun confirmPayment(
        apiKey: String,
        secret: String,
        accountId: String,
        returnUrl: String,
        source: ConfirmSource
    ): Result<IntentResult> {
        // A secret that the PaymentSecret constructor rejects and a failure from the repository
        // (through getOrThrow) both end as a failed Result rather than a thrown exception. The
        // template receives the raw secret string.
        return runCatching { PaymentSecret(secret) }.mapCatching { paymentSecret ->
            (value as IntentRepository).confirmPayment(
                paymentSecret.value,
                buildTemplate(source, secret, returnUrl),
                RequestOptions(4, apiKey, accountId)
            ).getOrThrow()
        }
    }

    suspend fun confirmSetup(
        apiKey: String,
        secret: String,
        accountId: String,
        returnUrl: String,
        source: ConfirmSource
    ): Result<IntentResult> {
        // Same flow as confirmPayment, but the secret is parsed as a SetupSecret and the
        // repository's confirmSetup is called.
        return runCatching { SetupSecret(secret) }.mapCatching { setupSecret ->
            (value as IntentRepository).confirmSetup(
                setupSecret.value,
                buildTemplate(source, secret, returnUrl),
                RequestOptions(4, apiKey, accountId)
            ).getOrThrow()
        }
    }

    fun getBooleanValue(key: String): Boolean {
        val string = getStringValue(key)
        // True for "1" or for "true" in any letter case. A missing value, "0" or other text gives
        // false, since parseBoolean(null) is false.
        return "1" == string || java.lang.Boolean.parseBoolean(string)
    }

    companion object {
        @JvmStatic
        fun hasEventFlag(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            )
        }

        @JvmStatic
        fun createCustomAnimationOptions(
            enterResId: Int,
            exitResId: Int,
            context: Context
        ): TypedHolder {
            // Wraps the ActivityOptions in a holder of kind 24.
            return TypedHolder(
                ActivityOptions.makeCustomAnimation(
                    context,
                    enterResId,
                    exitResId
                ), 24
            )
        }

        @JvmStatic
        fun buildTemplate(
            source: ConfirmSource,
            secret: String,
            returnUrl: String
        ): ConfirmParams {
            // NewSource has no extras, so its details are null. DetailedSource and SavedSource
            // pass their extras' details, which are null when extras is null.
            return when (source) {
                is NewSource -> DetailedConfirmParams(secret, source.data, source.options, returnUrl, null)
                is DetailedSource -> DetailedConfirmParams(
                    secret,
                    source.data,
                    source.options,
                    returnUrl,
                    source.extras?.details
                )
                is SavedSource -> SavedConfirmParams(secret, source.data, returnUrl, source.extras?.details)
            }
        }

        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            // Drops only the six-character gcm.n. prefix: gcm.n.title gives title, while
            // gcm.notification.title is returned unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        @JvmStatic
        fun prefixLength(data: ByteArray?): ByteArray {
            // A null input counts as empty, so the result is just IntEncoder's encoding of 0.
            // Otherwise the encoded byte length is placed before the data.
            val bytes = data ?: ByteArray(0)
            return ByteArrays.concat(
                IntEncoder.toBytes(bytes.size),
                bytes
            )
        }
    }
}
