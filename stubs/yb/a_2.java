// Stands in for Firebase Remote Config (ConfigUpdate) under its obfuscated name.
package yb;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** A config update: the keys whose values changed. */
public final class a_2 {
    public final Set<String> a;

    public a_2(Set<String> updatedKeys) {
        this.a = Collections.unmodifiableSet(new HashSet<>(updatedKeys));
    }
}
