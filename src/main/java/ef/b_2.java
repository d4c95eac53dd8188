package ef;

/**
 * A component handed out by a provider.
 */
public class b_2 {
}
