package buffer;

import io.Options;
import io.Segment;
import io.StyleFragment;
import text.Charsets;

public abstract class BufferUtils {
  /**
   * Lowercase hex digits indexed by nibble value, so 10 gives 'a'.
   */
  public static final byte[] HEX_DIGITS;

  static {
    byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
    HEX_DIGITS = bytes;
  }

  /**
   * Reads a line of {@code newline} bytes, dropping the line terminator ("\n" or "\r\n").
   */
  public static final String readUtf8Line(StyleFragment source, long newline) {
    String line;
    // The guard keeps the check from reading index -1 when the line is empty.
    if (newline > 0L) {
      long before = newline - 1L;
      // A byte of 13 before the newline means a "\r\n" terminator. For "ab\r\n", newline is 3, so
      // two bytes are read and two skipped.
      if (source.getByte(before) == (byte) 13) {
        line = source.readString(before, Charsets.UTF_8);
        source.skip(2L);
        return line;
      }
    }
    line = source.readString(newline, Charsets.UTF_8);
    source.skip(1L);
    return line;
  }

  /**
   * Walks the trie of {@code options} over the bytes of {@code source}. Returns the matched
   * index, -1 if nothing matched, or -2 if {@code subfix} is set and the source ran out.
   */
  public static final int select(StyleFragment source, Options options, boolean subfix) {
    Segment head = source.head;
    int truncated = -2;
    if (head == null) {
      return !subfix ? -1 : truncated;
    }
    int pos = head.pos;
    int limit = head.limit;
    byte[] byteArray = head.data;
    Segment s = head;
    int triePos = 0;
    int valueLimit = -1;
    // Each trie node starts with a score and a value. A value other than -1 records the longest
    // prefix matched so far.
    navigate: while (true) {
      int nextTriePos = triePos + 1;
      int[] trie = options.trie;
      int score = trie[triePos];
      triePos += 2;
      int function = trie[nextTriePos];
      if (function != -1) {
        valueLimit = function;
      }
      // Input ran out before the trie resolved. The result is -2 if subfix is set, otherwise the
      // last prefix value.
      if (s == null) {
        break;
      }
      int nextStep;
      int nextPos;
      if (score < 0) {
        // Be strict; require a match.
        int scanEnd = score * -1 + triePos;
        while (true) {
          nextPos = pos + 1;
          int unsignedByte = byteArray[pos] & 0xff;
          int triePos1 = triePos + 1;
          if (unsignedByte != trie[triePos]) {
            return valueLimit;
          }
          boolean finalMatch = triePos1 == scanEnd;
          if (nextPos == limit) {
            // Continue in the next segment of the ring.
            s = s.next;
            nextPos = s.pos;
            limit = s.limit;
            byteArray = s.data;
            // Returning to head means the ring is exhausted. A partial literal match then counts
            // as truncated.
            if (s == head) {
              if (!finalMatch) {
                break navigate;
              }
              s = null;
            }
          }
          if (finalMatch) {
            nextStep = trie[triePos1];
            break;
          }
          pos = nextPos;
          triePos = triePos1;
        }
      } else {
        // Pick the branch whose byte matches the current one.
        nextPos = pos + 1;
        int unsignedByte = byteArray[pos] & 0xff;
        int selectEnd = triePos + score;
        while (true) {
          if (triePos == selectEnd) {
            return valueLimit;
          }
          if (unsignedByte == trie[triePos]) {
            nextStep = trie[triePos + score];
            if (nextPos == limit) {
              s = s.next;
              nextPos = s.pos;
              limit = s.limit;
              byteArray = s.data;
              if (s == head) {
                s = null;
              }
            }
            break;
          }
          triePos++;
        }
      }
      // A non-negative step is the final index; a negative step is the negated position of the
      // next trie node.
      if (nextStep >= 0) {
        return nextStep;
      }
      triePos = -nextStep;
      pos = nextPos;
    }
    if (subfix) {
      return -2;
    }
    return valueLimit;
  }
}
