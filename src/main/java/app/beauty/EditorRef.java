/*
 * Carries the editor that BloatWrinkleRunnable and StickerDeformRunnable read when they run.
 */
package app.beauty;

import io.DeformCallback;

public final class EditorRef implements DeformCallback {
    public final BeautyFragment editor;

    public EditorRef(final BeautyFragment editor) {
        this.editor = editor;
    }
}
