/*
 * The mutable set d collects test device ids before a k2_2 is built from this builder.
 */
package fa;

import java.util.HashSet;

/**
 * The builder of an ad request: d holds the test device ids.
 */
public class j2_2 {
    public final HashSet<String> d = new HashSet<>();
}
