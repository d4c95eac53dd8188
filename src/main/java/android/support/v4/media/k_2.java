/*
 * Packs many unrelated jobs into one type: each constructor puts its inputs into the untyped slots
 * first and second and sets mode, and each method casts those slots to what its job needs, so a
 * method works only on an instance built by the matching constructor. Jobs include building a
 * product from an id and type, JSON-quoting strings into byte options, posting renderer and font
 * events to a Handler, binding SQL arguments, searching a program stream for a target time,
 * reading program-table entries, adjusting padding, running rule maps and failing pending tasks.
 * Only the dispatch methods read mode.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.p0_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.u0_2;

import ts.PmtReader;
import ts.ScrReader;
import ts.SectionPayloadReader;
import ts.SectionReader;
import ts.TrackIdGenerator;
import ts.TsExtractor;

import util.Bytes;
import util.ParsableBytes;
import util.TimestampAdjuster;

import com.android.billingclient.api.r_2;
import com.google.android.exoplayer2.Format;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.m3_2;

import operation.FailureState;
import operation.Operation;
import operation.SuccessState;

import dispatch.CountersTask;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import render.RendererListener;

import extractor.BitArray;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.SearchResult;
import extractor.TimestampSeeker;

import insets.Insets;
import insets.InsetsListener;

import consent.ConsentUiHolder;

import helpers.ListSizeHelper;

import common.AppConstants;

import state.OperationState;

import query.SqlQuery;
import statement.SqlProgram;
import inject.Factory;
import component.Component;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskSource;
import hooks.Hook;
import counters.Counters;
import events.CountersEvent;
import events.DecoderInitEvent;
import decoder.ReuseEvaluation;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import json.JsonEscapes;
import provider.Provider;
import runtime.RuntimeConfig;
import runtime.RuntimeContext;
import font.FontResult;
import callback.FontCallback;
import reply.ReplyTask;
import future.SettableResult;
import messaging.DirectExecutor;
import messaging.ResponseContinuation;
import messaging.RpcClient;
import api.StatusException;
import eval.EvalContext;
import res.StringRes;
import parser.ParseException;
import bytes.ByteReader;

public final class k_2 implements SqlQuery, Operation, Factory, TimestampSeeker, SectionPayloadReader, Component, Continuation, Hook, InsetsListener {
    // Selects which of the combined roles this instance serves.
    public int mode;
    /**
     * Both slots hold whatever the chosen constructor stored, and their types differ per job, so
     * calling a method on an instance built for another job throws ClassCastException at the cast.
     */
    public Object first;
    public Object second;

    /**
     * Mode 7 with both slots left null, which suits the builder path: b() fills first and second
     * from e and f before build reads them.
     */
    public k_2() {
        mode = 7;
    }

    // The product builder's fields as the premium screen sets them: e the product id, f the type.
    public String e;
    public String f;

    /** Builds the product from e and f (see build). */
    public final r_2 b() {
        // Copies the builder fields into the slots that build reads, overwriting whatever a
        // constructor stored there.
        first = e;
        second = f;
        return build();
    }

    private void postSync(Counters result) {
        // Synchronizes on the counters before posting them.
        synchronized (result) {
        }
        // A null handler means the counters are not delivered at all; nothing is queued or
        // retried.
        Object handler = first;
        if (((Handler) handler) != null) {
            ((Handler) handler).post(new CountersEvent(this, result, 0));
        }
    }

    // JSON-quotes each string and collects the UTF-8 forms as options.
    public static k_2 quoteAll(String... strings) {
        try {
            // Each string gets its own entry at the same index, so the options line up with the
            // cloned strings kept in first.
            ByteString[] quoted = new ByteString[strings.length];
            // One buffer serves every string; each pass reads out everything it wrote, so the
            // buffer is empty again when the next string starts.
            Buffer buffer = new Buffer();
            for (int i = 0; i < strings.length; i++) {
                String string = strings[i];
                String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
                buffer.writeByte(34);
                int last = 0;
                int length = string.length();
                for (int j = 0; j < length; j++) {
                    char c = string.charAt(j);
                    String replacement = null;
                    // Characters from 128 up are written as they are, except 8232 and 8233, which
                    // get escape sequences of their own; below 128 the table gives the escape, and
                    // null means none.
                    if (c >= 128) {
                        if (c == 8232) {
                            replacement = "\\u2028";
                        } else if (c == 8233) {
                            replacement = "\\u2029";
                        }
                    } else {
                        replacement = replacements[c];
                    }
                    // Unescaped runs are copied in one write: for a 3-character string where only
                    // index 1 has a replacement, characters 0 to 1 are written, then the
                    // replacement, last becomes 2, and the tail from 2 to 3 is written after the
                    // loop.
                    if (replacement != null) {
                        if (last < j) buffer.writeUtf8(string, last, j);
                        buffer.writeUtf8(replacement);
                        last = j + 1;
                    }
                }
                if (last < length) {
                    buffer.writeUtf8(string, last, length);
                }
                buffer.writeByte(34);
                // Drops the leading quote; the trailing one stays.
                buffer.readByte();
                // Reading the rest of the buffer takes the escaped text plus the closing quote, so
                // the string ab becomes the bytes ab followed by one quote.
                quoted[i] = buffer.readByteString(buffer.size());
            }
            // Mode 6, with a copy of the input strings in first and the options built from the
            // quoted forms in second.
            return new k_2(strings.clone(), Options.of(quoted), 6);
        } catch (IOException e) {
            // The checked IOException is not declared; if one occurs it surfaces as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    public final void sendMessage(int what, Bundle data, Messenger cb) throws RemoteException {
        // Takes a pooled Message. arg1 is always 1, and replyTo lets the receiver answer through
        // cb. This needs first to be the Messenger set by the IBinder constructor, and a
        // RemoteException from send propagates to the caller.
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = 1;
        msg.setData(data);
        msg.replyTo = cb;
        ((Messenger) first).send(msg);
    }

    @Override
    public final Object get() {
        // Each call pulls fresh values from both providers and builds a new RuntimeContext, so
        // nothing is cached here.
        Context context = (Context) ((Provider) first).get();
        RuntimeConfig factory = (RuntimeConfig) ((Provider) second).get();
        return new RuntimeContext(context, factory);
    }

    public final r_2 build() {
        // Checks run in this order: the first_party type is rejected even when an id is set, then
        // a missing id, then a missing type. For example, id set and type null passes the first
        // two checks and fails the third.
        if ("first_party".equals((String) second)) {
            throw new IllegalArgumentException(
                    "Serialized doc id must be provided for first party products.");
        }
        if ((String) first == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if ((String) second == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new r_2((String) first, (String) second);
    }

    public final void dispatchProgress(long currentMillis, long durationMillis, String url) {
        // Both branches post the same event with the same arguments. Only the last value differs,
        // 0 for mode 13 and 1 otherwise, and a null handler drops the event.
        switch (mode) {
            case 13: {
                Handler handler = (Handler) first;
                if (handler != null) {
                    handler.post(new DecoderInitEvent(this, url, currentMillis, durationMillis, 0));
                }
                return;
            }
            default: {
                Handler handler = (Handler) first;
                if (handler != null) {
                    handler.post(new DecoderInitEvent(this, url, currentMillis, durationMillis, 1));
                }
                return;
            }
        }
    }

    public final void dispatchMessage(String message) {
        // The message text is posted as variant 7 for mode 13 and as variant 14 otherwise; nothing
        // is posted without a handler.
        switch (mode) {
            case 13: {
                Handler handler = (Handler) first;
                if (handler != null) {
                    handler.post(new p0_2(this, message, 7));
                }
                return;
            }
            default: {
                Handler handler = (Handler) first;
                if (handler != null) {
                    handler.post(new p0_2(this, message, 14));
                }
                return;
            }
        }
    }

    public final void dispatchResult(Counters result) {
        // Mode 13 goes through postSync and a CountersEvent, while every other mode posts a
        // CountersTask with variant 0. Counters are dropped when the handler is null.
        switch (mode) {
            default: {
                synchronized (result) {
                }
                Object handler = first;
                if (((Handler) handler) != null) {
                    ((Handler) handler).post(new CountersTask(this, result, 0));
                }
                return;
            }
            case 13: {
                postSync(result);
                return;
            }
        }
    }

    public final void dispatchError(Counters error) {
        // Errors use variant 1 of the same task or event types that dispatchResult posts with
        // variant 0.
        switch (mode) {
            default: {
                Handler handler = (Handler) first;
                if (handler != null) {
                    handler.post(new CountersTask(this, error, 1));
                }
                return;
            }
            case 13: {
                Handler handler = (Handler) first;
                if (handler != null) {
                    handler.post(new CountersEvent(this, error, 1));
                }
                return;
            }
        }
    }

    public final String getString(String name) {
        // Looks the name up as a string resource in the package held in second. getIdentifier
        // returns 0 when there is no such resource, and that case is reported as null instead of
        // letting getString throw.
        int identifier = ((Resources) first).getIdentifier(name, "string", (String) second);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) first).getString(identifier);
    }

    public final void dispatchTrackFormat(Format format, ReuseEvaluation container) {
        // Variant 2 for mode 13 and 4 otherwise; the format and the reuse result are passed
        // through unchanged.
        switch (mode) {
            case 13: {
                Handler handler = (Handler) first;
                if (handler != null) {
                    handler.post(new androidx.emoji2.text.n_2(this, format, container, 2));
                }
                return;
            }
            default: {
                Handler handler = (Handler) first;
                if (handler != null) {
                    handler.post(new androidx.emoji2.text.n_2(this, format, container, 4));
                }
                return;
            }
        }
    }

    public final void dispatchReply(FontResult received) {
        // Status 0 posts the value to the callback in first, and any other status posts the code
        // instead. Both run on the Handler in second, not on the calling thread.
        int code = received.status;
        if (code == 0) {
            FontCallback result = (FontCallback) first;
            ((Handler) second).post(new f_2(this, result, received.value, 1));
        } else {
            FontCallback result = (FontCallback) first;
            ((Handler) second).post(new ReplyTask(this, result, code, 5, 0));
        }
    }

    /** dispatchReply under the name the font loader calls it by. */
    public final void q(FontResult received) {
        dispatchReply(received);
    }

    @Override
    public final String getId() {
        // Returns the first slot as the id. The result is null if the constructor stored nothing
        // there, and a ClassCastException if it stored a non-string.
        return (String) first;
    }

    @Override
    public final void writePadding() {
        // Points the reusable buffer in second at the shared empty array, dropping whatever it
        // held; getClass throws if the buffer is missing.
        ParsableBytes data = (ParsableBytes) second;
        byte[] bytes = Bytes.EMPTY;
        data.getClass();
        data.setData(bytes.length, bytes);
    }

    // Scans pack headers for the SCR nearest to the target time.
    @Override
    public final SearchResult extract(ExtractorInput input, long mediaDurationKeyframePosition) throws ParseException, EOFException, InterruptedIOException {
        // The search window starts at the current position and covers at most 20000 bytes, fewer
        // near the end: with 5000 bytes left it reads 5000.
        long initialInputPosition = input.getPosition();
        int bytesToSearch = (int) Math.min(20000, input.getLength() - initialInputPosition);
        ((ParsableBytes) second).reset(bytesToSearch);
        input.peekFully(0, ((ParsableBytes) second).data, bytesToSearch);
        ParsableBytes psPayloadBuffer = (ParsableBytes) second;
        // Both offsets are relative to the window and are added to initialInputPosition when a
        // result is built. lastScrValue keeps the sentinel until a clock value at least 100000
        // before the target is seen.
        int endOfLastPacket = -1;
        long lastScrValue = -9223372036854775807L;
        int startOfLastPacket = -1;
        while (psPayloadBuffer.bytesLeft() >= 4) {
            // Anything other than the four-byte value 442 at the current position is stepped over
            // one byte at a time, until a match is found or fewer than 4 bytes remain.
            if (ByteReader.peekInt(psPayloadBuffer.position, psPayloadBuffer.data) != 442) {
                psPayloadBuffer.skipBytes(1);
                continue;
            }
            psPayloadBuffer.skipBytes(4);
            long searchPosition = ScrReader.readScr(psPayloadBuffer);
            // A pack whose clock value cannot be read is still skipped below, but it is never
            // compared with the target.
            if (searchPosition != -9223372036854775807L) {
                long timeUs = ((TimestampAdjuster) first).adjust(searchPosition);
                // There are three outcomes. Past the target, the result is the start of the
                // previous pack, or a kind -1 result holding this value when no earlier pack was
                // kept. Within 100000 of the target, it is the current position. Otherwise the
                // pack is remembered and scanning goes on. With a target of 500000, a value of
                // 450000 takes the middle case and 300000 the last.
                if (timeUs > mediaDurationKeyframePosition) {
                    if (lastScrValue == -9223372036854775807L) {
                        return new SearchResult(-1, timeUs, initialInputPosition);
                    }
                    return new SearchResult(0, -9223372036854775807L, initialInputPosition + startOfLastPacket);
                } else if (100000 + timeUs > mediaDurationKeyframePosition) {
                    return new SearchResult(0, -9223372036854775807L, initialInputPosition + psPayloadBuffer.position);
                } else {
                    startOfLastPacket = psPayloadBuffer.position;
                    lastScrValue = timeUs;
                }
            }
            // The window end is saved so that a truncated or malformed pack can jump straight to
            // it, which ends the scan.
            int limit = psPayloadBuffer.limit;
            nextPack: {
                toLimit: {
                    if (psPayloadBuffer.bytesLeft() >= 10) {
                        psPayloadBuffer.skipBytes(9);
                        // The 9 skipped bytes and this byte complete the pack header; its low 3
                        // bits give how many stuffing bytes follow.
                        int packStuffingLength = psPayloadBuffer.readUnsignedByte() & 7;
                        if (psPayloadBuffer.bytesLeft() >= packStuffingLength) {
                            psPayloadBuffer.skipBytes(packStuffingLength);
                            if (psPayloadBuffer.bytesLeft() >= 4) {
                                // An optional header marked 443 is skipped by its two-byte length;
                                // if that length runs past the window, the scan jumps to the end.
                                if (ByteReader.peekInt(psPayloadBuffer.position, psPayloadBuffer.data) == 443) {
                                    psPayloadBuffer.skipBytes(4);
                                    int systemHeaderLength = psPayloadBuffer.readUnsignedShort();
                                    if (psPayloadBuffer.bytesLeft() < systemHeaderLength) {
                                        break toLimit;
                                    }
                                    psPayloadBuffer.skipBytes(systemHeaderLength);
                                }
                                // Walks the packets inside this pack. Each packet must start with
                                // a value whose top three bytes equal 1, and 442 or 441 ends the
                                // walk so that the outer loop sees the next header.
                                while (true) {
                                    if (psPayloadBuffer.bytesLeft() < 4) {
                                        break nextPack;
                                    }
                                    byte[] bytes = psPayloadBuffer.data;
                                    int startCode = ByteReader.peekInt(psPayloadBuffer.position, bytes);
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break nextPack;
                                    }
                                    psPayloadBuffer.skipBytes(4);
                                    if (psPayloadBuffer.bytesLeft() < 2) {
                                        break;
                                    }
                                    int pesPacketLength = psPayloadBuffer.readUnsignedShort();
                                    // Each packet is skipped by its length, clamped to the window
                                    // end. A packet too short to hold its length ends the walk and
                                    // sends the scan to the window end.
                                    psPayloadBuffer.setPosition(Math.min(psPayloadBuffer.limit, psPayloadBuffer.position + pesPacketLength));
                                }
                            }
                        }
                    }
                }
                psPayloadBuffer.setPosition(limit);
            }
            // Updated after every pack, so the final result points just past the last pack
            // scanned.
            endOfLastPacket = psPayloadBuffer.position;
        }
        // Reached when no clock value came near or past the target. It returns the last value
        // kept, with the end of the last pack, or NO_RESULT if no value was kept.
        return lastScrValue != -9223372036854775807L ? new SearchResult(-2, lastScrValue, initialInputPosition + (long) endOfLastPacket) : SearchResult.NO_RESULT;
    }

    @Override
    public final void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
    }

    @Override
    public final void bind(SqlProgram statement) {
        // Arguments come from second and go to 1-based indexes, and a null array binds nothing.
        // Floats are bound as doubles, every integer type as a long, and Boolean as 1 or 0, so
        // true at array index 2 binds 1 at index 3.
        Object[] bindArgs = (Object[]) second;
        if (bindArgs == null) return;
        int length = bindArgs.length;
        for (int i = 0; i < length; i++) {
            Object obj = bindArgs[i];
            int index = i + 1;
            if (obj == null) {
                statement.bindNull(index);
            } else if (obj instanceof byte[]) {
                statement.bindBlob(index, (byte[]) obj);
            } else if (obj instanceof Float) {
                statement.bindDouble(index, ((Float) obj).floatValue());
            } else if (obj instanceof Double) {
                statement.bindDouble(index, ((Double) obj).doubleValue());
            } else if (obj instanceof Long) {
                statement.bindLong(index, ((Long) obj).longValue());
            } else if (obj instanceof Integer) {
                statement.bindLong(index, ((Integer) obj).intValue());
            } else if (obj instanceof Short) {
                statement.bindLong(index, ((Short) obj).shortValue());
            } else if (obj instanceof Byte) {
                statement.bindLong(index, ((Byte) obj).byteValue());
            } else if (obj instanceof String) {
                statement.bindString(index, (String) obj);
            } else if (obj instanceof Boolean) {
                statement.bindLong(index, ((Boolean) obj).booleanValue() ? 1 : 0);
            } else {
                // An unsupported type stops binding here; the arguments before it stay bound on
                // the statement.
                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
        }
    }

    public final void addSessionListener(OperationState listener) {
        ((androidx.lifecycle.b0_2) first).j(listener);
        if (listener instanceof SuccessState) {
            ((SettableResult) second).set((SuccessState) listener);
        } else if (listener instanceof FailureState) {
            FailureState sessionAwareListener = (FailureState) listener;
            ((SettableResult) second).setError(sessionAwareListener.error);
        }
    }

    @Override
    public final Object then(Task metadataTask) {
        RpcClient helper = (RpcClient) first;
        Bundle bundle = (Bundle) second;
        helper.getClass();
        // A failed metadata task is returned as it is. When the result holds google.messenger, the
        // bundle in second is sent through the client in first, with ResponseContinuation applied
        // through DirectExecutor. Otherwise the metadata task is passed on.
        if (!metadataTask.isSuccessful()) return metadataTask;
        Bundle result = (Bundle) metadataTask.getResult();
        if (result != null && result.containsKey("google.messenger")) {
            return helper.send(bundle).continueWithTask(DirectExecutor.INSTANCE, ResponseContinuation.INSTANCE);
        }
        return metadataTask;
    }

    public final void notifyCallbacks(boolean isCurrentRouteYoutubeTv, Status status) {
        Map errorInfoMap;
        // Each map is copied while its own lock is held, so the loops below work on snapshots
        // without holding either lock.
        synchronized (first) {
            errorInfoMap = new HashMap((Map) first);
        }
        Map statusStateMap;
        synchronized (second) {
            statusStateMap = new HashMap((Map) second);
        }
        for (Map.Entry callbackEntry : (Set<Map.Entry>) errorInfoMap.entrySet()) {
            if (isCurrentRouteYoutubeTv || ((Boolean) callbackEntry.getValue()).booleanValue()) {
                ListSizeHelper.check(callbackEntry.getKey());
                throw null;
            }
        }
        // Each pending task whose flag is true, or every one when isCurrentRouteYoutubeTv is set,
        // fails with a StatusException carrying status.
        for (Map.Entry entry : (Set<Map.Entry>) statusStateMap.entrySet()) {
            if (isCurrentRouteYoutubeTv || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskSource) entry.getKey()).setException(new StatusException(status));
            }
        }
    }

    public final void executeRules(EvalContext event, ConsentUiHolder listener) {
        // One wrapper around listener is shared by every rule run below.
        j5_2 lastCallback = new j5_2(listener);
        // Filters run in ascending id order, as TreeMap keys iterate. The state is cloned before
        // each run and put back when the code is 2 or -1; a result that is not a g_2 also counts
        // as -1, and any other code keeps the changes.
        Iterator<Integer> filterIterator = ((TreeMap) first).keySet().iterator();
        while (filterIterator.hasNext()) {
            int filterId = filterIterator.next().intValue();
            com.google.android.gms.internal.measurement.b_2 originalBundle = ((com.google.android.gms.internal.measurement.b_2) listener.state).clone();
            com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) first).get(filterId)).c(event, Collections.singletonList(lastCallback));
            int code;
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                code = m3_2.g(result.zzh());
            } else {
                code = -1;
            }
            if (code != 2 && code != -1) {
                continue;
            }
            listener.state = originalBundle;
        }
        // Properties then run in ascending id order against the state the filters left, with
        // nothing rolled back.
        Iterator<Integer> propertyIterator = ((TreeMap) second).keySet().iterator();
        while (propertyIterator.hasNext()) {
            int propertyId = propertyIterator.next().intValue();
            com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) second).get(propertyId)).c(event, Collections.singletonList(lastCallback));
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                m3_2.g(result.zzh());
            }
        }
    }

    public final void setCardPadding(int left, int top, int right, int bottom) {
        CardView currentViewObj = (CardView) second;
        // CardView keeps its shadow padding private, so the values are passed on through its
        // content padding: the shadow of the call before (kept in `first`) is taken out and the
        // new one added. For example, left 4 with a content padding of 2 gives 6, and the same
        // shadow set again keeps 6.
        int[] last = first instanceof int[] ? (int[]) first : new int[4];
        currentViewObj.setContentPadding(left - last[0] + currentViewObj.getContentPaddingLeft(),
                top - last[1] + currentViewObj.getContentPaddingTop(),
                right - last[2] + currentViewObj.getContentPaddingRight(),
                bottom - last[3] + currentViewObj.getContentPaddingBottom());
        first = new int[]{left, top, right, bottom};
    }

    @Override
    public final Insets onApplyWindowInsets(View v, Insets insets) {
        com.google.android.material.internal.c0_2 listener = (com.google.android.material.internal.c0_2) first;
        u0_2 padding = (u0_2) second;
        // The listener gets a fresh copy of the stored padding each time, so its changes never
        // reach second and every insets pass starts from the same values.
        u0_2 paddingCopy = new u0_2();
        paddingCopy.a = padding.a;
        paddingCopy.b = padding.b;
        paddingCopy.c = padding.c;
        paddingCopy.d = padding.d;
        return new Insets(listener.q(v, new viewsupport.WindowInsetsWrapper(insets.insets), paddingCopy).impl);
    }

    @Override
    public final void consume(ParsableBytes data) {
        // The section is ignored unless its first byte is 0 and the next byte has its top bit set;
        // the 6 bytes after that come before the entries.
        if (data.readUnsignedByte() != 0) return;
        if ((data.readUnsignedByte() & 128) == 0) return;
        data.skipBytes(6);
        // Whatever remains is read as 4-byte entries, rounded down: 13 bytes left gives 3 entries.
        int entryCount = data.bytesLeft() / 4;
        for (int i = 0; i < entryCount; i++) {
            // Each entry is copied into the 4-byte BitArray in first and read as a 16-bit number,
            // 3 skipped bits and a 13-bit id; an entry numbered 0 has its id skipped.
            BitArray array = (BitArray) first;
            data.readBytes(0, array.data, 4);
            array.setPosition(0);
            int programNumber = ((BitArray) first).readBits(16);
            ((BitArray) first).skipBits(3);
            if (programNumber == 0) {
                ((BitArray) first).skipBits(13);
            } else {
                int pid = ((BitArray) first).readBits(13);
                // An id that already has a reader keeps it, so a repeated entry neither replaces
                // the reader nor raises remainingPmts twice.
                if (((TsExtractor) second).readers.get(pid) == null) {
                    TsExtractor tracks = (TsExtractor) second;
                    tracks.readers.put(pid, new SectionReader(new PmtReader(tracks, pid)));
                    ((TsExtractor) second).remainingPmts++;
                }
            }
        }
        TsExtractor tracks = (TsExtractor) second;
        // Once the table is read, its own reader at key 0 is removed, except when the extractor's
        // mode is 2.
        if (tracks.mode != 2) {
            tracks.readers.remove(0);
        }
    }

    public k_2(int i) {
        // Sets up the slots only for modes that need containers. Modes 9 and 10 keep both slots
        // null, and any mode not listed gets a state holder and a result and starts at the initial
        // state.
        mode = i;
        switch (i) {
            case 9:
            case 10:
                break;
            case 12:
                second = new HashMap<>();
                break;
            case 22:
                first = Collections.synchronizedMap(new WeakHashMap<>());
                second = Collections.synchronizedMap(new WeakHashMap<>());
                break;
            case 24:
                first = new ConcurrentHashMap<>(16, 0.75F, 10);
                second = new ReferenceQueue<>();
                break;
            case 25:
                first = new TreeMap<>();
                second = new TreeMap<>();
                break;
            default:
                first = new androidx.lifecycle.b0_2();
                second = new SettableResult();
                addSessionListener(Operation.INITIAL_STATE);
                break;
        }
    }

    /**
     * Only second is set; first stays null.
     */
    public k_2(Object s, int i) {
        mode = i;
        this.second = s;
    }

    public k_2(String expectedText) {
        // Mode 4, with the text in first and second null.
        this(expectedText, null, 4);
    }

    public k_2(Context first) {
        mode = 23;
        // Keeps the Resources and the package that owns the
        // common_google_play_services_unknown_issue string; getString uses both to look names up.
        AppConstants.checkNotNull(first);
        Resources resources = first.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(StringRes.common_google_play_services_unknown_issue);
    }

    public k_2(TsExtractor tracks) {
        mode = 16;
        this.second = tracks;
        // A single 4-byte BitArray that consume reuses for every table entry.
        this.first = new BitArray(new byte[4], 2, null);
    }

    public k_2(TextView textView) {
        mode = 1;
        // Mode 1; getClass makes a null TextView fail here instead of later.
        textView.getClass();
        first = textView;
    }

    public k_2(Object s, Object model, int i, int i2) {
        mode = i;
        // The arguments are stored crosswise: model goes to first and s to second, and the last
        // int is not stored.
        this.first = model;
        this.second = s;
    }

    public k_2(Handler handler, RendererListener callback) {
        // Mode 13, which sends the dispatch methods down their mode-13 branches.
        mode = 13;
        this.first = handler;
        this.second = callback;
    }

    public k_2(Handler handler, RendererListener callback, int i) {
        // Same slots as the two-argument form but mode 17, so the dispatch methods take their
        // default branch; the int is not stored.
        mode = 17;
        this.first = handler;
        this.second = callback;
    }

    public k_2(IBinder target, Bundle data) {
        mode = 0;
        // Mode 0; wraps the binder in the Messenger that sendMessage sends through.
        this.first = new Messenger(target);
        this.second = data;
    }

    public k_2(TimestampAdjuster first) {
        mode = 15;
        this.first = first;
        // Mode 15; extract resizes and refills this empty ParsableBytes on each call.
        this.second = new ParsableBytes();
    }

    public k_2(TimestampAdjuster first, int i) {
        // The int is ignored, so the result matches the one-argument form.
        this(first);
    }

    public k_2(Object first, Object second, int i) {
        // Mode i, with both slots taken as given; for example, quoteAll passes the strings, the
        // options and 6.
        mode = i;
        this.first = first;
        this.second = second;
    }
}
