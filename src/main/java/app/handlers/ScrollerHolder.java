/*
 * Dispatches on a kind fixed at construction across unrelated callbacks. onComplete opens the
 * album for the home screen, handleIme turns a finished text edit into a sticker on the editor
 * held in target, and buildUri assembles a query-string link from a Bundle target. The Object
 * constructor also keeps target in scroller when it is an OverScroller; the Bundle constructor
 * never sets scroller.
 */
package app.handlers;

import android.net.Uri;
import android.os.Bundle;
import android.widget.OverScroller;

import ads.AdCompletionListener;

import pn.ImeEvent;
import pn.ImeHandler;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.gallery.activity.CollageAlbumActivity;

import vo.StickerRemovalAction;

/**
 * Several small roles under one name, by kind: 0 the home screen's "Edit" once its interstitial is
 * done (the album picks one photo for the editor); 1 and 2 the text editor's result on the photo
 * editor and on the collage editor (the text becomes a new sticker); 19 the long dynamic link
 * built from a link bundle. scroller is the OverScroller a fling runs on, when the target is one.
 */
public class ScrollerHolder implements AdCompletionListener, ImeHandler {
    /**
     * Set by the caller; only handleIme reads it, comparing it with 1.
     */
    public final int kind;
    public Object target;
    public Object scroller;

    public ScrollerHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        // Only an OverScroller target fills scroller, so for the handler kinds scroller stays
        // null.
        if (target instanceof OverScroller) {
            this.scroller = target;
        }
    }

    public ScrollerHolder(Bundle bundle, int kind) {
        this.kind = kind;
        // The Bundle is what buildUri reads later; scroller stays null here.
        this.target = bundle;
    }

    @Override
    public void onComplete() {
        // The flag is cleared before the album screen is started, as for the other home actions.
        ActivityMain.isActive = false;
        // target must be the ActivityMain that registered this listener, or the cast throws
        // ClassCastException.
        CollageAlbumActivity.start((ActivityMain) this.target, 1, "edit");
    }

    @Override
    public void handleIme(ImeEvent event) {
        // Kind 1 means the photo editor; every other kind takes the collage editor branch, so
        // target must match the kind or the cast throws ClassCastException.
        if (this.kind == 1) {
            EditImageActivity activity = (EditImageActivity) this.target;
            // A new StickerRemovalAction wraps the activity and event for each result, so every
            // finished text adds its own sticker.
            activity.photoEditorView.addSticker(new StickerRemovalAction(activity, event));
        } else {
            PuzzleViewActivity activity = (PuzzleViewActivity) this.target;
            activity.puzzleView.addSticker(new StickerRemovalAction(activity, event));
        }
    }

    /**
     * The long dynamic link: the domain prefix with every link parameter as a query parameter
     * (link, apn, ...). No shortening service is asked.
     */
    public Uri buildUri() {
        Bundle bundle = (Bundle) this.target;
        Uri.Builder builder = Uri.parse(bundle.getString("domainUriPrefix")).buildUpon();
        // path("/") replaces any path the prefix had, so the link always sits at the domain's
        // root.
        builder.path("/");
        Bundle parameters = bundle.getBundle("parameters");
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                // Null values are skipped; others are written with toString, so a number 5 becomes
                // "5". Parameters follow the bundle's key order.
                if (value != null) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
        }
        return builder.build();
    }
}
