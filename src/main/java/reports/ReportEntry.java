/*
 * Both fields are public and mutable and are set after construction, and neither is checked for
 * null.
 */
package reports;

/**
 * A crash report with the id of the session it belongs to.
 */
public final class ReportEntry {
    public Object report;
    public String id;
}
