/*
 * Minimal supplier interface that the scoped, delayed and building providers implement.
 */
package consent;

public interface Provider {
	Object get();
}
