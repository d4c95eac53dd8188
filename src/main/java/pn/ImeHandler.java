package pn;

/**
 * Told when the text editor is done.
 */
public interface ImeHandler {
    void handleIme(ImeEvent event);
}
