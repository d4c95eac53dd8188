/*
 * A mutable set of request fields. Because f_3 is a TreeMap, extra parameters iterate in the
 * sorted order of their keys.
 */
package androidx.appcompat.widget;

import java.util.TreeMap;

/**
 * An ad request of the web ad loader: i the query, e the publisher id, m the app version, f_3
 * extra parameters.
 */
public final class w_2 {
    public String i;
    public String e;
    public String m;
    public final TreeMap f_3 = new TreeMap();
}
