/*
 * Runnable that StickerCategoryFragment posts with a 200 ms delay; when it runs, it hides that
 * fragment's progressLayout.
 */
package sticker;

import util.ViewUtils;

public final class ShowProgressRunnable implements Runnable {
    public final int id;
    public final StickerCategoryFragment self;

    public ShowProgressRunnable(StickerCategoryFragment stickerCategoryFragment, int i) {
        this.id = i;
        this.self = stickerCategoryFragment;
    }

    @Override
    public final void run() {
        int i = this.id;
        StickerCategoryFragment stickerCategoryFragment = this.self;
        // Both branches hide progressLayout, so the id given to the constructor does not change
        // the outcome; the fragment posts it with id 0.
        switch (i) {
            case 0:
                ViewUtils.hide(stickerCategoryFragment.progressLayout);
                return;
            default:
                ViewUtils.hide(stickerCategoryFragment.progressLayout);
                return;
        }
    }
}
