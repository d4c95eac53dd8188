/*
 * Gathers several unrelated helpers, with a kind field that picks which flag get() returns. The
 * static helpers cover a binary search over newline-separated rule bytes, Base64 and hex decoding
 * into ByteSequence, and a filter for non-class paths. Instances also act as an empty sample
 * source that reports end of stream at once, an identity time converter and a continuation that
 * ignores its input. Only get() depends on kind, and the static helpers share no state.
 */
package app.measurement;

import android.animation.ValueAnimator;

import app.core2.TypedHolder;

import bounds.RangeChecks;

import collections.ArrayCopies;

import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6;

import extractor.TimestampConverter;

import filesupport.HexDigits;
import filesupport.ResourcePaths;

import filesystem.Base64Alphabet;
import filesystem.ByteSequence;
import filesystem.Path2;

import httpinternal.HttpUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import media.InputBuffer;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import playback.SampleSource;

import tasks.PendingResult;
import tasks.ResultContinuation;

import text.StringMatching;
import text.TextCharsets;

public final class FlagSampleStream implements ValueSupplier, SampleSource, TimestampConverter, ResultContinuation {

    /**
     * Selects the flag read by get(). Values outside 0 to 16 take its default branch.
     */
    public final int kind;

    public FlagSampleStream(int i) {
        this.kind = i;
    }

    // Binary search over the newline-separated rules for the given labels
    public static final String searchSuffix(byte[] rules, byte[][] labels, int labelIndex) {
        byte[] label = PublicSuffixDatabase.e;
        int high = rules.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Walks back from the midpoint to the previous newline, or to -1 at the array start,
            // so ruleStart lands on the first byte of a whole rule.
            for (mid = (low + high) / 2; mid > -1 && rules[mid] != 10; mid--) {
            }
            int ruleStart = mid + 1;
            int offset = 1;
            int ruleEnd;
            // Scans forward to the rule's closing newline, so every rule, the last included, must
            // be followed by a newline byte.
            while (true) {
                ruleEnd = ruleStart + offset;
                if (rules[ruleEnd] == 10) {
                    break;
                }
                offset++;
            }
            int ruleLength = ruleEnd - ruleStart;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelPos = 0;
            int rulePos = 0;
            int compare;
            // Compares the labels from labelIndex onward, joined by '.', against the rule one
            // unsigned byte at a time. For example, labels {"co","uk"} are compared as "co.uk". At
            // the end of a label a dot is injected and labelPos is set to -1, so the increment
            // after the dot comparison restarts it at 0.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte value = labels[currentLabel][labelPos];
                    byte[] labelTable = HttpUtils.SHARED_BYTES;
                    labelByte = value & 0xff;
                }
                byte ruleByte = rules[ruleStart + rulePos];
                byte[] ruleTable = HttpUtils.SHARED_BYTES;
                compare = labelByte - (ruleByte & 0xff);
                if (compare != 0) {
                    break;
                }
                rulePos++;
                labelPos++;
                if (rulePos == ruleLength) {
                    break;
                }
                if (labels[currentLabel].length != labelPos) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                labelPos = -1;
            }
            // A positive difference means the labels sort after this rule, so the search resumes
            // just past ruleEnd. A negative difference moves high down to mid.
            if (compare >= 0) {
                if (compare > 0) {
                    low = ruleEnd + 1;
                    continue;
                }
                // When the prefix is equal, the leftover lengths decide. Fewer label bytes left
                // than rule bytes means the labels sort first, so high becomes mid. More means
                // they sort after. Equal lengths are an exact match, returned as the rule decoded
                // as UTF-8. Null is returned once the range is empty.
                int ruleRemaining = ruleLength - rulePos;
                int labelRemaining = labels[currentLabel].length - labelPos;
                int labelCount = labels.length;
                for (int i = currentLabel + 1; i < labelCount; i++) {
                    labelRemaining += labels[i].length;
                }
                if (labelRemaining >= ruleRemaining) {
                    if (labelRemaining <= ruleRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(rules, ruleStart, ruleLength, charset);
                    }
                    low = ruleEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    public static final boolean isNotClassFile(Path2 path) {
        Path2 root = ResourcePaths.ROOT;
        // True unless the path's name ends with .class.
        return !StringMatching.endsWith(path.name(), ".class", true);
    }

    /**
     * Accepts both the standard and URL-safe alphabets, reading '+' or '-' as 62 and '/' or '_' as
     * 63, and skips whitespace anywhere. Any other character, including an '=' before the trailing
     * padding, makes the method return null.
     */
    public static ByteSequence decodeBase64(String s) {
        byte[] alphabet = Base64Alphabet.alphabet;
        int limit;
        // Trailing '=' padding and whitespace are trimmed first. The output is sized at limit*6/8
        // bytes and shrunk at the end if skipped inner whitespace left it too long.
        for (limit = s.length(); limit > 0; limit--) {
            char c = s.charAt(limit - 1);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break;
            }
        }
        int outLength = (int) (limit * 6L / 8L);
        byte[] out = new byte[outLength];
        int inPos = 0;
        int inCount = 0;
        int word = 0;
        int outPos = 0;
        while (inPos < limit) {
            int c = s.charAt(inPos);
            int bits;
            if (65 <= c && c < 91) {
                bits = c - 65;
            } else if (97 <= c && c < 123) {
                bits = c - 71;
            } else if (48 <= c && c < 58) {
                bits = c + 4;
            } else if (c == 43 || c == 45) {
                bits = 62;
            } else if (c == 47 || c == 95) {
                bits = 63;
            } else if (c == 10 || c == 13 || c == 32 || c == 9) {
                inPos++;
                continue;
            } else {
                return null;
            }
            word = bits | word << 6;
            inCount++;
            // Every fourth symbol completes a 24-bit word, which is written out as three bytes.
            if (inCount % 4 == 0) {
                out[outPos] = (byte) (word >> 16);
                out[outPos + 1] = (byte) (word >> 8);
                out[outPos + 2] = (byte) word;
                outPos += 3;
            }
            inPos++;
        }
        // Leftover symbols decide the tail. One cannot form a byte, so null is returned, two give
        // one byte and three give two. For example, "TQ==" trims to "TQ" with values 19 and 16,
        // the word is 1232, and 1232 << 12 >> 16 = 77, the single byte 'M'.
        int remainder = inCount % 4;
        if (remainder == 1) {
            return null;
        }
        if (remainder == 2) {
            out[outPos] = (byte) (word << 12 >> 16);
            outPos++;
        } else if (remainder == 3) {
            int shifted = word << 6;
            out[outPos] = (byte) (shifted >> 16);
            out[outPos + 1] = (byte) (shifted >> 8);
            outPos += 2;
        }
        if (outPos != outLength) {
            out = Arrays.copyOf(out, outPos);
        }
        return new ByteSequence(out);
    }

    public static ByteSequence decodeHex(String s) {
        // Odd lengths are rejected because each byte needs two digits. The first digit of each
        // pair becomes the high nibble, so "4f" gives 0x4f.
        if (s.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(s));
        }
        int size = s.length() / 2;
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            int pos = i * 2;
            int high = HexDigits.value(s.charAt(pos)) << 4;
            bytes[i] = (byte) (HexDigits.value(s.charAt(pos + 1)) + high);
        }
        return new ByteSequence(bytes);
    }

    public static ByteSequence encodeString(String value) {
        byte[] bytes = value.getBytes(TextCharsets.DEFAULT);
        ByteSequence result = new ByteSequence(bytes);
        // Keeps the source string on the result next to its bytes, which come from the DEFAULT
        // charset of TextCharsets.
        result.cachedString = value;
        return result;
    }

    public static ByteSequence wrapCopy(byte[] bytes) {
        ByteSequence empty = ByteSequence.EMPTY;
        int length = bytes.length;
        // The checked range is the whole array, from offset 0 for its full length, and the
        // sequence is built from copyRange over that span.
        RangeChecks.checkOffsetAndCount(bytes.length, 0, length);
        return new ByteSequence(ArrayCopies.copyRange(0, bytes, length));
    }

    @Override
    public long toTargetTime(long timeUs) {
        // Times pass through unchanged.
        return timeUs;
    }

    @Override
    public PendingResult then(Object obj) {
        // Ignores obj; the returned result is built from Boolean.TRUE.
        return com.google.android.play.core.appupdate.b_2.n(Boolean.TRUE);
    }

    @Override
    public int skipData(long positionUs) {
        // Skips nothing, as there is never data to skip.
        return 0;
    }

    // Always reports the end of the stream
    @Override
    public int readData(TypedHolder holder, InputBuffer buffer, boolean formatRequired) {
        // Sets flag 4 on the buffer and returns -4 without reading the holder or filling any data.
        buffer.flags = 4;
        return -4;
    }

    @Override
    public boolean isReady() {
        // Always ready, since readData never waits for data.
        return true;
    }

    @Override
    public void maybeThrowError() {
    }

    /**
     * Both arguments are ignored, and kind 19 sends get() to its default branch.
     */
    public FlagSampleStream(int[] values, ValueAnimator animator) {
        this.kind = 19;
    }

    @Override
    public Object get() {
        Long longValue;
        int intValue = 0;
        List flags = MeasurementFlags.flagList;
        // Every case except 10 calls get() on a static holder before reading one flag with b().
        // Kinds 3, 4, 8, 9, 11, 15, 16 and the default narrow a Long to int, dropping any high
        // bits beyond int range, and return an Integer. The remaining kinds return the stored
        // Long, String or Boolean directly.
        switch (this.kind) {
            case 0:
                u6_2.e.get();
                longValue = (Long) w6.h.b();
                longValue.getClass();
                return longValue;
            case 1:
                u6_2.e.get();
                longValue = (Long) w6.S.b();
                longValue.getClass();
                return longValue;
            case 2:
                u6_2.e.get();
                longValue = (Long) w6.e.b();
                longValue.getClass();
                return longValue;
            case 3:
                u6_2.e.get();
                intValue = (int) ((Long) w6.p0.b()).longValue();
                break;
            case 4:
                u6_2.e.get();
                intValue = (int) ((Long) w6.m.b()).longValue();
                break;
            case 5:
                u6_2.e.get();
                longValue = (Long) w6.F.b();
                longValue.getClass();
                return longValue;
            case 6:
                u6_2.e.get();
                return (String) w6.g.b();
            case 7:
                h8_2.e.get();
                longValue = (Long) j8_2.b.b();
                longValue.getClass();
                return longValue;
            case 8:
                u6_2.e.get();
                intValue = (int) ((Long) w6.q.b()).longValue();
                break;
            case 9:
                u6_2.e.get();
                intValue = (int) ((Long) w6.d.b()).longValue();
                break;
            case 10:
                e7_2 flagValues = (e7_2) d7_2.e.b.b;
                Boolean enabled = (Boolean) f7_2.b.b();
                enabled.getClass();
                return enabled;
            case 11:
                u6_2.e.get();
                intValue = (int) ((Long) w6.n.b()).longValue();
                break;
            case 12:
                u6_2.e.get();
                return (String) w6.X.b();
            case 13:
                u6_2.e.get();
                return (String) w6.t0.b();
            case 14:
                u6_2.e.get();
                return (String) w6.Y.b();
            case 15:
                u6_2.e.get();
                intValue = (int) ((Long) w6.T.b()).longValue();
                break;
            case 16:
                u6_2.e.get();
                intValue = (int) ((Long) w6.t.b()).longValue();
                break;
            default:
                u6_2.e.get();
                intValue = (int) ((Long) w6.z.b()).longValue();
                break;
        }
        return Integer.valueOf(intValue);
    }
}
