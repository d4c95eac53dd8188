package zd;

/**
 * Something that analytics events come from.
 */
public interface AnalyticsSource {
}
