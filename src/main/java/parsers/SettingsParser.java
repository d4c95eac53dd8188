/*
 * Passes its kind to ModeDispatcher with null as the second argument and adds nothing else.
 */
package parsers;

import handlers.ModeDispatcher;

/** Reads crash-report settings of format version 3. */
public final class SettingsParser extends ModeDispatcher {
    public SettingsParser(int kind) {
        super(kind, null);
    }
}
