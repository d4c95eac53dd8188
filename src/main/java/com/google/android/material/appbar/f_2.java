/*
 * Packs many unrelated roles into one adapter. The int b picks the role and the Object e holds the
 * object that role serves, so each method casts e to the type it needs. A call made on an instance
 * built for another role fails on that cast, or on a null e. One role writes protobuf fields
 * through a wrapped output that points back at this adapter. Another fetches settings over the
 * network, caches them to a file and publishes them to waiting tasks. Others react to sticker
 * styling, video download results, window insets, task results and extended button measurements.
 * Methods that switch on b single out one kind and send every other kind to the default branch.
 */
package com.google.android.material.appbar;

import analytics.EventReceiver;

import android.animation.Animator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.u0_2;

import app.animation.AnimationCallback;

import app.callbacks.VideoLoadTask2;

import checks.Checks;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.internal.c0_2;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.protobuf.d1_2;

import connection.PoolImpl;

import connector.EventConnector;
import connector.EventConnectorImpl;

import consent.ConsentUiHolder;

import construction.InstanceFactory;

import app.core.DispatchAdapter;

import editor.OverlayState;
import editor.StickerAction;

import events.EventListener;

import fab.FabSize;

import graphics.InsetValues;

import helpers.PermissionDialogHelper;

import imaging.BitmapMemoryCache;

import io.IoHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import logging.LogWriter;

import menu.MenuCallback;
import menu.MenuModel;

import messaging.ServiceRequest;
import messaging.TopicSync;

import model.RequestParams;
import model.SettingsPayload;
import model.SettingsSnapshot;

import network.RequestBuilderFactory;

import objects.ObjectUtils;

import org.json.JSONObject;

import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.features.puzzle.PuzzleView;
import photo.collage.maker.selfie.beautycamera.photoeditor.PhotoEditorView;

import scheduling.TaskScheduler;

import serialization.TypeConstructionException;

import settings.SettingsFiles;
import settings.SettingsLoader;

import app.style.StyleConfig;
import app.style.StyleUpdater;

import tasks.AsyncResult;
import tasks.CompletionCallback;
import tasks.ResultCallback;
import tasks.ResultSource;
import tasks.ResultTask;
import tasks.SuccessCallback;
import tasks.SuccessStep;

import app.core2.AppUtils;

import viewsupport.InsetsImpl;
import viewsupport.InsetsListener;
import viewsupport.ViewHelper;
import viewsupport.ViewRegistry;
import viewsupport.WindowInsetsWrapper;

public final class f_2 implements InsetsListener, c0_2, com.google.android.material.button.a_2, FabSize,
        com.google.android.material.internal.d_2, MenuCallback, EventReceiver, SuccessStep, ResultCallback,
        SuccessCallback, CompletionCallback, InstanceFactory, AnimationCallback, StyleUpdater, EventListener {
    /**
     * Role selector. The constructors set it to 2, 8, 9, 14, 19, 21 or 23, or to whatever the
     * two-argument constructor receives, and the switching methods test it against 0, 11, 17 and
     * 24.
     */
    public int b;
    /**
     * Target of the current role. Its runtime type must match the cast in whichever method is
     * called, and the SwipeDismissBehavior constructor leaves it null.
     */
    public Object e;

    public f_2() {
        // Builds a PoolImpl on the shared scheduler with minute units, which ends as kind 23.
        this(TimeUnit.MINUTES);
    }

    public f_2(Object target, int kind) {
        this.b = kind;
        this.e = target;
    }

    public f_2(PoolImpl pool) {
        this.b = 23;
        this.e = pool;
    }

    public f_2(TimeUnit timeUnit) {
        this(new PoolImpl(TaskScheduler.shared, timeUnit));
    }

    public f_2(Object obj) {
        // The argument is ignored; e becomes the ComponentDiscoveryService class object with kind
        // 9.
        this(ComponentDiscoveryService.class, 9);
    }

    public f_2(com.google.protobuf.j_2 output) {
        this.b = 19;
        Charset charset = com.google.protobuf.a0_2.a;
        if (output != null) {
            this.e = output;
            // A null output throws before e is set. Linking output.c back to this adapter lets
            // schemas in C and z write nested fields through the same adapter.
            output.c = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public f_2(int maxSize) {
        this.b = 21;
        this.e = new BitmapMemoryCache(maxSize);
    }

    // Uses a seventh of the app's memory class (in bytes) as cache size.
    public f_2(Context context) {
        // When that flag bit is set the large memory class is used, otherwise the normal one; both
        // are in megabytes. For example, 192 gives 192 * 1048576 = 201326592 bytes, and integer
        // division by 7 gives a cache size of 28760941.
        this((int) ((((context.getApplicationInfo().flags & 1048576) != 0 ? ((ActivityManager) context.getSystemService("activity")).getLargeMemoryClass() : ((ActivityManager) context.getSystemService("activity")).getMemoryClass()) * 1048576L) / 7L));
    }

    public f_2(Bundle bundle) {
        this(bundle, 14);
    }

    public f_2(SwipeDismissBehavior behavior) {
        this.b = 8;
        // getClass() only forces a NullPointerException for a null behavior. Both fractions are
        // clamped into 0..1, so 0.1 and 0.6 pass through unchanged, and e stays null for this
        // kind.
        behavior.getClass();
        behavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.g = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.d = 0;
    }

    public f_2(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 2);
    }

    @Override
    public final void apply(StyleConfig styleConfig) {
        switch (this.b) {
            // Kind 24 edits the EditImageActivity sticker list and every other kind edits the
            // PuzzleViewActivity one. Both remove the sticker currently being handled before
            // adding a StickerAction built from styleConfig, so the new style replaces that
            // sticker rather than stacking a second one.
            case 24:
                ((EditImageActivity) ((DispatchAdapter) this.e).target).photoEditorView.getStickers().remove(((EditImageActivity) ((DispatchAdapter) this.e).target).photoEditorView.getLastHandlingSticker());
                EditImageActivity editImageActivity = (EditImageActivity) ((DispatchAdapter) this.e).target;
                editImageActivity.photoEditorView.addSticker(new StickerAction(editImageActivity, styleConfig));
                return;
            default:
                ((PuzzleViewActivity) ((DispatchAdapter) this.e).target).puzzleView.getStickers().remove(((PuzzleViewActivity) ((DispatchAdapter) this.e).target).puzzleView.getLastHandlingSticker());
                PuzzleViewActivity puzzleViewActivity = (PuzzleViewActivity) ((DispatchAdapter) this.e).target;
                puzzleViewActivity.puzzleView.addSticker(new StickerAction(puzzleViewActivity, styleConfig));
                return;
        }
    }

    /**
     * begin, finish, setProgress and onMenuChanged have empty bodies, so those events change
     * nothing here.
     */
    @Override
    public final void begin() {
    }

    @Override
    public final void finish() {
    }

    /**
     * Kind 11 returns a task already completed with TRUE. Any other kind treats e as a
     * SettingsLoader and runs the whole fetch synchronously on the calling thread, then returns a
     * task completed with null whether or not the fetch succeeded.
     */
    public final ResultTask n() {
        switch (this.b) {
            case 11:
                return Checks.forResult(Boolean.TRUE);
            default:
                SettingsLoader loader = (SettingsLoader) this.e;
                ConsentUiHolder consentUiHolder = (ConsentUiHolder) loader.spiCall;
                RequestParams requestParams = (RequestParams) loader.request;
                // This getClass() call and the later ones only throw NullPointerException when
                // their holder is null.
                consentUiHolder.getClass();
                FileWriter writer = null;
                JSONObject settingsJson;
                try {
                    HashMap queryParams = ConsentUiHolder.buildQueryParams(requestParams);
                    RequestBuilderFactory requestFactory = (RequestBuilderFactory) consentUiHolder.requestFactory;
                    String url = (String) consentUiHolder.url;
                    requestFactory.getClass();
                    // A second holder built from the url and query params acts as the request.
                    // Fixed headers go into its attachment map before applyRequestHeaders receives
                    // that request together with requestParams.
                    ConsentUiHolder consentUiHolder2 = new ConsentUiHolder(url, queryParams);
                    ((Map) consentUiHolder2.attachment).put("User-Agent", "Crashlytics Android SDK/18.2.1");
                    ((Map) consentUiHolder2.attachment).put("X-CRASHLYTICS-DEVELOPER-TOKEN", "CRASHLYTICS_DEVELOPER_TOKEN_PLACEHOLDER");
                    ConsentUiHolder.applyRequestHeaders(consentUiHolder2, requestParams);
                    ((LogWriter) consentUiHolder.attachment).debug("Requesting settings from " + ((String) consentUiHolder.url));
                    ((LogWriter) consentUiHolder.attachment).verbose("Settings query params were: " + queryParams);
                    // A null parse result is handled like a failed request: nothing is cached or
                    // published.
                    settingsJson = consentUiHolder.parseResponse(consentUiHolder2.execute());
                } catch (IOException requestError) {
                    // 6 is Android's ERROR level. The IOException is logged only when that level
                    // is enabled, and is then turned into a null result instead of being rethrown.
                    if (((LogWriter) consentUiHolder.attachment).isEnabled(6)) {
                        Log.e("FirebaseCrashlytics", "Settings request failed.", requestError);
                    }
                    settingsJson = null;
                }
                if (settingsJson != null) {
                    SettingsSnapshot settings = ((DispatchAdapter) ((SettingsLoader) this.e).parser).parseSettings(settingsJson);
                    SettingsFiles cacheIo = (SettingsFiles) ((SettingsLoader) this.e).cacheIo;
                    // The expiry taken from the parsed snapshot is written into the raw JSON, so
                    // the cache file carries it alongside the server fields.
                    long expiresAt = settings.expiresAt;
                    cacheIo.getClass();
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", (Throwable) null);
                    }
                    try {
                        settingsJson.put("expires_at", expiresAt);
                        // Any exception while caching, including a JSON error from put, is logged
                        // and ignored, and publishing still runs. The writer is closed in finally,
                        // even when it was never opened.
                        writer = new FileWriter(new File(new SettingsFiles(cacheIo.owner, 2).filesDir(), "com.crashlytics.settings.json"));
                        writer.write(settingsJson.toString());
                        writer.flush();
                    } catch (Exception cacheError) {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", cacheError);
                    } finally {
                        IoHelper.closeQuietly(writer, "Failed to close settings writer.");
                    }
                    ((SettingsLoader) this.e).getClass();
                    SettingsLoader.logSettings("Loaded settings: ", settingsJson);
                    SettingsLoader loader2 = (SettingsLoader) this.e;
                    String instanceId = ((RequestParams) loader2.request).instanceId;
                    // Stores the instance id in private preferences (mode 0). apply() queues the
                    // write asynchronously.
                    SharedPreferences.Editor edit = ((Context) loader2.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                    edit.putString("existing_instance_identifier", instanceId);
                    edit.apply();
                    ((AtomicReference) ((SettingsLoader) this.e).current).set(settings);
                    // Order matters. current is set first. Then the pending source that waiters
                    // already hold is completed with the payload. Only after that is it replaced
                    // by a fresh source that already holds the same payload, so callers arriving
                    // later also get a finished task.
                    ResultSource pendingSource = (ResultSource) ((AtomicReference) ((SettingsLoader) this.e).pending).get();
                    SettingsPayload payload = settings.data;
                    pendingSource.setResult(payload);
                    ResultSource freshSource = new ResultSource();
                    freshSource.setResult(payload);
                    ((AtomicReference) ((SettingsLoader) this.e).pending).set(freshSource);
                }
                // Reached on both the success and the failure path, so callers cannot tell from
                // the task whether settings were loaded.
                return Checks.forResult(null);
        }
    }

    /**
     * Passes the bundle unchanged to the connector, with the fixed strings clx and _ae.
     */
    @Override
    public final void logAppExceptionEvent(Bundle bundle) {
        ((EventConnectorImpl) ((EventConnector) this.e)).logEvent(bundle, "clx", "_ae");
    }

    @Override
    public final void onNetworkError() {
        // Removes the partial file named by title, if present, then shows a short toast and closes
        // the progress dialog.
        if (new File(((VideoLoadTask2) this.e).title).exists()) {
            new File(((VideoLoadTask2) this.e).title).delete();
        }
        Toast.makeText(((VideoLoadTask2) this.e).activity, "network error", 0).show();
        ((VideoLoadTask2) this.e).dialog.dismiss();
    }

    @Override
    public final void refresh() {
        // Kind 24 uses the EditImageActivity view and every other kind uses the PuzzleViewActivity
        // view. Only the first call that finds a hidden overlay flips shown and redraws. Later
        // calls, or a null overlay, do nothing, so repeated refreshes cause no extra invalidation.
        switch (this.b) {
            case 24:
                PhotoEditorView photoEditorView = ((EditImageActivity) ((DispatchAdapter) this.e).target).photoEditorView;
                OverlayState overlayState = photoEditorView.overlay;
                if (overlayState != null && !overlayState.shown) {
                    overlayState.shown = true;
                    photoEditorView.invalidate();
                }
                return;
            default:
                PuzzleView puzzleView = ((PuzzleViewActivity) ((DispatchAdapter) this.e).target).puzzleView;
                OverlayState overlayState2 = puzzleView.overlay;
                if (overlayState2 != null && !overlayState2.shown) {
                    overlayState2.shown = true;
                    puzzleView.invalidate();
                }
                return;
        }
    }

    /**
     * Returns the button's b0 field; getStartPadding below returns a0 in the same way.
     */
    @Override
    public final int getExtendedFabPadding() {
        return ((ExtendedFloatingActionButton) this.e).b0;
    }

    @Override
    public final ResultTask loadSettingsAsync(Object value) {
        switch (this.b) {
            case 11:
                Void unusedInput = (Void) value;
                return n();
            default:
                Void unusedValue = (Void) value;
                return n();
        }
    }

    @Override
    public final void setProgress(float progress) {
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.e).getMeasuredHeight();
    }

    @Override
    public final int getStartPadding() {
        return ((ExtendedFloatingActionButton) this.e).a0;
    }

    @Override
    public final int getWidth() {
        // Measured width minus twice the collapsed padding, plus a0 and b0. For example, width
        // 200, collapsed padding 16, a0 20 and b0 24 give 200 - 32 + 20 + 24 = 212.
        return ((((ExtendedFloatingActionButton) this.e).getMeasuredWidth() - (((ExtendedFloatingActionButton) this.e).getCollapsedPadding() * 2)) + ((ExtendedFloatingActionButton) this.e).a0) + ((ExtendedFloatingActionButton) this.e).b0;
    }

    /**
     * Protobuf wire type 0 (varint) tag, then the boolean as a single byte, 1 for true and 0 for
     * false.
     */
    public final void r(int fieldNumber, boolean value) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.e;
        output.J(fieldNumber, 0);
        output.A((byte) (value ? 1 : 0));
    }

    /**
     * Wire type 2 marks a length-delimited field, and C writes the byte string after the tag.
     */
    public final void s(int fieldNumber, com.google.protobuf.h_2 value) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.e;
        output.J(fieldNumber, 2);
        output.C(value);
    }

    /**
     * The raw IEEE 754 bits go to F as a long, so NaN bit patterns are kept exactly; y does the
     * same for floats through D.
     */
    public final void t(int fieldNumber, double value) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.e;
        output.getClass();
        output.F(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * u and A are identical: a wire type 0 tag followed by H(value).
     */
    public final void u(int fieldNumber, int value) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.e;
        output.J(fieldNumber, 0);
        output.H(value);
    }

    public final void w(int fieldNumber, int value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.e).D(fieldNumber, value);
    }

    public final void x(int fieldNumber, long value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.e).F(fieldNumber, value);
    }

    public final void y(float value, int fieldNumber) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.e;
        output.getClass();
        output.D(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Length-delimited message: the tag, then the size that i(schema) reports, then the body that
     * schema writes into output.c, which is this adapter. The size has to precede the body so that
     * a reader can skip the field.
     */
    public final void C(int fieldNumber, d1_2 schema, Object message) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.e;
        com.google.protobuf.b_2 messageLite = (com.google.protobuf.b_2) message;
        output.J(fieldNumber, 2);
        output.K(messageLite.i(schema));
        schema.d(messageLite, output.c);
    }

    public final void A(int fieldNumber, int value) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.e;
        output.J(fieldNumber, 0);
        output.H(value);
    }

    public final void B(int fieldNumber, long value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.e).L(fieldNumber, value);
    }

    /**
     * Group encoding carries no length. Wire type 3 opens the group, the schema writes the body,
     * and wire type 4 with the same field number closes it.
     */
    public final void z(int fieldNumber, d1_2 schema, Object message) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.e;
        com.google.protobuf.b_2 messageLite = (com.google.protobuf.b_2) message;
        output.J(fieldNumber, 3);
        schema.d(messageLite, output.c);
        output.J(fieldNumber, 4);
    }

    public final void D(int fieldNumber, int value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.e).D(fieldNumber, value);
    }

    public final void E(int fieldNumber, long value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.e).F(fieldNumber, value);
    }

    /**
     * Zigzag encoding maps small negative values to small unsigned ones. For -1: (-1 >> 31) is -1
     * and (-1 << 1) is -2, and -1 ^ -2 gives 1. For 1: 0 ^ 2 gives 2.
     */
    public final void F(int fieldNumber, int value) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.e;
        output.J(fieldNumber, 0);
        output.K((value >> 31) ^ (value << 1));
    }

    /**
     * 64-bit form of the same zigzag mapping, with the sign taken by >> 63, then handed to L with
     * no separate tag call.
     */
    public final void G(int fieldNumber, long value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.e).L(fieldNumber, (value >> 63) ^ (value << 1));
    }

    /**
     * Unlike F, no zigzag is applied; the value reaches K as given.
     */
    public final void H(int fieldNumber, int value) throws com.google.protobuf.k_2 {
        com.google.protobuf.j_2 output = (com.google.protobuf.j_2) this.e;
        output.J(fieldNumber, 0);
        output.K(value);
    }

    public final void I(int fieldNumber, long value) throws com.google.protobuf.k_2 {
        ((com.google.protobuf.j_2) this.e).L(fieldNumber, value);
    }

    // Reads a big-endian unsigned 16-bit value.
    public final int k() throws IOException {
        // Bytes 0x12 and 0x34 give 0x1234. read() returns -1 at end of stream and no exception is
        // thrown; masking turns -1 into 0xFF00 and 0xFF, so two reads at the end yield 65535.
        return ((((InputStream) this.e).read() << 8) & 65280) | (((InputStream) this.e).read() & 255);
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // -2 is WRAP_CONTENT on both axes.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    /**
     * Only null-checks e, twice, and returns false, reporting the item as not handled.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuModel menu, MenuItem menuItem) {
        ((NavigationBarView) this.e).getClass();
        ((NavigationBarView) this.e).getClass();
        return false;
    }

    @Override
    public final void onMenuChanged(MenuModel menu) {
    }

    @Override
    public final void onComplete(AsyncResult result) {
        // Signals completion with null whatever the result, including a failed one.
        ServiceRequest request = (ServiceRequest) this.e;
        request.completion.signal(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.e;
        TopicSync topicSync = (TopicSync) obj;
        // Does anything only when f.d() is true and the store has an entry waiting.
        if (firebaseMessaging.f.d() && topicSync.store.peek() != null) {
            boolean syncing;
            // syncing is read under the topicSync lock. When no sync is running, one is scheduled
            // with zero delay; when one is running, nothing is scheduled.
            synchronized (topicSync) {
                syncing = topicSync.syncing;
            }
            if (!syncing) {
                topicSync.scheduleSync(0L);
            }
        }
    }

    @Override
    public final void finishDownload() {
        // With the file present and the download active: copy it into the app folder, delete the
        // temporary file, mark it done and close the dialog. onResume is called only when the
        // activity is not paused. Any exception is swallowed, leaving the temporary file and
        // dialog as they were at the failure. When the file is missing, nothing happens.
        if (new File(((VideoLoadTask2) this.e).title).exists() && ((VideoLoadTask2) this.e).activity.downloadActive) {
            try {
                String subPath = VideosPlayActivity.folderName + File.separator;
                String targetDir = AppUtils.getRootDirectory(((VideoLoadTask2) this.e).activity) + subPath;
                PermissionDialogHelper.copyFile(((VideoLoadTask2) this.e).title, targetDir);
                new File(((VideoLoadTask2) this.e).title).delete();
                // When paused, the downloadDone flag is left for the activity to act on later
                // instead of calling onResume now.
                if (((VideoLoadTask2) this.e).activity.paused) {
                    ((VideoLoadTask2) this.e).activity.downloadDone = Boolean.TRUE;
                    ((VideoLoadTask2) this.e).dialog.dismiss();
                    return;
                }
                ((VideoLoadTask2) this.e).activity.downloadDone = Boolean.TRUE;
                ((VideoLoadTask2) this.e).dialog.dismiss();
                ((VideoLoadTask2) this.e).activity.onResume();
            } catch (Exception ignored) {
            }
        } else if (new File(((VideoLoadTask2) this.e).title).exists()) {
            ((VideoLoadTask2) this.e).activity.downloadActive = false;
            ((VideoLoadTask2) this.e).progressBar.setProgress(0);
            ((VideoLoadTask2) this.e).label.setText("0 %");
            // The file exists but the download is no longer active: progress is reset, the file is
            // deleted and the dialog is closed.
            new File(((VideoLoadTask2) this.e).title).delete();
            ((VideoLoadTask2) this.e).dialog.dismiss();
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        InsetsImpl impl = insets.impl;
        switch (this.b) {
            case 0:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.e;
                collapsingToolbarLayout.getClass();
                WeakHashMap weakHashMap = ViewRegistry.viewMap;
                // Kind 0 only. A layout without fitsSystemWindows stores null instead of the
                // insets. A relayout is requested only when the stored value changes, and the
                // consumed system insets are returned in every case.
                if (!ViewHelper.fitsSystemWindows(collapsingToolbarLayout)) {
                    insets = null;
                }
                if (!ObjectUtils.equal(collapsingToolbarLayout.W, insets)) {
                    collapsingToolbarLayout.W = insets;
                    collapsingToolbarLayout.requestLayout();
                }
                return impl.consumeSystemInsets();
            default:
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.e;
                // The rect is created on first use and then refilled from each insets object.
                // Drawing is switched off when the system insets equal EMPTY or when b is null.
                if (scrimInsetsFrameLayout.e == null) {
                    scrimInsetsFrameLayout.e = new Rect();
                }
                ((ScrimInsetsFrameLayout) this.e).e.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
                ((ScrimInsetsFrameLayout) this.e).a(insets);
                ((ScrimInsetsFrameLayout) this.e).setWillNotDraw(impl.getSystemInsets().equals(InsetValues.EMPTY) || ((ScrimInsetsFrameLayout) this.e).b == null);
                // requestInsets runs after the fields are updated, and the consumed system insets
                // are returned.
                ScrimInsetsFrameLayout scrimInsetsFrameLayout2 = (ScrimInsetsFrameLayout) this.e;
                WeakHashMap weakHashMap2 = ViewRegistry.viewMap;
                ViewHelper.requestInsets(scrimInsetsFrameLayout2);
                return impl.consumeSystemInsets();
        }
    }

    @Override
    public final WindowInsetsWrapper q(View view, WindowInsetsWrapper insets, u0_2 padding) {
        boolean leftChanged;
        boolean rightDiffers;
        // When D0 is set, the bottom inset is copied into K0. In the same way E0 gates copying the
        // left inset into M0, and F0 gates copying the right inset into L0.
        if (((BottomAppBar) this.e).D0) {
            ((BottomAppBar) this.e).K0 = insets.getBottomInset();
        }
        boolean rightChanged = false;
        if (((BottomAppBar) this.e).E0) {
            leftChanged = ((BottomAppBar) this.e).M0 != insets.getLeftInset();
            ((BottomAppBar) this.e).M0 = insets.getLeftInset();
        } else {
            leftChanged = false;
        }
        if (((BottomAppBar) this.e).F0) {
            rightDiffers = ((BottomAppBar) this.e).L0 != insets.getRightInset();
            ((BottomAppBar) this.e).L0 = insets.getRightInset();
            rightChanged = rightDiffers;
        }
        // Only a left or right change cancels both animators (z0 and y0, either of which may be
        // null) and then runs J and I. A change to the bottom inset alone is stored without this.
        if (leftChanged || rightChanged) {
            BottomAppBar bottomAppBar = (BottomAppBar) this.e;
            Animator animator = bottomAppBar.z0;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomAppBar.y0;
            if (animator2 != null) {
                animator2.cancel();
            }
            ((BottomAppBar) this.e).J();
            ((BottomAppBar) this.e).I();
        }
        // The insets are returned unchanged, with nothing consumed.
        return insets;
    }

    @Override
    public final String toString() {
        // Kind 17 shows the wrapped URL; any other kind falls back to Object's identity form.
        switch (this.b) {
            case 17:
                return ((URL) this.e).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object then(AsyncResult result) {
        // Copies the outcome into the ResultSource, the value on success or the failure otherwise,
        // and always returns null.
        if (result.succeeded()) {
            ((ResultSource) this.e).setResult(result.value());
            return null;
        }
        ((ResultSource) this.e).setFailure(result.failure());
        return null;
    }

    @Override
    public final Object createEnumSet() {
        // e must be a ParameterizedType whose first argument is a Class. For example,
        // EnumSet<TimeUnit> yields an empty EnumSet.noneOf(TimeUnit.class). A raw EnumSet type, or
        // one whose first argument is a type variable, throws TypeConstructionException.
        if (!(this.e instanceof ParameterizedType)) {
            throw new TypeConstructionException("Invalid EnumSet type: " + ((Type) this.e).toString());
        } else if (((ParameterizedType) this.e).getActualTypeArguments()[0] instanceof Class) {
            return EnumSet.noneOf((Class) ((ParameterizedType) this.e).getActualTypeArguments()[0]);
        } else {
            throw new TypeConstructionException("Invalid EnumSet type: " + ((Type) this.e).toString());
        }
    }
}
