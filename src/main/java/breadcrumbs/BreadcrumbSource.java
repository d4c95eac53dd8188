/*
 * Interface for giving a source the BreadcrumbReceiver it reports to.
 */
package breadcrumbs;

import crashreport.BreadcrumbReceiver;

/** A source of breadcrumbs, told where to send them once crash reporting is up. */
public interface BreadcrumbSource {
    void setAnalyticsReceiver(BreadcrumbReceiver receiver);
}
