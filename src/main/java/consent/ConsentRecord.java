/*
 * Mutable code and value holder; fields start as 0 and null.
 */
package consent;

public final class ConsentRecord {
	public int code;
	public String value;

    public ConsentRecord() {
    	
    }
}
