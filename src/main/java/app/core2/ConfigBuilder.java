/*
 * Two untyped fields that the builder's caller fills in; nothing checks them.
 */
package app.core2;

/** The download manager's builder: the downloader and the delivery its dispatcher reports to. */
public class ConfigBuilder {
    public Object downloader;
    public Object delivery;
}
