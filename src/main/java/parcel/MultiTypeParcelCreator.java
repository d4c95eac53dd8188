/*
 * Rebuilds objects from parcel bytes, choosing which class to build by the integer given to the
 * constructor, and writes GetServiceRequest in the same field layout that one of those branches
 * reads. Most branches of createFromParcel follow one pattern. validateObjectHeader yields an end
 * position, and a loop then reads an int header for each field and dispatches on its low 16 bits
 * to a typed reader call. Ids without a case go to skipUnknownField, and ensureAtEnd runs before
 * the target constructor. newArray switches on the same numbers, so both switches must list types
 * in the same order. writeGetServiceRequest emits the field ids that branch 27 reads back.
 */
package parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.appset.zza;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzaj;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.internal.ads.zzbzx;

import ha.SafeParcelReader;
import p9.Checks;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A single Creator class covers many parcelable types. Each instance decodes only the type
 * selected by its type value, and any value outside 0 to 28, negatives included, lands in the
 * default branches that handle StringToIntConverter.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Drives the switch in both createFromParcel and newArray. Being final, it cannot change after
     * construction, so one instance keeps producing a single class for its whole life.
     */
    public final int type;

    /**
     * No range check is made here; an unlisted number is only noticed later, when it silently
     * selects the default branches.
     */
    public MultiTypeParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position. Within a branch, a field missing
     * from the parcel keeps the default it was declared with, and a field id that appears twice
     * keeps its last value because each read overwrites the local. Each reader call must advance
     * dataPosition, because the field loops end only once the position reaches the end value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Branch numbers here must match those in newArray, since a caller that gets objects from
        // one and arrays from the other expects the same class for each number.
        switch (type) {
            // Ten recognised fields, ids 2 to 11; id 1 has no case and is skipped like any other
            // unknown id.
            case 0: {
                boolean boolField11 = false;
                // The returned end marks where this object's fields stop; fields are read only
                // while dataPosition is below it, and every branch that calls this method uses the
                // value the same way.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                Intent intent = null;
                IBinder binder = null;
                // A parcel whose object has no fields at all skips the loop entirely, so every
                // local keeps its initial value and the constructor still runs.
                while (parcel.dataPosition() < end) {
                    // Each field begins with its own int header; it is read here and then handed,
                    // whole, to the reader that consumes the field's payload.
                    int header = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the header as the field id,
                    // so a header of 0x0003000B dispatches to case 11 while the upper bits go only
                    // to the reader call.
                    switch ((char) header) {
                        case 2:
                            stringField2 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            stringField3 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            stringField5 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            stringField6 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            stringField7 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            stringField8 = SafeParcelReader.createString(header, parcel);
                            break;
                        // Field ids 9 and 10 appear as the char literals '\t' and '\n' because the
                        // switch operates on a char value; they are plain numbers here, not text.
                        case '\t':
                            // The nested Intent is decoded through the platform's Intent.CREATOR,
                            // so its bytes follow the Intent format rather than this header
                            // scheme.
                            intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case '\n':
                            binder = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 11:
                            boolField11 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        // Unmatched ids are handed to skipUnknownField so the loop can move on to
                        // the next header; a parcel carrying extra fields therefore still decodes.
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                // Runs after the loop, once dataPosition has reached or passed end, and before any
                // object is built from the collected values.
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow field-id order 2 through 11, with the boolean from field 11
                // last.
                return new zzc(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, intent, binder, boolField11);
            }
            // The widest branch. Ids 1, 15, 20, 21 and 22 have no case and fall to the skip path,
            // and nested objects are decoded through other creators.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                zzc zzcValue = null;
                IBinder binderField3 = null;
                IBinder binderField4 = null;
                IBinder binderField5 = null;
                IBinder binderField6 = null;
                String stringField7 = null;
                String stringField9 = null;
                IBinder binderField10 = null;
                String stringField13 = null;
                zzbzx zzbzxValue = null;
                String stringField16 = null;
                zzj zzjValue = null;
                IBinder binderField18 = null;
                String stringField19 = null;
                IBinder binderField23 = null;
                String stringField24 = null;
                String stringField25 = null;
                IBinder binderField26 = null;
                IBinder binderField27 = null;
                IBinder binderField28 = null;
                boolean boolField8 = false;
                int intField11 = 0;
                int intField12 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Field 2 is decoded with zzc.CREATOR, the same zzc class that branch
                            // 0 builds.
                            zzcValue = (zzc) SafeParcelReader.createParcelable(parcel, header, zzc.CREATOR);
                            break;
                        case 3:
                            binderField3 = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 4:
                            binderField4 = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 5:
                            binderField5 = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 6:
                            binderField6 = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 7:
                            stringField7 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            // Field 8 is a boolean placed between string fields; the constructor
                            // call keeps it in the same id position.
                            boolField8 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case '\t':
                            stringField9 = SafeParcelReader.createString(header, parcel);
                            break;
                        case '\n':
                            binderField10 = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 11:
                            intField11 = SafeParcelReader.readInt(header, parcel);
                            break;
                        // '\f' and '\r' are field ids 12 and 13.
                        case '\f':
                            intField12 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case '\r':
                            stringField13 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 14:
                            zzbzxValue = (zzbzx) SafeParcelReader.createParcelable(parcel, header, zzbzx.CREATOR);
                            break;
                        case 16:
                            stringField16 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 17:
                            // Field 17 uses zzj.CREATOR, naming the same zzj class that branch 3
                            // returns.
                            zzjValue = (zzj) SafeParcelReader.createParcelable(parcel, header, zzj.CREATOR);
                            break;
                        case 18:
                            binderField18 = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 19:
                            stringField19 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 23:
                            binderField23 = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 24:
                            stringField24 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 25:
                            stringField25 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 26:
                            binderField26 = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 27:
                            binderField27 = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 28:
                            binderField28 = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        // Covers the ids this branch lists no case for, including 1 and the gaps
                        // at 15 and 20 to 22.
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Every argument is passed in ascending field-id order, so a new field must be
                // inserted both as a case and at its id position here.
                return new AdOverlayInfoParcel(zzcValue, binderField3, binderField4, binderField5, binderField6, stringField7, boolField8, stringField9, binderField10, intField11, intField12, stringField13, zzbzxValue, stringField16, zzjValue, binderField18, stringField19, binderField23, stringField24, stringField25, binderField26, binderField27, binderField28);
            }
            // The same header scheme written as an if chain: id 1 is a string, id 2 an int, and
            // any other id is skipped.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField2 = 0;
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Stored once so each comparison in the chain tests the same 16-bit id.
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = SafeParcelReader.createString(header, parcel);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intField2 = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The string from field 1 comes before the int from field 2, even though the int
                // local is declared first.
                return new zzaz(stringField1, intField2);
            }
            // Nine fields, ids 2 to 10; only field 4 is a string, field 6 a float, field 7 an int,
            // and the rest are booleans.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean boolField2 = false;
                String stringField4 = null;
                boolean boolField3 = false;
                boolean boolField5 = false;
                boolean boolField8 = false;
                float floatField6 = 0.0f;
                int intField7 = 0;
                boolean boolField9 = false;
                boolean boolField10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            boolField2 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            boolField3 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            boolField5 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            floatField6 = SafeParcelReader.readFloat(header, parcel);
                            break;
                        case 7:
                            intField7 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 8:
                            boolField8 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case '\t':
                            boolField9 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case '\n':
                            boolField10 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments run in id order 2 through 10, so booleans and the string interleave
                // exactly as their ids do.
                return new zzj(boolField2, boolField3, stringField4, boolField5, floatField6, intField7, boolField8, boolField9, boolField10);
            }
            // Two string fields with ids 1 and 2. Either may be absent, in which case it reaches
            // the zza constructor as null.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = SafeParcelReader.createString(header, parcel);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        stringField2 = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new zza(stringField1, stringField2);
            }
            // Field layout is identical to branch 2, but the result is the zzc class from the
            // appset package rather than zzaz.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField2 = 0;
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = SafeParcelReader.createString(header, parcel);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intField2 = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new com.google.android.gms.appset.zzc(stringField1, intField2);
            }
            // Fields 1 and 2 are ints and field 3 a Bundle. This is the element type that branch 8
            // decodes as its extension list.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        intField2 = SafeParcelReader.readInt(header, parcel);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        bundle = SafeParcelReader.createBundle(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // A missing field 3 leaves bundle null; no empty Bundle is substituted.
                return new GoogleSignInOptionsExtensionParcelable(intField1, intField2, bundle);
            }
            // Twelve fields. Field 8 is a long and field 10 a typed list of Scope, which branch 11
            // builds.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField8 = 0;
                int intField1 = 0;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                Uri uri = null;
                String stringField7 = null;
                String stringField9 = null;
                ArrayList scopes = null;
                String stringField11 = null;
                String stringField12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            stringField2 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            stringField3 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            stringField5 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            stringField7 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            longField8 = SafeParcelReader.readLong(header, parcel);
                            break;
                        case '\t':
                            stringField9 = SafeParcelReader.createString(header, parcel);
                            break;
                        case '\n':
                            // The list elements are read through Scope.CREATOR; when field 10 is
                            // absent the list stays null instead of empty.
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            stringField11 = SafeParcelReader.createString(header, parcel);
                            break;
                        case '\f':
                            stringField12 = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 1 through 12, with the long from field 8 at the eighth
                // position.
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
            }
            // Ten fields, with scopes in field 2, an Account in field 3 and an extension list in
            // field 9 that is turned into a map after the loop.
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean boolField4 = false;
                boolean boolField5 = false;
                ArrayList scopes = null;
                Account account = null;
                boolean boolField6 = false;
                String stringField7 = null;
                String stringField8 = null;
                ArrayList extensions = null;
                String stringField10 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            boolField4 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            boolField5 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            boolField6 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            stringField7 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            stringField8 = SafeParcelReader.createString(header, parcel);
                            break;
                        case '\t':
                            // Extensions arrive as a list of
                            // GoogleSignInOptionsExtensionParcelable, the type branch 6 decodes.
                            extensions = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            stringField10 = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                Object creator = GoogleSignInOptions.CREATOR;
                // Index the extensions by their type field
                HashMap map = new HashMap<>();
                // Without field 9 the map stays empty rather than null. When two extensions share
                // the same e value, the later one replaces the earlier in the map.
                if (extensions != null) {
                    for (GoogleSignInOptionsExtensionParcelable extension : (ArrayList<GoogleSignInOptionsExtensionParcelable>) extensions) {
                        map.put(extension.e, extension);
                    }
                }
                // The map takes the ninth argument position, where field 9 would sit, and field 10
                // follows it.
                return new GoogleSignInOptions(intField1, scopes, account, boolField4, boolField5, boolField6, stringField7, stringField8, map, stringField10);
            }
            // Holds a single Intent at id 1; any other id is skipped.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new CloudMessage(intent);
            }
            // This type has no object header or field ids: the parcel holds only a strong binder
            // at the current position, so nothing is skipped or checked against an end.
            case 10:
                return new com.google.android.gms.cloudmessaging.zza(parcel.readStrongBinder());
            // An int at id 1 and a string at id 2, matching the element type that branches 7, 8,
            // 21 and 27 read through Scope.CREATOR.
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        stringField2 = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new Scope(intField1, stringField2);
            }
            // Ids 1 to 4 plus 1000. Id 1000 fits within the 16-bit field id, so it is compared
            // like the small ids.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                String stringField2 = null;
                int intField1 = 0;
                int intField1000 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        stringField2 = SafeParcelReader.createString(header, parcel);
                    } else if (field == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field == 4) {
                        connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (field != 1000) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intField1000 = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The value from field 1000 is the first constructor argument, ahead of fields 1
                // to 4.
                return new Status(intField1000, intField1, stringField2, pendingIntent, connectionResult);
            }
            // Field 2 is a ParcelFileDescriptor decoded through its platform creator, and the ints
            // sit at ids 1 and 3.
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        parcelFileDescriptor = (ParcelFileDescriptor) SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intField3 = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new BitmapTeleporter(intField1, parcelFileDescriptor, intField3);
            }
            // Field 1 is a string array, field 2 an array of CursorWindow, field 3 an int, field 4
            // a Bundle and field 1000 an int.
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                CursorWindow[] cursorWindows = null;
                String[] columns = null;
                int intField3 = 0;
                int intField1000 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        columns = SafeParcelReader.createStringArray(header, parcel);
                    } else if (field == 2) {
                        cursorWindows = (CursorWindow[]) SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                    } else if (field == 3) {
                        intField3 = SafeParcelReader.readInt(header, parcel);
                    } else if (field == 4) {
                        bundle = SafeParcelReader.createBundle(header, parcel);
                    } else if (field != 1000) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intField1000 = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes field 1000 first and then fields 1 to 4 in order. The two
                // index tables after this line are built on the new holder before it is returned.
                DataHolder dataHolder = new DataHolder(intField1000, columns, cursorWindows, intField3, bundle);
                // Map each column name to its index
                dataHolder.f = new Bundle();
                // Each element of e is stored under its own position. If two entries are equal,
                // the later position overwrites the earlier, so a lookup returns the last one.
                for (int column = 0; column < dataHolder.e.length; column++) {
                    dataHolder.f.putInt(dataHolder.e[column], column);
                }
                // Record the first row of each window
                CursorWindow[] holderWindows = dataHolder.i;
                // n gets one slot per window in i, filled in window order.
                dataHolder.n = new int[holderWindows.length];
                int rowOffset = 0;
                for (int index = 0; index < holderWindows.length; index++) {
                    // The current running total is stored before this window's rows are added, so
                    // n[0] is always 0.
                    dataHolder.n[index] = rowOffset;
                    int startPosition = holderWindows[index].getStartPosition();
                    // Adds the window's rows minus any overlap with rows already counted. Windows
                    // starting at 0 with 10 rows and at 10 with 5 give n = {0, 10} and a total of
                    // 15. If the second window instead started at 8, the total becomes 10 + 5 -
                    // (10 - 8) = 13.
                    rowOffset += holderWindows[index].getNumRows() - (rowOffset - startPosition);
                }
                return dataHolder;
            }
            // Four fields: ints at ids 1, 3 and 4 and a Uri at id 2, passed on in id order.
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField3 = 0;
                Uri uri = null;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (field == 3) {
                        intField3 = SafeParcelReader.readInt(header, parcel);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intField4 = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new WebImage(intField1, uri, intField3, intField4);
            }
            // An int at id 1 and a string at id 2. The layout matches branch 11, but a
            // ClientIdentity is built instead.
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        stringField2 = SafeParcelReader.createString(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new ClientIdentity(intField1, stringField2);
            }
            // Field 2 is a list read through MethodInvocation.CREATOR, the class branch 18 builds;
            // it stays null when absent.
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        invocations = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new TelemetryData(intField1, invocations);
            }
            // Nine fields, ids 1 to 9, with longs at 4 and 5 and strings at 6 and 7.
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                long longField4 = 0;
                long longField5 = 0;
                String stringField6 = null;
                String stringField7 = null;
                int intField8 = 0;
                // Unlike the other ints, field 9 starts at -1, so a parcel without it yields -1
                // rather than 0.
                int intField9 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            intField2 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            longField4 = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            longField5 = SafeParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            stringField6 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            stringField7 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            intField8 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case '\t':
                            intField9 = SafeParcelReader.readInt(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments are passed in id order 1 through 9.
                return new MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
            }
            // Field 4 is a GoogleSignInAccount decoded through its CREATOR, which branch 7
            // implements for that class.
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                Account account = null;
                int intField3 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    } else if (field == 3) {
                        intField3 = SafeParcelReader.readInt(header, parcel);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new zat(intField1, account, intField3, googleSignInAccount);
            }
            // Field 2 is a raw binder read with readIBinder and field 3 a nested ConnectionResult;
            // the remaining fields are an int and two booleans.
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                int intField1 = 0;
                boolean boolField4 = false;
                boolean boolField5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        binder = SafeParcelReader.readIBinder(header, parcel);
                    } else if (field == 3) {
                        connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (field == 4) {
                        boolField4 = SafeParcelReader.readBoolean(header, parcel);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        boolField5 = SafeParcelReader.readBoolean(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new zav(intField1, binder, connectionResult, boolField4, boolField5);
            }
            // Ints at ids 1 to 3 and a Scope array at id 4. The array stays null when field 4 is
            // missing.
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Scope[] scopes = null;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        intField2 = SafeParcelReader.readInt(header, parcel);
                    } else if (field == 3) {
                        intField3 = SafeParcelReader.readInt(header, parcel);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new zax(intField1, intField2, intField3, scopes);
            }
            // Two booleans and three ints at ids 1 to 5.
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField4 = 0;
                int intField5 = 0;
                boolean boolField2 = false;
                boolean boolField3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        boolField2 = SafeParcelReader.readBoolean(header, parcel);
                    } else if (field == 3) {
                        boolField3 = SafeParcelReader.readBoolean(header, parcel);
                    } else if (field == 4) {
                        intField4 = SafeParcelReader.readInt(header, parcel);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intField5 = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Argument order differs from id order: the ints from fields 1, 4 and 5 come
                // first, then the booleans from fields 2 and 3.
                return new RootTelemetryConfiguration(intField1, intField4, intField5, boolField2, boolField3);
            }
            // Holds a single int at id 1; any other field is skipped.
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new zzaj(intField1);
            }
            // No object header here; the parcel holds only a strong binder, which is assigned
            // straight to field b of a wrapper built with the no-argument constructor.
            case 24: {
                BinderWrapper binderWrapper = new BinderWrapper();
                binderWrapper.b = parcel.readStrongBinder();
                return binderWrapper;
            }
            // Reads a Bundle, a Feature array, an int and a nested
            // ConnectionTelemetryConfiguration at ids 1 to 4.
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        bundle = SafeParcelReader.createBundle(header, parcel);
                    } else if (field == 2) {
                        features = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    } else if (field == 3) {
                        intField3 = SafeParcelReader.readInt(header, parcel);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The result is built with its no-argument constructor and then filled field by
                // field. Any field absent from the parcel is still assigned, as its null or 0
                // default, over whatever the constructor set.
                com.google.android.gms.common.internal.zzj zzjValue = new com.google.android.gms.common.internal.zzj();
                zzjValue.b = bundle;
                zzjValue.e = features;
                zzjValue.f = intField3;
                zzjValue.i = connectionTelemetryConfiguration;
                return zzjValue;
            }
            // Field 1 is a nested RootTelemetryConfiguration, the class branch 22 builds, and
            // fields 4 and 6 are int arrays that stay null when absent.
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean boolField2 = false;
                boolean boolField3 = false;
                int intField5 = 0;
                int[] intArrayField4 = null;
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] intArrayField6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            boolField2 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            boolField3 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            intArrayField4 = SafeParcelReader.createIntArray(header, parcel);
                            break;
                        case 5:
                            intField5 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            intArrayField6 = SafeParcelReader.createIntArray(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 1 to 6; the class is the same one branch 25 decodes as its
                // field 4.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, boolField2, boolField3, intArrayField4, intField5, intArrayField6);
            }
            // This is the reading side of writeGetServiceRequest. Ids 1 to 8 and 10 to 15 have
            // cases; id 9 has none, so it is skipped, and the writer never emits it.
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // When field 6 is absent, the request gets GetServiceRequest.M instead of null.
                Scope[] scopes = GetServiceRequest.M;
                // A fresh empty Bundle is made on each call, so an absent field 7 still yields a
                // non-null bundle.
                Bundle bundle = new Bundle();
                Feature[] featuresField10 = GetServiceRequest.N;
                // Both feature locals start with the same N array, so if fields 10 and 11 are both
                // missing, the two arguments refer to one shared array.
                Feature[] featuresField11 = featuresField10;
                Account account = null;
                String stringField4 = null;
                IBinder binder = null;
                String stringField15 = null;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField13 = 0;
                boolean boolField12 = false;
                boolean boolField14 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            intField2 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            binder = SafeParcelReader.readIBinder(header, parcel);
                            break;
                        case 6:
                            scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = SafeParcelReader.createBundle(header, parcel);
                            break;
                        case 8:
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            featuresField10 = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            featuresField11 = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case '\f':
                            boolField12 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case '\r':
                            intField13 = SafeParcelReader.readInt(header, parcel);
                            break;
                        case 14:
                            boolField14 = SafeParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            stringField15 = SafeParcelReader.createString(header, parcel);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // Arguments run in id order with id 9 left out, matching the fields written by
                // writeGetServiceRequest.
                return new GetServiceRequest(intField1, intField2, intField3, stringField4, binder, scopes, bundle, account, featuresField10, featuresField11, boolField12, intField13, boolField14, stringField15);
            }
            // Field 2 is a nested StringToIntConverter, the class the default branch builds, and
            // field 1 an int.
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                StringToIntConverter stringToIntConverter = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        stringToIntConverter = (StringToIntConverter) SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                return new zaa(intField1, stringToIntConverter);
            }
            // Handles every type number without a case of its own. It reads a list of zac entries
            // at id 2 and an int at id 1.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList entries = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = SafeParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(header, parcel);
                    } else {
                        entries = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(end, parcel);
                // The list comes before the int in the constructor even though its field id is
                // higher; when field 2 is missing, null is passed.
                return new StringToIntConverter(entries, intField1);
            }
        }
    }

    /**
     * Returns an empty array of length i whose element class matches the object createFromParcel
     * builds for the same type number. The default branch again gives StringToIntConverter, and a
     * negative i throws NegativeArraySizeException from the array allocation.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new zzc[i];
            case 1:
                return new AdOverlayInfoParcel[i];
            case 2:
                return new zzaz[i];
            case 3:
                return new zzj[i];
            case 4:
                return new zza[i];
            case 5:
                return new com.google.android.gms.appset.zzc[i];
            case 6:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 7:
                return new GoogleSignInAccount[i];
            case 8:
                return new GoogleSignInOptions[i];
            case 9:
                return new CloudMessage[i];
            case 10:
                return new com.google.android.gms.cloudmessaging.zza[i];
            case 11:
                return new Scope[i];
            case 12:
                return new Status[i];
            case 13:
                return new BitmapTeleporter[i];
            case 14:
                return new DataHolder[i];
            case 15:
                return new WebImage[i];
            case 16:
                return new ClientIdentity[i];
            case 17:
                return new TelemetryData[i];
            case 18:
                return new MethodInvocation[i];
            case 19:
                return new zat[i];
            case 20:
                return new zav[i];
            case 21:
                return new zax[i];
            case 22:
                return new RootTelemetryConfiguration[i];
            case 23:
                return new zzaj[i];
            case 24:
                return new BinderWrapper[i];
            case 25:
                return new com.google.android.gms.common.internal.zzj[i];
            case 26:
                return new ConnectionTelemetryConfiguration[i];
            case 27:
                return new GetServiceRequest[i];
            case 28:
                return new zaa[i];
            default:
                return new StringToIntConverter[i];
        }
    }

    /**
     * Writes a GetServiceRequest in the layout branch 27 of createFromParcel reads: ids 1 to 8,
     * then 10 to 15, with no id 9. i is passed on unchanged to the nested typed-array and
     * parcelable writes.
     */
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // The returned start position must reach finishObjectHeader after the last field, so every
        // field write has to happen between these two calls.
        int start = Checks.beginObjectHeader(20293, parcel);
        int fieldB = getServiceRequest.b;
        // Fixed-width ints get an explicit header, with 4 as its second value, before the raw int;
        // fields 2, 3, 12, 13 and 14 repeat this pattern.
        Checks.writeHeader(parcel, 1, 4);
        parcel.writeInt(fieldB);
        Checks.writeHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.e);
        Checks.writeHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.f);
        // Strings, the binder, arrays, the Bundle and the Account go through Checks helpers, which
        // take the field id directly instead of needing a separate writeHeader call.
        Checks.writeString(parcel, 4, getServiceRequest.i);
        Checks.writeIBinder(parcel, 5, getServiceRequest.j);
        Checks.writeTypedArray(parcel, 6, getServiceRequest.m, i);
        Checks.writeBundle(parcel, 7, getServiceRequest.n);
        Checks.writeParcelable(parcel, 8, getServiceRequest.t, i);
        // Fields u and w go out as ids 10 and 11, which branch 27 reads into the two feature
        // arrays in that order.
        Checks.writeTypedArray(parcel, 10, getServiceRequest.u, i);
        Checks.writeTypedArray(parcel, 11, getServiceRequest.w, i);
        Checks.writeHeader(parcel, 12, 4);
        // Booleans are stored as the int 1 or 0, which branch 27 decodes with readBoolean.
        parcel.writeInt(getServiceRequest.x ? 1 : 0);
        Checks.writeHeader(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.y);
        // K is converted to 1 or 0 before its header is written and becomes field 14.
        int fieldK = getServiceRequest.K ? 1 : 0;
        Checks.writeHeader(parcel, 14, 4);
        parcel.writeInt(fieldK);
        Checks.writeString(parcel, 15, getServiceRequest.L);
        // Closes the object that beginObjectHeader opened, after the final field 15.
        Checks.finishObjectHeader(start, parcel);
    }
}
