/*
 * Holds two untyped slots, store and source, plus a kind code fixed at construction, and
 * implements many unrelated interfaces over them. Each constructor sets kind and fills the slots
 * with the objects one group of methods expects. For example, kind 16 keeps a sample source and a
 * bit array for the timestamp search, kind 11 keeps a lock object and a map for the work-entry
 * methods, and kind 1 keeps a layout helper and a flags object for the child-view checks. Methods
 * cast the slots to the types they need, so calling a method on a holder built for another group
 * fails with a ClassCastException or NullPointerException. Only toString looks at kind after
 * construction.
 */
package widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v1_2;
import androidx.recyclerview.widget.w1;

import binding.ServiceFactory;

import bytes.ByteReader;

import collections.CollectionUtils;

import com.airbnb.lottie.l0_2;
import com.android.billingclient.api.e0_2;
import com.google.android.gms.internal.measurement.t3_2;

import coroutines.Continuation;

import crash.CrashController;
import crash.CrashFileFilter;
import app.core.Dispatcher;

import app.dispatch.DispatchLambda;

import emoji.EmojiCallback;
import emoji.EmojiInfo;
import emoji.GlyphSpan;
import emoji.TrackingSpannable;

import emojiedit.EmojiEditableFactory;
import emojiedit.EmojiTextWatcher;

import execution.TaskExecutor;

import extractor.SearchResult;
import extractor.SeekableInput;
import extractor.TimestampSearcher;

import factories.SharedFactory;

import flow.ConditionalCollector;
import flow.DataFlow;
import flow.FlowSink;

import functions.Function2;

import inject.Provider;

import input.ImeOptions;
import input.TextFieldState;

import intrinsics.KotlinIntrinsics;
import intrinsics.Ref;

import java.io.EOFException;
import java.io.File;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.coroutines2.LambdaWithArity;

import layout.LayoutNode;
import layout.NodeSet;

import messaging.InlineExecutor;
import messaging.ResponseUnwrapper;
import messaging.RpcClient;

import modules.ContextModule;

import mpeg.ScrReader;

import paging.PageTransformer;

import params.ParamsKey;

import parsing.ParsableBitArray;
import parsing.Resettable;

import providers.Closeable2;

import reports.ReportFileStore;
import reports.ReportPersistence;

import richtext.AnnotatedText;
import richtext.TextRanges;

import runtime.UnitValue;

import scheduling.TaskScheduler;

import services.DataConfig;
import services.DataService;
import services.DataSource;

import stacktrace.TrimmingStrategy;

import suspension.CoroutineState;

import tasks.ResultContinuation;
import tasks.TaskContinuation;
import tasks.TaskImpl;
import tasks.TaskKey;
import tasks.TaskResult;

import text.StringUtils;

import util.ArrayUtils;
import util.SampleSource;

import work.WorkToken;

import app.core2.ActionListener;
import workmodel.WorkSpecKey;

/**
 * Holder whose two fields play a different role for each kind.
 */
public class MultiTypeHolder implements Resettable, ServiceFactory, Closeable2, ResultContinuation, DataFlow, TimestampSearcher, EmojiCallback, TrimmingStrategy, TaskContinuation {

    /**
     * First slot, whose type depends on kind: a lock object (kind 11), the ParamsKey reused by
     * fillParams (kind 13), the list of lines (kind 4), or a TrackingSpannable that applySpan
     * creates on first use.
     */
    public Object store;

    /**
     * Second slot, usually the working object paired with store: the map guarded by store's lock
     * (kind 11), the bit array scanned by findNextTimestamp (kind 16), or the flags object filled
     * by the child-view checks (kind 1).
     */
    public Object source;

    /**
     * Set once by each constructor and never changed; methods do not check it, so callers must use
     * only the methods that match the kind they built.
     */
    public final int kind;

    /**
     * The second argument becomes source and the third becomes store, the reverse of the
     * four-argument constructor.
     */
    public MultiTypeHolder(final int mode, final Object sourceValue, final Object storeValue) {
        kind = mode;
        store = storeValue;
        source = sourceValue;
    }

    /**
     * The second argument becomes store and the third becomes source; the boolean only selects
     * this overload and is not kept.
     */
    public MultiTypeHolder(final int mode, final Object storeValue, final Object sourceValue, final boolean ordered) {
        kind = mode;
        store = storeValue;
        source = sourceValue;
    }

    /**
     * Builds default slot contents for a kind code. Kind 6 gets two ActionListeners for the
     * selection methods, kind 11 gets a plain lock object and a LinkedHashMap for the work-entry
     * methods, and kind 13 gets a fresh ParamsKey with no source. Any other code except 3 gets a
     * ConcurrentHashMap and an AtomicInteger.
     */
    public MultiTypeHolder(final int mode) {
        kind = mode;
        switch (kind) {
            case 6:
                store = new ActionListener(kind);
                source = new ActionListener(kind);
                break;
            case 11:
                store = new Object();
                source = new LinkedHashMap();
                break;
            case 13:
                store = new ParamsKey();
                source = null;
                break;
            // Kind 3 leaves both slots null, so any method that dereferences them fails until they
            // are assigned.
            case 3:
                break;
            default:
               store = new ConcurrentHashMap<>();
               source = new AtomicInteger();
        }
    }

    /**
     * Shared holder created lazily by getInstance; kind 0 falls into the default branch, so it
     * carries a ConcurrentHashMap in store and an AtomicInteger in source.
     */
    public static MultiTypeHolder instance;
    /**
     * Double-checked creation: the unlocked test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each building a
     * holder.
     */
    public static MultiTypeHolder getInstance() {
        if (instance == null) {
            synchronized (MultiTypeHolder.class) {
                if (instance == null) {
                    instance = new MultiTypeHolder(0);
                }
            }
        }
        return instance;
    }
    /**
     * Kind 4: source only supplies the simple class name printed by toString, and store is the
     * list that addLine fills.
     */
    public MultiTypeHolder(Object stableHashCode) {
        kind = 4;
        source = stableHashCode;
        store = new ArrayList();
    }

    /**
     * Kind 18: store holds the strategies trimStackTrace tries first, and source holds a
     * PageTransformer used as the final trimmer.
     */
    public MultiTypeHolder(TrimmingStrategy[] bodyAppenders) {
        kind = 18;
        store = bodyAppenders;
        source = new PageTransformer(16);
    }

    /**
     * Kind 14: rootView is not kept; store gets the image view and source gets the recycler view.
     */
    public MultiTypeHolder(RelativeLayout rootView, AppCompatImageView ok, RecyclerView pillsView) {
        kind = 14;
        store = ok;
        source = pillsView;
    }

    /**
     * Kind 15: keeps decorView in store and, in source, the value t3_2.l returns for a
     * DispatchLambda bound to this holder; the other objects built here are not assigned to any
     * field.
     */
    public MultiTypeHolder(final View decorView, final AndroidComposeView ownerView) {
        kind = 15;

        new ActionListener(decorView);

        Choreographer.getInstance();

        store = decorView;

        long empty = TextRanges.ZERO;

        AnnotatedText text = new AnnotatedText("", null, null, null);

        new TextFieldState(text, empty);
        int defaultOptions = ImeOptions.DEFAULT;
        new ArrayList();

        // source is assigned only after t3_2.l returns, so the lambda sees it as null if it runs
        // during that call.
        DispatchLambda requestState = new DispatchLambda(this, 10);
        source = t3_2.l(requestState);

        new CursorAnchorInfo.Builder();

        new Matrix();

    }
    /**
     * Kind 8: only the context is kept.
     */
    public MultiTypeHolder(Context context) {
        kind = 8;
        store = context;
        source = null;
    }

    /**
     * Kind 13 with a composition: fillParams writes into the ParamsKey in store, and
     * getLayoutResult hands back this composition from source.
     */
    public MultiTypeHolder(l0_2 composition) {
        kind = 13;
        store = new ParamsKey();
        source = composition;
    }

    /**
     * Kind 16: store's adjust maps each clock value read by findNextTimestamp to the timestamp
     * compared with the target, and source is the scratch bit array that the search and
     * flushBuffer reuse.
     */
    public MultiTypeHolder(SampleSource output) {
        kind = 16;
        store = output;
        source = new ParsableBitArray(5, false);
    }

    /**
     * Kind 12: collectFlow filters collectors with the predicate in source and collects from the
     * upstream flow in store; the predicate is cast to LambdaWithArity, so it must be that type.
     */
    public MultiTypeHolder(DataFlow upstream, Function2 predicate) {
        kind = 12;
        store = upstream;
        source = (LambdaWithArity) predicate;
    }

    /**
     * Kind 1: source is one v1_2 reused by findChildView and isViewVisible, which overwrite its
     * fields on every check; its field a starts at 0.
     */
    public MultiTypeHolder(w1 rowHeightLayoutManager) {
        kind = 1;
        store = rowHeightLayoutManager;
        v1_2 boundFlags = new v1_2();
        boundFlags.a = 0;
        source = boundFlags;
    }

    /**
     * Kind 7: source is a fresh CryptoInfo pattern built with zero block counts, kept beside the
     * crypto info in store.
     */
    public MultiTypeHolder(final MediaCodec.CryptoInfo info) {
        kind =  7;
        this.store = info;
        this.source = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 19: attaches an EmojiTextWatcher to the field and keeps it in source, then makes the
     * field use a single shared EmojiEditableFactory.
     */
    public MultiTypeHolder(final EditText editText) {
        kind = 19;
        store = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        source = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation under EmojiEditableFactory.LOCK, so fields set up here on
        // different threads still share one factory.
        if (EmojiEditableFactory.instance == null) {
            Object lock = EmojiEditableFactory.LOCK;
            synchronized (lock) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // Looks the class up without initializing it (second argument false); if
                        // the lookup throws, watcherClass keeps its earlier value and the factory
                        // is still published.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // the watcher class is optional
                    }
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        // Runs after the lock is released, when instance is known to have been set by this thread
        // or another.
        editText.setEditableFactory(EmojiEditableFactory.instance);
    }

    /**
     * Adds a GlyphSpan over text from i to length unless the flag bit with value 4 is set, in
     * which case nothing is added. For example, flags 6 add nothing and flags 3 add a span. The
     * first call that adds a span wraps its text in a TrackingSpannable, reusing the text if it is
     * already Spannable and otherwise copying it into a SpannableString, and stores it. Later
     * calls put spans on that stored object and ignore their own text. Both paths return true.
     */
    @Override
    public boolean applySpan(CharSequence text, int i, int length, EmojiInfo spanInfo) {
        boolean flag;
        final int index = spanInfo.flags;
        if ((index & 4) > 0) {
            flag = true;
        } else {
            if (((TrackingSpannable) this.store) == null) {


              Spannable temp;
              if (text instanceof Spannable) {
                  temp = (Spannable) text;
              } else {
                  temp = new SpannableString((text));
              }
              store = new TrackingSpannable((temp));
            }
            ((SharedFactory) source).getClass();
            // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
            // is not drawn into the span.
            int i3 = 33;
            ((TrackingSpannable) store).setSpan(new GlyphSpan(spanInfo), i, length, i3);
            flag = true;
        }
        return flag;
    }

    /**
     * Points the bit array in source at the shared empty byte array, with length 0.
     */
    @Override
    public void flushBuffer() {
        final byte [] data = ArrayUtils.EMPTY_BYTES;

        final ParsableBitArray parsableBitArray = (ParsableBitArray) source;
        final int length = data.length;
        parsableBitArray.resetWithData(length, data);
    }

    /**
     * True when either listener's entries set is non-empty; source is checked first, and store
     * only when source is empty.
     */
    public boolean hasPendingSpans() {
        final boolean t = !((NodeSet)((ActionListener)source).entries).isEmpty();
         boolean result = t;
        if (!result) {
            result = !((NodeSet) ((ActionListener) store).entries).isEmpty();
        }
           return result;
    }

    /**
     * Scans up to 20000 bytes after the input's position for a timestamp near targetTimestampUs.
     * At each 442 marker it reads a clock value with ScrReader, maps it through store's adjust and
     * compares it with the target. A value at or up to 0x186a0 (100000) below the target stops the
     * search at that point. A value past the target stops it at the previous match, or returns
     * type -1 if there was none. Smaller values are recorded. If the data runs out first, the last
     * recorded timestamp is returned with type -2, or NOT_FOUND when none was read.
     */
    @Override
    public SearchResult findNextTimestamp(final SeekableInput input, final long targetTimestampUs) throws  androidx.datastore.preferences.protobuf.k_2, EOFException, InterruptedIOException {
        final long initialPosition = input.position;
        // Bounded by both 20000 and the bytes remaining: at position 5000 of a 12000-byte input it
        // reads 7000 bytes, and at position 0 of a 1000000-byte input it reads 20000.
        final int bytesToSearch = (int) Math.min(20000L, input.length - initialPosition);

       final ParsableBitArray scratch = (ParsableBitArray) source;

        scratch.resetToSize(bytesToSearch);
        final byte [] buffer = (byte[]) scratch.data;
        input.peekFully(buffer, 0, bytesToSearch, false);
        int lastTimestampPosition = -1;
        int lastScrValuePosition = -1;
        // Long.MIN_VALUE + 1 serves as the no-timestamp value: it marks both a clock value
        // ScrReader could not read and that nothing has been recorded yet.
        long lastTimestamp = -0x7fffffffffffffffL;
        // A 4-byte marker needs four readable bytes; without a marker at the current byte, the
        // scan slides forward one byte at a time.
        while (scratch.bytesLeft() >= 4) {
            if (ByteReader.readInt(scratch.position, (byte[]) scratch.data) != 442) {
                scratch.skipBytes(1);
                continue;
            }
            scratch.skipBytes(4);
            long readScrValue = ScrReader.readScrValue(scratch);
            if (readScrValue != -0x7fffffffffffffffL) {
                final long timestampUs = ((SampleSource) store).adjust(readScrValue);
                if (timestampUs > targetTimestampUs) {
                    if (lastTimestamp == -0x7fffffffffffffffL) {
                        return new SearchResult(-1, timestampUs, initialPosition);
                    }

                    // Past the target after earlier smaller timestamps: returns the position right
                    // after the last recorded clock value, with no timestamp.
                    return new SearchResult(0, -0x7fffffffffffffffL, initialPosition + lastScrValuePosition);
                }
                // Example with target 1000000: a timestamp of 850000 gives 950000, which does not
                // pass the target, so it is recorded; a following 960000 gives 1060000, and the
                // search stops at its position.
                if (timestampUs + 0x186a0L > targetTimestampUs) {
                    return new SearchResult(0, -0x7fffffffffffffffL, initialPosition + scratch.position);
                } else {
                    lastScrValuePosition = scratch.position;
                    lastTimestamp = timestampUs;
                }
            }
            // Captured before the skip so that every truncated case can jump straight to the end
            // of the scanned data.
            final int limit2 = scratch.limit;
            // skip the remainder of this pack, or jump to the limit when it is incomplete
            label: {
                // Each pack needs ten more bytes: nine are skipped, and the low three bits of the
                // tenth give how many further bytes to skip (0 to 7).
                if (scratch.bytesLeft() < 10) {
                    scratch.setPosition(limit2);
                } else {
                    scratch.skipBytes(9);
                    final int d = scratch.readUnsignedByte();
                    final int v = d & 7;
                    if (scratch.bytesLeft() < v) {
                        scratch.setPosition(limit2);
                    }
                    else {
                        scratch.skipBytes(v);
                        if (scratch.bytesLeft() >= 4) {


                            // An optional block starting with the 443 marker carries a 2-byte
                            // length and is skipped whole, or the scan jumps to the limit if the
                            // block is cut off.
                            if (ByteReader.readInt(scratch.position, (byte []) scratch.data) == 443) {
                                scratch.skipBytes(4);
                                final int readUnsignedShort2 = scratch.readUnsignedShort();
                                if (scratch.bytesLeft() < readUnsignedShort2) {
                                    scratch.setPosition(limit2);
                                    break label;
                                }
                                scratch.skipBytes(readUnsignedShort2);
                            }
                            while (scratch.bytesLeft() >= 4) {
                                final byte[] sampleBuffer = (byte[]) scratch.data;
                                final int position = scratch.position;
                                final int readUnsignedInt = ByteReader.readInt(position, sampleBuffer);

                                // Stops at the next 442 or 441 marker, or at any word whose first
                                // three bytes are not 00 00 01 (readUnsignedInt >>> 8 != 1); every
                                // other such chunk is stepped over by its 2-byte length, clamped
                                // to the limit.
                                if (readUnsignedInt == 442 || readUnsignedInt == 441 || readUnsignedInt >>> 8 != 1) {
                                    break;
                                }
                                scratch.skipBytes(4);
                                if (scratch.bytesLeft() < 2) {
                                    scratch.setPosition(limit2);
                                    break;
                                }
                                final int readUnsignedShort3 = scratch.readUnsignedShort();
                                final int min4 = Math.min(scratch.limit, scratch.position + readUnsignedShort3);
                                scratch.setPosition(min4);
                            }
                        } else {
                            scratch.setPosition(limit2);
                        }
                    }
                }
            }
            // Remembers where this pack ended, so the -2 result points just past the last pack
            // processed.
            lastTimestampPosition = scratch.position;
        }
        if (lastTimestamp != -0x7fffffffffffffffL) {
            return new SearchResult(-2, lastTimestamp, initialPosition + lastTimestampPosition);
        }
        return SearchResult.NOT_FOUND;
    }

    /**
     * Selecting adds the node to both listeners. Deselecting adds it to source only when store's
     * entries do not already hold it, and nothing is removed in either case.
     */
    public void updateSelection(LayoutNode node, boolean selected) {
        ActionListener selectedSet =  (ActionListener) source;
        ActionListener previousSelectedSet = (ActionListener) store;
        if (selected) {
            previousSelectedSet.add(node);
            selectedSet.add(node);
        } else {
            NodeSet tempMap = ((NodeSet) previousSelectedSet.entries);
            if (!((tempMap.contains(node)))) {
                selectedSet.add(node);
            }
        }
    }

    /**
     * Appends s, an equals sign and the pattern to the list in store, e.g. addLine(3, "width")
     * gives width=3, and a null pattern prints as null because String.valueOf is used.
     */
    public void addLine(final Object pattern, final String s) {
        String value = StringUtils.concat(s, "=", String.valueOf(pattern));
        ((ArrayList)store).add((value));
    }

    /**
     * store is the lock for the map in source; hasEntry, removeEntry, getOrCreateEntry and
     * removeByWorkSpecId all synchronize on it, so their checks and updates never interleave.
     */
    public boolean hasEntry(final WorkSpecKey task) {
        boolean contains;
        synchronized (store) {
            contains = ((LinkedHashMap) source).containsKey(task);
        }
        return contains;
    }

    /**
     * Builds a new DataService on every call from the current values of the two providers: store
     * supplies the data source and source supplies the config.
     */
    @Override
    public Object get() {
        final DataService instance;
        instance = new DataService(
                (DataSource) ((Provider) store).get(),
                (DataConfig) ((Provider) source).get());
        return instance;
    }


    /**
     * Returns the spannable built by applySpan; it stays null while no span has been added to a
     * holder that started with a null store.
     */
    @Override
    public Object getResult()                 {
        return ((TrackingSpannable)store);
    }

    /**
     * With false, deletes the cached report files in the controller's directory and in the
     * sessions, priority and reports directories, completes reportActionTask with null, and
     * returns the task from b_2.n(null). With true, completes the data collection token's task,
     * then continues the task in store on the common worker with a Dispatcher bound to this
     * holder. A null argument fails when unboxed.
     */
    @Override
    public TaskImpl sendCachedReports(final java.lang.Object sendImmediately) {
        final Boolean sendFlag = (Boolean) sendImmediately;
        final boolean booleanValue = sendFlag;
        final CrashController crashlyticsCore = (CrashController) source;
        if (!booleanValue) {
            if (Log.isLoggable("FirebaseCrashlytics", 2))
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);

            // Only files accepted by CRASH_FILE_FILTER are removed from this directory; the three
            // store directories below are emptied without a filter.
            CrashFileFilter filter = CrashController.CRASH_FILE_FILTER;
            File picFile = (File) crashlyticsCore.files.directory;
            File [] picFiles = picFile.listFiles(filter);
            for (java.io.File file : (List<File>) ReportFileStore.toList(picFiles)) {
                file.delete();
            }
            ReportFileStore fileStore = ((ReportPersistence) crashlyticsCore.reportStore.persistence).fileStore;

            java.io.File [] ok = ((File) fileStore.sessionsDirectory).listFiles();

            ReportPersistence.deleteFiles(ReportFileStore.toList(ok));

            java.io.File [] packFiles = ((File) fileStore.priorityDirectory).listFiles();

            ReportPersistence.deleteFiles(ReportFileStore.toList(packFiles));

            packFiles = ((File) fileStore.reportsDirectory).listFiles();

            ReportPersistence.deleteFiles(ReportFileStore.toList(packFiles));

            // Completed only after all the deletions above have run.
            crashlyticsCore.reportActionTask.setResult(null);

            return com.google.android.play.core.appupdate.b_2.n(null);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3))
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);

            final boolean flag = sendFlag;
            final e0_2 deferredResourceRegistrar = crashlyticsCore.collectionArbiter;
            if (!flag) {
                deferredResourceRegistrar.getClass();
                throw new IllegalStateException("An invalid data collection token was used.");
            } else {
                ((TaskKey) deferredResourceRegistrar.f).setResult(null);

                TaskExecutor executor = crashlyticsCore.workers.commonWorker;

                Dispatcher dispatcher = new Dispatcher(this, 0);

                return ((TaskImpl) store).continueWith(executor, dispatcher);
            }
        }
    }

    /**
     * Passes failed tasks through unchanged. When the result bundle has the key google.messenger,
     * sends the bundle held in source through the RpcClient in store and unwraps the reply with
     * ResponseUnwrapper on InlineExecutor. Otherwise, including when the result is null, returns
     * the original task.
     */
    @Override
    public Object then(final TaskResult task) {
        final RpcClient rpcClient = (RpcClient) store;

        if (!task.isSuccessful()) {
            return task;
        }
        Object i = task.getResult();
        BaseBundle b = (Bundle) i;
        if (b != null && b.containsKey("google.messenger")) {
            return rpcClient.send((Bundle) source).continueWith(InlineExecutor.INSTANCE, ResponseUnwrapper.INSTANCE);
        }
        return task;
    }

    /**
     * Wraps the downstream collector in a ConditionalCollector that shares a fresh Ref and the
     * predicate from source, then collects the upstream flow in store. The suspension marker is
     * passed back so that the caller suspends; any other outcome is reported as Unit.
     */
    @Override
    public Object collectFlow(final FlowSink collector, Continuation nv) {
        Ref ref = new Ref();
        ConditionalCollector conditionalCollector = new ConditionalCollector(ref, collector, (Function2) ((LambdaWithArity) source));
        Object result = ((DataFlow) store).collectFlow(conditionalCollector, nv);
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
                return (result);
            } else {
                return UnitValue.INSTANCE;
            }
        }


    /**
     * Walks indices from start toward end, end excluded, stepping +1 or -1, so 0 to 3 visits 0, 1,
     * 2 and 5 to 2 visits 5, 4, 3. For each child it loads w1's b() and c() values and the child's
     * a() and e() values into the shared v1_2, then tests the preferred flag and then the
     * acceptable flag, skipping a flag of 0. The first preferred match returns at once. Otherwise
     * the last acceptable match is returned, or null when start equals end or nothing matched.
     */
    public View findChildView(int start, final int end, final int preferredBoundsFlag, final int acceptableBoundsFlag) {
        final int paddingStart = ((w1) store).b();
        final int paddingEnd = ((w1) store).c();
        final int inc = end > start ? 1 : -1;
        View acceptableMatch = null;
        for (; start != end; start += inc) {
            final View child = ((w1) store).d(start);
            final int mStart = ((w1) store).a(child);
            final int mEnd = ((w1) store).e(child);

            ((v1_2) source).b = paddingStart;
            ((v1_2) source).c = paddingEnd;
            ((v1_2) source).d = mStart;
            ((v1_2) source).e = mEnd;

            if (preferredBoundsFlag != 0) {
                ((v1_2) source).a = preferredBoundsFlag;
                if (((v1_2) source).a()) {
                    return child;
                }
            }
            if (acceptableBoundsFlag != 0) {
                ((v1_2) source).a = acceptableBoundsFlag;
                if (((v1_2) source).a()) {
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }


    /**
     * Returns traces of at most 1024 frames unchanged. Longer traces go to the first strategy in
     * store, which is given the original trace, and if its result still exceeds 1024 frames, the
     * PageTransformer in source trims it again. For example, 3000 frames cut to 1500 still reach
     * the PageTransformer, while 3000 cut to 800 are returned as they are.
     */
    @Override
    public StackTraceElement[] trimStackTrace(final StackTraceElement[] stackTrace) {
        final int len = stackTrace.length;
        final int history = 1024;
        if (len <= history) {
            return stackTrace;
        }
        StackTraceElement[] elements = stackTrace;
        for (int i = 0, len_i = 1; i < len_i; ++i) {
            TrimmingStrategy appender = ((TrimmingStrategy[]) this.store)[i];
            if (elements.length <= history) {
                break;
            }
            elements = appender.trimStackTrace(stackTrace);
        }
        final int len_elements = elements.length;
        if (len_elements > history) {
            elements = ((PageTransformer)source).trimStackTrace(elements);
        }
        return elements;
    }


    /**
     * Returns the composition held in source whatever params holds; holders built by the int
     * constructor with kind 13 return null.
     */
    public Object getLayoutResult(final ParamsKey params) {
        final Object fontProvider = (l0_2)source;
        return fontProvider;
    }

    /**
     * Writes into the one ParamsKey kept in store, so the same object is changed on every call
     * rather than a new key being built, then returns getLayoutResult for it.
     */
    public Object fillParams(final float maxLines, final float maxWidth, final Object highlight, final Object drawableStart, final float drawablePad, final float bgRadius, final float bgPad) {
      final ParamsKey paramsCacheKey = (ParamsKey) this.store;
        paramsCacheKey.maxLines = maxLines;
        paramsCacheKey.maxWidth = maxWidth;
        paramsCacheKey.highlight = highlight;
        paramsCacheKey.drawableStart = drawableStart;
        paramsCacheKey.drawablePad = drawablePad;
        paramsCacheKey.bgRadius = bgRadius;
        paramsCacheKey.bgPad = bgPad;

        return getLayoutResult(paramsCacheKey);
    }

    /**
     * Reads the context from store's module through its contextHolder, asks the factory in source
     * for a binder, and wraps both in a new j; the binder must be a k_2.
     */
    @Override
    public Object createServiceBinder() {
        final Context context = (Context) ((TaskScheduler) ((ContextModule) store).contextHolder).context;
       final Object o = ((ServiceFactory) source).createServiceBinder();
        return new com.google.android.play.core.appupdate.j(
                        context,
                        (com.google.android.play.core.appupdate.k_2) o);
    }

    /**
     * Loads the same four values as findChildView into the shared v1_2, tests them with the fixed
     * flag 24579 and returns that answer; because the v1_2 is shared, this method and
     * findChildView must not run at the same time.
     */
    public boolean isViewVisible(final View child) {
        final int mStart = ((w1) store).b();
        final int mEnd = ((w1) store).c();
        final int cStart = ((w1) store).a(child);
        final int cEnd = ((w1) store).e(child);
        final v1_2 mBoundFlag = (v1_2) source;
        mBoundFlag.b = mStart;
        mBoundFlag.c = mEnd;
        mBoundFlag.d = cStart;
        mBoundFlag.e = cEnd;
        mBoundFlag.a = 24579;

        return mBoundFlag.a();
    }

    /**
     * Under store's lock, copies each entry whose key has this workSpecId into a new map, removes
     * those keys from source, and returns the collected values as a list in insertion order.
     * Collecting first keeps the removals out of the entrySet iteration, which would otherwise
     * throw ConcurrentModificationException.
     */
    public List removeByWorkSpecId(final String workSpecId) {
        KotlinIntrinsics.checkParameter(workSpecId, "workSpecId");
       final List cancel;
       synchronized (store) {
           final LinkedHashMap tracker = (LinkedHashMap) source;
           final LinkedHashMap map = new LinkedHashMap();

           for (Map.Entry entry : (Set<Map.Entry>) tracker.entrySet()) {
               if (KotlinIntrinsics.areEqual(((WorkSpecKey) entry.getKey()).workSpecId, workSpecId)) {
                   map.put(entry.getKey(), entry.getValue());
               }
           }
           for (WorkSpecKey key : (Set<WorkSpecKey>) map.keySet()) {
               ((LinkedHashMap) source).remove(key);
           }
           cancel = CollectionUtils.toList((Iterable) map.values());
       }
        return cancel;
    }


    /**
     * Kind 4 prints source's simple class name and the addLine entries, e.g. Foo{width=3,
     * height=4} with no trailing separator; every other kind uses Object's toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 4:
            final StringBuilder sb = new StringBuilder(100);
            sb.append(source.getClass().getSimpleName());
            sb.append('{');

            final java.util.ArrayList mFields = (ArrayList) this.store;
            final int len = mFields.size();
            for (int i = 0; i < len; ++i) {
                sb.append((String) mFields.get(i));
               if (i < len -1)
                  sb.append(", ");
            }
            sb.append('}');

           final String str5 = sb.toString();
            return str5;
            default:
                return super.toString();
        }
    }

    /**
     * Removes the entry under store's lock and returns the removed token, or null when the key was
     * absent.
     */
    public WorkToken removeEntry(final WorkSpecKey task) {
        WorkToken result;
        synchronized (store) {
            result = (WorkToken) ((LinkedHashMap) source).remove(task);
        }
        return result;
    }

    /**
     * Get-or-create under store's lock: the first call for a key stores a new WorkToken, and later
     * calls with an equal key get that same token until removeEntry or removeByWorkSpecId drops
     * it.
     */
    public WorkToken getOrCreateEntry(final WorkSpecKey task) {
        WorkToken result;
        synchronized (store) {
            final LinkedHashMap strongMemoryCache = (LinkedHashMap) source;
            Object value = strongMemoryCache.get(task);
            if (value == null) {
                value = new WorkToken(task);
                strongMemoryCache.put(task, value);
            }
            result = (WorkToken) value;
        }
        return (result);
    }
}
