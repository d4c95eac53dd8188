/*
 * Keeps a config JSON string in a public field that d() returns as it is.
 */
package bg;

/**
 * The new generation's remote config: d() is the fetched config JSON ("" before a fetch).
 */
public class e_2 {
    public String configJson = "";

    public String d() {
        return this.configJson;
    }
}
