/*
 * Runs one of many unrelated zero-argument actions, chosen by an integer tag, against a single
 * stored target. Each branch casts the target to the type it needs, so a tag paired with the wrong
 * target fails with ClassCastException on its first cast. Branches cover layout passes, drawing
 * outlines, change notification, building file systems from class loader resources, input method
 * and database setup, TLS certificates, loader animations, composition key grouping and frame
 * clock resumption. Most branches return Unit. The file-system, input, database, provider,
 * certificate and key-map branches return the object they build. Tags 14 and 15 work as a pair:
 * tag 15 creates a tag 14 lambda that wraps the tag 15 instance.
 */
package app.dispatch

import android.database.sqlite.SQLiteOpenHelper
import androidx.collection.MutableScatterMap
import anim.AnimationEndListener
import archive.EndOfCentralDirectory
import com.agrawalsuneet.dotsloader.loaders.PullInLoader
import composition.ComposerState
import composition.CompositeKey
import composition.CompositionScheduler
import composition.KeyMultiMap
import composition.PendingGroups
import dimension.PackedSize
import fileio.ArchiveFileSystem
import geometry.Bounds
import geometry.PackedOffset
import graphics.LayerScope
import graphics.RectOutline
import indicator.IndicatorTask
import keyboard.ImeHost
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import layout.LayoutCoordinator
import layout.LayoutDelegate
import layout.LayoutElement
import layout.MeasureDelegate
import observation.ChangeObserver
import observation.ObservedScopeMap
import paths.EntryFilter
import paths.PathConversions
import platform.LayerOwner
import platform.RenderLayer
import providers.ValueProvider
import refs.RefHolder
import streams.Buffering
import textinput.InputTarget
import tls.HandshakeSource
import v4.DatabaseConfig
import v4.DatabaseOpenHelper
import zip.ClassLoaderFileSystem
import zip.ZipEntryInfo
import zip.ZipFormat
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.jar.JarFile

/**
 * A Function0 whose behaviour depends only on tag. Tags 0 to 16 have their own branches, and any
 * other value, negative ones included, falls to the scheduler branch.
 */
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val tag: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds a tag 6 instance, whose invoke only checks that the layer is a RenderLayer.
     */
    constructor(layer: RenderLayer, owner: LayerOwner) : this(layer, 6)

    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                val indicator = target as com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
                // Posts the task so that it runs later, not during this call.
                indicator.post(IndicatorTask(indicator, 3))
                return Unit
            }
            1 -> {
                val host = (target as LayoutElement).delegate
                // Marks the children dirty on the measure delegate, and on the lookahead delegate
                // only when one exists.
                host.measureDelegate.childrenDirty = true
                val lookahead = host.lookaheadDelegate
                if (lookahead != null) {
                    lookahead.childrenDirty = true
                }
                return Unit
            }
            2 -> {
                val measureDelegate = target as MeasureDelegate
                val layoutDelegate = measureDelegate.owner
                // Resets the pass count, then stamps every child as unplaced with placeOrder
                // Int.MAX_VALUE. Any child that placeChildren does not reach keeps that sentinel,
                // which the last loop detects.
                layoutDelegate.layoutPassCount = 0
                val children = layoutDelegate.node.children()
                for (i in 0 until children.size) {
                    val child = (children.content[i] as LayoutElement).delegate.measureDelegate
                    child.previousPlaceOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    child.isPlaced = false
                    // Only usage state 2 moves to 3, and other states are left as they are.
                    if (child.usageState == 2) {
                        child.usageState = 3
                    }
                }
                val touchedChildren = layoutDelegate.node.children()
                for (i in 0 until touchedChildren.size) {
                    // Clears each child's alignment line usage before placement, so usage recorded
                    // while placing in this pass is kept.
                    (touchedChildren.content[i] as LayoutElement).delegate.measureDelegate.alignmentLines.usedByParent = false
                }
                // Placement runs here, between the reset loops and the comparison loop. Moving it
                // would make every child look unplaced or unchanged.
                measureDelegate.innerLayer().measureResult().placeChildren()
                val node = layoutDelegate.node
                val placedChildren = node.children()
                for (i in 0 until placedChildren.size) {
                    val child = placedChildren.content[i] as LayoutElement
                    // A child whose order differs from the one saved before placement invalidates
                    // the node's child order and layer. For example, previous order 2 and new
                    // order 0 triggers this. If the new order is still Int.MAX_VALUE, the child
                    // was skipped this pass and is also marked not placed.
                    if (child.delegate.measureDelegate.previousPlaceOrder != child.placeOrder()) {
                        node.invalidateChildOrder()
                        node.invalidateLayer()
                        if (child.placeOrder() == Int.MAX_VALUE) {
                            child.delegate.measureDelegate.markNotPlaced()
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val node = target as LayoutDelegate
                // Remeasures the outer layer with the constraints stored from the last
                // measurement.
                node.outerLayer().remeasure(node.lastConstraints)
                return Unit
            }
            4 -> {
                val node = (target as LayoutCoordinator).wrappedBy
                // Does nothing when there is no wrapping coordinator.
                if (node != null) node.invalidateLayer()
                return Unit
            }
            5 -> {
                // The target fills in the shared scope first, and this branch then overwrites the
                // outline with a rectangle. The rectangle starts at the zero packed offset and
                // spans the scope's size, so a 100 by 40 size yields a box 100 wide and 40 tall
                // from that origin.
                val scope = LayoutCoordinator.sharedLayerScope
                (target as (LayerScope) -> Unit).invoke(scope)
                val size = scope.size
                val left = PackedOffset.x(0L)
                val top = PackedOffset.y(0L)
                val right = PackedSize.width(size) + PackedOffset.x(0L)
                val bottom = PackedSize.height(size) + PackedOffset.y(0L)
                scope.outline = RectOutline(Bounds(left, top, right, bottom))
                return Unit
            }
            6 -> {
                // Only the type check has an effect, and a mismatch throws.
                target as RenderLayer
                return Unit
            }
            7 -> {
                val lambda = target as ClassLoaderFileSystem
                val classLoader = lambda.classLoader
                // Collects directory roots from the empty resource name, keeping only file URLs
                // and pairing each with the system file system. URLs of other protocols are
                // dropped.
                val direct = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    val systemFileSystem = lambda.systemFileSystem
                    if (url.protocol == "file") {
                        Pair(systemFileSystem, PathConversions.fromFile(File(url.toURI())))
                    } else {
                        null
                    }
                }
                // Each jar containing a manifest is opened as a read-only zip archive. The archive
                // is paired with the root path, and the direct roots come first in the combined
                // result.
                val flat = Collections.list(classLoader.getResources(JarFile.MANIFEST_NAME)).mapNotNull { url ->
                    val systemFileSystem = lambda.systemFileSystem
                    val name = url.toString()
                    if (!name.startsWith("jar:file:")) return@mapNotNull null
                    val exclamationIndex = name.lastIndexOf("!")
                    if (exclamationIndex == -1) return@mapNotNull null
                    // Drops the leading "jar:" so that the rest is a file URI.
                    val jarLocation = name.substring(4, exclamationIndex)
                    val jarRoot = PathConversions.fromFile(File(URI.create(jarLocation)))
                    val archive = systemFileSystem.openReadOnly(jarRoot).use { handle ->
                        var scanOffset = handle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + handle.size())
                        }
                        // The comment length is an unsigned 16-bit value, so the scan goes back at
                        // most 65536 bytes and never below offset 0. For a 1000-byte file it
                        // starts at 978 and may reach 0.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        lateinit var record: EndOfCentralDirectory
                        var commentByteCount = 0
                        // Scans backwards for the end of central directory signature.
                        while (true) {
                            val source = Buffering.buffer(handle.sourceAt(scanOffset))
                            try {
                                if (source.readIntLe() == 101010256) {
                                    // Shorts are masked with 0xffff so that counts above 32767 are
                                    // not read as negative.
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val centralDirectoryDisk = source.readShortLe().toInt() and 0xffff
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    // Differing per-disk and total counts, or a nonzero disk
                                    // number, mean a multi-disk archive, which is rejected.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    source.skip(4L)
                                    // The offset is masked to read as an unsigned 32-bit value.
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    commentByteCount = source.readShortLe().toInt() and 0xffff
                                    record = EndOfCentralDirectory(entryCount, centralDirectoryOffset, commentByteCount)
                                    source.readText(commentByteCount)
                                    break
                                }
                            } finally {
                                source.close()
                            }
                            // Moves back one byte at a time. It throws once the offset drops below
                            // the stop bound.
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }
                        // A zip64 locator may precede the end of central directory record.
                        val locatorOffset = scanOffset - 20
                        if (locatorOffset > 0L) {
                            Buffering.buffer(handle.sourceAt(locatorOffset)).use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val centralDirectoryDisk = locator.readIntLe()
                                    val zip64RecordOffset = locator.readLongLe()
                                    // Requires a total disk count of 1 and a central directory on
                                    // disk 0.
                                    if (locator.readIntLe() != 1 || centralDirectoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    Buffering.buffer(handle.sourceAt(zip64RecordOffset)).use { zip64Source ->
                                        val signature = zip64Source.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + ZipFormat.hex(101075792) +
                                                    " but was " + ZipFormat.hex(signature)
                                            )
                                        }
                                        zip64Source.skip(12L)
                                        val diskNumber = zip64Source.readIntLe()
                                        val zip64CentralDirectoryDisk = zip64Source.readIntLe()
                                        val entryCount = zip64Source.readLongLe()
                                        if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64Source.skip(8L)
                                        val centralDirectoryOffset = zip64Source.readLongLe()
                                        // Replaces the 32-bit record with the 64-bit count and
                                        // offset, and keeps the comment length found earlier.
                                        record = EndOfCentralDirectory(entryCount, centralDirectoryOffset, commentByteCount)
                                    }
                                }
                            }
                        }
                        val centralDirectoryOffset = record.centralDirectoryOffset
                        val entries = ArrayList<ZipEntryInfo>()
                        Buffering.buffer(handle.sourceAt(centralDirectoryOffset)).use { directory ->
                            val entryCount = record.entryCount
                            var index = 0L
                            while (index < entryCount) {
                                val entry = ZipFormat.readCentralEntry(directory)
                                // Every entry must point to a local header that lies before the
                                // central directory, or the whole archive is rejected.
                                if (entry.localHeaderOffset >= centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries that the filter rejects are still read, so the stream
                                // stays aligned, but they are left out of the index.
                                if (EntryFilter.keep(entry.canonicalPath)) {
                                    entries.add(entry)
                                }
                                index++
                            }
                        }
                        ArchiveFileSystem(jarRoot, systemFileSystem, ZipFormat.buildIndex(entries))
                    }
                    Pair(archive, ClassLoaderFileSystem.ROOT)
                }
                return direct + flat
            }
            8 -> {
                // Delivers every pending invalidation, then repeats while drainChanges reports
                // more work.
                do {
                    val host = target as ChangeObserver
                    synchronized(host.scopeMaps) {
                        // The flag keeps a nested call on the same thread from delivering again
                        // while a delivery is in progress. The lock alone would not stop this,
                        // because synchronized is reentrant. The finally block clears the flag
                        // even if a callback throws.
                        if (!host.sendingNotifications) {
                            host.sendingNotifications = true
                            try {
                                val scopeMaps = host.scopeMaps
                                for (i in 0 until scopeMaps.size) {
                                    val scopeMap = scopeMaps.content[i] as ObservedScopeMap
                                    val invalidated = scopeMap.invalidated
                                    invalidated.forEach { scopeMap.onChanged.invoke(it) }
                                    // Clears each map's invalidated set only after all its
                                    // callbacks have run.
                                    invalidated.clear()
                                }
                            } finally {
                                host.sendingNotifications = false
                            }
                        }
                    }
                } while (ChangeObserver.drainChanges(target as ChangeObserver))
                return Unit
            }
            9 -> {
                val label = target as ImeHost
                val systemService = (label.view as android.view.View).context.getSystemService("input_method")
                // Looks up the input method service through the view's context and casts it.
                return systemService as android.view.inputmethod.InputMethodManager
            }
            10 -> {
                val binding = (target as InputTarget).view as android.view.View
                // Creates a connection for the view with fullEditor set to false.
                return android.view.inputmethod.BaseInputConnection(binding, false)
            }
            11 -> return (target as ValueProvider).provide()
            12 -> {
                val config = target as DatabaseConfig
                val name = config.name
                val context = config.context
                val helper: SQLiteOpenHelper
                // A named database that asks for the no-backup directory is opened at an absolute
                // path there. Otherwise the name is passed on unchanged, including when it is
                // null.
                if (name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    helper = DatabaseOpenHelper(context, absolutePath, RefHolder(20), config.callback, config.allowDataLossOnRecovery)
                } else {
                    helper = DatabaseOpenHelper(context, name, RefHolder(20), config.callback, config.allowDataLossOnRecovery)
                }
                // Write-ahead logging is set on the helper before it is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            13 -> {
                // Throws NullPointerException when there is no handshake. Each certificate is
                // cast, so a certificate that is not X.509 throws.
                val handshake = (target as HandshakeSource).handshake!!
                val list = handshake.peerCertificates().map { certificate ->
                    val cert = certificate as X509Certificate
                    cert
                }
                return list
            }
            14 -> {
                // The target here is the tag 15 lambda, so target.target reaches the same loader.
                PullInLoader.b((target as DispatchLambda).target as PullInLoader)
                return Unit
            }
            15 -> {
                val v = target as PullInLoader
                val animation = PullInLoader.a(v)
                // Wraps this instance in a tag 14 lambda and passes it to the end listener, then
                // starts the animation on the base view.
                animation.setAnimationListener(AnimationEndListener(DispatchLambda(this, 14)))
                val base = v.circularLoaderBaseView
                base.startAnimation(animation)
                return Unit
            }
            16 -> {
                val pending = target as PendingGroups
                val map = MutableScatterMap<Any, Any>(pending.keyInfos.size)
                val keyInfos = pending.keyInfos
                for (i in 0 until keyInfos.size) {
                    val info = keyInfos[i]
                    // Infos with an object key are grouped under a composite of both keys, and the
                    // rest under the plain key.
                    val key: Any = if (info.objectKey != null) CompositeKey(info.key, info.objectKey) else info.key
                    // Keys seen more than once collect their infos in a mutable list.
                    map.compute(key) { _, existing ->
                        if (existing == null) {
                            info
                        } else if (existing is MutableList<*>) {
                            (existing as MutableList<Any?>).add(info)
                            existing
                        } else {
                            // The first info is stored bare, and a second one turns the entry into
                            // a list. For example, three infos with key 5 give [a, b] and then [a,
                            // b, c].
                            mutableListOf(existing, info)
                        }
                    }
                }
                return KeyMultiMap(map)
            }
            else -> {
                val scheduler = target as CompositionScheduler
                // The awaiter is taken while stateLock is held. If the state is ShuttingDown or
                // lower, this throws instead, with closeCause as the cause.
                val awaiter = synchronized(scheduler.stateLock) {
                    val continuation = scheduler.deriveAwaiterLocked()
                    if (scheduler.state.value <= ComposerState.ShuttingDown) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").apply {
                            initCause(scheduler.closeCause)
                        }
                    }
                    continuation
                }
                // Resumes after the lock is released, and skips the resume when no awaiter was
                // derived.
                awaiter?.resume(Unit)
                return Unit
            }
        }
    }
}
