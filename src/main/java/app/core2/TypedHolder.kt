/*
 * Packs many unrelated roles into one object: an integer kind plus two untyped slots, first and
 * second, which the chosen constructor fills. Every method casts the slots to the types it
 * expects, so it only works on an instance built by the matching constructor. The roles include a
 * subtitle timeline, a transport-stream table reader, a view-to-window matrix mapper, an
 * availability cache, a JSON file store for installation state, database access and a download
 * dispatcher starter. Instances hold their slot contents for their lifetime until reset clears
 * both. The companion walks a layout tree and notifies positioned modifiers.
 */
package app.core2

import android.content.Context
import android.os.Environment
import android.util.SparseIntArray
import android.view.View
import android.view.ViewParent
import androidx.cardview.widget.CardView
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.handlers.ContextHolder
import app.snapshot.StatusCodes
import com.google.android.gms.common.api.Api.Client as AvailabilityRequest
import adapter.ListenerAdapter
import vector.NodeList
import ts.PmtReader as PidSampleReader
import dispatch.ActivityLanguageBinding
import util.ParsableBytes
import util.TimestampAdjuster
import extractor.ExtractorOutput
import ts.TrackIdGenerator
import com.coolerfall.download.DownloadProvider
import com.android.billingclient.api.r_2
import com.google.android.gms.common.internal.Preconditions
import headers.RequestHeaders
import layout.LayoutNode
import layout.LayoutUtils
import layout.PositionedModifier
import platform.MatrixUtils
import platform.TransformListener
import provider.Provider
import com.google.android.exoplayer2.text.Subtitle as ChunkSource
import com.google.android.exoplayer2.text.Cue
import gc.TaskKey
import tasks.CompletionListener as TaskListener
import tasks.PendingTask as TaskResult
import installation.InstallationState
import scheduler.TaskScheduler
import extractor.BitArray as BitReader
import inject.Factory as Closeable2
import modifier.ModifierNode
import result.Result
import result.ResultPair
import queue.TaskQueue
import org.apache.commons.lang3.function.h0_2
import org.json.JSONException
import org.json.JSONObject
import query.RoomQuery
import downloader.Downloader
import downloader.DownloadThread
import matrix.FloatMatrix
import ts.SectionReader as PidStream
import ts.SectionPayloadReader as StreamListener
import com.google.android.exoplayer2.extractor.TrackOutput
import ts.TsExtractor as TsPayloadTable
import factory.FactoryConfig
import factory.FactoryImpl
import provider.Provider as FactoryProvider
import lifecycle.Lifecycle
import session.SessionAware
import session.SessionConfig
import session.SessionFactory
import session.SessionImpl
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.util.Assertions
import util.SampleSource
import identity.InstallationIdentity
import items.ItemEntry
import com.google.android.gms.common.GoogleApiAvailabilityLight as ErrorResolver

class TypedHolder(@JvmField val kind: Int, @JvmField var first: Any?, @JvmField var second: Any?) : TransformListener,
    Closeable2, ChunkSource, TaskListener, StreamListener, Lifecycle, SessionAware {

    /**
     * Kind 1. The scheduler gets a ListenerAdapter wrapping this instance before first is set to
     * an empty HashSet, while second keeps the config.
     */
    constructor(scheduler: TaskScheduler, config: ConfigBuilder) : this(1, null, config) {
        scheduler.addListener(ListenerAdapter(this, 0))
        this.first = HashSet<Any>()
    }

    /**
     * The value field copies second at construction, so it keeps this argument even if second is
     * reassigned later.
     */
    constructor(value: Any?, kind: Int) : this(kind, null, value)

    /** What the (value, kind) constructor was given (Dispatcher's kind 14 provides it). */
    @JvmField
    val value: Any? = second

    /**
     * Kind 10 gets two fresh counters. Every other kind gets a NodeList backed by a 16-slot array
     * in first, and second stays null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            10 -> {
                this.first = AtomicInteger()
                this.second = AtomicInteger()
            }
            else -> {
                this.first = NodeList(arrayOfNulls<LayoutNode>(16))
            }
        }
    }
    /**
     * Kind 5. first starts as an empty cache that maps a minimum APK version to a result code.
     * resolveErrorCode reads and fills it.
     */
    constructor(resolver: ErrorResolver) : this(5, SparseIntArray(), resolver) {
        Preconditions.checkNotNull(resolver)
    }

    /**
     * The flag is ignored, so both slots start null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Kind 0. first is the database and second is a DAO over that same database. getLongPreference
     * and insertEntity depend on this pairing.
     */
    constructor(database: WorkDatabase_Impl) : this(0, database, EntryDao(database, 1))

    /**
     * Kind 15. The steps run in this order: require the provider's context, require a downloader,
     * then create and start the dispatcher before any worker exists. The length of the
     * dispatcher's thread array sets the pool size, and the array is filled in place.
     */
    constructor(builder: ConfigBuilder) : this(15, null, null) {
        val context = DownloadProvider.b ?: throw IllegalArgumentException("context == null")
        this.first = context
        if ((builder.downloader as Downloader?) == null) {
            throw IllegalArgumentException("downloader == null")
        }
        val delivery = builder.delivery as h0_2
        val dispatcher = ActivityLanguageBinding(delivery)
        this.second = dispatcher
        dispatcher.start()
        val threads = dispatcher.threads as Array<DownloadThread?>
        for (i in threads.indices) {
            // Every worker shares the dispatcher's queue, downloader and delivery, so they all
            // take work from one priority queue.
            val thread = DownloadThread(
                dispatcher.queue as PriorityBlockingQueue<*>,
                dispatcher.downloader as Downloader,
                dispatcher.delivery as h0_2
            )
            threads[i] = thread
            thread.start()
        }
        val poolSizeMessage = "Thread pool size: " + threads.size
        // The downloads directory must exist. When it is null the constructor throws, and by then
        // the dispatcher and its threads have already started.
        val externalFilesDir = (this.first as Context).getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: throw IllegalArgumentException("shared storage is not currently available")
        externalFilesDir.absolutePath
    }

    /**
     * Kind 18. It keeps the application context rather than the given one. createFactory later
     * builds a session from this context and the named config.
     */
    constructor(context: Context, name: String?) : this(18, null, null) {
        val sessionConfig = SessionConfig(0)
        sessionConfig.name = name
        this.first = context.applicationContext
        this.second = sessionConfig
    }

    /**
     * Kind 16. first is a 4-byte scratch reader that consume reuses to decode one table entry at a
     * time, and second is the table it updates.
     */
    constructor(table: TsPayloadTable) : this(16, null, table) {
        this.first = BitReader(ByteArray(4), 4, null)
    }

    /**
     * Kind 7. The caller's array becomes the scratch matrix that mapPointsFromWindow overwrites.
     * second receives the window location from getLocationInWindow.
     */
    constructor(matrix: FloatArray) : this(7, matrix, IntArray(2))

    /**
     * Does nothing with the sample.
     */
    override fun onSampleRead(sampleSource: SampleSource, requestHeaders: RequestHeaders, trackOutput: TrackOutput) {
    }

    /**
     * Resets fs to identity, then composes the chain from the root view down to this view into it.
     */
    override fun transformMatrix(view: View, fs: FloatArray) {
        FloatMatrix.setIdentity(fs)
        mapPointsFromWindow(view, fs)
    }

    /**
     * Builds a new factory from the stored config on every call and wraps it with the application
     * context.
     */
    override fun createFactory(): SessionFactory {
        val buildFactory = (second as SessionConfig).buildFactory()
        return SessionImpl(first as Context, buildFactory)
    }

    /**
     * Kind 11 calls both providers on every call and pairs their results. Any other kind needs a
     * context holder in first and a config provider in second.
     */
    override fun get(): Any? {
        return when (kind) {
            11 -> {
                val o_ = (first as Provider).get() as Result
                val o_1 = (second as Provider).get() as Result
                ResultPair(o_, o_1)
            }
            else -> {
                val e2 = (first as ContextHolder).context as Context
                val o = (second as FactoryProvider).get()
                FactoryImpl(e2, o as FactoryConfig)
            }
        }
    }

    /**
     * Needs no setup, so it ignores the timestamp adjuster, output and id generator.
     */
    override fun init(timestampAdjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {
    }

    /**
     * Reads a table section. A first byte other than 0 leaves it unread. So does a clear top bit
     * in the second byte.
     */
    override fun consume(bits: ParsableBytes) {

        if (bits.readUnsignedByte() != 0) {
            return
        }
        if ((bits.readUnsignedByte() and 128) == 0) {
            return
        }
        bits.skipBytes(6)
        // Each remaining 4-byte group is one entry. For example, 12 bytes left gives 3 entries.
        val n = bits.bytesLeft() / 4
        for (i in 0 until n) {
            val pesScratch = first as BitReader
            bits.readBytes(0, pesScratch.data, 4)
            pesScratch.setPosition(0)
            // Each entry holds a 16-bit number, 3 skipped bits and then a 13-bit id. When the
            // number is zero the id is skipped unused.
            val readBits = pesScratch.readBits(16)
            pesScratch.skipBits(3)
            if (readBits == 0) {
                pesScratch.skipBits(13)
            } else {
                val readBits2 = pesScratch.readBits(13)
                // A reader is created only for an id that has none yet. Duplicate ids therefore
                // add nothing, and remainingPmts counts only new ones.
                if (((second as TsPayloadTable).readers.get(
                        readBits2
                    )) == null) {
                    val tsPayloadReader = PidSampleReader(this.second as TsPayloadTable, readBits2)
                    (this.second as TsPayloadTable).readers.put(
                        readBits2,
                        PidStream(tsPayloadReader)
                    )
                    (this.second as TsPayloadTable).remainingPmts++
                }
            }
        }
        // Unless the table's mode is 2, the reader keyed 0 is removed after this section.
        if ((this.second as TsPayloadTable).mode != 2) {
            (this.second as TsPayloadTable).readers.remove(0)
        }
    }

    /**
     * With inclusive and stayInBounds both false, the ceil search gives the first time strictly
     * greater than l. For times [0, 1000, 2000], l = 1000 gives 2, and l = 2000 gives 3, which
     * becomes -1.
     */
    override fun getNextEventTimeIndex(l: Long): Int {
        val ceil = Util.binarySearchCeil((second as LongArray), l, false, false)
        if (ceil < (second as LongArray).size) {
            return ceil
        }
        return -1
    }

    /**
     * Valid indices are 0 up to, but not including, the number of event times.
     */
    override fun getEventTime(i: Int): Long {
        Assertions.checkArgument(i >= 0)
        Assertions.checkArgument(i < (second as LongArray).size)
        return (second as LongArray)[i]
    }

    /**
     * The floor search gives the last time strictly below l, or -1. For times [0, 1000, 2000], l =
     * 1000 picks cue 0, and l = 0 returns an empty list. first holds one cue per time, and
     * Cue.EMPTY means nothing is shown.
     */
    override fun getCues(l: Long): MutableList<Cue> {
        val floor = Util.binarySearchFloor((second as LongArray), l, false, false)
        return if (floor != -1) {
            val cue = (first as Array<Cue>)[floor]
            if (cue !== Cue.EMPTY) {
                Collections.singletonList(cue)
            } else {
                Collections.emptyList()
            }
        } else {
            Collections.emptyList()
        }
    }

    /**
     * The checks run in a fixed order. The "first_party" type is rejected first, then a missing
     * id, then a missing type.
     */
    fun build(): r_2 {
        return if (("first_party" == this.second as String?)) {
            throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
        } else if ((this.first as String?) == null) {
            throw IllegalArgumentException("Product id must be provided.")
        } else if ((this.second as String?) == null) {
            throw IllegalArgumentException("Product type must be provided.")
        } else {
            r_2(this.first as String, this.second as String)
        }
    }

    /**
     * Scans in list order and stops at the first entry with this track id, so later duplicates are
     * never looked at. It is true only when that entry exists and is selected.
     */
    fun containsTrackId(j: Long): Boolean {
        val primary = (second as TaggedHolder).primary as ArrayList<ItemEntry>
        var next: Any? = null
        val it = primary.iterator()
        while (true) {
            if (!it.hasNext()) {
                break
            }
            next = it.next()
            if ((next as ItemEntry).trackId == j) {
                break
            }
            next = null
        }
        val itemEntry = next as ItemEntry?
        return itemEntry != null && itemEntry.isSelected
    }

    /**
     * Holds the listener set's lock for the whole check. An empty set returns normally.
     */
    fun clearListeners() {
        val activityLanguageBinding = second as ActivityLanguageBinding
        synchronized((activityLanguageBinding.listeners as HashSet<Any?>)) {
            val it = (activityLanguageBinding.listeners as HashSet<Any?>).iterator()
            // Any registered entry ends in an exception.
            if (it.hasNext()) {
                if (it.next() == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }
    }

    /**
     * Counts the times in second, and getCues reads first by the same indices.
     */
    override fun getEventTimeCount(): Int {
        return (second as LongArray).size
    }

    /**
     * Drops both slots. After this, every method that casts them fails until they are set again.
     */
    fun reset() {
        this.first = null
        this.second = null
    }

    /**
     * Lazy initialisation with a second check under this instance's lock, so concurrent first
     * calls build the path once. The name includes the installation id, the file sits in the app's
     * files directory, and the result is cached in first.
     */
    fun getInstallationFile(): File {
        if ((first as File?) == null) {
            synchronized(this) {
                if ((first as File?) == null) {
                    val installationIdentity = second as InstallationIdentity
                    installationIdentity.checkAvailable()
                    val context = installationIdentity.context
                    first = File(context.filesDir, "PersistedInstallation." + installationIdentity.getInstallationId() + ".json")
                }
            }
        }
        return (first as File)
    }

    /**
     * The key binds to parameter 1. The result is null when no row matches or the column is null.
     */
    fun getLongPreference(str: String): Long? {
        val acquire = RoomQuery.acquire(
            1,
            "SELECT long_value FROM Preference where `key`=?"
        )
        acquire.bindString(1, str)
        val database: WorkDatabase = first as WorkDatabase_Impl
        database.b()
        val windowQuery = database.m(
            acquire
        )
        return try {
            if (windowQuery.moveToFirst() && !windowQuery.isNull(0)) {
                windowQuery.getLong(0)
            } else {
                null
            }
        } finally {
            // The cursor is closed and the query released even when reading throws.
            windowQuery.close()
            acquire.release()
        }
    }

    /**
     * Removes this key from the queue's task map under the map's own lock, whatever the result
     * was.
     */
    override fun onComplete(taskResult: TaskResult) {
        val taskQueue = this.first as TaskQueue
        val taskKey = second as TaskKey
        synchronized(taskQueue.tasks) {
            taskQueue.tasks.remove(taskKey)
        }
    }

    /**
     * Writes each field of the state into one JSON object.
     */
    fun writeInstallation(installationState: InstallationState) {
        try {
            val jSONObject = JSONObject()
            jSONObject.put("Fid", installationState.fid)
            // Status is stored one lower, as a 0-based index that readInstallation maps back. For
            // example, status 3 is written as 2 and read back as 3.
            jSONObject.put("Status", installationState.status - 1)
            jSONObject.put("AuthToken", installationState.authToken)
            jSONObject.put("RefreshToken", installationState.refreshToken)
            jSONObject.put("TokenCreationEpochInSecs", installationState.tokenCreationEpochInSecs)
            jSONObject.put("ExpiresInSecs", installationState.expiresInSecs)
            jSONObject.put("FisError", installationState.fisError)
            val installationIdentity = second as InstallationIdentity
            installationIdentity.checkAvailable()
            // The JSON goes fully into a temp file in the same directory, which is then renamed
            // onto the installation file.
            val createTempFile = File.createTempFile(
                "PersistedInstallation",
                "tmp",
                installationIdentity.context.filesDir
            )
            val fileOutputStream = FileOutputStream(createTempFile)
            fileOutputStream.write(jSONObject.toString().toByteArray(charset("UTF-8")))
            fileOutputStream.close()
            if (!createTempFile.renameTo(this.getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e2: JSONException) {

        } catch (e2: IOException) {

        }
    }

    /**
     * setTransactionSuccessful runs only if the insert returns normally. endTransaction in finally
     * then commits, or rolls back after an exception.
     */
    fun insertEntity(query: Query) {
        val database: WorkDatabase = this.first as WorkDatabase_Impl
        database.b()
        database.beginTransaction()
        try {
            (this.second as EntryDao).insert(query)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Reads the whole file in 16 KiB chunks. A file that cannot be read gives an empty object, and
     * so does malformed JSON.
     */
    fun readInstallation(): InstallationState {
        var jSONObject: JSONObject
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val getInstallationFile = this.getInstallationFile()
            val bArr = ByteArray(16384)
            try {
                val fileInputStream = FileInputStream(getInstallationFile)
                while (true) {
                    try {
                        val read = fileInputStream.read(bArr, 0, bArr.size)
                        if (read < 0) {
                            break
                        }
                        byteArrayOutputStream.write(bArr, 0, read)
                    } catch (th: Throwable) {
                        fileInputStream.close()
                        throw th
                    }
                }
                fileInputStream.close()
                jSONObject = JSONObject(byteArrayOutputStream.toString())
            } catch (e2: IOException) {
                jSONObject = JSONObject()
            }
        } catch (e2: JSONException) {
            jSONObject = JSONObject()
        }
        // From an empty object, Fid and the tokens are null, both times are 0 and the status index
        // 0 maps to 1.
        val optString = jSONObject.optString("Fid", null as String?)
        val optInt = jSONObject.optInt("Status", 0)
        // Index 0 to 4 maps to status 1 to 5. Any other stored value throws
        // ArrayIndexOutOfBoundsException.
        val status = intArrayOf(1, 2, 3, 4, 5)[optInt]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (status == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return InstallationState(
            optString,
            status,
            jSONObject.optString("AuthToken", null as String?),
            jSONObject.optString("RefreshToken", null as String?),
            jSONObject.optLong("ExpiresInSecs", 0L),
            jSONObject.optLong("TokenCreationEpochInSecs", 0L),
            jSONObject.optString("FisError", null as String?)
        )
    }

    fun setContentPadding(i: Int, i2: Int, i3: Int, i4: Int) {
        // CardView keeps its shadow bounds and its own padding private; its content padding is the
        // public way in.
        val cardView = second as CardView
        cardView.setContentPadding(i, i2, i3, i4)
    }

    /**
     * Recurses to the root first, so the outermost factors are composed into fs before this view's
     * own. first is reused as scratch for every factor.
     */
    fun mapPointsFromWindow(view: View, fs: FloatArray) {
        val parent: ViewParent? = view.parent
        // A view with a View parent contributes its negated scroll, then its left/top offset in
        // that parent.
        if (parent is View) {
            mapPointsFromWindow(parent, fs)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            val e2 = first as FloatArray
            FloatMatrix.setIdentity(e2)
            FloatMatrix.translate(scrollX, scrollY, e2)
            MatrixUtils.multiply(fs, e2)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            FloatMatrix.setIdentity(e2)
            FloatMatrix.translate(left, top, e2)
            MatrixUtils.multiply(fs, e2)
        } else {
            // At the root, the window location replaces the left/top offset. For example, a root
            // drawn at (0, 50) with no scroll adds a translation of (0, 50).
            view.getLocationInWindow(second as IntArray)
            val scrollX2 = -view.scrollX.toFloat()
            val scrollY2 = -view.scrollY.toFloat()
            val e22 = first as FloatArray
            FloatMatrix.setIdentity(e22)
            FloatMatrix.translate(scrollX2, scrollY2, e22)
            MatrixUtils.multiply(fs, e22)
            val iArr = second as IntArray
            val i = iArr[0].toFloat()
            val i2 = iArr[1].toFloat()
            FloatMatrix.setIdentity(e22)
            FloatMatrix.translate(i, i2, e22)
            MatrixUtils.multiply(fs, e22)
        }
        // The view's own transform, such as rotation or scale, is composed last, and only when it
        // is not identity.
        val matrix = view.matrix
        if (!matrix.isIdentity()) {
            FloatMatrix.setFromMatrix((first as FloatArray), matrix)
            MatrixUtils.multiply(fs, (first as FloatArray))
        }
    }

    /**
     * Returns 0 without lookup when the request does not need Play services.
     */
    fun resolveErrorCode(context: Context, request: AvailabilityRequest): Int {
        Preconditions.checkNotNull(context)
        Preconditions.checkNotNull(request)
        if (!request.requiresGooglePlayServices()) {
            return 0
        }
        val minApkVersion = request.getMinApkVersion()
        // An exact cache hit for this version returns at once.
        var keyAt = (first as SparseIntArray).get(minApkVersion, -1)
        if (keyAt != -1) {
            return keyAt
        }
        // A higher cached version with result 0 also gives 0 for this one.
        var i = 0
        while (true) {
            if (i >= (first as SparseIntArray).size()) {
                i = -1
                break
            }
            keyAt = (first as SparseIntArray).keyAt(i)
            if (keyAt > minApkVersion && (first as SparseIntArray).get(keyAt) == 0) {
                // i doubles as the result, so 0 here is the code returned. For example, with cache
                // {200:0}, version 150 returns 0 and caches it, while version 250 asks the
                // resolver.
                i = 0
                break
            }
            i++
        }
        val code: Int = if (i == -1) {
            (second as ErrorResolver).isGooglePlayServicesAvailable(context, minApkVersion)
        } else {
            i
        }
        (first as SparseIntArray).put(minApkVersion, code)
        return code
    }

    companion object {
        /**
         * The chain is inspected only when the node is at stage 5, needs no remeasure, is not
         * lookahead, is attached and not detached, and its head reports bit 256 among its
         * children.
         */
        @JvmStatic
        fun notifyPositionedRecursive(layoutNode: LayoutNode) {
            val nodeState = layoutNode.layoutState
            if (nodeState.stage == 5
                && !nodeState.needsRemeasure
                && !nodeState.isLookahead
                && !layoutNode.isDetached
                && layoutNode.isAttached()
                && (layoutNode.nodes.head as ModifierNode).childKindSet and 256 != 0
            ) {
                var modifierNode: ModifierNode? = (layoutNode.nodes.head as ModifierNode)
                while (modifierNode != null) {
                    if (modifierNode.kindSet and 256 != 0) {
                        // Only the current node is inspected; the loop ends after one pass.
                        var next: ModifierNode? = modifierNode
                        while (next != null) {
                            if (next is PositionedModifier) {
                                LayoutUtils.markKind(next as PositionedModifier, 256)
                                throw ClassCastException()
                            }

                            next = null
                        }
                    }

                    // Moves down the chain only while some later node still carries bit 256. It
                    // stops at the first node whose descendants lack it.
                    if (modifierNode.childKindSet and 256 != 0) {
                        modifierNode = modifierNode.child
                    } else {
                        break
                    }
                }
            }

            // The flag is cleared and all children are visited whether or not this node met the
            // conditions. Recursion depth equals tree depth.
            layoutNode.needsPositionedNotify = false
            val zSortedChildren = layoutNode.getZSortedChildren()
            val size = zSortedChildren.size
            if (size > 0) {
                val vector = zSortedChildren.content
                var i = 0
                // Children are visited in z order, each through this same method.
                do {
                    notifyPositionedRecursive(vector[i] as LayoutNode)
                } while (++i < size)
            }
        }
    }
}
