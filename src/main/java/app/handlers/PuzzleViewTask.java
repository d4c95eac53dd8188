/*
 * A Runnable with three jobs for the puzzle editor, picked by mode. Mode 0 starts loading one
 * bitmap per puzzle area, capped by the number of image paths, and builds the shared ImageLoader
 * on first use. For each path it builds a resize request and its cache key, then either delivers a
 * cached bitmap at once or queues a load. Each PuzzleBitmapLoader target is added to the
 * activity's targets list. Mode 1 slides six tool panels down, and any other mode sets them fully
 * opaque. Mode 0 throws if it is not run on the main thread.
 */
package app.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import app.core.Dispatcher;

import dispatch.ImageDispatcher;

import imageloader.BitmapLruCache;
import imageloader.CachedBitmap;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import imageloader.ImageRequestBuilder;
import imageloader.ImageRequestCreator;
import imageloader.LoaderExecutorService;
import imageloader.LoaderStats;
import imageloader.LoaderThreadFactory;
import imageloader.LoaderUtils;
import imageloader.TargetAction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

public final class PuzzleViewTask implements Runnable {

    /**
     * 0 loads images, 1 hides the panels, and any other value restores panel opacity.
     */
    public final int mode;

    public final PuzzleViewActivity activity;

    public PuzzleViewTask(PuzzleViewActivity puzzleActivity, int mode) {
        this.mode = mode;
        this.activity = puzzleActivity;
    }

    public final void run() {
        switch (mode) {
            case 0:
                final PuzzleViewActivity activity = this.activity;
                List list = new ArrayList<>();
                // Loads only as many images as both lists allow; with 5 paths and a 3-area layout,
                // min is 3 and paths 3 and 4 are skipped.
                final int min = Math.min(activity.imagePaths.size(), activity.puzzleLayout.getAreaCount());
                for (int i = 0; i < min; i++) {
                    // Each loader gets the shared result list and the expected count min.
                    PuzzleBitmapLoader puzzleBitmapLoader = new PuzzleBitmapLoader(activity, list, min);
                    // Builds the shared image loader on first use
                    if (ImageLoader.instance == null) {
                        // The second null test inside the lock stops two threads that both passed
                        // the first test from each building an instance.
                        synchronized (ImageLoader.class) {
                            if (ImageLoader.instance == null) {
                                // The loader needs a context already captured by PicassoProvider;
                                // without it this fails with IllegalStateException.
                                Context context = PicassoProvider.context;
                                if (context == null) {
                                    throw new IllegalStateException("context == null");
                                }
                                Context appContext = context.getApplicationContext();
                                MultiTypeDelegate downloader = new MultiTypeDelegate(appContext);
                                Dispatcher cache = new Dispatcher(appContext);
                                // Load work runs on this pool, fed from a PriorityBlockingQueue.
                                LoaderExecutorService service = new LoaderExecutorService(3, 3, 0L, TimeUnit.MILLISECONDS,
                                        new PriorityBlockingQueue<>(), new LoaderThreadFactory(0), 0);
                                LoaderStats loaderStats = new LoaderStats(cache);
                                ImageDispatcher dispatcher = new ImageDispatcher(appContext, service,
                                        ImageLoader.MAIN_HANDLER, downloader, cache, loaderStats);
                                ImageLoader.instance = new ImageLoader(appContext, dispatcher, cache, loaderStats);
                            }
                        }
                    }
                    ImageLoader imageLoader = ImageLoader.instance;
                    String path = (String) activity.imagePaths.get(i);
                    ImageRequestCreator requestCreator;
                    // A null path yields a request with no URI, which later cancels any load for
                    // this target instead of fetching.
                    if (path == null) {
                        requestCreator = new ImageRequestCreator(imageLoader, null);
                    } else {
                        // Blank paths such as a single space are rejected, while a null path is
                        // allowed.
                        if (path.trim().length() == 0) {
                            throw new IllegalArgumentException("Path must not be empty.");
                        }
                        requestCreator = new ImageRequestCreator(imageLoader, Uri.parse(path));
                    }
                    // imageSize serves as both width and height; a negative or zero size throws,
                    // and e.g. 512 asks for a bitmap fitting inside 512 by 512.
                    int size = activity.imageSize;
                    ImageRequestBuilder builder = requestCreator.builder;
                    if (size < 0) {
                        throw new IllegalArgumentException("Width must be positive number or 0.");
                    }
                    if (size < 0) {
                        throw new IllegalArgumentException("Height must be positive number or 0.");
                    }
                    if (size == 0 && size == 0) {
                        throw new IllegalArgumentException("At least one dimension has to be positive number.");
                    }
                    builder.targetWidth = size;
                    builder.targetHeight = size;
                    builder.centerInside = true;
                    // RGB_565 stores two bytes per pixel and no alpha, half the memory of
                    // ARGB_8888.
                    Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
                    if (bitmapConfig == null) {
                        throw new IllegalArgumentException("config == null");
                    }
                    builder.config = bitmapConfig;
                    System.nanoTime();
                    StringBuilder keyBuilder = LoaderUtils.KEY_BUILDER;
                    // Requests must be started from the main thread; from any other thread mode 0
                    // throws here.
                    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                        throw new IllegalStateException("Method call should happen from the main thread.");
                    }
                    if (requestCreator.builder.uri == null) {
                        requestCreator.loader.cancelRequest(puzzleBitmapLoader);
                    } else {
                        ImageRequestCreator.NEXT_ID.getAndIncrement();
                        ImageRequestBuilder requestData = requestCreator.builder;
                        if (requestData.centerInside && requestData.targetWidth == 0 && requestData.targetHeight == 0) {
                            throw new IllegalStateException("Center inside requires calling resize with positive width and height.");
                        }
                        // A priority of zero means none was set, so the request gets 2.
                        if (requestData.priority == 0) {
                            requestData.priority = 2;
                        }
                        int width = requestData.targetWidth;
                        int height = requestData.targetHeight;
                        boolean centerInside = requestData.centerInside;
                        Bitmap.Config config = requestData.config;
                        int priority = requestData.priority;
                        Uri uri = requestData.uri;
                        ImageRequest request = new ImageRequest(uri, width, height, centerInside, config, priority);
                        // The cache key is the URI text, a newline, a resize line when the request
                        // reports a size, and a centerInside line; e.g. file:/a.jpg at size 512
                        // gives three lines: file:/a.jpg, resize:512x512, centerInside.
                        StringBuilder sb = LoaderUtils.KEY_BUILDER;
                        if (uri != null) {
                            String uriString = uri.toString();
                            sb.ensureCapacity(uriString.length() + 50);
                            sb.append(uriString);
                        } else {
                            sb.ensureCapacity(50);
                            sb.append(0);
                        }
                        sb.append('\n');
                        if (request.hasSize()) {
                            sb.append("resize:").append(width).append('x').append(height).append('\n');
                        }
                        if (centerInside) {
                            sb.append("centerInside").append('\n');
                        }
                        String key = sb.toString();
                        // The shared builder is cleared after use so the next key starts empty.
                        sb.setLength(0);
                        ImageLoader loader = requestCreator.loader;
                        CachedBitmap cachedBitmap = (CachedBitmap) ((BitmapLruCache) loader.cache.target).get(key);
                        Bitmap bitmap = null;
                        if (cachedBitmap != null) {
                            bitmap = cachedBitmap.bitmap;
                        }
                        LoaderStats stats = loader.stats;
                        // The stats handler gets message 0 for a cache hit and 1 for a miss.
                        if (bitmap != null) {
                            stats.handler.sendEmptyMessage(0);
                        } else {
                            stats.handler.sendEmptyMessage(1);
                        }
                        // A hit cancels any earlier request for this target and delivers the
                        // bitmap at once; a miss queues a TargetAction under the same key.
                        if (bitmap != null) {
                            requestCreator.loader.cancelRequest(puzzleBitmapLoader);
                            puzzleBitmapLoader.onBitmapLoaded(bitmap);
                        } else {
                            requestCreator.loader.enqueueAndSubmit(new TargetAction(requestCreator.loader, puzzleBitmapLoader, request, key));
                        }
                    }
                    // Targets are added even when their request was cancelled, so the activity
                    // keeps a reference to every loader.
                    activity.targets.add(puzzleBitmapLoader);
                }
                break;
            case 1:
                final PuzzleViewActivity activity1 = this.activity;
                // Each of the six panels is moved through the activity's slideDown.
                activity1.slideDown(activity1.mainToolsLayout);
                activity1.slideDown(activity1.layoutPanel);
                activity1.slideDown(activity1.borderPanel);
                activity1.slideDown(activity1.filterPanel);
                activity1.slideDown(activity1.stickerPanel);
                activity1.slideDown(activity1.textPanel);
                break;
            default:
                final PuzzleViewActivity activity2 = this.activity;
                // Puts all six panels back to alpha 1.0.
                activity2.mainToolsLayout.setAlpha(1.0f);
                activity2.layoutPanel.setAlpha(1.0f);
                activity2.borderPanel.setAlpha(1.0f);
                activity2.stickerPanel.setAlpha(1.0f);
                activity2.filterPanel.setAlpha(1.0f);
                activity2.textPanel.setAlpha(1.0f);
                break;
        }
    }
}
