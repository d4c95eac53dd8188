package settings;

/**
 * The app settings the crash reporter fetched.
 */
public class SettingsData {
}
