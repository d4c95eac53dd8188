/*
 * Runs one of several deferred jobs on a single Runnable, with the job chosen by kind and the
 * object it works on held in target. The type of target must match what the kind's branch casts it
 * to. Among the jobs are: restoring a saved grid scroll state, loading a font and passing the
 * built typeface and metadata (or the error) to a callback, releasing a spherical video view's
 * surfaces, sending a bandwidth event for the latest period, resetting a deform filter, and
 * starting a delegated background worker after a constraint check. The worker job lives in
 * runDelegate and always ends by completing the worker's future, either directly or through a
 * listener on the delegate's own future.
 */
package app.collage;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.compose.material.ripple.RippleHostView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import player.VideoPlayer;
import player.VideoPlayerImpl;

import core.FileMapper;
import core.SpecDao;
import app.core2.StickerItemBinding;
import core.TaskSpec;

import metadata.Query;

import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.android.material.carousel.CarouselLayoutManager;

import source.PeriodId;

import queue.ActivityPhotoShowBinding;

import constraints.CollageAlbumBinding;

import worker.FailureResult;
import worker.ListenableTask;
import worker.RetryResult;
import worker.WorkLogger;

import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.handlers.ImageProcessTask;

import manager.WorkManagerCore;

import callbacks.ImageSourceCallback;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.concurrent.TimedSemaphore;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;
import org.wysaid.nativePort.CGEDeformFilterWrapper;

import collections.ReadOnlyList;

import stickers.StickerConfig;

import util.NetworkUtils;

import app.beauty.BeautyFragment;

import futures.CancelledValue;
import futures.ResultFuture;

import fonts.FontResult;

import checks.KotlinIntrinsics;

import emoji.FontLoader;
import trace.TraceSupport;
import typeface.TypefaceHelper;
import upstream.BandwidthSample;
import analytics.EventCollector;
import analytics.ListenerInvoker;
import sync.SyncTask;
import runtime.TaskExecutor;
import actions.DeferredAction;
import delegation.WorkerTags;
import utils.DelegateCallback;
import concurrent.PendingResult;
import text.Strings;

public final class TaskDispatcher implements Runnable {
    /**
     * Kinds 0 to 11 each have their own branch in run. Any other value, negatives included, falls
     * to the default branch, which treats target as a DeferredAction.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 7, so run always takes the bandwidth-event branch for this instance. Of the
     * arguments, only the sample is stored.
     */
    public TaskDispatcher(BandwidthSample sample, int code, long first, long second) {
        this.kind = 7;
        this.target = sample;
    }

    /**
     * Creates the worker class named in the worker's input data, checks the stored spec's
     * constraints, and then starts it or completes the future. The future gets a failure when the
     * name is missing or empty, when the factory returns null, or when no spec exists. It gets a
     * retry when constraints are unmet. Otherwise the delegate's future is chained to the worker
     * through a DelegateCallback.
     */
    private final void runDelegate() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        KotlinIntrinsics.checkParameter(worker, "this$0");

        // A future that is already cancelled means no delegate is created and nothing is set.
        boolean cancelled = worker.future.value instanceof CancelledValue;
        if (cancelled) {
            return;
        }
        String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        WorkLogger logger = WorkLogger.get();
        KotlinIntrinsics.checkExpression(logger, "get()");
        String tag = WorkerTags.TAG;
        if (className == null || className.length() == 0) {
            logger.error(tag, "No worker to delegate to.");
            ResultFuture future = worker.future;
            KotlinIntrinsics.checkExpression(future, "future");
            future.set(new FailureResult());
            return;
        }
        // The result is stored on the worker before the null check, so the later startWork call
        // reads it from worker.delegate.
        ListenableTask createdWorker = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.b);
        worker.delegate = createdWorker;
        if (createdWorker == null) {
            logger.debug(tag, "No worker to delegate to.");
            ResultFuture future2 = worker.future;
            KotlinIntrinsics.checkExpression(future2, "future");
            future2.set(new FailureResult());
            return;
        }
        Context applicationContext = worker.getApplicationContext();
        WorkManagerCore workManagerImpl = WorkManagerCore.getInstance(applicationContext);
        SpecDao specDao = workManagerImpl.database.specDao();
        String idString = worker.getId().toString();
        KotlinIntrinsics.checkExpression(idString, "id.toString()");
        // The spec is looked up by this worker's id string. If none is stored, the worker fails
        // rather than running without constraints.
        TaskSpec spec = specDao.getSpec(idString);
        if (spec == null) {
            ResultFuture future3 = worker.future;
            KotlinIntrinsics.checkExpression(future3, "future");
            future3.set(new FailureResult());
            return;
        }
        StickerItemBinding trackers = workManagerImpl.trackers;
        KotlinIntrinsics.checkExpression(trackers, "workManagerImpl.trackers");
        // The tracker is given a one-element list holding this spec, then asked about the same id,
        // so only this spec's constraints decide.
        CollageAlbumBinding constraintTracker = new CollageAlbumBinding(trackers, worker);
        constraintTracker.replace(NetworkUtils.listOf(spec));
        String idString2 = worker.getId().toString();
        KotlinIntrinsics.checkExpression(idString2, "id.toString()");
        if (!constraintTracker.areConstraintsMet(idString2)) {
            logger.debug(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
            ResultFuture future4 = worker.future;
            KotlinIntrinsics.checkExpression(future4, "future");
            future4.set(new RetryResult());
            return;
        }
        logger.debug(tag, "Constraints met for delegate " + className);
        try {
            ListenableTask delegate = worker.delegate;
            KotlinIntrinsics.checkNotNull(delegate);
            // The listener runs on the worker's background executor once the delegate's future
            // completes.
            PendingResult future5 = delegate.startWork();
            KotlinIntrinsics.checkExpression(future5, "delegate!!.startWork()");
            future5.addListener(new DelegateCallback(4, worker, future5), worker.getBackgroundExecutor());
        } catch (Throwable error) {
            String message = Strings.concat("Delegated worker ", className, " threw exception in startWork.");
            // The stack trace is logged only when the logger's level is 3 or lower. The future is
            // completed either way.
            if (logger.level <= 3) {
                Log.d(tag, message, error);
            }
            // The outcome is decided while holding worker.e: when worker.f is true the future gets
            // a retry, otherwise a failure.
            synchronized (worker.e) {
                if (worker.f) {
                    logger.debug(tag, "Constraints were unmet, Retrying.");
                    ResultFuture future6 = worker.future;
                    KotlinIntrinsics.checkExpression(future6, "future");
                    future6.set(new RetryResult());
                } else {
                    ResultFuture future7 = worker.future;
                    KotlinIntrinsics.checkExpression(future7, "future");
                    future7.set(new FailureResult());
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ImageSelectFragment fragment = (ImageSelectFragment) this.target;
                Parcelable parcelable = fragment.gridState;
                // Without a saved state, the grid keeps its current position.
                if (parcelable != null) {
                    fragment.gridView.onRestoreInstanceState(parcelable);
                    return;
                }
                return;
            }
            case 1:
                ((CarouselLayoutManager) this.target).Y0();
                return;
            case 2:
                Functions.l((Functions.FailableRunnable) this.target);
                return;
            case 3:
                ((TimedSemaphore) this.target).endOfPeriod();
                return;
            case 4:
                Failable.e((FailableRunnable) this.target);
                return;
            case 5: {
                FontLoader loader = (FontLoader) this.target;
                // The callback is read under the loader's lock. When it is null, the job returns
                // before fetching anything and cleanUp is not called.
                synchronized (loader.lock) {
                    NetworkUtils callback = loader.callback;
                    if (callback == null) {
                        return;
                    }
                }
                try {
                    FontResult requestFontsResult = loader.fetchFont();
                    int resultCode = requestFontsResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Only result code 0 builds a typeface. Any other code reaches the throw below
                    // and is reported as a failure with the code in the message.
                    if (resultCode == 0) {
                        StickerItemBinding stickerItemBinding = null;
                        try {
                            int level = TraceSupport.level;
                            // The trace sections are nested, with the outer one around building
                            // the typeface and the inner one around parsing the metadata. The
                            // finally blocks end each one, so the sections stay balanced even when
                            // parsing throws.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            StickerConfig config = loader.config;
                            Context context = loader.context;
                            config.getClass();
                            Typeface typeface = TypefaceHelper.impl.createTypeface(context, new FontResult[]{requestFontsResult}, 0);
                            MappedByteBuffer byteBuffer = FileMapper.mapFile(loader.context, requestFontsResult.uri);
                            // A missing mapped buffer or typeface becomes an exception, which the
                            // catch below turns into onFailed.
                            if (byteBuffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                stickerItemBinding = new StickerItemBinding(typeface, Query.parse(byteBuffer));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            int endLevel = TraceSupport.level;
                            Trace.endSection();
                        }
                        // The callback is read again under the lock instead of reusing the first
                        // read. If it is null now, the built result is dropped, but cleanUp still
                        // runs.
                        synchronized (loader.lock) {
                            NetworkUtils listener = loader.callback;
                            if (listener != null) {
                                listener.onLoaded(stickerItemBinding);
                            }
                        }
                        loader.cleanUp();
                        return;
                    }
                    throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        NetworkUtils listener = loader.callback;
                        if (listener != null) {
                            listener.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 6: {
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = sphericalGLSurfaceView.t;
                // Without a Surface, the job does nothing. After a full run both fields are null,
                // so a repeated run is also a no-op.
                if (surface != null) {
                    VideoPlayer player = sphericalGLSurfaceView.u;
                    if (player != null) {
                        VideoPlayerImpl playerImpl = (VideoPlayerImpl) player;
                        playerImpl.verifyThread();
                        // The player is detached only when its video output is this exact Surface,
                        // and the size is then reported as 0 by 0. A player drawing elsewhere is
                        // left alone.
                        if (surface == playerImpl.videoOutput) {
                            playerImpl.verifyThread();
                            playerImpl.removeSurfaceCallbacks();
                            playerImpl.setVideoOutput(null, false);
                            playerImpl.notifySurfaceSizeChanged(0, 0);
                        }
                    }
                    // The SurfaceTexture and Surface are released and the view's fields cleared
                    // even when no player was attached.
                    SurfaceTexture surfaceTexture = sphericalGLSurfaceView.n;
                    Surface surface2 = sphericalGLSurfaceView.t;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface2 != null) {
                        surface2.release();
                    }
                    sphericalGLSurfaceView.n = null;
                    sphericalGLSurfaceView.t = null;
                    return;
                }
                return;
            }
            case 7: {
                BandwidthSample sample = (BandwidthSample) this.target;
                EventCollector collector = sample.collector;
                ActivityPhotoShowBinding binding = collector.queueTracker;
                PeriodId periodId = null;
                // An empty period list leaves periodId null, and the event time is then built
                // without a period.
                if (!((ReadOnlyList) binding.periods).isEmpty()) {
                    ReadOnlyList periods = (ReadOnlyList) binding.periods;
                    if (periods == null) {
                        Iterator it = periods.iterator();
                        while (true) {
                            Object next = it.next();
                            if (!it.hasNext()) {
                                periodId = (PeriodId) next;
                                break;
                            }
                        }
                    } else {
                        if (periods.isEmpty()) {
                            throw new NoSuchElementException();
                        }
                        // The last period is taken: with three periods p0, p1, p2, size 3 gives
                        // index 2 and selects p2.
                        periodId = (PeriodId) periods.get(periods.size() - 1);
                    }
                }
                collector.sendEvent(collector.createEventTime(periodId), 1006, new ListenerInvoker(12));
                return;
            }
            case 8: {
                BeautyFragment fragment = (BeautyFragment) ((ImageProcessTask) this.target).target;
                // With no deform filter, nothing is reset or rendered.
                CGEDeformFilterWrapper wrapper = fragment.deformFilter;
                // Reset the deformation
                if (wrapper != null) {
                    // Re-rendering is requested only after the restore, so the next frame draws
                    // the undeformed image.
                    wrapper.restore();
                    // Re-rendering
                    fragment.renderView.requestRender();
                }
                return;
            }
            case 9:
                runDelegate();
                return;
            case 10: {
                // The task is wrapped in a callback and submitted to its own executor, so this
                // branch returns before that work runs.
                SyncTask task = (SyncTask) this.target;
                task.getClass();
                ImageSourceCallback callback = new ImageSourceCallback(task, 17);
                ((TaskExecutor) task.executor).execute(callback);
                return;
            }
            case 11:
                RippleHostView.a((RippleHostView) this.target);
                return;
            default:
                // Every kind outside 0 to 11 ends here, so a target of any other type fails the
                // cast.
                DeferredAction.execute((DeferredAction) this.target);
        }
    }
}
