package app.parcel2;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import parcelreader.ParcelFieldReader;
import parcelwriter.ParcelFieldWriter;

import java.util.ArrayList;
import java.util.Locale;

public final class SwitchingParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SwitchingParcelCreator(final int kind) {
        this.kind = kind;
    }

    public static void writeEvent(final zzaw event, Parcel parcel, final int flags) {
        int start = ParcelFieldWriter.beginObject(20293, parcel);
        ParcelFieldWriter.writeStringField(parcel, 2, event.b);
        ParcelFieldWriter.writeParcelableField(parcel, 3, event.e, flags);
        ParcelFieldWriter.writeStringField(parcel, 4, event.f);
        ParcelFieldWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(event.i);
        ParcelFieldWriter.finishObject(start, parcel);
    }

    public static void writeUserProperty(final zzlc property, final Parcel parcel) {
        final int start = ParcelFieldWriter.beginObject(20293, parcel);
        final int b = property.b;
        ParcelFieldWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(b);
        ParcelFieldWriter.writeStringField(parcel, 2, property.e);
        ParcelFieldWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(property.f);
        final Long i = property.i;
        if (i != null) {
            ParcelFieldWriter.writeFieldHeader(parcel, 4, 8);
            parcel.writeLong((long)i);
        }
        ParcelFieldWriter.writeStringField(parcel, 6, property.j);
        ParcelFieldWriter.writeStringField(parcel, 7, property.m);
        final Double n = property.n;
        if (n != null) {
            ParcelFieldWriter.writeFieldHeader(parcel, 8, 8);
            parcel.writeDouble((double)n);
        }
        ParcelFieldWriter.finishObject(start, parcel);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int kind = this.kind;
        switch (kind) {
        default: {
            return new PerfSession(parcel);
        }
        case 27: {
            return new Trace(parcel, false);
        }
        case 26: {
            return new Counter(parcel);
        }
        case 25: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            Bundle bundle = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                if ((char)header != '\u0002') {
                    ParcelFieldReader.skipField(header, parcel);
                }
                else {
                    bundle = ParcelFieldReader.readBundleField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new RemoteMessage(bundle);
        }
        case 24: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            String field1 = null;
            String field2 = null;
            int field3 = 0;
            long field4 = 0L;
            Bundle bundle = null;
            Uri uri = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                switch ((char)header) {
                    default: {
                        ParcelFieldReader.skipField(header, parcel);
                        break;
                    }
                    case 6: {
                        uri = (Uri) ParcelFieldReader.readParcelableField(parcel, header, Uri.CREATOR);
                        break;
                    }
                    case 5: {
                        bundle = ParcelFieldReader.readBundleField(header, parcel);
                        break;
                    }
                    case 4: {
                        field4 = ParcelFieldReader.readLongField(header, parcel);
                        break;
                    }
                    case 3: {
                        field3 = ParcelFieldReader.readIntField(header, parcel);
                        break;
                    }
                    case 2: {
                        field2 = ParcelFieldReader.readStringField(header, parcel);
                        break;
                    }
                    case 1: {
                        field1 = ParcelFieldReader.readStringField(header, parcel);
                        break;
                    }
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            final DynamicLinkData dynamicLinkData = new DynamicLinkData();
            dynamicLinkData.b = field1;
            dynamicLinkData.e = field2;
            dynamicLinkData.f = field3;
            dynamicLinkData.i = field4;
            dynamicLinkData.j = bundle;
            dynamicLinkData.m = uri;
            return dynamicLinkData;
        }
        case 23: {
            final int readInt = parcel.readInt();
            final ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(readInt);
            final int[] keys = new int[readInt];
            final int[] values = new int[readInt];
            parcel.readIntArray(keys);
            parcel.readIntArray(values);
            for (int i = 0; i < readInt; ++i) {
                parcelableSparseIntArray.put(keys[i], values[i]);
            }
            return parcelableSparseIntArray;
        }
        case 22: {
            final int readInt = parcel.readInt();
            final ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(readInt);
            final int[] keys = new int[readInt];
            final boolean[] values = new boolean[readInt];
            parcel.readIntArray(keys);
            parcel.readBooleanArray(values);
            for (int i = 0; i < readInt; ++i) {
                parcelableSparseBooleanArray.put(keys[i], values[i]);
            }
            return parcelableSparseBooleanArray;
        }
        case 21: {
            final BadgeState$State state = new BadgeState$State(0);
            state.i = 255;
            state.j = -2;
            state.m = -2;
            state.y = true;
            state.b = parcel.readInt();
            state.e = (Integer)parcel.readSerializable();
            state.f = (Integer)parcel.readSerializable();
            state.i = parcel.readInt();
            state.j = parcel.readInt();
            state.m = parcel.readInt();
            state.t = parcel.readString();
            state.u = parcel.readInt();
            state.x = (Integer)parcel.readSerializable();
            state.K = (Integer)parcel.readSerializable();
            state.L = (Integer)parcel.readSerializable();
            state.M = (Integer)parcel.readSerializable();
            state.N = (Integer)parcel.readSerializable();
            state.O = (Integer)parcel.readSerializable();
            state.P = (Integer)parcel.readSerializable();
            state.y = (Boolean)parcel.readSerializable();
            state.n = (Locale)parcel.readSerializable();
            return state;
        }
        case 20: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            int field1 = 0;
            zav field3 = null;
            ConnectionResult connectionResult = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            ParcelFieldReader.skipField(header, parcel);
                        }
                        else {
                            field3 = (zav) ParcelFieldReader.readParcelableField(parcel, header, zav.CREATOR);
                        }
                    }
                    else {
                        connectionResult = (ConnectionResult) ParcelFieldReader.readParcelableField(parcel, header, ConnectionResult.CREATOR);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readIntField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zak(field1, connectionResult, field3);
        }
        case 19: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            int field1 = 0;
            zat field2 = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        ParcelFieldReader.skipField(header, parcel);
                    }
                    else {
                        field2 = (zat) ParcelFieldReader.readParcelableField(parcel, header, zat.CREATOR);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readIntField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zai(field1, field2);
        }
        case 18: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            ArrayList field1 = null;
            String field2 = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        ParcelFieldReader.skipField(header, parcel);
                    }
                    else {
                        field2 = ParcelFieldReader.readStringField(header, parcel);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readStringListField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zag(field2, field1);
        }
        case 17: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            int field1 = 0;
            int field2 = 0;
            Intent intent = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            ParcelFieldReader.skipField(header, parcel);
                        }
                        else {
                            intent = (Intent) ParcelFieldReader.readParcelableField(parcel, header, Intent.CREATOR);
                        }
                    }
                    else {
                        field2 = ParcelFieldReader.readIntField(header, parcel);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readIntField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zaa(field1, field2, intent);
        }
        case 16: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            String field2 = null;
            String field3 = null;
            String field4 = null;
            String field5 = null;
            long field6 = 0L;
            long field7 = 0L;
            String field8 = null;
            boolean field9 = true;
            boolean field10 = false;
            long field11 = -2147483648L;
            String field12 = null;
            long field13 = 0L;
            long field14 = 0L;
            int field15 = 0;
            boolean field16 = true;
            boolean field18 = false;
            String field19 = null;
            Boolean field21 = null;
            long field22 = 0L;
            ArrayList field23 = null;
            String field24 = null;
            String field25 = "";
            String field26 = "";
            String field27 = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                switch (c) {
                default: {
                    ParcelFieldReader.skipField(header, parcel);
                    continue;
                }
                case 27: {
                    field27 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 26: {
                    field26 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 25: {
                    field25 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 24: {
                    field24 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 23: {
                    field23 = ParcelFieldReader.readStringListField(header, parcel);
                    continue;
                }
                case 22: {
                    field22 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 21: {
                    // nullable boolean stored as an int
                    final int size = ParcelFieldReader.readFieldSize(header, parcel);
                    if (size == 0) {
                        field21 = null;
                        continue;
                    }
                    ParcelFieldReader.checkFieldSize(parcel, size, 4);
                    field21 = parcel.readInt() != 0;
                    continue;
                }
                case 19: {
                    field19 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 18: {
                    field18 = ParcelFieldReader.readBooleanField(header, parcel);
                    continue;
                }
                case 16: {
                    field16 = ParcelFieldReader.readBooleanField(header, parcel);
                    continue;
                }
                case 15: {
                    field15 = ParcelFieldReader.readIntField(header, parcel);
                    continue;
                }
                case 14: {
                    field14 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 13: {
                    field13 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 12: {
                    field12 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 11: {
                    field11 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 10: {
                    field10 = ParcelFieldReader.readBooleanField(header, parcel);
                    continue;
                }
                case 9: {
                    field9 = ParcelFieldReader.readBooleanField(header, parcel);
                    continue;
                }
                case 8: {
                    field8 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 7: {
                    field7 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 6: {
                    field6 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 5: {
                    field5 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 4: {
                    field4 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 3: {
                    field3 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 2: {
                    field2 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
            }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new com.google.android.gms.measurement.internal.zzq(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11,
                    field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27);
        }
        case 15: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            int field1 = 0;
            String field2 = null;
            long field3 = 0L;
            Long field4 = null;
            Float field5 = null;
            String field6 = null;
            String field7 = null;
            Double field8 = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                switch (c) {
                default: {
                    ParcelFieldReader.skipField(header, parcel);
                    continue;
                }
                case 8: {
                    final int size = ParcelFieldReader.readFieldSize(header, parcel);
                    if (size != 0) {
                        ParcelFieldReader.checkFieldSize(parcel, size, 8);
                        field8 = parcel.readDouble();
                        continue;
                    }
                    field8 = null;
                    continue;
                }
                case 7: {
                    field7 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 6: {
                    field6 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 5: {
                    final int size = ParcelFieldReader.readFieldSize(header, parcel);
                    if (size != 0) {
                        ParcelFieldReader.checkFieldSize(parcel, size, 4);
                        field5 = parcel.readFloat();
                        continue;
                    }
                    field5 = null;
                    continue;
                }
                case 4: {
                    final int size = ParcelFieldReader.readFieldSize(header, parcel);
                    if (size != 0) {
                        ParcelFieldReader.checkFieldSize(parcel, size, 8);
                        field4 = parcel.readLong();
                        continue;
                    }
                    field4 = null;
                    continue;
                }
                case 3: {
                    field3 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 2: {
                    field2 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 1: {
                    field1 = ParcelFieldReader.readIntField(header, parcel);
                    continue;
                }
            }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zzlc(field1, field2, field3, field4, field5, field6, field7, field8);
        }
        case 14: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            String field2 = null;
            zzau field3 = null;
            String field4 = null;
            long field5 = 0L;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        if (c != '\u0004') {
                            if (c != '\u0005') {
                                ParcelFieldReader.skipField(header, parcel);
                            }
                            else {
                                field5 = ParcelFieldReader.readLongField(header, parcel);
                            }
                        }
                        else {
                            field4 = ParcelFieldReader.readStringField(header, parcel);
                        }
                    }
                    else {
                        field3 = (zzau) ParcelFieldReader.readParcelableField(parcel, header, zzau.CREATOR);
                    }
                }
                else {
                    field2 = ParcelFieldReader.readStringField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zzaw(field2, field3, field4, field5);
        }
        case 13: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            Bundle bundle = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                if ((char)header != '\u0002') {
                    ParcelFieldReader.skipField(header, parcel);
                }
                else {
                    bundle = ParcelFieldReader.readBundleField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zzau(bundle);
        }
        case 12: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            String field2 = null;
            String field3 = null;
            zzlc field4 = null;
            long field5 = 0L;
            boolean field6 = false;
            String field7 = null;
            zzaw field8 = null;
            long field9 = 0L;
            zzaw field10 = null;
            long field11 = 0L;
            zzaw field12 = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                switch ((char)header) {
                default: {
                    ParcelFieldReader.skipField(header, parcel);
                    continue;
                }
                case 12: {
                    field12 = (zzaw) ParcelFieldReader.readParcelableField(parcel, header, zzaw.CREATOR);
                    continue;
                }
                case 11: {
                    field11 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 10: {
                    field10 = (zzaw) ParcelFieldReader.readParcelableField(parcel, header, zzaw.CREATOR);
                    continue;
                }
                case 9: {
                    field9 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 8: {
                    field8 = (zzaw) ParcelFieldReader.readParcelableField(parcel, header, zzaw.CREATOR);
                    continue;
                }
                case 7: {
                    field7 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 6: {
                    field6 = ParcelFieldReader.readBooleanField(header, parcel);
                    continue;
                }
                case 5: {
                    field5 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 4: {
                    field4 = (zzlc) ParcelFieldReader.readParcelableField(parcel, header, zzlc.CREATOR);
                    continue;
                }
                case 3: {
                    field3 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 2: {
                    field2 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
            }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zzac(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
        }
        case 11: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            String field1 = null;
            IBinder binder = null;
            boolean field3 = false;
            boolean field4 = false;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                ParcelFieldReader.skipField(header, parcel);
                            }
                            else {
                                field4 = ParcelFieldReader.readBooleanField(header, parcel);
                            }
                        }
                        else {
                            field3 = ParcelFieldReader.readBooleanField(header, parcel);
                        }
                    }
                    else {
                        binder = ParcelFieldReader.readBinderField(header, parcel);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readStringField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zzs(field1, binder, field3, field4);
        }
        case 10: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            boolean field1 = false;
            String field2 = null;
            int field3 = 0;
            int field4 = 0;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                ParcelFieldReader.skipField(header, parcel);
                            }
                            else {
                                field4 = ParcelFieldReader.readIntField(header, parcel);
                            }
                        }
                        else {
                            field3 = ParcelFieldReader.readIntField(header, parcel);
                        }
                    }
                    else {
                        field2 = ParcelFieldReader.readStringField(header, parcel);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readBooleanField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zzq(field3, field4, field2, field1);
        }
        case 9: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            String field1 = null;
            boolean field2 = false;
            boolean field3 = false;
            IBinder binder = null;
            boolean field5 = false;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                if (c != '\u0005') {
                                    ParcelFieldReader.skipField(header, parcel);
                                }
                                else {
                                    field5 = ParcelFieldReader.readBooleanField(header, parcel);
                                }
                            }
                            else {
                                binder = ParcelFieldReader.readBinderField(header, parcel);
                            }
                        }
                        else {
                            field3 = ParcelFieldReader.readBooleanField(header, parcel);
                        }
                    }
                    else {
                        field2 = ParcelFieldReader.readBooleanField(header, parcel);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readStringField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zzo(field1, field2, field3, binder, field5);
        }
        case 8: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            String field1 = null;
            int field2 = 0;
            long field3 = -1L;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            ParcelFieldReader.skipField(header, parcel);
                        }
                        else {
                            field3 = ParcelFieldReader.readLongField(header, parcel);
                        }
                    }
                    else {
                        field2 = ParcelFieldReader.readIntField(header, parcel);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readStringField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new Feature(field2, field3, field1);
        }
        case 7: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            int field1 = 0;
            int field2 = 0;
            PendingIntent pendingIntent = null;
            String field4 = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                ParcelFieldReader.skipField(header, parcel);
                            }
                            else {
                                field4 = ParcelFieldReader.readStringField(header, parcel);
                            }
                        }
                        else {
                            pendingIntent = (PendingIntent) ParcelFieldReader.readParcelableField(parcel, header, PendingIntent.CREATOR);
                        }
                    }
                    else {
                        field2 = ParcelFieldReader.readIntField(header, parcel);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readIntField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new ConnectionResult(field1, field2, pendingIntent, field4);
        }
        case 6: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            int field1 = 0;
            long field2 = 0L;
            String field4 = null;
            int field5 = 0;
            ArrayList field6 = null;
            long field8 = 0L;
            String field10 = null;
            int field11 = 0;
            String field12 = null;
            String field13 = null;
            int field14 = 0;
            float field15 = 0.0f;
            long field16 = 0L;
            String field17 = null;
            boolean field18 = false;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                switch ((char)header) {
                default: {
                    ParcelFieldReader.skipField(header, parcel);
                    continue;
                }
                case 18: {
                    field18 = ParcelFieldReader.readBooleanField(header, parcel);
                    continue;
                }
                case 17: {
                    field17 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 16: {
                    field16 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 15: {
                    field15 = ParcelFieldReader.readFloatField(header, parcel);
                    continue;
                }
                case 14: {
                    field14 = ParcelFieldReader.readIntField(header, parcel);
                    continue;
                }
                case 13: {
                    field13 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 12: {
                    field12 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 11: {
                    field11 = ParcelFieldReader.readIntField(header, parcel);
                    continue;
                }
                case 10: {
                    field10 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 8: {
                    field8 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 6: {
                    field6 = ParcelFieldReader.readStringListField(header, parcel);
                    continue;
                }
                case 5: {
                    field5 = ParcelFieldReader.readIntField(header, parcel);
                    continue;
                }
                case 4: {
                    field4 = ParcelFieldReader.readStringField(header, parcel);
                    continue;
                }
                case 2: {
                    field2 = ParcelFieldReader.readLongField(header, parcel);
                    continue;
                }
                case 1: {
                    field1 = ParcelFieldReader.readIntField(header, parcel);
                    continue;
                }
            }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new WakeLockEvent(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
        }
        case 5: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            int field1 = 0;
            String field2 = null;
            int field3 = 0;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            ParcelFieldReader.skipField(header, parcel);
                        }
                        else {
                            field3 = ParcelFieldReader.readIntField(header, parcel);
                        }
                    }
                    else {
                        field2 = ParcelFieldReader.readStringField(header, parcel);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readIntField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new FavaDiagnosticsEntity(field1, field3, field2);
        }
        case 4: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            int field1 = 0;
            zan field3 = null;
            Parcel field2 = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            ParcelFieldReader.skipField(header, parcel);
                        }
                        else {
                            field3 = (zan) ParcelFieldReader.readParcelableField(parcel, header, zan.CREATOR);
                        }
                    }
                    else {
                        // copies the raw field bytes into a separate parcel
                        final int size = ParcelFieldReader.readFieldSize(header, parcel);
                        final int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            field2 = null;
                        }
                        else {
                            field2 = Parcel.obtain();
                            field2.appendFrom(parcel, dataPosition, size);
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                else {
                    field1 = ParcelFieldReader.readIntField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new SafeParcelResponse(field1, field2, field3);
        }
        case 3: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            int field1 = 0;
            String field2 = null;
            ArrayList field3 = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            ParcelFieldReader.skipField(header, parcel);
                        }
                        else {
                            field3 = ParcelFieldReader.readTypedListField(parcel, header, zam.CREATOR);
                        }
                    }
                    else {
                        field2 = ParcelFieldReader.readStringField(header, parcel);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readIntField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zal(field1, field2, field3);
        }
        case 2: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            int field1 = 0;
            ArrayList field2 = null;
            String field3 = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            ParcelFieldReader.skipField(header, parcel);
                        }
                        else {
                            field3 = ParcelFieldReader.readStringField(header, parcel);
                        }
                    }
                    else {
                        field2 = ParcelFieldReader.readTypedListField(parcel, header, zal.CREATOR);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readIntField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zan(field1, field3, field2);
        }
        case 1: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            int field1 = 0;
            String field2 = null;
            FastJsonResponse$Field fastJsonResponse$Field = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            ParcelFieldReader.skipField(header, parcel);
                        }
                        else {
                            fastJsonResponse$Field = (FastJsonResponse$Field) ParcelFieldReader.readParcelableField(parcel, header, FastJsonResponse$Field.CREATOR);
                        }
                    }
                    else {
                        field2 = ParcelFieldReader.readStringField(header, parcel);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readIntField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zam(field1, field2, fastJsonResponse$Field);
        }
        case 0: {
            final int end = ParcelFieldReader.readObjectEnd(parcel);
            int field1 = 0;
            String field2 = null;
            int field3 = 0;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char c = (char)header;
                if (c != '\u0001') {
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            ParcelFieldReader.skipField(header, parcel);
                        }
                        else {
                            field3 = ParcelFieldReader.readIntField(header, parcel);
                        }
                    }
                    else {
                        field2 = ParcelFieldReader.readStringField(header, parcel);
                    }
                }
                else {
                    field1 = ParcelFieldReader.readIntField(header, parcel);
                }
            }
            ParcelFieldReader.checkObjectEnd(end, parcel);
            return new zac(field1, field3, field2);
        }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.kind) {
        default: {
            return new PerfSession[n];
        }
        case 27: {
            return new Trace[n];
        }
        case 26: {
            return new Counter[n];
        }
        case 25: {
            return new RemoteMessage[n];
        }
        case 24: {
            return new DynamicLinkData[n];
        }
        case 23: {
            return new ParcelableSparseIntArray[n];
        }
        case 22: {
            return new ParcelableSparseBooleanArray[n];
        }
        case 21: {
            return new BadgeState$State[n];
        }
        case 20: {
            return new zak[n];
        }
        case 19: {
            return new zai[n];
        }
        case 18: {
            return new zag[n];
        }
        case 17: {
            return new zaa[n];
        }
        case 16: {
            return new com.google.android.gms.measurement.internal.zzq[n];
        }
        case 15: {
            return new zzlc[n];
        }
        case 14: {
            return new zzaw[n];
        }
        case 13: {
            return new zzau[n];
        }
        case 12: {
            return new zzac[n];
        }
        case 11: {
            return new zzs[n];
        }
        case 10: {
            return new zzq[n];
        }
        case 9: {
            return new zzo[n];
        }
        case 8: {
            return new Feature[n];
        }
        case 7: {
            return new ConnectionResult[n];
        }
        case 6: {
            return new WakeLockEvent[n];
        }
        case 5: {
            return new FavaDiagnosticsEntity[n];
        }
        case 4: {
            return new SafeParcelResponse[n];
        }
        case 3: {
            return new zal[n];
        }
        case 2: {
            return new zan[n];
        }
        case 1: {
            return new zam[n];
        }
        case 0: {
            return new zac[n];
        }
        }
    }
}
