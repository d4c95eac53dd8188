/*
 * Turns an object graph into JSON text on the given writer. add recurses and picks a branch from
 * the value's runtime type. Make one context per output, call add for the root value, then call
 * close to push the buffered text out to the writer.
 */
package jsonencoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Writes one value as JSON: maps as objects, collections and arrays as arrays, numbers, booleans
 * and strings as themselves, anything else as its text.
 */
public final class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Returns this so calls can be chained. Nested maps, collections and arrays come back through
     * here. Map is tested before Collection.
     */
    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                // Nulls are dropped only inside maps. With ignoreNullValues set, {"a":1,"b":null}
                // gives {"a":1}; without it, the null stays. Nulls in lists and arrays are always
                // written.
                if (entry.getValue() == null && ignoreNullValues) {
                    continue;
                }
                // Keys go through String.valueOf, so a null key is written as "null".
                jsonWriter.name(String.valueOf(entry.getKey()));
                add(entry.getValue());
            }
            jsonWriter.endObject();
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection<?>) value) {
                add(item);
            }
            jsonWriter.endArray();
        } else if (value.getClass().isArray()) {
            jsonWriter.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                add(Array.get(value, i));
            }
            jsonWriter.endArray();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else {
            // Strings, characters, enums and any other object are written as their toString()
            // text, as a quoted JSON string.
            jsonWriter.value(value.toString());
        }
        return this;
    }

    /**
     * This only flushes; the underlying writer stays open for the caller to close.
     */
    public void close() throws IOException {
        jsonWriter.flush();
    }
}
