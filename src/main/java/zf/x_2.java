/*
 * A builder that writes straight into the one a0_2 held in e. Each setter casts e back and changes
 * it, and g returns that same object, so a setter called later still changes a report that was
 * already returned.
 */
package zf;

/**
 * Builds a performance trace report; e is the report being built.
 */
public class x_2 {
    public Object e = new a0_2();

    private a0_2 metric() {
        return (a0_2) this.e;
    }

    /**
     * Makes sure the report may be changed; it is one object throughout here.
     */
    public void i() {
    }

    public void n(String name) {
        metric().name = name;
    }

    public void l(long clientStartTimeUs) {
        metric().clientStartTimeUs = clientStartTimeUs;
    }

    public void m(long durationUs) {
        metric().durationUs = durationUs;
    }

    /**
     * The count comes before the name; putting a name again replaces its count rather than adding
     * to it.
     */
    public void k(long count, String name) {
        metric().counters.put(name, count);
    }

    public void j(a0_2 subtrace) {
        metric().subtraces.add(subtrace);
    }

    public Object g() {
        return this.e;
    }
}
