/*
 * A single-method source, so push code can get the tag from any provider.
 */
package language;

/** Gives the language tag the push service reports for this device. */
public interface LanguageSource {
    String getLanguage();
}
