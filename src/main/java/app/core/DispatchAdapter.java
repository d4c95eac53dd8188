/*
 * Routes many unrelated callback interfaces through one object that holds a target and an int
 * mode; each callback casts the target to the type it expects, and some of them also branch on the
 * mode. A constructor must pair the target with the matching mode, because a wrong pairing fails
 * with ClassCastException only when the callback runs. Mode 26 drives the sticker editing of
 * EditImageActivity, mode 15 forwards task outcomes while mode 13 ignores them, and the
 * no-argument form keeps a nine-float scratch array for matrix reads. Checked exceptions from the
 * task and settings paths leave through rethrow unchanged.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.steelkiwi.cropiwa.CropIwaView;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONObject;

import accessibility.ViewCommand;
import app.style.StyleConfig;
import app.style.TaskLauncher;
import callbacks.ResultForwarder;
import concurrent.AbstractFuture;
import concurrent.Failure;
import fab.SizeSpec;
import fonts.FontApplier;
import futures.SettableFuture;
import handlers.ModeDispatcher;
import inject.InstanceProvider;
import insets.InsetPaddingView;
import json.JsonException;
import links.BundleHelper;
import menu.LogEventRunnable;
import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuCallback;
import parsers.SettingsParser;
import reflection.ObjectConstructor;
import settings.Settings;
import stickers.Sticker;
import stickers.StickerListener;
import stickers.TextSticker;
import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.RuntimeExecutionException;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;
import text.FileNames;
import util.AppConstants;
import viewcompat.LayoutDirectionHelper;
import viewcompat.OnApplyInsetsListener;
import viewcompat.ViewHelper;
import viewsupport.WindowInsetsWrapper;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.PhotoEditorView;

public final class DispatchAdapter
        implements EventLogger, ViewCommand, com.google.android.material.internal.c0_2, SizeSpec, FontApplier,
                   MenuCallback, OnApplyInsetsListener, InstanceProvider, Continuation, OnCompleteListener,
                   ObjectConstructor, StickerListener
{
    /**
     * Every callback casts this to its own expected type, so its real class depends on which
     * constructor and mode created the adapter.
     */
    public final Object target;
    // Selects which behavior the shared callbacks use.
    public int mode;

    public DispatchAdapter(Activity activity)
    {
        this.mode = 10;
        this.target = activity;
    }

    /**
     * Delegates with mode 24, fixing the mode used for a crop view target.
     */
    public DispatchAdapter(CropIwaView cropIwaView)
    {
        this(cropIwaView, 24);
    }

    public DispatchAdapter(Object target, int i)
    {
        this.mode = i;
        this.target = target;
    }

    /**
     * Mode 25 with a nine-element array, the size Matrix.getValues fills; getMatrixScale writes
     * into this same array on every call instead of allocating.
     */
    public DispatchAdapter()
    {
        this.mode = 25;
        this.target = new float[9];
    }

    public DispatchAdapter(com.onesignal.u3_2 target)
    {
        this.mode = 23;
        this.target = target;
    }

    /**
     * Mode 13 returns without touching the task. Any other mode needs a ResultForwarder target: a
     * successful task's result, or a failed task's exception, is passed to the forwarder's
     * completion source.
     */
    public final Void dispatchTaskResult(Task task)
    {
        switch (mode) {
            case 13:

                return null;
            default:
                if (task.isSuccessful()) {
                    ((TaskCompletionSource) ((ResultForwarder) target).completionSource).setResult(task.getResult());
                } else {
                    ((TaskCompletionSource) ((ResultForwarder) target).completionSource).setException(task.getException());
                }
                return null;
        }
    }

    /**
     * Only mode 26 acts: it shows the EditImageActivity seek bar and sets it to the sticker's
     * alpha, so the bar reflects the selected sticker.
     */
    @Override public final void showProgress(Sticker sticker) {
        switch (mode) {
            case 26:
                ((EditImageActivity) target).stickerSeekBar.setVisibility(View.VISIBLE);
                ((EditImageActivity) target).stickerSeekBar.setProgress(sticker.getAlpha());
                break;

        }
    }

    /**
     * Asks the SwipeDismissBehavior target whether the view may be dismissed; if so it moves the
     * view one width sideways, makes it fully transparent, tells the listener and returns true.
     */
    @Override public final boolean dismissView(View view) {
        boolean canDismiss = ((SwipeDismissBehavior) target).canSwipeDismissView(view);
        if (canDismiss) {
            WeakHashMap tags = ViewHelper.tags;
            boolean isRtl = LayoutDirectionHelper.getLayoutDirection(view) == 1;
            // The behavior keeps its swipe direction to itself, so any direction (2) is assumed.
            int direction = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
            // With direction fixed at ANY, neither condition can hold, so the offset is always
            // plus the view's width: the view moves right in both LTR and RTL layouts.
            ViewHelper.offsetHorizontally((direction == 0 && isRtl) || (direction == 1 && !isRtl) ? -view.getWidth() : view.getWidth(),
                  view);
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener objectAdapter = ((SwipeDismissBehavior) target).getListener();
            if (objectAdapter != null) {
                objectAdapter.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * str acts as the app id: a non-empty one posts the event as a LogEventRunnable on the host's
     * scheduler instead of logging on the calling thread, while a null or empty one logs an error,
     * and only if the runtime exists.
     */
    @Override public final void logEvent(Bundle bundle, String str) {
        if (!TextUtils.isEmpty(str)) {
            ((AnalyticsHost) target).getScheduler().post(
                    new LogEventRunnable(this, str, bundle));
        } else {
            MeasurementRuntime runtime = ((AnalyticsHost) target).runtime;
            if (runtime != null) {
                LogWriter logger = runtime.logger;
                MeasurementRuntime.checkInitialized(logger);
                logger.error.log("_err", "AppId not known when logging event");
            }
        }
    }

    /**
     * Returns the same value as getCollapsedMargin: the smaller of the button's start and end
     * padding.
     */
    @Override public final int getCollapsedPadding2() {
        return collapsedPadding();
    }

    @Override public final void onDismissed() {
    }

    /**
     * Only mode 26 acts, hiding the seek bar with GONE so it takes no layout space; other modes do
     * nothing.
     */
    @Override public final void hideProgress() {
        switch (mode) {
            case 26:
                ((EditImageActivity) target).stickerSeekBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * For a TextSticker this hides the sticker, clears the view's handling sticker, shows a
     * TaskLauncher dialog carrying the sticker's style, stores it as the activity's stickerEditor
     * and attaches a TextStyleEditListener. Mode 26 uses EditImageActivity and listener mode 24;
     * every other mode casts the target to PuzzleViewActivity and uses listener mode 25. Other
     * stickers are ignored.
     */
    @Override public final void openTextEditor(Sticker sticker) {
        switch (mode) {
            case 26:
                if (sticker instanceof TextSticker) {
                    sticker.visible = false;
                    ((EditImageActivity) target).photoEditorView.setHandlingSticker(null);
                    EditImageActivity editImageActivity = (EditImageActivity) target;
                    StyleConfig style = ((TextSticker) sticker).style;
                    TaskLauncher dialog = new TaskLauncher();
                    dialog.style = style;
                    dialog.show(editImageActivity.getSupportFragmentManager(), "TextEditorDialogFragment");
                    editImageActivity.stickerEditor = dialog;
                    EditImageActivity editImageActivity2 = (EditImageActivity) target;
                    TextStyleEditListener listener = new TextStyleEditListener(this, 24);
                    editImageActivity2.getClass();
                    // DialogFragment.show only queues a fragment transaction, so assigning the
                    // listener right afterwards still happens before the dialog is created.
                    editImageActivity2.stickerEditor.listener = listener;
                }
                break;
            default:

                if (sticker instanceof TextSticker) {
                    sticker.visible = false;
                    ((PuzzleViewActivity) target).puzzleView.setHandlingSticker(null);
                    PuzzleViewActivity puzzleViewActivity = (PuzzleViewActivity) target;
                    StyleConfig style = ((TextSticker) sticker).style;
                    TaskLauncher dialog = new TaskLauncher();
                    dialog.style = style;
                    dialog.show(puzzleViewActivity.getSupportFragmentManager(), "TextEditorDialogFragment");
                    puzzleViewActivity.stickerEditor = dialog;
                    PuzzleViewActivity puzzleViewActivity2 = (PuzzleViewActivity) target;
                    TextStyleEditListener listener = new TextStyleEditListener(this, 25);
                    puzzleViewActivity2.getClass();
                    puzzleViewActivity2.stickerEditor.listener = listener;
                }
                break;
        }
    }

    @Override public final int getHeight() {
        return collapsedSize();
    }

    /**
     * Both dimensions come from collapsedSize, so the collapsed button is always laid out as a
     * square.
     */
    @Override public final ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(getWidth(), getHeight());
    }

    @Override public final int getWidth() {
        return collapsedSize();
    }

    /**
     * Returning false reports the item as not handled; the NavigationView target is only touched
     * by getClass.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((NavigationView) target).getClass();
        return false;
    }

    @Override public final void onSettled() {
    }

    @Override public final void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    /**
     * Calls j(false) on the target only when n(typeface) returns true.
     */
    @Override public final void applyTypeface(Typeface typeface) {
        com.google.android.material.internal.b_2 helper = (com.google.android.material.internal.b_2) target;
        if (helper.n(typeface)) {
            helper.j(false);
        }
    }

    @Override public final void onScrolled(float f, float f2) {
    }

    @Override public final void hideIndicator() {
        switch (mode) {
            case 26:
                ((EditImageActivity) target).stickerSeekBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override public final void onReset() {
    }

    /**
     * Copies the bottom, left and right insets into the InsetPaddingView and calls updatePadding
     * only after all three fields hold the new values; the top inset is not copied, and the insets
     * are returned unchanged.
     */
    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        ((InsetPaddingView) target).bottomInset = insets.getBottomInset();
        ((InsetPaddingView) target).leftInset = insets.getLeftInset();
        ((InsetPaddingView) target).rightInset = insets.getRightInset();
        ((InsetPaddingView) target).updatePadding();
        return insets;
    }

    /**
     * When the task completes, the ScheduledFuture target is cancelled with false, so a run
     * already under way is not interrupted.
     */
    @Override public final void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override public final int getCollapsedMargin() {
        return collapsedPadding();
    }

    /**
     * The collapsed button's size as the button computes it: its icon with the smaller side
     * padding on each side. The padding is what is left around the icon on each side.
     */
    private int collapsedSize() {
        // For start padding 16, end padding 20 and a 24-pixel icon: collapsedPadding gives 16, so
        // the size is 16 * 2 + 24 = 56.
        return collapsedPadding() * 2 + ((ExtendedFloatingActionButton) target).getIconSize();
    }

    /**
     * Taking the smaller side keeps the collapsed button's two sides equal even when the expanded
     * button pads its start and end differently.
     */
    private int collapsedPadding() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) target;
        return Math.min(button.getPaddingStart(), button.getPaddingEnd());
    }

    /**
     * Adds the system insets to the values stored in relativePadding and applies them with
     * setPaddingRelative: the bottom grows by the bottom inset, start takes the right inset in RTL
     * and the left in LTR, and end takes the other one. For example, in RTL with left 10 and right
     * 24, start grows by 24 and end by 10.
     */
    @Override
    public final WindowInsetsWrapper q(View view, WindowInsetsWrapper insets, androidx.recyclerview.widget.u0_2 relativePadding) {
        int bottom = relativePadding.d;
        relativePadding.d = insets.getBottomInset() + bottom;
        WeakHashMap tags = ViewHelper.tags;
        boolean isRtl = LayoutDirectionHelper.getLayoutDirection(view) == 1;
        int left = insets.getLeftInset();
        int right = insets.getRightInset();
        int start = relativePadding.a += isRtl ? right : left;
        int end = relativePadding.c += isRtl ? left : right;
        LayoutDirectionHelper.setPaddingRelative(view, start, relativePadding.b, end, relativePadding.d);
        return insets;
    }

    @Override public final void onStart() {
    }

    @Override public final void onFlingStart(float f, float f2) {
    }

    @Override public final void onCancel() {
    }

    /**
     * Modes 13 and 15 both hand the task to dispatchTaskResult and return null. Any other mode
     * reads the task's Bundle as a registration reply and returns its token string.
     */
    @Override public final Object then(Task task) {
        try {
            switch (mode) {
                case 13:

                    dispatchTaskResult(task);

                    return null;
                case 15:

                    dispatchTaskResult(task);
                    return null;
                default:

                    androidx.appcompat.widget.w_2 widget = (androidx.appcompat.widget.w_2) target;
                    widget.getClass();
                    TaskImpl taskImpl = (TaskImpl) task;
                    Object obj;
                    // All completion fields are read under the task's lock, so the complete flag,
                    // cancellation, exception and result are seen together.
                    synchronized (taskImpl.lock) {
                        // The complete flag goes to checkState first, so an unfinished task is
                        // rejected before any result or exception is read.
                        AppConstants.checkState("Task is not yet complete", taskImpl.complete);
                        if (taskImpl.canceled) {
                            throw new CancellationException("Task is already canceled.");
                        }
                        // An IOException from the task is thrown as is, so callers can tell it
                        // apart; any other exception is wrapped in RuntimeExecutionException.
                        if (IOException.class.isInstance(taskImpl.exception)) {
                            throw ((Throwable) IOException.class.cast(taskImpl.exception));
                        }
                        Exception exception = taskImpl.exception;
                        if (exception != null) {
                            throw new RuntimeExecutionException(exception);
                        }
                        obj = taskImpl.result;
                    }
                    // Keys are tried in order: registration_id, then unregistered, then error. A
                    // null bundle throws SERVICE_NOT_AVAILABLE; error RST throws
                    // INSTANCE_ID_RESET; any other error text becomes the IOException message; a
                    // bundle with none of the three keys is logged and throws
                    // SERVICE_NOT_AVAILABLE.
                    Bundle bundle = (Bundle) obj;
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String string2 = bundle.getString("error");
                            if ("RST".equals(string2)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (string2 != null) {
                                throw new IOException(string2);
                            }
                            String valueOf = String.valueOf(bundle);
                            // The extra 21 is the length of "Unexpected response: ", so the
                            // builder's initial capacity fits the whole message; the new Throwable
                            // only adds the current stack trace to the log.
                            Log.w("FirebaseMessaging", FileNames.concat(
                                                   new StringBuilder(valueOf.length() + 21), "Unexpected response: ", valueOf),
                                               new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
            }
        } catch (Throwable thrown) {
            // rethrow lets the IOExceptions above leave unchanged even though then declares no
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Only mode 26 acts: for a TextSticker it swaps the edited sticker in for the selected one,
     * then shows the seek bar at the sticker's alpha for any sticker.
     */
    @Override public final void updateSticker(Sticker sticker) {
        switch (mode) {
            case 26:
                if (sticker instanceof TextSticker) {
                    PhotoEditorView photoEditorView = ((EditImageActivity) target).photoEditorView;
                    // Falls back to lastHandlingSticker when no sticker is selected, as can follow
                    // openTextEditor passing null to setHandlingSticker.
                    if (photoEditorView.handlingSticker == null) {
                        photoEditorView.handlingSticker = photoEditorView.lastHandlingSticker;
                    }
                    if (photoEditorView.handlingSticker != null && sticker != null) {
                        photoEditorView.getWidth();
                        photoEditorView.getHeight();
                        // Copying the matrix and both flip flags keeps the new sticker at the old
                        // one's position, scale, rotation and orientation.
                        sticker.setMatrix(photoEditorView.handlingSticker.matrix);
                        sticker.flippedVertically = photoEditorView.handlingSticker.flippedVertically;
                        sticker.flippedHorizontally = photoEditorView.handlingSticker.flippedHorizontally;
                        ArrayList arrayList = photoEditorView.stickers;
                        // The new sticker takes the old one's slot in the list; if the old one
                        // were missing, indexOf would return -1 and set would throw
                        // IndexOutOfBoundsException.
                        arrayList.set(arrayList.indexOf(photoEditorView.handlingSticker), sticker);
                        photoEditorView.handlingSticker = sticker;
                        photoEditorView.invalidate();
                    }
                    ((EditImageActivity) target).photoEditorView.invalidate();
                }
                ((EditImageActivity) target).stickerSeekBar.setVisibility(View.VISIBLE);
                ((EditImageActivity) target).stickerSeekBar.setProgress(sticker.getAlpha());
                break;
        }
    }

    /**
     * Builds an empty EnumMap keyed by the first type argument of the ParameterizedType target;
     * for EnumMap<Color, String> it returns new EnumMap(Color.class). A target that is not
     * parameterized, or whose first argument is not a plain Class such as a wildcard or type
     * variable, gets JsonException.
     */
    @Override public final Object createEnumMap() {
        if ((target instanceof ParameterizedType)) {
            Type type = ((ParameterizedType) target).getActualTypeArguments()[0];
            if ((type instanceof Class)) {
                return new EnumMap((Class) type);
            }
            throw new JsonException("Invalid EnumMap type: " + target.toString());
        }
        throw new JsonException("Invalid EnumMap type: " + target.toString());
    }

    /**
     * Fills the shared array and returns index 0, Matrix.MSCALE_X: an unrotated matrix scaled by 2
     * gives 2, but under rotation the value is the scale times the cosine of the angle.
     */
    public final float getMatrixScale(Matrix matrix) {
        matrix.getValues((float[]) target);
        return ((float[]) target)[0];
    }

    /**
     * Returns the bundle's ready dynamicLink Uri when one is present. Otherwise it rebuilds a Uri
     * from only the scheme, authority and path of domainUriPrefix, dropping any query or fragment,
     * and appends each non-null parameters entry via toString; a prefix path /p with apn set to
     * a.b ends as /p?apn=a.b.
     */
    public final Uri buildDynamicLink() {
        Bundle bundle = (Bundle) target;
        BundleHelper.prepare(bundle);
        Uri uri = (Uri) bundle.getParcelable("dynamicLink");
        if (uri != null) {
            return uri;
        }
        Uri.Builder builder = new Uri.Builder();
        String string = bundle.getString("domainUriPrefix");
        AppConstants.checkNotNull(string);
        Uri parse = Uri.parse(string);
        builder.scheme(parse.getScheme());
        builder.authority(parse.getAuthority());
        builder.path(parse.getPath());
        BaseBundle parameters = bundle.getBundle("parameters");
        if (parameters != null) {
            for (String str : parameters.keySet()) {
                Object obj = parameters.get(str);
                if (obj != null) {
                    builder.appendQueryParameter(str, obj.toString());
                }
            }
        }
        return builder.build();
    }

    public final Settings parseSettings(JSONObject jSONObject) {
        try {
            // settings_version 3 uses SettingsParser(0); any other version uses a ModeDispatcher
            // built with 29 and null, and both parse with the ModeDispatcher target. A missing or
            // non-integer version makes getInt throw JSONException, which rethrow passes on
            // unchanged.
            return (jSONObject.getInt("settings_version") != 3 ? new ModeDispatcher(29, (Object) null) : new SettingsParser(0))
                    .parse((ModeDispatcher) target, jSONObject);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void setException(Exception exception) {
        SettableFuture future = (SettableFuture) target;
        int counter = SettableFuture.counter;
        future.getClass();
        Failure failure = new Failure(exception);
        // The Failure is stored through casValue with expected value null, and complete runs only
        // when that returns true.
        if ((AbstractFuture.atomicHelper.casValue(future, null, failure))) {
            AbstractFuture.complete(future);
        }
    }

    @Override public final Object createUpdateManager() {
        // Returns a new l_2 built from the Context reached through the target, and throws
        // NullPointerException when that Context is null, because a provider method may not return
        // null.
        Context context = ((com.google.android.play.core.appupdate.f_2) (InstanceProvider) target).b.b;
        if (context != null) {
            return new com.google.android.play.core.appupdate.l_2(context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so this unchecked cast lets checked
        // exceptions through; callers write throw rethrow(...) only to satisfy flow analysis,
        // since this method never returns.
        throw (T) thrown;
    }
}
