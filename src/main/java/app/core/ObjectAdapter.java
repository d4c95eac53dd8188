/*
 * One adapter type plays many unrelated callback roles, each set by the untyped target it wraps
 * and, where methods are shared, by the int kind: inset handling for an app bar, a bottom sheet
 * and a navigation rail, sticker handling for two photo screens, crash breadcrumbs and uncaught
 * exceptions, trace serialization, JSON encoding and analytics sessions. Most methods cast target
 * to the type their role expects, so calling a method meant for another role throws
 * ClassCastException. The session methods require the worker thread and chain:
 * checkForegroundSession and resetSessionIfExpired may each end in startNewSession.
 */
package app.core;

import android.app.ActivityManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import analytics.AnalyticsEventListener;
import app.animation.AnimationCallback;
import app.metrics.SessionEntry;
import app.metrics.SessionInfo;
import app.metrics.SessionInfoBuilder;
import app.style.StyleConfig;
import app.style.StyleUpdater;
import breadcrumbs.BreadcrumbSource;
import consent.ConsentUiHolder;
import crashreport.BreadcrumbReceiver;
import crashreport.BreadcrumbTask;
import crashreport.CrashController;
import crashreport.CrashCore;
import crashreport.TaskAwaiter;
import crashreport.UncaughtExceptionTask;
import fonts.TypefaceCallback;
import helpers.ListSizeHelper;
import inject.CachingProvider;
import inject.ValueProvider;
import jsonencoding.JsonEncoderConfig;
import jsonencoding.JsonEncoderContext;
import language.LanguageSource;
import modules.ContextModule;
import modules.SettingsProvider;
import objectsupport.ObjectComparison;
import sheets.InsetsSheetCallback;
import sheets.SheetCallback;
import sheets.SheetDialog;
import stickers.StyleSticker;
import tasks.PendingTask;
import views.ViewHiddenListener;
import viewsupport.InsetsListener;
import viewsupport.ViewFitting;
import viewsupport.ViewLayout;
import viewsupport.ViewRegistry;
import viewsupport.WindowInsetsWrapper;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;

public final class ObjectAdapter implements InsetsListener, LanguageSource, com.google.android.material.internal.c0_2, BreadcrumbSource, AnalyticsEventListener, AnimationCallback, TypefaceCallback, StyleUpdater {

    public Object target;
    /**
     * Fixed at construction. onApplyWindowInsets treats 1 as the app bar and any other value as a
     * sheet dialog; refresh and apply treat 22 as the edit screen and any other value as the
     * puzzle screen; toString treats 17 as a wrapped Field.
     */
    public final int kind;
    // The insets last applied to the app bar (kind 1).
    public WindowInsetsWrapper lastInsets;

    public ObjectAdapter() {
        this.kind = 15;
        this.target = null;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        switch (kind) {
            case 1:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                WindowInsetsWrapper newInsets = null;
                appBarLayout.getClass();
                WeakHashMap viewMap = ViewRegistry.viewMap;
                // When the bar doesn't fit system windows, newInsets stays null, so the stored
                // insets are cleared and drawing is turned off.
                if (ViewFitting.fitsSystemWindows(appBarLayout)) {
                    newInsets = insets;
                }
                // Layout is requested only when the stored insets change, so repeated dispatches
                // of equal insets do no work.
                // The bar keeps its insets to itself, so this listener remembers the last ones.
                if (!ObjectComparison.areEqual(lastInsets, newInsets)) {
                    lastInsets = newInsets;
                    // The view draws only when a status bar foreground is set and the top inset is
                    // positive.
                    appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && newInsets != null && newInsets.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                // Both branches return the incoming insets unchanged.
                return insets;
            default:
                SheetDialog dialog = (SheetDialog) this.target;
                // Any callback made for earlier insets is removed first, so repeated dispatches
                // keep a single inset callback on the behavior instead of stacking them.
                SheetCallback oldCallback = dialog.insetsCallback;
                if (oldCallback != null) {
                    dialog.behavior.removeBottomSheetCallback(oldCallback);
                }
                SheetDialog dialog2 = (SheetDialog) this.target;
                // The replacement is stored on the dialog before it is registered, so the next
                // dispatch can find and remove it.
                dialog2.insetsCallback = new InsetsSheetCallback(dialog2.sheetView, insets);
                SheetDialog dialog3 = (SheetDialog) this.target;
                BottomSheetBehavior behavior = dialog3.behavior;
                SheetCallback newCallback = dialog3.insetsCallback;
                // The behavior guards against adding the same callback twice to its list.
                behavior.addBottomSheetCallback(newCallback);
                return insets;
        }
    }

    /**
     * Pads the rail by system-bar insets: top and bottom when it fits system windows, and the
     * start edge by the left inset, or by the right one in right-to-left layout.
     * setPaddingRelative takes start, top, end and bottom, so padding fields a, b, c and d hold
     * those in that order and are updated in place; c is passed on unchanged.
     */
    @Override
    public final WindowInsetsWrapper q(View view, WindowInsetsWrapper insets, androidx.recyclerview.widget.u0_2 padding) {
        NavigationRailView railView = (NavigationRailView) this.target;
        // The rail keeps its own top and bottom settings to itself, so both read as unset.
        Boolean fitTop = null;
        railView.getClass();
        boolean applyBottom = true;
        if (fitTop != null ? fitTop.booleanValue() : ViewFitting.fitsSystemWindows(railView)) {
            padding.b += insets.impl.getInsets(7).top;
        }
        NavigationRailView railView2 = (NavigationRailView) this.target;
        Boolean fitBottom = null;
        railView2.getClass();
        // applyBottom starts true and is cleared only when the rail doesn't fit system windows,
        // mirroring the top test.
        if (fitBottom != null ? !fitBottom.booleanValue() : !ViewFitting.fitsSystemWindows(railView2)) {
            applyBottom = false;
        }
        if (applyBottom) {
            padding.d += insets.impl.getInsets(7).bottom;
        }
        WeakHashMap viewMap = ViewRegistry.viewMap;
        // Layout direction 1 is right-to-left. Example: left inset 0, right inset 48 and start
        // padding 16 give a start padding of 64 in RTL and 16 otherwise.
        boolean isRtl = ViewLayout.getLayoutDirection(view) == 1;
        int inset = insets.getLeftInset();
        int rightInset = insets.getRightInset();
        int start = padding.a;
        if (isRtl) {
            inset = rightInset;
        }
        int paddingStart = start + inset;
        padding.a = paddingStart;
        ViewLayout.setPaddingRelative(view, paddingStart, padding.b, padding.c, padding.d);
        return insets;
    }

    @Override
    public final void begin() {
    }

    @Override
    public final void finish() {
    }

    /**
     * Builds the component graph for the required ContextModule. Each provider is stored in a
     * component field and later ones take earlier fields as inputs, so the assignments must keep
     * this order: e feeds f_3, i, j and the ConsentUiHolder, whose wrapped result m feeds n. A
     * null target throws IllegalStateException naming ContextModule.
     */
    public final androidx.appcompat.widget.b4_2 createAppUpdateManager() {
        ContextModule module = (ContextModule) this.target;
        if (module == null) {
            throw new IllegalStateException(String.valueOf(ContextModule.class.getCanonicalName()).concat(" must be set"));
        }
        androidx.appcompat.widget.b4_2 component = new androidx.appcompat.widget.b4_2();
        component.b = component;
        com.google.android.play.core.appupdate.f_2 moduleProvider = (com.google.android.play.core.appupdate.f_2) (component.e = new com.google.android.play.core.appupdate.f_2(module));
        ValueProvider contextProvider = (ValueProvider) (component.f_3 = CachingProvider.wrap(new ProviderBridge(moduleProvider, 11)));
        component.i = CachingProvider.wrap(new ProviderCombiner((ValueProvider) component.e, contextProvider, 4, 0));
        ValueProvider storeProvider = (ValueProvider) (component.j = CachingProvider.wrap(new com.google.android.play.core.appupdate.d_2((ValueProvider) component.e, 0)));
        ValueProvider managerProvider = CachingProvider.wrap(new ConsentUiHolder((ValueProvider) component.i, storeProvider, (ValueProvider) component.e, 4));
        component.m = managerProvider;
        component.n = CachingProvider.wrap(new com.google.android.play.core.appupdate.d_2(managerProvider, 1));
        return component;
    }

    @Override
    public final String getLanguage() {
        com.onesignal.u3_2 languageSource = (com.onesignal.u3_2) this.target;
        languageSource.getClass();
        String prefsName = com.onesignal.e4_2.a;
        languageSource.getClass();
        return com.onesignal.e4_2.e(prefsName, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2) this.target;
        if (textHelper.p(typeface)) {
            textHelper.j(false);
        }
    }

    @Override
    public final void refresh() {
        switch (kind) {
            case 22:
                if (((EditImageActivity) this.target).stickerView.getStickers().isEmpty()) {
                    ((EditImageActivity) this.target).onBackPressed();
                    return;
                }
                return;
            default:
                if (((PuzzleViewActivity) this.target).puzzleView.getStickers().isEmpty()) {
                    ((PuzzleViewActivity) this.target).onBackPressed();
                    return;
                }
                return;
        }
    }

    @Override
    public final void apply(StyleConfig styleConfig) {
        switch (kind) {
            case 22:
                EditImageActivity editImageActivity = (EditImageActivity) this.target;
                editImageActivity.stickerView.addSticker(new StyleSticker(editImageActivity.getApplicationContext(), styleConfig));
                return;
            default:
                PuzzleViewActivity puzzleViewActivity = (PuzzleViewActivity) this.target;
                puzzleViewActivity.puzzleView.addSticker(new StyleSticker(puzzleViewActivity.getApplicationContext(), styleConfig));
                return;
        }
    }

    @Override
    public final void setAnalyticsReceiver(BreadcrumbReceiver receiver) {
        this.target = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void setProgress(float progress) {
    }

    /**
     * Copies every bundle key into a parameters object. Example: name "x" with a bundle holding
     * a=1 gives {"name":"x","parameters":{"a":1}}. put throws JSONException for values JSON can't
     * hold, such as a NaN double.
     */
    public static String serializeEvent(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public final void logAnalyticsBreadcrumb(Bundle bundle, String name) {
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) this.target;
        if (receiver == null) {
            return;
        }
        try {
            String breadcrumb = "$A$:" + serializeEvent(bundle, name);
            CrashCore core = receiver.core;
            core.getClass();
            // The timestamp is milliseconds since the core's startTime, not wall-clock time.
            long elapsed = System.currentTimeMillis() - core.startTime;
            CrashController controller = core.controller;
            controller.getClass();
            BreadcrumbTask task = new BreadcrumbTask(controller, elapsed, breadcrumb);
            // The write is handed to the controller's worker instead of being done here.
            controller.worker.execute(task);
        } catch (JSONException unused) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    /**
     * Builds a SessionInfo from the wrapped Trace; subtraces are converted the same way,
     * recursively, so the result mirrors the whole trace tree.
     */
    public final SessionInfo buildTraceProto() {
        SessionInfoBuilder builder = SessionInfo.newBuilder();
        builder.setName(((Trace) this.target).i);
        builder.setStartTime(((Trace) this.target).x.b);
        Trace trace = (Trace) this.target;
        builder.setDuration(trace.x.b(trace.y));
        for (Counter counter : (Collection<Counter>) ((Trace) this.target).j.values()) {
            String counterName = counter.b;
            // Counter values are read once here, so increments after this point are not in the
            // built message.
            long count = counter.e.get();
            counterName.getClass();
            builder.copyOnWrite();
            SessionInfo.mutableCounters((SessionInfo) builder.instance).put(counterName, count);
        }
        ArrayList subtraces = ((Trace) this.target).t;
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) subtraces) {
                // Each subtrace gets its own adapter of kind 16, a value this method never
                // consults.
                SessionInfo subtraceInfo = new ObjectAdapter(subtrace, 16).buildTraceProto();
                builder.copyOnWrite();
                SessionInfo.addSubtrace((SessionInfo) builder.instance, subtraceInfo);
            }
        }
        Map<String, String> attributes = ((Trace) this.target).getAttributes();
        builder.copyOnWrite();
        SessionInfo.mutableAttributes((SessionInfo) builder.instance).putAll(attributes);
        Trace trace3 = (Trace) this.target;
        List sessions;
        // The session list is copied under its own lock, dropping null entries, so other threads
        // adding sessions can't disturb the iteration; the copy is read-only.
        synchronized (trace3.n) {
            ArrayList activeSessions = new ArrayList();
            for (PerfSession perfSession : (List<PerfSession>) trace3.n) {
                if (perfSession != null) {
                    activeSessions.add(perfSession);
                }
            }
            sessions = Collections.unmodifiableList(activeSessions);
        }
        SessionEntry[] entries = PerfSession.b(sessions);
        // When PerfSession.b returns null, no sessions are added.
        if (entries != null) {
            List entryList = Arrays.asList(entries);
            builder.copyOnWrite();
            SessionInfo.addAllSessions((SessionInfo) builder.instance, entryList);
        }
        return (SessionInfo) builder.build();
    }

    public final String toJsonString(Object value) {
        // Any IOException is swallowed, so on failure the result is whatever text was written
        // before it.
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(value, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Object value, Writer writer) throws IOException {
        // A fresh encoder context is built per call from the config's encoder maps, fallback
        // encoder and null-value setting, so calls share no encoding state.
        JsonEncoderConfig config = (JsonEncoderConfig) this.target;
        JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        context.add(value);
        // The context is closed before the underlying writer is flushed, so the finished JSON
        // reaches the writer.
        context.close();
        context.jsonWriter.flush();
    }

    public final void onUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        // Holding the controller's monitor makes concurrent crashes take turns, and the crashing
        // thread blocks until the worker finishes the task; a failure while waiting is only
        // logged.
        CrashController controller = (CrashController) this.target;
        synchronized (controller) {
            StringBuilder messageBuilder = new StringBuilder("Handling uncaught exception \"");
            messageBuilder.append(throwable);
            messageBuilder.append("\" from thread ");
            messageBuilder.append(thread.getName());
            String message = messageBuilder.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The crash time is taken on the crashing thread, before the task is queued.
            long currentTimeMillis = System.currentTimeMillis();
            PendingTask task = controller.worker.submit(new UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                TaskAwaiter.await(task);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public final void hideView(View view) {
        // Visibility 8 is View.GONE. A view with no parent keeps its visibility, yet the listener
        // is still called, always with 0.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ViewHiddenListener) this.target).onViewHidden(0);
    }

    public ObjectAdapter(int kind) {
        this.kind = kind;
    }

    public ObjectAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * When the stored session has expired at the current wall time, marks a start as pending and
     * starts the session at once only if the process is in the foreground; otherwise the flag
     * stays set for resetSessionIfExpired to act on. Must run on the worker thread.
     */
    public final void checkForegroundSession() {
        ((SessionModule) this.target).checkOnWorkerThread();
        PrefsStore prefs = ((AnalyticsService) ((SessionModule) this.target).host).prefs;
        AnalyticsService.checkPrefs(prefs);
        ((AnalyticsService) ((SessionModule) this.target).host).clock.getClass();
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            PrefsStore prefs2 = ((AnalyticsService) ((SessionModule) this.target).host).prefs;
            AnalyticsService.checkPrefs(prefs2);
            prefs2.sessionStartPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is IMPORTANCE_FOREGROUND
            if (runningAppProcessInfo.importance == 100) {
                EventLog log = ((AnalyticsService) ((SessionModule) this.target).host).log;
                AnalyticsService.checkLog(log);
                log.debug.log("Detected application was in foreground");
                ((AnalyticsService) ((SessionModule) this.target).host).clock.getClass();
                startNewSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * Wraps the array as a big-endian buffer whose readable range ends at limit; limit must lie
     * between 0 and bytes.length or limit() throws IllegalArgumentException.
     */
    public ObjectAdapter(byte[] bytes, int limit) {
        this.kind = 21;
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    public ObjectAdapter(ListSizeHelper listSizeHelper) {
        this.kind = 9;
    }

    /**
     * A null field fails here rather than later in toString.
     */
    public ObjectAdapter(Field field) {
        this.kind = 17;
        Objects.requireNonNull(field);
        this.target = field;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 17:
                return ((Field) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Checks expiry at time before overwriting lastActivityTime with it, then starts a session
     * whenever one is pending, whether flagged just now or left pending by an earlier check that
     * couldn't start it.
     */
    public final void resetSessionIfExpired(long time, boolean foreground) {
        ((SessionModule) this.target).checkOnWorkerThread();
        ((SessionModule) this.target).ensureHandler();
        PrefsStore prefs = ((AnalyticsService) ((SessionModule) this.target).host).prefs;
        AnalyticsService.checkPrefs(prefs);
        if (prefs.isSessionExpired(time)) {
            PrefsStore prefs2 = ((AnalyticsService) ((SessionModule) this.target).host).prefs;
            AnalyticsService.checkPrefs(prefs2);
            prefs2.sessionStartPending.set(true);
            i8_2.a();
            // With the session-reset flag on, the session controller hears of the new session
            // before the activity time and pending start are handled.
            if (((AnalyticsService) ((SessionModule) this.target).host).config.isFlagEnabled(null, FlagRegistry.sessionResetFlag)) {
                ((AnalyticsService) ((SessionModule) this.target).host).getSessionController().onNewSession();
            }
        }
        PrefsStore prefs3 = ((AnalyticsService) ((SessionModule) this.target).host).prefs;
        AnalyticsService.checkPrefs(prefs3);
        prefs3.lastActivityTime.set(time);
        PrefsStore prefs4 = ((AnalyticsService) ((SessionModule) this.target).host).prefs;
        AnalyticsService.checkPrefs(prefs4);
        if (prefs4.sessionStartPending.get()) {
            startNewSession(time, foreground);
        }
    }

    /**
     * Does nothing when the service is disabled, leaving any pending flag set. Otherwise it stamps
     * the activity time, sets the _sid user property, clears the pending flag and logs an _s event
     * carrying _sid, plus _aib=1 only when that flag is on and foreground is true.
     */
    public final void startNewSession(long time, boolean foreground) {
        ((SessionModule) this.target).checkOnWorkerThread();
        if (!((AnalyticsService) ((SessionModule) this.target).host).isEnabled()) {
            return;
        }
        PrefsStore prefs = ((AnalyticsService) ((SessionModule) this.target).host).prefs;
        AnalyticsService.checkPrefs(prefs);
        prefs.lastActivityTime.set(time);
        ((AnalyticsService) ((SessionModule) this.target).host).clock.getClass();
        // elapsedRealtime is only logged; the session id comes from the time argument.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        EventLog log = ((AnalyticsService) ((SessionModule) this.target).host).log;
        AnalyticsService.checkLog(log);
        Long startedAt = elapsedRealtime;
        log.debug.logValue(startedAt, "Session started, time");
        // Whole seconds by integer division: a time of 5,250 ms gives id 5.
        Long sessionId = time / 1000L;
        EventLogger eventLogger = ((AnalyticsService) ((SessionModule) this.target).host).eventLogger;
        AnalyticsService.checkEventLogger(eventLogger);
        eventLogger.setUserProperty(time, sessionId, "auto", "_sid");
        PrefsStore prefs2 = ((AnalyticsService) ((SessionModule) this.target).host).prefs;
        AnalyticsService.checkPrefs(prefs2);
        prefs2.sessionStartPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        if (((AnalyticsService) ((SessionModule) this.target).host).config.isFlagEnabled(null, FlagRegistry.aibFlag) && foreground) {
            bundle.putLong("_aib", 1L);
        }
        EventLogger eventLogger2 = ((AnalyticsService) ((SessionModule) this.target).host).eventLogger;
        AnalyticsService.checkEventLogger(eventLogger2);
        eventLogger2.logEvent(time, bundle, "auto", "_s");
        ((f7_2) e7_2.e.b.zza()).getClass();
        // With the ssr flag on, a stored non-empty referrer is also logged as an _ssr event under
        // _ffr; it isn't cleared here, so each session start logs it again.
        if (((AnalyticsService) ((SessionModule) this.target).host).config.isFlagEnabled(null, FlagRegistry.ssrFlag)) {
            PrefsStore prefs3 = ((AnalyticsService) ((SessionModule) this.target).host).prefs;
            AnalyticsService.checkPrefs(prefs3);
            String referrer = prefs3.referrerValue.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                EventLogger eventLogger3 = ((AnalyticsService) ((SessionModule) this.target).host).eventLogger;
                AnalyticsService.checkEventLogger(eventLogger3);
                eventLogger3.logEvent(time, referrerBundle, "auto", "_ssr");
            }
        }
    }
}
