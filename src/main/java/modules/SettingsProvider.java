package modules;

/** Crash-report settings, as the uncaught-exception handler reads them. */
public class SettingsProvider {
}
