/*
 * Debug options, from an unknown default through geography overrides to preview mode.
 */
package consent;

public enum DebugSetting {
	DEBUG_PARAM_UNKNOWN,
	ALWAYS_SHOW,
	GEO_OVERRIDE_EEA,
	GEO_OVERRIDE_NON_EEA,
	PREVIEWING_DEBUG_MESSAGES;

	DebugSetting() {}
}
