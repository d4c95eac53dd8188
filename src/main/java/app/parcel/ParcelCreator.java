/*
 * Rebuilds objects from a Parcel, returning one of 30 classes from the ExoPlayer media library and
 * the mobile ads library; the integer given to the constructor picks the class. createFromParcel
 * and newArray both switch on that same type field, so a type number maps to one class in both,
 * and any number outside 0 to 28 falls to the zzw default in each. Types 0 to 15 pass the parcel,
 * or values read from it, to that class's own constructor. Type 16 and above, and the default,
 * first get an end position from ParcelReader.readHeaderEnd. They then read tagged fields until
 * the data position reaches that end, call ParcelReader.checkEnd, and only then build the object
 * from the collected values.
 */
package app.parcel;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.ads.internal.client.zzw;

import reader.ParcelReader;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so the methods return plain Object and Object[] and
 * callers must cast to the class the type selects; one instance serves exactly one type.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which class this creator builds.
    public final int type;

    /**
     * No range check is made here; a value such as 29 or -1 is accepted and later handled by the
     * default branches, which build zzw.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current data position, and the next read on the
     * parcel starts where this one stops, so each case must consume exactly the bytes of its own
     * object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = type;
        switch (i) {
            case 0:
                // Cases 0 to 15 hand the whole parcel to the class constructor, which does its own
                // reading from the current position; nothing in this method checks how much that
                // constructor consumes.
                return new SmtaMetadataEntry(parcel);
            case 1:
                return new PrivateCommand(parcel);
            case 2:
                return new SpliceInsertCommand(parcel);
            case 3:
                // The parcel is not read at all for this type, so no bytes are consumed and the
                // next read on the parcel starts where this one began.
                return new SpliceNullCommand();
            case 4:
                return new SpliceScheduleCommand(parcel);
            case 5:
                // Java evaluates arguments left to right, so the first long in the parcel becomes
                // the first constructor argument and the second long the second; pulling the reads
                // into locals in the other order would swap the values.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 6:
                return new DownloadRequest(parcel);
            case 7:
                return new StreamKey(parcel);
            case 8:
                // Only a single int is read here, and the whole Requirements object is rebuilt
                // from that one value.
                return new Requirements(parcel.readInt());
            case 9:
                return new TrackGroup(parcel);
            case 10:
                return new TrackGroupArray(parcel);
            case 11:
                return new HlsTrackMetadataEntry(parcel);
            case 12:
                return new DefaultTrackSelector.Parameters(parcel);
            case 13:
                return new DefaultTrackSelector.SelectionOverride(parcel);
            case 14:
                return new TrackSelectionParameters(parcel);
            case 15:
                return new ColorInfo(parcel);
            // The cases below read fields by the id in the low bits of each header until the object's end.
            case 16: {
                // Must come before the loop: it consumes the object's header and yields the end
                // position that both the loop test and the final checkEnd use.
                int end = ParcelReader.readHeaderEnd(parcel);
                // These are the results when a field is absent: flag stays false and binder stays
                // null, and those defaults reach the constructor unchanged.
                boolean flag = false;
                IBinder binder = null;
                // The loop stops only once reads have moved the position to end or past it, so
                // every branch, skipField included, must advance past its field or the loop would
                // not finish.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as an unsigned id and drops the upper
                    // 16; for a header of 0x00080002 the id is 2, while the full header is still
                    // what the read method receives.
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            // Ids other than 1 and 2 go to skipField with their header and do not
                            // change the result; if an id appears twice, the later read overwrites
                            // the earlier one.
                            ParcelReader.skipField(header, parcel);
                        } else {
                            binder = ParcelReader.readBinder(header, parcel);
                        }
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                // Runs after the loop with the same end position; the object is built only after
                // this call returns, so if checkEnd throws, no AdManagerAdViewOptions is made.
                ParcelReader.checkEnd(end, parcel);
                return new AdManagerAdViewOptions(flag, binder);
            }
            case 17: {
                // Same layout as type 16 with one more id: 1 is a boolean, 2 and 3 are binders,
                // and the constructor arguments follow the ids in that order.
                int end = ParcelReader.readHeaderEnd(parcel);
                boolean flag = false;
                IBinder binder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                // Id 3 fills the third constructor argument; storing it into
                                // binder instead would overwrite the value read for id 2.
                                secondBinder = ParcelReader.readBinder(header, parcel);
                            }
                        } else {
                            binder = ParcelReader.readBinder(header, parcel);
                        }
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new PublisherAdViewOptions(flag, binder, secondBinder);
            }
            case 18: {
                // Two strings keyed by ids 1 and 2; a parcel holding only id 2 yields zzc(null,
                // second).
                int end = ParcelReader.readHeaderEnd(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            second = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        first = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new zzc(first, second);
            }
            case 19: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 is read as an int; id 1 and every other id are skipped, so a
                    // parcel without id 2 builds zzdu(0).
                    if ((char) header != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        value = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new zzdu(value);
            }
            case 20: {
                // Ids 1 and 2 are ints and id 3 is a string, passed to zzen in that order; a
                // missing int stays 0 and a missing string stays null.
                int end = ParcelReader.readHeaderEnd(parcel);
                int first = 0;
                int second = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                text = ParcelReader.readString(header, parcel);
                            }
                        } else {
                            second = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        first = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new zzen(first, second, text);
            }
            case 21: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int code = 0;
                String first = null;
                String second = null;
                // The same skip-unknown and last-write-wins rules as the smaller types hold here
                // across five ids: int, two strings, a nested zze and a binder.
                zze nested = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelReader.skipField(header, parcel);
                                    } else {
                                        binder = ParcelReader.readBinder(header, parcel);
                                    }
                                } else {
                                    // Id 4 holds another zze read through zze.CREATOR, so values
                                    // can nest; the outer loop carries on from wherever that
                                    // nested read leaves the position.
                                    nested = (zze) ParcelReader.readParcelable(parcel, header, zze.CREATOR);
                                }
                            } else {
                                second = ParcelReader.readString(header, parcel);
                            }
                        } else {
                            first = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        code = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow ids 1 through 5 in order: code, the two strings, the nested zze
                // and the binder.
                return new zze(code, first, second, nested, binder);
            }
            case 22: {
                // Two ints under ids 1 and 2, passed in id order; a parcel with neither yields
                // zzff(0, 0).
                int end = ParcelReader.readHeaderEnd(parcel);
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            second = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        first = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new zzff(first, second);
            }
            case 23: {
                int end = ParcelReader.readHeaderEnd(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The single string here is stored under id 15, not 1; a string tagged 1 would
                    // be skipped and leave text null.
                    if ((char) header != 15) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        text = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new zzfh(text);
            }
            case 24: {
                int end = ParcelReader.readHeaderEnd(parcel);
                boolean first = false;
                boolean second = false;
                boolean third = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // The booleans use ids 2, 3 and 4, so id 1 has no branch and is skipped; the
                    // three flags go to zzfl in id order and default to false.
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                third = ParcelReader.readBoolean(header, parcel);
                            }
                        } else {
                            second = ParcelReader.readBoolean(header, parcel);
                        }
                    } else {
                        first = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new zzfl(first, second, third);
            }
            case 25: {
                // Ids 1 through 24 each map to one variable; the variables are declared out of
                // order, but the constructor call passes them in id order, so a new field needs
                // both a case below and the matching argument position.
                int end = ParcelReader.readHeaderEnd(parcel);
                zzfh wrapped = null;
                Location location = null;
                Bundle secondBundle = null;
                zzc pair = null;
                String firstString = null;
                ArrayList<String> thirdList = null;
                ArrayList<String> secondList = null;
                boolean firstFlag = false;
                String secondString = null;
                ArrayList<String> firstList = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                Bundle thirdBundle = null;
                String sixthString = null;
                boolean secondFlag = false;
                long longValue = 0;
                boolean thirdFlag = false;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                int fifthInt = 0;
                Bundle firstBundle = null;
                // Each header is dispatched by id rather than by position, so fields may arrive in
                // any order and any of them may be missing.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch on the low 16 bits does the same dispatch as the nested ifs of the
                    // smaller types, with default playing the role of the final skipField branch.
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            longValue = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            firstBundle = ParcelReader.readBundle(header, parcel);
                            break;
                        case 4:
                            secondInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            // Ids 5, 15 and 22 go through readList into ArrayList<String> values;
                            // a list that is absent stays null rather than empty.
                            firstList = ParcelReader.readList(header, parcel);
                            break;
                        case 6:
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            thirdInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 8:
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 9:
                            firstString = ParcelReader.readString(header, parcel);
                            break;
                        case 10:
                            // Ids 10, 11 and 19 hold nested objects read through zzfh.CREATOR, the
                            // platform Location.CREATOR and zzc.CREATOR; reading resumes from
                            // wherever each of those leaves the position.
                            wrapped = (zzfh) ParcelReader.readParcelable(parcel, header, zzfh.CREATOR);
                            break;
                        case 11:
                            location = (Location) ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            secondString = ParcelReader.readString(header, parcel);
                            break;
                        case 13:
                            secondBundle = ParcelReader.readBundle(header, parcel);
                            break;
                        case 14:
                            thirdBundle = ParcelReader.readBundle(header, parcel);
                            break;
                        case 15:
                            secondList = ParcelReader.readList(header, parcel);
                            break;
                        case 16:
                            thirdString = ParcelReader.readString(header, parcel);
                            break;
                        case 17:
                            fourthString = ParcelReader.readString(header, parcel);
                            break;
                        case 18:
                            thirdFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 19:
                            pair = (zzc) ParcelReader.readParcelable(parcel, header, zzc.CREATOR);
                            break;
                        case 20:
                            fourthInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 21:
                            fifthString = ParcelReader.readString(header, parcel);
                            break;
                        case 22:
                            thirdList = ParcelReader.readList(header, parcel);
                            break;
                        case 23:
                            fifthInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 24:
                            sixthString = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Argument order equals id order: firstInt is id 1, longValue id 2, firstBundle id
                // 3, and so on up to sixthString at id 24.
                return new zzl(firstInt, longValue, firstBundle, secondInt, firstList, firstFlag, thirdInt, secondFlag, firstString, wrapped, location, secondString, secondBundle, thirdBundle, secondList, thirdString, fourthString, thirdFlag, pair, fourthInt, fifthString, thirdList, fifthInt, sixthString);
            }
            case 26: {
                // Ids 2 to 16 are read; id 1 has no case and is skipped, as is any id above 16.
                int end = ParcelReader.readHeaderEnd(parcel);
                String text = null;
                int firstInt = 0;
                int secondInt = 0;
                boolean firstFlag = false;
                int thirdInt = 0;
                int fourthInt = 0;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                boolean seventhFlag = false;
                boolean eighthFlag = false;
                boolean ninthFlag = false;
                zzq[] nested = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            firstInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            secondInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            thirdInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 7:
                            fourthInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 8:
                            // Id 8 is an array read with zzq.CREATOR, the same class this case
                            // builds, so entries can nest; without id 8 the array stays null.
                            nested = (zzq[]) ParcelReader.readTypedArray(parcel, header, zzq.CREATOR);
                            break;
                        case 9:
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            thirdFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 11:
                            fourthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 12:
                            fifthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 13:
                            sixthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 14:
                            seventhFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            eighthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 16:
                            ninthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow the ids: text from 2, the ints and one flag from 3 to 7, the
                // array from 8, then nine flags from ids 9 to 16.
                return new zzq(text, firstInt, secondInt, firstFlag, thirdInt, fourthInt, nested, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
            }
            case 27: {
                // Ids 1 and 2 are ints, 3 a string and 4 a long; any other id is skipped.
                int end = ParcelReader.readHeaderEnd(parcel);
                int secondInt = 0;
                int firstInt = 0;
                String text = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipField(header, parcel);
                                } else {
                                    longValue = ParcelReader.readLong(header, parcel);
                                }
                            } else {
                                text = ParcelReader.readString(header, parcel);
                            }
                        } else {
                            secondInt = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        firstInt = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Argument order does not follow the ids: the long from id 4 comes first, then the
                // int from id 1, the string from id 3 and the int from id 2; ids 1=5, 2=9, 3="a",
                // 4=7 give zzs(7, 5, "a", 9).
                return new zzs(longValue, firstInt, text, secondInt);
            }
            case 28: {
                // Ids 1 to 8 hold a string, a long, a nested zze, a bundle, then four more
                // strings, all passed to zzu in id order.
                int end = ParcelReader.readHeaderEnd(parcel);
                zze nested = null;
                Bundle bundle = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            longValue = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            // The nested zze under id 3 is read through zze.CREATOR, and the loop
                            // continues from where that read leaves the position.
                            nested = (zze) ParcelReader.readParcelable(parcel, header, zze.CREATOR);
                            break;
                        case 4:
                            bundle = ParcelReader.readBundle(header, parcel);
                            break;
                        case 5:
                            secondString = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            thirdString = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            fourthString = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            fifthString = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new zzu(firstString, longValue, nested, bundle, secondString, thirdString, fourthString, fifthString);
            }
            // Reached for any type other than 0 to 28, negatives included; it reads one int under
            // id 2 and builds zzw, the same class newArray's default uses.
            default: {
                int end = ParcelReader.readHeaderEnd(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        value = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new zzw(value);
            }
        }
    }

    /**
     * Returns an array of the class createFromParcel builds for the same type, length i with every
     * entry null; i of 0 gives an empty array and a negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // These case numbers must stay in step with createFromParcel; type 25, for example, builds
        // zzl there and zzl[] here.
        switch (type) {
            case 0:
                return new SmtaMetadataEntry[i];
            case 1:
                return new PrivateCommand[i];
            case 2:
                return new SpliceInsertCommand[i];
            case 3:
                return new SpliceNullCommand[i];
            case 4:
                return new SpliceScheduleCommand[i];
            case 5:
                return new TimeSignalCommand[i];
            case 6:
                return new DownloadRequest[i];
            case 7:
                return new StreamKey[i];
            case 8:
                return new Requirements[i];
            case 9:
                return new TrackGroup[i];
            case 10:
                return new TrackGroupArray[i];
            case 11:
                return new HlsTrackMetadataEntry[i];
            case 12:
                return new DefaultTrackSelector.Parameters[i];
            case 13:
                return new DefaultTrackSelector.SelectionOverride[i];
            case 14:
                return new TrackSelectionParameters[i];
            case 15:
                return new ColorInfo[i];
            case 16:
                return new AdManagerAdViewOptions[i];
            case 17:
                return new PublisherAdViewOptions[i];
            case 18:
                return new zzc[i];
            case 19:
                return new zzdu[i];
            case 20:
                return new zzen[i];
            case 21:
                return new zze[i];
            case 22:
                return new zzff[i];
            case 23:
                return new zzfh[i];
            case 24:
                return new zzfl[i];
            case 25:
                return new zzl[i];
            case 26:
                return new zzq[i];
            case 27:
                return new zzs[i];
            case 28:
                return new zzu[i];
            default:
                // Matches the default of createFromParcel, so a type outside 0 to 28 yields zzw
                // objects and zzw arrays alike.
                return new zzw[i];
        }
    }
}
