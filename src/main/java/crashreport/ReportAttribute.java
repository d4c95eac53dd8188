package crashreport;

/**
 * A custom attribute of a crash report.
 */
public interface ReportAttribute {
}
