/*
 * A mutable data holder for one trace report, filled in by the x_2 builder that L returns.
 * Counters and custom attributes are LinkedHashMaps, so iteration keeps insertion order and a
 * repeated key overwrites its earlier value. w and y are static accessors for the attribute map
 * and for appending sessions.
 */
package zf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A performance trace as it is reported: name, start, duration, counters, sub-traces, custom
 * attributes and the sessions it ran in.
 */
public class a0_2 {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<a0_2> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final List<Object> perfSessions = new ArrayList<>();

    public static x_2 L() {
        return new x_2();
    }

    public static Map<String, String> w(a0_2 metric) {
        return metric.customAttributes;
    }

    /**
     * Appends every element in order without removing duplicates, so adding the same list twice
     * gives each session twice.
     */
    public static void y(a0_2 metric, List<?> sessions) {
        metric.perfSessions.addAll(sessions);
    }
}
