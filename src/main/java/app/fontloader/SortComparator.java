/*
 * One Comparator serving many sort orders, picked by comparisonType at construction. compare casts
 * both arguments to the type its case expects, so pairing objects with the wrong comparisonType
 * throws ClassCastException. Cases cover byte arrays, files by modification time or name, ranked,
 * indexed and timed entries, formats by bitrate, integers with -1 first, u_2 entries, scored
 * items, report attributes and plain Comparables. Cases 6, 8 and 9 leave their result in iCompare
 * and fall to the final return; the rest return directly. Any value other than 0 and 2 to 15 falls
 * into the default branch, which orders files.
 */
package app.fontloader;

import scoring.ScoredItem;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.u_2;

import crashreport.ReportAttribute;
import crashreport.ReportAttributeValue;

import gallery.DownloadedFiles;
import media.RankedItem;
import reportstore.ReportFileStore;
import segments.IndexedEntry;
import segments.TimedEntry;
import selection.SelectionConstants;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int comparisonType;

    public SortComparator(int i) {
        this.comparisonType = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int iCompare;
        switch (this.comparisonType) {
            case 0:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays sort first; equal lengths compare the first differing signed
                // byte, so {3, -1} sorts before {3, 5} because -1 - 5 is -6.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            default:
                // newest file first
                File file = (File) obj;
                File file2 = (File) obj2;
                File[] files = DownloadedFiles.files;
                return Long.compare(file2.lastModified(), file.lastModified());
            case 2:
                RankedItem rankedItem = (RankedItem) obj;
                RankedItem rankedItem2 = (RankedItem) obj2;
                // Ascending by rank.
                return Integer.compare(rankedItem.rank, rankedItem2.rank);
            case 3:
                // Ascending by the index of each entry's source.
                return Integer.compare(((IndexedEntry) obj).source.index, ((IndexedEntry) obj2).source.index);
            case 4:
                TimedEntry timedEntry = (TimedEntry) obj;
                TimedEntry timedEntry2 = (TimedEntry) obj2;
                // Ascending by time.
                return Long.compare(timedEntry.time, timedEntry2.time);
            // Descending by bitrate.
            case 5:
                Format format = (Format) obj;
                return ((Format) obj2).bitrate - format.bitrate;
            case 6:
                // -1 sorts before every other value
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                int[] iArr = SelectionConstants.indices;
                if (num.intValue() == -1) {
                    if (num2.intValue() != -1) {
                        return -1;
                    }
                } else if (num2.intValue() == -1) {
                    return 1;
                }
                // With neither value -1 the plain difference gives ascending order, e.g. 3 against
                // 7 gives -4; two -1 values also land here and give 0.
                iCompare = num.intValue() - num2.intValue();
                break;
            case 7:
                Integer num3 = (Integer) obj;
                Integer num4 = (Integer) obj2;
                int[] iArr2 = SelectionConstants.indices;
                // Every pair compares equal, so a stable sort keeps the input order.
                return 0;
            case 8:
                u_2 entry1 = (u_2) obj;
                u_2 entry2 = (u_2) obj2;
                // Ordered by b descending, then c ascending, then d ascending: an entry with b 5
                // comes before one with b 2.
                iCompare = Integer.compare(entry2.b, entry1.b);
                if (iCompare == 0 && (iCompare = entry1.c.compareTo(entry2.c)) == 0) {
                    iCompare = entry1.d.compareTo(entry2.d);
                    break;
                }
                break;
            case 9:
                u_2 entry3 = (u_2) obj;
                u_2 entry4 = (u_2) obj2;
                // Fully descending: a, then c, then d, each compared with the arguments swapped.
                iCompare = Integer.compare(entry4.a, entry3.a);
                if (iCompare == 0 && (iCompare = entry4.c.compareTo(entry3.c)) == 0) {
                    iCompare = entry4.d.compareTo(entry3.d);
                    break;
                }
                break;
            case 10:
                ScoredItem scoredItem = (ScoredItem) obj;
                ScoredItem scoredItem2 = (ScoredItem) obj2;
                // Ascending by order, by plain subtraction.
                return scoredItem.order - scoredItem2.order;
            case 11:
                ScoredItem scoredItem3 = (ScoredItem) obj;
                ScoredItem scoredItem4 = (ScoredItem) obj2;
                // Ascending by score; Float.compare puts NaN after every other value.
                return Float.compare(scoredItem3.score, scoredItem4.score);
            case 12:
                // The first argument is cast through ReportAttribute to ReportAttributeValue, the
                // second directly; keys order ascending.
                return ((ReportAttributeValue) ((ReportAttribute) obj)).key.compareTo(((ReportAttributeValue) obj2).key);
            case 13:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                Charset charset2 = ReportFileStore.charset;
                // Arguments swapped, so file names order descending.
                return file4.getName().compareTo(file3.getName());
            case 14:
                File file5 = (File) obj;
                File file6 = (File) obj2;
                Charset charset3 = ReportFileStore.charset;
                String name = file5.getName();
                int i2 = ReportFileStore.namePrefixLength;
                // Only the first namePrefixLength characters are compared, ascending; a name
                // shorter than that makes substring throw StringIndexOutOfBoundsException.
                return name.substring(0, i2).compareTo(file6.getName().substring(0, i2));
            case 15:
                // Natural order of the objects themselves.
                return ((Comparable) obj).compareTo((Comparable) obj2);
        }
        return iCompare;
    }
}
