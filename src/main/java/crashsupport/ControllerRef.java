/*
 * Holds one untyped, public, mutable reference that callers read and replace.
 */
package crashsupport;

/**
 * Refers to the crash controller a settings callback works on.
 */
public class ControllerRef {
    public Object source;

    public ControllerRef(Object source) {
        this.source = source;
    }
}
