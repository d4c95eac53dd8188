package transportcct;

/** The Clearcut destination of the data transport. */
public final class CctDestination {
    public static final CctDestination INSTANCE = new CctDestination();

    private CctDestination() {
    }
}
