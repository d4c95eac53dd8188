package c1;

/**
 * The layout coordinates an input event is dispatched in.
 */
public class b_2 {
}
