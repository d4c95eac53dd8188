/*
 * Keeps one object in both value and context, plus a kind number; showIme and hideIme are empty
 * hooks here.
 */
package app.handlers;

/**
 * Holds a context (value and context are the same object) for the lazily built services, and is
 * the base of the keyboard controllers: showIme/hideIme do nothing here, subclasses drive the
 * soft keyboard.
 */
public class ContextHolder {
    public Object value;
    public Object context;
    public int kind;

    /**
     * Leaves value and context null and kind 0.
     */
    public ContextHolder() {
    }

    public ContextHolder(Object value, int kind) {
        this.value = value;
        // Both fields start as the same reference, but reassigning one later does not change the
        // other.
        this.context = value;
        this.kind = kind;
    }

    public void showIme() {
    }

    public void hideIme() {
    }
}
