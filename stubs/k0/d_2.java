// Stands in for the dialog library's button (Material Dialogs, not served): its text, its icon
// (-111 for none) and what a tap does.
package k0;

public final class d_2 {
    public final String text;
    public final int icon;
    public final cd.c_2 listener;

    public d_2(String text, int icon, cd.c_2 listener) {
        this.text = text;
        this.icon = icon;
        this.listener = listener;
    }
}
