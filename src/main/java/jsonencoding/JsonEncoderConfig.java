/*
 * Mutable settings whose maps start empty. JsonEncoderContext's constructor takes these same four
 * values.
 */
package jsonencoding;

import java.util.HashMap;
import java.util.Map;

/** How objects are written as JSON: encoders by class, and whether null values are left out. */
public final class JsonEncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
