package pa;

/**
 * The ads SDK core once its web view is ready.
 */
public class u_2 {
}
