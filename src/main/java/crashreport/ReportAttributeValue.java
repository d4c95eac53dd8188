/*
 * key is public and mutable; it starts null until a caller sets it.
 */
package crashreport;

/**
 * A crash report attribute with its key, by which attributes are sorted.
 */
public final class ReportAttributeValue implements ReportAttribute {
    public String key;
}
