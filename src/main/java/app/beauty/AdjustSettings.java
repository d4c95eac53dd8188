package app.beauty;

/**
 * The beauty dialog's adjustment settings panel; the dialog keeps a slot for it but builds none.
 */
public final class AdjustSettings {
}
