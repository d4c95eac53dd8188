/*
 * Single-method callback for asking the sticker view to redraw after its content changed.
 */
package bb;

/**
 * Told when the selected sticker's content changed and the view must redraw it.
 */
public interface ContentHolder {
    void refreshSticker();
}
