/*
 * Bundles unrelated behaviors into one holder whose two untyped slots, primary and secondary, are
 * filled by a constructor according to the kind tag and later read back through casts by whichever
 * interface method the caller uses. The pager, insets, caption, rollouts, billing-logging,
 * messaging and network-error methods each expect the slot types their own constructor stored, so
 * calling a method on a holder built for another kind fails with a cast error. Only collect
 * branches on kind itself. Some methods need a call order: a track-creation pass fills the caption
 * outputs before caption bytes are consumed, and a page listener must be added before it can be
 * removed.
 */
package app.core2

import actions.SubscriptionAction
import adlog.AdLogger
import adutil.LoadResultSink
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.b_2
import androidx.viewpager2.widget.o_2
import androidx.work.impl.WorkDatabase_Impl
import app.core.Dispatcher
import app.measurement.EventTransformer
import com.google.android.exoplayer2.Format.Builder as FormatBuilder
import appset.IdInfoProvider
import appsetimpl.IdInfoClient
import appsetimpl.IdServiceConnection
import com.google.android.gms.common.GoogleApiAvailabilityLight
import okio.ByteString as ByteSequence
import okio.Buffer as ByteSink
import com.google.android.exoplayer2.extractor.CeaUtil as CaptionUtil
import com.android.billingclient.api.b0_2
import com.google.android.exoplayer2.Format
import com.android.volley.Response.ErrorListener as zzaqf
import com.android.volley.VolleyError as zzaqk
import com.google.android.gms.internal.measurement.s0_2
import com.google.android.gms.internal.play_billing.a5_2
import com.google.android.gms.internal.play_billing.h5_2
import com.google.android.gms.internal.play_billing.k5_2
import com.google.android.gms.internal.play_billing.l5_2
import com.google.android.gms.internal.play_billing.o1_2
import com.google.android.gms.internal.play_billing.q4_2
import com.google.android.gms.internal.play_billing.s4_2
import com.google.android.gms.internal.play_billing.w4_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.material.progressindicator.CircularProgressIndicator
import configerrors.ConfigClientException
import com.google.android.exoplayer2.extractor.TrackOutput as FormatTrack
import com.google.android.exoplayer2.extractor.ExtractorOutput as TrackProvider
import fontload.TypefaceOutcome
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager as DotsPager
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper as PageChangeHelper
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import json.JsonEscapes
import kotlin.coroutines.coroutineContext
import loading.LoadListener
import com.google.android.exoplayer2.util.ParsableByteArray as ParsableBytes
import org.json.JSONException
import ranges.RangeBound
import refs.ReferenceSlots
import relay.OutChannel
import relay.RelayCollector
import remoteconfig.ConfigSnapshot
import remoteconfig.ConfigStore
import rollouts.AssignmentBuilder
import rollouts.RolloutsSnapshot
import okio.Options as SelectOptions
import streamcore.SafeStreamCollector
import streams.SharedStream
import streams.Stream
import streams.StreamCollector
import tasks.PendingTask
import tasks.PostedCall
import tasks.TaskExecutors
import com.google.android.exoplayer2.extractor.TrackOutput as TrackSink
import transport.DecodeJobManager
import transportcct.CctDestination
import transportcore.PayloadEncoding
import viewer.ViewerHolder
import viewer.ViewerState
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsState
import androidx.core.view.ViewCompat as ViewCompatHelper

// Holds two values whose meaning depends on [kind].
class TaggedHolder(@JvmField val kind: Int, @JvmField var primary: Any?, @JvmField var secondary: Any?) :
    DotsPager, b0_2, InsetsListener, Stream, zzaqf, LoadListener, IdInfoProvider {

    /**
     * The flag is ignored, so this yields the given kind with both slots null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    constructor(context: Context) : this(18, null, null) {
        val availability = GoogleApiAvailabilityLight.getInstance()
        primary = IdInfoClient(context, availability)
        // The connection is created once per process, under the class lock and from the
        // application context, so every holder of this kind shares the same instance in secondary.
        val connection = synchronized(IdServiceConnection::class.java) {
            if (IdServiceConnection.instance == null) {
                IdServiceConnection.instance = IdServiceConnection(context.applicationContext)
            }
            IdServiceConnection.instance
        }
        secondary = connection
    }

    constructor(service: AppMeasurementDynamiteService, callback: s0_2) : this(3, callback, service)

    /**
     * Kind 4 keeps the client info in primary and a logger in secondary; every log overload below
     * reads them in that arrangement.
     */
    constructor(context: Context, clientInfo: a5_2) : this(4, null, null) {
        val logger = com.android.billingclient.api.d0_2()
        try {
            DecodeJobManager.initialize(context)
            logger.f = DecodeJobManager.getInstance().newFactory(CctDestination.INSTANCE).getTransport(
                    "PLAY_BILLING_LIBRARY",
                    PayloadEncoding("proto"),
                    EventTransformer(18)
            )
        } catch (t: Throwable) {
            // without a transport, logging is switched off
            logger.e = true
        }
        // Assigned after the try, so a logger is stored even when transport setup failed.
        secondary = logger
        primary = clientInfo
    }

    /**
     * The database goes into primary and a DAO built over that same database into secondary.
     */
    constructor(workDatabase: WorkDatabase_Impl) : this(0, workDatabase, EntryDao(workDatabase, 3))

    /**
     * One output slot per format, all null until createTracks fills slot i for format i; consume
     * passes this array on.
     */
    constructor(formats: List<*>) : this(17, formats, arrayOfNulls<TrackSink>(formats.size))

    constructor(viewPager2: ViewPager2) : this(2, null, viewPager2)

    /**
     * The Rect in primary is scratch space that onApplyWindowInsets overwrites on every call.
     */
    constructor(viewPager: ViewPager) : this(7, null, viewPager) {
        primary = Rect()
    }

    constructor(start: RangeBound, end: RangeBound) : this(15, start, end) {
        // Equal bounds are allowed: values 5 and 5 pass, while 6 and 5 throw.
        if (!(start.value <= end.value)) {
            throw IllegalArgumentException()
        }
    }

    constructor(kind: Int) : this(kind, null, null) {
        // Kind 8 gets sixteen reference slots plus a queue, and kind 19 gets an empty map with
        // secondary left null for getUnmodifiableMap to fill; any other kind passed here,
        // including 7, gets two fresh Rects.
        when (kind) {
            8 -> {
                primary = ReferenceSlots(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            19 -> {
                primary = HashMap<Any?, Any?>()
            }
            else -> {
                primary = Rect()
                secondary = Rect()
            }
        }
    }

    /**
     * Both this and onLoadFailed clear the loading flag on the ViewerState in primary; only this
     * one switches views, hiding the progress indicator and text and showing the image.
     */
    override fun onLoaded() {
        (primary as ViewerState).isLoading = false
        val holder = secondary as ViewerHolder
        (holder.binding.g as CircularProgressIndicator).setVisibility(View.GONE)
        val binding = holder.binding
        (binding.c as AppCompatImageView).setVisibility(View.VISIBLE)
        (binding.i as AppCompatTextView).setVisibility(View.GONE)
    }

    /**
     * The id task from the client in primary is chained to a continuation built around this
     * holder, run on the main-thread executor, and the continuation's task is what the caller
     * receives.
     */
    override fun getIdInfo(): PendingTask {
        val task = (primary as IdInfoClient).getIdInfo()
        val continuation = Dispatcher(this, 16)
        return task.continueWithTask(TaskExecutors.MAIN_THREAD, continuation)
    }

    /**
     * The wrapper is kept in primary so removeOnPageChangeListener can unregister the same object;
     * a second add overwrites it, leaving only the latest callback removable.
     */
    override fun addOnPageChangeListener(onPageChangeListenerHelper: PageChangeHelper) {
        val callback = b_2(onPageChangeListenerHelper, 1)
        primary = callback
        (secondary as ViewPager2).registerOnPageChangeCallback(callback)
    }

    fun consume(pesTimeUs: Long, userData: ParsableBytes) {
        // Nine bytes cover the two four-byte ints and one byte read below; with only 8 left
        // nothing is read at all.
        if (userData.bytesLeft() >= 9) {
            val startCode = userData.readInt()
            val identifier = userData.readInt()
            val typeCode = userData.readUnsignedByte()
            // user data start code 0x1B2, "GA94" identifier and caption data type
            if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
                CaptionUtil.consume(pesTimeUs, userData, secondary as Array<TrackSink>)
            }
        }
    }

    override val currentItem: Int get() {
        return (secondary as ViewPager2).getCurrentItem()
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        (secondary as ViewPager2).setCurrentItem(item, smoothScroll)
    }

    /**
     * A pager with no adapter reports zero items instead of failing.
     */
    override val count: Int get() {
        val adapter = (secondary as ViewPager2).adapter
        if (adapter != null) {
            return adapter.itemCount
        }
        return 0
    }

    /**
     * Only the loading flag and the view in binding.h change here; the other views keep whatever
     * state they had.
     */
    override fun onLoadFailed() {
        (primary as ViewerState).isLoading = false
        (((secondary as ViewerHolder).binding.h) as RelativeLayout).setVisibility(View.GONE)
    }

    override suspend fun collect(collector: StreamCollector) {
        // Kind 9 relays every value through a RelayCollector that also feeds the OutChannel in
        // secondary; all other kinds run a subscription step first and then collect the shared
        // stream.
        when (kind) {
            9 -> {
                (primary as SourceStream).collect(RelayCollector(collector, secondary as OutChannel, 0))
            }
            else -> {
                // The safe wrapper is bound to the current coroutine context, and the finally
                // block releases it even if the action throws, in which case the shared stream is
                // never collected.
                val safeCollector = SafeStreamCollector(collector, coroutineContext)
                try {
                    (primary as SubscriptionAction).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (secondary as SharedStream).collect(collector)
            }
        }
    }

    /**
     * True only when an adapter exists and holds zero items; a null pager or missing adapter gives
     * false, as does isNotEmpty, so both can be false together.
     */
    override val isEmpty: Boolean get() {
        val viewPager = secondary as ViewPager2?
        if (viewPager != null) {
            val adapter = viewPager.adapter
            if (adapter != null && adapter.itemCount == 0) {
                return true
            }
        }
        return false
    }

    override fun removeOnPageChangeListener() {
        val callback = primary as b_2?
        if (callback != null) {
            (secondary as ViewPager2).unregisterOnPageChangeCallback(callback)
        }
    }

    override val isNotEmpty: Boolean get() {
        val adapter = (secondary as ViewPager2).adapter
        return (adapter?.itemCount ?: 0) > 0
    }

    fun createTracks(extractorOutput: TrackProvider, idGenerator: TrackIdGenerator) {
        val outputs = secondary as Array<TrackSink?>
        // Each pass calls generateNewId before reading trackId and formatId, so every output gets
        // a distinct id pair.
        for (i in outputs.indices) {
            idGenerator.generateNewId()
            val output = extractorOutput.track(idGenerator.trackId, 3)
            val format = (primary as List<*>)[i] as Format
            val mimeType = format.sampleMimeType
            val isCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            // The check runs after the track was requested, so an invalid mime type at index 2
            // leaves slots 0 and 1 filled and the rest null.
            if (!isCaption) {
                throw IllegalArgumentException("Invalid closed caption mime type provided: $mimeType")
            }
            // The caption format copies selection, language, accessibility channel and
            // initialization data from the source, but takes its id from the generator.
            val builder = FormatBuilder()
            builder.setId(idGenerator.formatId)
            builder.setSampleMimeType(mimeType)
            builder.setSelectionFlags(format.selectionFlags)
            builder.setLanguage(format.language)
            builder.setAccessibilityChannel(format.accessibilityChannel)
            builder.setInitializationData(format.initializationData)
            val captionFormat = builder.build()
            val track = output as FormatTrack
            track.format(captionFormat)
            outputs[i] = track
        }
    }

    @Throws(ConfigClientException::class)
    fun buildRolloutsState(config: ConfigSnapshot): RolloutsSnapshot {
        val rolloutMetadata = config.rolloutMetadata
        val templateVersion = config.templateVersion
        val assignments = HashSet<Any?>()
        var i = 0
        // The index advances only after a successful entry; any JSONException leaves the loop and
        // is rethrown wrapped as a ConfigClientException.
        while (i < rolloutMetadata.length()) {
            try {
                val rollout = rolloutMetadata.getJSONObject(i)
                val rolloutId = rollout.getString("rolloutId")
                val affectedKeys = rollout.getJSONArray("affectedParameterKeys")
                if (affectedKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedKeys
                        )
                    )
                }
                // Only the first key is used, and an empty key array yields an empty string
                // instead of throwing.
                val parameterKey = affectedKeys.optString(0, "")
                // The active store is read again for each rollout.
                val active = (primary as ConfigStore).getBlocking()
                var defaultValue: String? = null
                var value: String?
                if (active != null) {
                    // org.json getString throws on a missing key instead of returning null, hence
                    // the catch that turns absence into null.
                    value = try {
                        active.configs.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    value = null
                }
                // Example: key missing from active configs but "x" in defaults gives "x"; missing
                // from both gives "".
                if (value == null) {
                    // fall back to the default config, then to an empty value
                    val defaults = (secondary as ConfigStore).getBlocking()
                    if (defaults != null) {
                        try {
                            defaultValue = defaults.configs.getString(parameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    value = defaultValue ?: ""
                }
                val builder = AssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = rollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = value
                builder.templateVersion = templateVersion
                // Bit 1 is set after templateVersion is assigned and before build.
                builder.setBits = builder.setBits or 1
                assignments.add(builder.build())
                i++
            } catch (e: JSONException) {
                throw ConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        // Assignments collect in a HashSet, so ones that compare equal are kept once.
        return RolloutsSnapshot(assignments)
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: InsetsState): InsetsState {
        // The view handles the insets first; consumed insets go back unchanged and children are
        // skipped.
        val applied = ViewCompatHelper.onApplyWindowInsets(view, windowInsetsCompat)
        if (applied.isConsumed) {
            return applied
        }
        val left = applied.getSystemWindowInsetLeft()
        val rect = primary as Rect
        rect.left = left
        rect.top = applied.getSystemWindowInsetTop()
        rect.right = applied.getSystemWindowInsetRight()
        rect.bottom = applied.getSystemWindowInsetBottom()
        val viewPager: ViewGroup = secondary as ViewPager
        val childCount = viewPager.childCount
        // Every child is handed the same full insets, not the reduced ones, and the rect keeps the
        // smallest value per side; for example, a top of 50 with children returning 0 and 50 ends
        // at 0.
        for (i in 0 until childCount) {
            val childInsets = ViewCompatHelper.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left)
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top)
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right)
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom)
        }
        // The returned insets carry the per-side minimum over the view and all its children.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Synchronized so concurrent first calls build only one snapshot.
     */
    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> {
        // The copy is taken once; later changes to the map in primary never show in the returned
        // map.
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    fun deliverResult(outcome: TypefaceOutcome) {
        val code = outcome.code
        val handler = secondary as Handler
        val callback = primary as Dispatcher
        // Both branches post to the handler instead of running inline: code 0 delivers the value,
        // any other code delivers the code.
        if (code == 0) {
            handler.post(PostedCall(27, callback, outcome.value, false))
            return
        }
        handler.post(o_2(code, 6, callback))
    }

    @Throws(RemoteException::class)
    fun send(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        // A pooled message is obtained, with arg1 fixed at 1 and the caller's what, data and reply
        // messenger attached.
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.data = bundle
        message.replyTo = replyTo
        (primary as Messenger).send(message)
    }

    /**
     * Each log overload builds a record from the client info in primary, attaches the event and
     * passes it to the logger in secondary; any Throwable is caught and reported under the
     * BillingLogger tag, so logging never throws to the caller.
     */
    fun log(event: q4_2?) {
        // Null events are dropped here, as in the s4_2 and l5_2 overloads; the w4_2 and k5_2
        // overloads have no such check.
        if (event == null) {
            return
        }
        try {
            val builder = h5_2.t()
            builder.e(primary as a5_2)
            builder.d()
            h5_2.n(builder.e as h5_2, event)
            (secondary as com.android.billingclient.api.d0_2).f(builder.b() as h5_2)
        } catch (t: Throwable) {
            o1_2.g("BillingLogger", "Unable to log.", t)
        }
    }

    fun log(event: s4_2?) {
        if (event == null) {
            return
        }
        try {
            val builder = h5_2.t()
            builder.e(primary as a5_2)
            builder.d()
            h5_2.o(builder.e as h5_2, event)
            (secondary as com.android.billingclient.api.d0_2).f(builder.b() as h5_2)
        } catch (t: Throwable) {
            o1_2.g("BillingLogger", "Unable to log.", t)
        }
    }

    fun log(event: w4_2?) {
        try {
            val builder = h5_2.t()
            builder.e(primary as a5_2)
            builder.d()
            h5_2.p(builder.e as h5_2, event)
            val logEvent = builder.b() as h5_2
            (secondary as com.android.billingclient.api.d0_2).f(logEvent)
        } catch (t: Throwable) {
            o1_2.g("BillingLogger", "Unable to log.", t)
        }
    }

    fun log(event: k5_2?) {
        try {
            // The cast sits inside the try, so a wrong slot type is also caught and reported.
            val logger = secondary as com.android.billingclient.api.d0_2
            val builder = h5_2.t()
            builder.e(primary as a5_2)
            builder.d()
            h5_2.r(builder.e as h5_2, event)
            logger.f(builder.b() as h5_2)
        } catch (t: Throwable) {
            o1_2.g("BillingLogger", "Unable to log.", t)
        }
    }

    fun log(event: l5_2?) {
        if (event == null) {
            return
        }
        try {
            val builder = h5_2.t()
            builder.e(primary as a5_2)
            builder.d()
            h5_2.s(builder.e as h5_2, event)
            (secondary as com.android.billingclient.api.d0_2).f(builder.b() as h5_2)
        } catch (t: Throwable) {
            o1_2.g("BillingLogger", "Unable to log.", t)
        }
    }

    override fun onErrorResponse(error: zzaqk) {
        val details = error.toString()
        // A null URL in primary prints as "null"; the error text follows on a new line.
        val message = "Failed to load URL: " + (primary as String?) + "\n" + details
        AdLogger.log(message)
        (secondary as LoadResultSink).deliver(null)
    }

    companion object {
        // Quotes each string as a JSON string literal and keeps its encoded bytes.
        @JvmStatic
        fun of(vararg strings: String): TaggedHolder {
            try {
                // Every slot is filled by the loop below, so requireNoNulls only converts the
                // type.
                val encoded = arrayOfNulls<ByteSequence>(strings.size)
                val buffer = ByteSink()
                for (i in strings.indices) {
                    val string = strings[i]
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    // Each string is written between opening and closing quote bytes into a shared
                    // buffer.
                    buffer.writeByte(34)
                    val length = string.length
                    var last = 0
                    for (index in 0 until length) {
                        val c = string[index]
                        val replacement: String?
                        if (c < '\u0080') {
                            replacement = replacements[c.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Unescaped runs are copied in bulk; for example, with a replacement only
                        // at index 2, characters 0 and 1 are written, then the replacement, and
                        // last becomes 3.
                        if (last < index) {
                            buffer.writeUtf8(string, last, index)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(string, last, length)
                    }
                    buffer.writeByte(34)
                    // Dropping the opening quote leaves each stored sequence as the escaped
                    // content plus the closing quote, so "a" is kept as a followed by the quote.
                    buffer.readByte()
                    // Reading the whole buffer empties it, so the next string starts from nothing.
                    encoded[i] = buffer.readByteString(buffer.size)
                }
                // The strings are cloned so later changes to the caller's array do not affect the
                // holder.
                return TaggedHolder(11, strings.clone(), SelectOptions.of(*encoded.requireNoNulls()))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
