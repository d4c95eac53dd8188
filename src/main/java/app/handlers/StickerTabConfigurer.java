/*
 * Names each tab from the FragmentTabAdapter's titles list, and both kinds do the same.
 */
package app.handlers;

import app.adapter.FragmentTabAdapter;

public final class StickerTabConfigurer implements jd.h_2 {
    public final int kind;
    public final FragmentTabAdapter adapter;

    public StickerTabConfigurer(FragmentTabAdapter fragmentTabAdapter, int i) {
        this.kind = i;
        this.adapter = fragmentTabAdapter;
    }

    /**
     * Passes the title at position i to tab.a, so titles must already hold an entry at i when the
     * tabs are laid out.
     */
    @Override // jd.h_2
    public final void e(com.google.android.material.tabs.b_2 tab, int i) {
        switch (this.kind) {
            case 0:
                FragmentTabAdapter fragmentTabAdapter = this.adapter;
                tab.a((String) fragmentTabAdapter.titles.get(i));
                return;
            default:
                FragmentTabAdapter fragmentTabAdapter2 = this.adapter;
                tab.a((String) fragmentTabAdapter2.titles.get(i));
                return;
        }
    }
}
