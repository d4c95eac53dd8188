/*
 * kind picks the screen: 24 casts owner.target to EditImageActivity and works on its photo editor
 * view, and any other value casts it to PuzzleViewActivity and its puzzle view. Both methods act
 * on whatever sticker the view last handled at the time of the call, so that sticker must still be
 * the one being edited.
 */
package app.core;

import app.sticker.Sticker;
import app.style.StyleConfig;
import app.style.StyleUpdater;

import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.features.puzzle.PuzzleView;
import photo.collage.maker.selfie.beautycamera.photoeditor.PhotoEditorView;

import stickers.StyleSticker;

/**
 * The text style editor's listener while an existing text sticker is edited (DispatchAdapter kind
 * 24: the photo editor, 25: the collage). The edited sticker is the view's last handled one, hidden
 * while the editor is open: Done replaces it with a new sticker in the chosen style, closing shows
 * it again.
 */
public final class TextStyleEditListener implements StyleUpdater {
    public final DispatchAdapter owner;
    public final int kind;

    public TextStyleEditListener(DispatchAdapter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void apply(StyleConfig styleConfig) {
        // Any kind other than 24, not only 25, takes the collage branch.
        if (kind == 24) {
            EditImageActivity activity = (EditImageActivity) owner.target;
            PhotoEditorView view = activity.photoEditorView;
            // The hidden original is taken out of the view's sticker list before its replacement
            // goes in, so the edit leaves one sticker, not two.
            view.getStickers().remove(view.getLastHandlingSticker());
            view.addSticker(new StyleSticker(activity.getApplicationContext(), styleConfig));
        } else {
            PuzzleViewActivity activity = (PuzzleViewActivity) owner.target;
            PuzzleView view = activity.puzzleView;
            view.getStickers().remove(view.getLastHandlingSticker());
            view.addSticker(new StyleSticker(activity.getApplicationContext(), styleConfig));
        }
    }

    @Override
    public void refresh() {
        // Shown and redrawn once; a missing or already shown sticker causes no redraw.
        if (kind == 24) {
            PhotoEditorView view = ((EditImageActivity) owner.target).photoEditorView;
            Sticker edited = view.getLastHandlingSticker();
            if (edited != null && !edited.visible) {
                edited.visible = true;
                // invalidate is needed because setting the visible field alone does not redraw the
                // view.
                view.invalidate();
            }
        } else {
            PuzzleView view = ((PuzzleViewActivity) owner.target).puzzleView;
            Sticker edited = view.getLastHandlingSticker();
            if (edited != null && !edited.visible) {
                edited.visible = true;
                view.invalidate();
            }
        }
    }
}
