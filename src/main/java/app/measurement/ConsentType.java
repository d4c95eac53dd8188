/*
 * Reordering the constants changes the order in which they are written.
 */
package app.measurement;

/**
 * The kinds of consent that measurement records a source for, in the order they are written.
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
