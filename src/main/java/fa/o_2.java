/*
 * A plain mutable request holder; c is a raw TreeMap, so its parameters stay sorted by key.
 */
package fa;

import java.util.TreeMap;

/**
 * An ad request of the web ad loader: d the query, b the publisher id, f the app version, c extra
 * parameters.
 */
public final class o_2 {
    public String d;
    public String b;
    public String f;
    public final TreeMap c = new TreeMap();
}
