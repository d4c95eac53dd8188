package pn;

/**
 * The text typed in the text editor, with its colour, that replaces the edited sticker.
 */
public class ImeEvent {
    public String text;
    public int color;

    public ImeEvent(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
