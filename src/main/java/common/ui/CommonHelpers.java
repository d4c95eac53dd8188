/*
 * Groups unrelated static helpers: size unit factors, interpolation and hash-combining arithmetic,
 * string concatenation, small map builders, zero checks that throw NullPointerException, logging
 * and metric calls, and a JSON token name lookup. The methods share no state.
 * ArrowToggleDrawable.lerp is built on scaleAndOffset.
 */
package common.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import checks.NullChecks;

import clock.WallClock;

import com.google.firebase.perf.util.Timer;

import app.logging.BindingRegistry;

import handlers.TypeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import logging.MetricLogger;

import metrics.Query;

public abstract class CommonHelpers {
    /**
     * Maps a unit code to its size in bytes: 1 is 2^40, 2 is 2^30, 3 is 2^20, 4 is 1024 and 5 is
     * 1.
     */
    public static long sizeUnitBytes(int i) {
        long i10;
        if (i == 1) {
            i10 = 1099511627776L;
        } else if (i == 2) {
            i10 = 1073741824;
        } else if (i == 3) {
            i10 = 1048576;
        } else if (i == 4) {
            i10 = 1024;
        } else if (i == 5) {
            i10 = 1;
        } else {
            // Any other code throws NullPointerException, since throw null throws one.
            throw null;
        }
        return i10;
    }

    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        // (20, 10, 0.5, 10) gives (20 - 10) * 0.5 + 10 = 15; when f4 equals f2, this interpolates
        // from f2 toward f.
        return ((f - f2) * f3) + f4;
    }

    public static int scaleAndOffsetInt(int i, int i2, int i3, int i4) {
        // Int arithmetic wraps silently on overflow.
        return ((i - i2) * i3) + i4;
    }

    public static int combineHashString(int i, int i2, String str) {
        // Adds the string's hash to the running value i and multiplies the sum by i2; a null str
        // throws NullPointerException.
        return (str.hashCode() + i) * i2;
    }

    public static int combineHashLong(int i, long j, int i2) {
        // Long.hashCode xors the high and low 32 bits before the same add-then-multiply step.
        return (Long.hashCode(j) + i) * i2;
    }

    public static View inflateLayout(ViewGroup group, int layoutId, ViewGroup parent, boolean attachToRoot) {
        // The inflater comes from group's context, while the view is inflated against parent,
        // which may be a different group.
        Context context = group.getContext();
        return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
    }

    public static ClassCastException castFailure(Iterator iterator) {
        // Advances the iterator; an exhausted iterator throws NoSuchElementException, and a null
        // element throws NullPointerException. The exception is returned, not thrown, so the
        // caller must throw it.
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static Object getFromEnd(ArrayList arrayList, int i) {
        // i counts from the end: 1 gives the last element, while 0 or a value above the size
        // throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - i);
    }

    public static String concatIntString(int i, String str) {
        // The string comes first: (5, "n=") gives "n=5".
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        return sb.toString();
    }

    public static String concatFourStrings(String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        // Mutates the caller's builder and returns all of its contents, not just the three parts.
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static HashMap singletonMap(Class cls, TypeHandler handler) {
        // A mutable HashMap, so callers can add further handlers.
        HashMap hashMap = new HashMap();
        hashMap.put(cls, handler);
        return hashMap;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Copies first, so later changes to the source map don't show through the read-only view.
        HashMap copy = new HashMap(hashMap);
        return Collections.unmodifiableMap(copy);
    }

    public static void requireNonZero(int i) {
        // 0 throws; any other value returns normally.
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException();
            NullChecks.trimStackTrace(nullPointerException, NullChecks.class.getName());
            throw nullPointerException;
        }
    }

    public static void validateFiveCodes(int i, int i2, int i3, int i4, int i5) {
        com.google.android.play.core.appupdate.b_2.a(i);
        com.google.android.play.core.appupdate.b_2.a(i2);
        com.google.android.play.core.appupdate.b_2.a(i3);
        com.google.android.play.core.appupdate.b_2.a(i4);
        com.google.android.play.core.appupdate.b_2.a(i5);
    }

    public static void putColor(int i, int i2, int i3, HashMap hashMap, String str) {
        // Color.rgb packs an opaque ARGB int from red, green and blue: (255, 0, 0) becomes
        // 0xFFFF0000.
        hashMap.put(str, Color.rgb(i, i2, i3));
    }

    public static void logDebugWithValue(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        // The message is str followed by i, logged under the tag str2.
        sb.append(i);
        Log.d(str2, sb.toString());
    }

    public static void putTwoInts(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        // If both keys are equal, the second value replaces the first.
        hashMap.put(str2, i2);
    }

    public static void recordTrace(Timer timer, Query query, Query query2) {
        // The duration is set on query, while query2 is the one that gets logged.
        query.setDuration(timer.a());
        MetricLogger.log(query2);
    }

    public static void registerBindings(BindingRegistry registry, Class cls, Class cls2, Class cls3, Class cls4) {
        registry.register(cls).provides(cls2);
        registry.register(cls3).provides(cls4);
    }

    public static void putCurrentTime(WallClock clock, Bundle bundle, String str) {
        // getClass throws only if clock is null; the stored time comes from
        // System.currentTimeMillis, not from clock.
        clock.getClass();
        long systemTime = System.currentTimeMillis();
        bundle.putLong(str, systemTime);
    }

    public static void requireNonZeroWithMessage(int i, String str) {
        if (i == 0) {
            // The message is built from str only when the check fails.
            String lazyMessage = NullChecks.parameterMessage(str);
            NullPointerException nullPointerException = new NullPointerException(lazyMessage);
            NullChecks.trimStackTrace(nullPointerException, NullChecks.class.getName());
            throw nullPointerException;
        }
    }

    public static String jsonTokenName(int i) {
        String str;
        // 10 is handled before the switch; codes 1 to 9 map in order, so 3 gives BEGIN_OBJECT.
        if (i != 10) {
            switch (i) {
                case 1: {
                    str = "BEGIN_ARRAY";
                    break;
                }
                case 2: {
                    str = "END_ARRAY";
                    break;
                }
                case 3: {
                    str = "BEGIN_OBJECT";
                    break;
                }
                case 4: {
                    str = "END_OBJECT";
                    break;
                }
                case 5: {
                    str = "NAME";
                    break;
                }
                case 6: {
                    str = "STRING";
                    break;
                }
                case 7: {
                    str = "NUMBER";
                    break;
                }
                case 8: {
                    str = "BOOLEAN";
                    break;
                }
                case 9: {
                    str = "NULL";
                    break;
                }
                default: {
                    // Unknown codes give the four-letter text "null", not a null reference.
                    return "null";
                }
            }
        } else {
            str = "END_DOCUMENT";
        }
        return str;
    }
}
