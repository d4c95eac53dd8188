package o;

/**
 * A menu of a cascading popup.
 */
public class k_2 {
}
