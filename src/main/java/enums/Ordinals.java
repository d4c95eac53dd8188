/*
 * Converts a 1-based edit state to a 0-based index by subtracting one: idle state 1 gives 0, and
 * state 3 gives 2.
 */
package enums;

/**
 * Maps a screen's edit state (1 = idle, then one value per tool, as given by the tool lists) to
 * the 0-based index that its back handling switches on.
 */
public final class Ordinals {
    private Ordinals() {
    }

    public static int of(int state) {
        return state - 1;
    }
}
