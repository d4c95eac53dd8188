/*
 * The snackbar role works through one lazily created instance. scheduleTimeout posts a what-0
 * message carrying the record to the main-thread handler, and handleMessage dismisses that record
 * if it is still current or next. cancel removes the record's pending timeouts before calling
 * dismiss, and showNext moves the waiting record into current. inflate and the two constructors
 * build the other roles and leave the snackbar fields null.
 */
package app.core2;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import photo.collage.maker.selfie.beautycamera.R;

import snackbarui.SnackbarCallback;
import snackbarui.SnackbarRecord;

/**
 * One name for several small holders the app keeps apart by how it builds them:
 * <ul>
 * <li>a view binding: root and the named views of a sticker cell (loadingAnimation), of the
 * onboarding screen (indicator, adContainer, pager, filled in by ActivityOnBoarding) or of the
 * save-ad dialog that inflate() builds from dialog_save_ad (adContainer, shimmerContainer,
 * closeButton). The view fields are plain Objects; callers cast them;</li>
 * <li>the font metadata that the emoji font loader builds: the typeface and its metadata
 * list;</li>
 * <li>the snackbar queue, getInstance(): one current snackbar and at most one waiting (next),
 * guarded by lock; the handler dismisses the current one when its time is up.</li>
 * </ul>
 */
public final class StickerItemBinding {
    public Object root;
    public Object loadingAnimation;
    public Object indicator;
    public Object adContainer;
    public Object pager;
    public Object shimmerContainer;
    public Object closeButton;

    public Typeface typeface;
    public Object metadata;

    /** The snackbar on screen and the one waiting for it, as SnackbarRecords. */
    public Object current;
    public Object next;
    public Object lock;
    public Object handler;

    private static StickerItemBinding instance;

    public StickerItemBinding() {
    }

    public StickerItemBinding(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }

    public static StickerItemBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_save_ad, null, false);
        StickerItemBinding binding = new StickerItemBinding();
        binding.root = view;
        binding.adContainer = view.findViewById(R.id.viewEmptyNativeNew);
        binding.shimmerContainer = view.findViewById(R.id.shimmer_container_native);
        binding.closeButton = view.findViewById(R.id.ivClose);
        return binding;
    }

    /**
     * synchronized makes the creation happen once even on a first call from two threads; only this
     * instance has a lock and a handler.
     */
    public static synchronized StickerItemBinding getInstance() {
        if (instance == null) {
            instance = new StickerItemBinding();
            instance.lock = new Object();
            // The handler runs on the main looper, so timeouts fire on the UI thread whichever
            // thread scheduled them.
            instance.handler = new Handler(Looper.getMainLooper(), instance::handleMessage);
        }
        return instance;
    }

    private boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        synchronized (lock) {
            // The comparison is by identity: a record that has already left both slots is ignored
            // when its old timeout arrives.
            if (current == message.obj || next == message.obj) {
                // 2 is the timeout dismiss event.
                cancel((SnackbarRecord) message.obj, 2);
            }
        }
        return true;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        // The callback is compared by identity; the result is false when nothing is current or the
        // record's callback now returns null.
        return current != null && ((SnackbarRecord) current).callback.get() == callback;
    }

    /**
     * A duration of -2 never times out; -1 is the short time (1.5 s), 0 the long one (2.75 s) and
     * any other value is milliseconds.
     */
    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        // Examples: a duration of 4000 waits 4000 ms and -1 waits 1500 ms, while 0 and any other
        // negative value except -2 wait 2750 ms.
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        Handler h = (Handler) handler;
        // Any earlier timeout for the same record is removed first, so rescheduling restarts the
        // wait instead of adding a second dismissal.
        h.removeCallbacksAndMessages(record);
        h.sendMessageDelayed(Message.obtain(h, 0, record), millis);
    }

    /** Asks the record's snackbar to go with the given dismiss event; false once it is gone. */
    public boolean cancel(SnackbarRecord record, int event) {
        SnackbarCallback callback = (SnackbarCallback) record.callback.get();
        if (callback == null) {
            return false;
        }
        ((Handler) handler).removeCallbacksAndMessages(record);
        // The record's pending timeouts are removed just above, before dismiss, so its timer
        // cannot dismiss it a second time.
        callback.dismiss(event);
        return true;
    }

    /** The waiting snackbar becomes the current one and is shown. */
    public void showNext() {
        if (next == null) {
            return;
        }
        current = next;
        next = null;
        SnackbarCallback callback = (SnackbarCallback) ((SnackbarRecord) current).callback.get();
        if (callback != null) {
            callback.show();
        } else {
            // A record whose callback is gone is dropped, so current is left empty instead of
            // holding it.
            current = null;
        }
    }
}
