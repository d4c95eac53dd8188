/*
 * Four static helpers that share no state: a lookup counted from the end of a list, a linear
 * position formula, an empty callback and a reflective service lookup.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Small helpers that the build merged into one class: list tail, centred bar edge, the player
 * listener's default timeline callback, and the service lookup of the main dispatcher factories.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * The element fromEnd places before the end: m(list, 1) is the last one.
     */
    public static Object m(List list, int fromEnd) {
        // fromEnd must be from 1 to size; 0, or a value above size, gives an index outside the
        // list and get throws IndexOutOfBoundsException.
        return list.get(list.size() - fromEnd);
    }

    /**
     * (value - origin) * step + offset: CustomSeekBar's right edge of the highlight, e.g. progress
     * 70, origin 50, 10 px a step and centre 500 give 700.
     */
    public static int x(int value, int origin, int step, int offset) {
        // Below origin the result lies left of offset: progress 30 with origin 50, step 10 and
        // offset 500 gives 300.
        return (value - origin) * step + offset;
    }

    /**
     * The player listener's default onTimelineChanged: it does nothing.
     */
    public static void a(Object listener, Object timeline, int reason) {
    }

    /**
     * The registered coroutines.MainDispatcherFactory services, looked up by name; none when the
     * class is not in the program.
     */
    public static Iterator t() {
        try {
            Class factory = Class.forName("coroutines.MainDispatcherFactory");
            // Using the factory class's own loader finds services packaged next to that class.
            return ServiceLoader.load(factory, factory.getClassLoader()).iterator();
        } catch (ClassNotFoundException e) {
            return Collections.emptyIterator();
        }
    }
}
