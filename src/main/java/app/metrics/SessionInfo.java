/*
 * A plain mutable message: static setters write fields directly, and the mutable accessors return
 * the live maps, so callers edit them in place. name defaults to empty and the numbers to 0. The
 * maps keep insertion order, and start and end are in milliseconds while start time and duration
 * are in microseconds.
 */
package app.metrics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.protobuf.u_2;

/**
 * A performance trace as a message: name, start and end (ms), start time and duration (µs),
 * counters, attributes, subtraces and sessions. Built through SessionInfoBuilder.
 */
public final class SessionInfo extends u_2 {
    public String name = "";
    public long startMillis;
    public long endMillis;
    public long startTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<SessionInfo> subtraces = new ArrayList<>();
    public final List<Object> sessions = new ArrayList<>();

    public static SessionInfoBuilder newBuilder() {
        return new SessionInfoBuilder(new SessionInfo());
    }

    public static void setName(SessionInfo info, String value) {
        // getClass() throws NullPointerException on a null name before anything is stored, so name
        // is never set to null here.
        value.getClass();
        info.name = value;
    }

    public static void setStartMillis(SessionInfo info, long value) {
        info.startMillis = value;
    }

    public static void setEndMillis(SessionInfo info, long value) {
        info.endMillis = value;
    }

    public static void setStartTime(SessionInfo info, long value) {
        info.startTimeUs = value;
    }

    public static void setDuration(SessionInfo info, long value) {
        info.durationUs = value;
    }

    public static Map<String, Long> mutableCounters(SessionInfo info) {
        // Returns the map itself, not a copy; a put here changes the message at once.
        return info.counters;
    }

    public static Map<String, String> mutableAttributes(SessionInfo info) {
        return info.attributes;
    }

    public static void addSubtrace(SessionInfo info, SessionInfo subtrace) {
        // Same null guard: a null subtrace throws before the list is touched.
        subtrace.getClass();
        info.subtraces.add(subtrace);
    }

    public static void addAllSessions(SessionInfo info, List<?> entries) {
        // Entries are appended after existing ones, and duplicates are kept.
        info.sessions.addAll(entries);
    }
}
