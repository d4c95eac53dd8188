/*
 * An ArrayList of objects created with a chosen starting capacity; it adds no behaviour.
 */
package config;

import java.util.ArrayList;

/**
 * The list a frames page starts with before its first page of frames arrives.
 */
public class SpacingConfig extends ArrayList<Object> {
    public SpacingConfig(int initialCapacity) {
        super(initialCapacity);
    }
}
