/*
 * Immutable name and value pair that buildComponent wraps in an InstanceFactory.
 */
package consent;

public final class ConsentCredentials {

	public final String name;
	public final String value;

	public ConsentCredentials(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
