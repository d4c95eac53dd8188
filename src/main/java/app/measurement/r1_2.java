/*
 * After the hover delay, trims the popup's list of open levels from nextInfo onward. item, menu
 * and kind are stored, but run reads only owner and nextInfo.
 */
package app.measurement;

import app.handlers.MultiTypeDelegate;

/**
 * Opens the hovered item's submenu after the hover delay: the levels after the hovered menu are
 * closed first, then the item is selected.
 */
public class r1_2 implements Runnable {
    public final MultiTypeDelegate owner;
    public final o.d_2 nextInfo;
    public final o.m_2 item;
    public final o.k_2 menu;
    public final int kind;

    public r1_2(MultiTypeDelegate owner, o.d_2 nextInfo, o.m_2 item, o.k_2 menu, int kind, boolean unused) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        o.e_2 popup = (o.e_2) this.owner.target;
        // Levels opened from the hovered menu are dropped, so only its own submenu stays.
        if (this.nextInfo != null) {
            // If nextInfo is not in the list, index is -1 and nothing is removed.
            int index = popup.t.indexOf(this.nextInfo);
            // Removes from the end while the size exceeds index: with five levels and nextInfo at
            // 2, entries 4, 3 and 2 go, leaving three.
            while (index >= 0 && popup.t.size() > index) {
                popup.t.remove(popup.t.size() - 1);
            }
        }
    }
}
