/*
 * Keeps one untyped target object and an integer kind, and offers many unrelated behaviours, each
 * of which casts target to the type it needs. The constructor chosen fixes the target, so a caller
 * may only use the methods that match it; any other call fails with ClassCastException. Among the
 * behaviours: building an OkHttp client with a size-clamped disk cache, closing a drawer, showing
 * video counters from a Retrofit response, timing submenu actions, walking and pruning a node
 * list, turning a performance Trace into a metric message, creating an EnumMap for Gson, and
 * handling EBML element callbacks for an extractor. The last two methods report the success or
 * failure of a webview setup and decide whether to retry it.
 */
package app.handlers;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.a2_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.impl.WorkDatabase;

import app.measurement.r1_2;

import com.google.android.gms.internal.ads.zzbct;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzdsh;
import com.google.android.gms.internal.ads.zzgcx;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import java.io.EOFException;
import java.io.File;
import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.model.UpdateVidClass;
import photo.collage.maker.selfie.beautycamera.nativead.ResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements several callback interfaces at once, but each method only works when target holds the
 * type that method casts to.
 */
public class MultiTypeDelegate implements Callback, jg.b_2, a2_2, og.l_2, a3.x_2, zzgcx, fl.a_2 {
    /**
     * Tag set by each constructor; within this class only get() branches on it, treating 2
     * specially and every other value alike.
     */
    public final int kind;
    /**
     * Object every method casts before use; it is not final, and the int constructor leaves it
     * null for kind 19.
     */
    public Object target;

    /**
     * General constructor: the caller must pass a kind that agrees with the target it supplies.
     */
    public MultiTypeDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        // Kind 2 wraps a dependency in a new kg.n_2 on every call; any other kind returns the same
        // stored component on each call.
        switch (this.kind) {
            case 2: {
                // Target is a provider here, so the dependency is fetched afresh on each get().
                j3.h_2 dependency = (j3.h_2) ((fl.a_2) this.target).get();
                return new kg.n_2(dependency);
            }
            default: {
                // Reads field c of an s5.i_2 target and hands it to w4_2.f before returning it
                // unchanged.
                ef.b_2 component = (ef.b_2) ((s5.i_2) this.target).c;
                w4_2.f(component);
                return component;
            }
        }
    }

    public MultiTypeDelegate(LinearLayout linearLayout2, MaterialButton materialButton, MaterialButton materialButton2, RatingBar ratingBar) {
        // Of the four arguments, only the rating bar is stored, under kind 5.
        this.kind = 5;
        this.target = ratingBar;
    }

    public MultiTypeDelegate(Context context) {
        // Kind 17: the target becomes an OkHttp client whose responses are cached in a
        // "picasso-cache" folder under the app cache directory.
        this.kind = 17;
        StringBuilder sharedBuilder = uk.a0_2.a;
        File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Fallback of 5 MiB, kept when StatFs rejects the path with IllegalArgumentException.
        long size = 5242880L;
        try {
            // Use a fiftieth of the disk space, bounded below
            StatFs statFs = new StatFs(file.getAbsolutePath());
            // Total volume size divided by 50; for example, a 64,000,000,000-byte volume gives
            // 1,280,000,000 bytes before clamping.
            size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50L;
        } catch (IllegalArgumentException ignored) {
        }
        // Clamps the cache to between 5 MiB and 50 MiB: the 1,280,000,000-byte example drops to
        // 52,428,800, and a 100 MiB volume's 2 MiB rises to 5,242,880.
        long maxSize = Math.max(Math.min(size, 52428800L), 5242880L);
        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
        // The cache is attached before build(), since the built client is the only object stored.
        clientBuilder.cache(new okhttp3.Cache(file, maxSize));
        okhttp3.OkHttpClient client = clientBuilder.build();
        this.target = client;
    }

    public MultiTypeDelegate(int kind) {
        this.kind = kind;
        // Kind 19 leaves target null; 20 uses an insertion-ordered set; 21 uses the node list read
        // by refreshAll, dispatchEvent and removeFinished; any other kind stores the value
        // bn.d_2.f gives for the main looper.
        switch (kind) {
            case 19:
                return;
            case 20:
                this.target = new LinkedHashSet<>();
                return;
            case 21:
                // The node list starts with 16 array slots; its fields b and f are read as the
                // backing array and the live count.
                this.target = new b0.d_2(new y0.d_2[16]);
                return;
            default:
                this.target = bn.d_2.f(Looper.getMainLooper());
                return;
        }
    }

    public MultiTypeDelegate(Context context, androidx.recyclerview.widget.u_2 listener) {
        this.kind = 23;
        // With a null handler, GestureDetector binds to the calling thread's looper, so this must
        // be built on a thread that has one.
        this.target = new GestureDetector(context, listener, null);
    }

    public MultiTypeDelegate(WorkDatabase workDatabase) {
        this.kind = 16;
        // The database is first passed to xl.h_2.f under the label "workDatabase", and only then
        // stored as target for kind 16.
        xl.h_2.f(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    public MultiTypeDelegate(boolean bl) {
        this.kind = 6;
        // Kind 6 keeps the flag in an AtomicBoolean, so threads that share this object see each
        // other's updates.
        this.target = new AtomicBoolean(bl);
    }

    @Override
    public boolean c(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        // Mode 2 is DrawerLayout's LOCK_MODE_LOCKED_OPEN, so a drawer locked open is left as it is
        // and the method reports false.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true);
            return true;
        }
        return false;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        VideosPlayActivity videosPlayActivity = (VideosPlayActivity) this.target;
        try {
            // Needs exactly HTTP 200, not just any 2xx status that isSuccessful would accept.
            if (response.code() == 200 && response.isSuccessful()) {
                if (response.body() != null) {
                    // The body is taken as ResponseData, whose data is taken as UpdateVidClass; a
                    // body of another type reaches the outer catch.
                    UpdateVidClass updateViewCount = (UpdateVidClass) ((ResponseData) response.body()).getData();
                    try {
                        // Both saveCountView and savedCountView receive the save count; each value
                        // goes through formatCount first.
                        videosPlayActivity.saveCountView.setText(VideosPlayActivity.formatCount(updateViewCount.getVideo_save_count()));
                        videosPlayActivity.shareCountView.setText(VideosPlayActivity.formatCount(updateViewCount.getVideo_share_count()));
                        videosPlayActivity.savedCountView.setText(VideosPlayActivity.formatCount(updateViewCount.getVideo_save_count()));
                        videosPlayActivity.viewCountView.setText(VideosPlayActivity.formatCount(updateViewCount.getVideo_view()));
                    } catch (NullPointerException nullPointerException) {
                        nullPointerException.printStackTrace();
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void f(o.k_2 menu, o.m_2 item) {
        o.e_2 menuPopup = (o.e_2) this.target;
        Handler handler = menuPopup.m;
        // A null token removes all callbacks and messages, so a task still queued for any menu is
        // dropped first.
        handler.removeCallbacksAndMessages(null);
        ArrayList infos = menuPopup.t;
        int count = infos.size();
        int index = 0;
        // Linear search for the entry whose b is this menu; index ends as -1 when no entry
        // matches.
        while (true) {
            if (index < count) {
                if (menu != ((o.d_2) infos.get(index)).b) {
                    ++index;
                    continue;
                }
                break;
            }
            index = -1;
            break;
        }
        if (index == -1) {
            return;
        }
        // Steps to the following entry. For example, with 3 entries and a match at index 2, index
        // becomes 3 and nextInfo is null.
        index += 1;
        o.d_2 nextInfo = index < infos.size() ? (o.d_2) infos.get(index) : null;
        r1_2 task = new r1_2(this, nextInfo, item, menu, 12, false);
        // postAtTime works on the uptimeMillis clock, so the 200 ms delay is added to that clock
        // and not to wall time.
        long uptime = SystemClock.uptimeMillis() + 200L;
        // The menu is the token, so d() can cancel this task on its own.
        handler.postAtTime(task, menu, uptime);
    }

    @Override
    public void d(o.k_2 menu, o.m_2 item) {
        o.e_2 menuPopup = (o.e_2) this.target;
        Handler handler = menuPopup.m;
        handler.removeCallbacksAndMessages(menu);
    }

    public vb.c_2 getRemoteService() throws DeadObjectException {
        // Casts the service of a vb.g_2 target to vb.c_2; a DeadObjectException from getService
        // passes on to the caller.
        return (vb.c_2) ((vb.g_2) this.target).getService();
    }

    public void refreshAll() {
        // Visits every node: a node whose f.y is false gets l() and is removed, and every other
        // node gets i().
        int index = 0;
        while (true) {
            // Target is read again on each pass, so the loop sees the count f after each removal.
            b0.d_2 nodes = (b0.d_2) this.target;
            if (index >= nodes.f) {
                return;
            }
            y0.d_2 node = (y0.d_2) nodes.b[index];
            if (!node.f.y) {
                node.l();
                // Index stays the same after n(index), so that slot is read again; the loop ends
                // only because n shrinks the count f.
                nodes.n(index);
                continue;
            }
            ++index;
            node.i();
        }
    }

    public boolean dispatchEvent(androidx.collection.n_2 changes, c1.b_2 coordinates, s5.e_2 event, boolean inBounds) {
        // Sends the event to every node in order and returns true if at least one node reports a
        // change.
        b0.d_2 nodes = (b0.d_2) this.target;
        int size = nodes.f;
        if (size > 0) {
            Object[] content = nodes.b;
            int index = 0;
            boolean changed = false;
            do {
                boolean nodeChanged = ((y0.d_2) content[index]).e(changes, coordinates, event, inBounds);
                // Every node is called before the OR is taken, so a change found earlier never
                // stops later nodes from getting the event.
                changed = nodeChanged || changed;
            } while (++index < size);
            return changed;
        }
        return false;
    }

    public zf.a0_2 buildTraceMetric() {
        // Builds the metric message from a Trace target: the i field, x.b and the value x.b(y),
        // then counters, nested traces, attributes and sessions.
        zf.x_2 builder = zf.a0_2.L();
        builder.n(((Trace) this.target).i);
        builder.l(((Trace) this.target).x.b);
        Trace trace = (Trace) this.target;
        builder.m(trace.x.b(trace.y));
        // Each counter adds its current count, read from e, under its name b.
        for (Counter counter : (Collection<Counter>) ((Trace) this.target).j.values()) {
            String name = counter.b;
            builder.k(counter.e.get(), name);
        }
        ArrayList subtraces = ((Trace) this.target).t;
        if (!subtraces.isEmpty()) {
            int size = subtraces.size();
            int index = 0;
            while (index < size) {
                Object item = subtraces.get(index);
                index++;
                Trace subtrace = (Trace) item;
                // Each subtrace is wrapped in a new kind-15 delegate and converted the same way,
                // so the nesting of the message follows the nesting of the traces.
                builder.j(new MultiTypeDelegate(subtrace, 15).buildTraceMetric());
            }
        }
        Map<String, String> attributes = ((Trace) this.target).getAttributes();
        // builder.i() is called before each direct write into builder.e, here for attributes and
        // below for sessions.
        builder.i();
        zf.a0_2.w((zf.a0_2) builder.e).putAll(attributes);
        Trace owner = (Trace) this.target;
        List sessions;
        // Copies the sessions while holding the lock on the list, dropping null entries, so a
        // thread adding sessions cannot change the list during the copy.
        synchronized (owner.n) {
            ArrayList nonNullSessions = new ArrayList<>();
            for (PerfSession perfSession : (List<PerfSession>) owner.n) {
                if (perfSession != null) {
                    nonNullSessions.add(perfSession);
                }
            }
            sessions = Collections.unmodifiableList(nonNullSessions);
        }
        zf.w_2[] sessionProtos = PerfSession.b(sessions);
        // A null result from PerfSession.b leaves the message without sessions.
        if (sessionProtos != null) {
            List list = Arrays.asList(sessionProtos);
            builder.i();
            zf.a0_2.y((zf.a0_2) builder.e, list);
        }
        return (zf.a0_2) builder.g();
    }

    public void removeFinished(s5.e_2 event) {
        // Removes every node whose i.a is 0; the event argument is not read.
        b0.d_2 nodes = (b0.d_2) this.target;
        // Walks from the end so each removal only shifts entries that have already been checked.
        for (int index = nodes.f - 1; -1 < index; --index) {
            if (((y0.d_2) nodes.b[index]).i.a == 0) {
                nodes.n(index);
            }
        }
    }

    @Override
    public Object p() {
        Type type = (Type) this.target;
        // A raw EnumMap has no type argument from which to learn the key class, so it is rejected.
        if (!(type instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A key argument that is a wildcard or a type variable is not a Class, so it is rejected
        // with the same message.
        if (!(elementType instanceof Class)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        return new EnumMap<>((Class) elementType);
    }

    public void onBinaryElement(int id, int contentSize, h8.g_2 input) throws androidx.datastore.preferences.protobuf.k_2, b8.w0_2,
            EOFException, InterruptedIOException {
        // Takes binary element content for the extractor target. Ids 161 and 163 carry sample data
        // and are parsed as a small state machine in G: 0 before the track number is read, 1 once
        // it is read, 2 once the header is parsed.
        m8.e_2 extractor = (m8.e_2) this.target;
        // Tracks are keyed by the number read from the block's first varint.
        SparseArray tracks = extractor.c;
        if (id == 161 || id == 163) {
            int blockState = extractor.G;
            ch.i_2 scratch = extractor.g;
            if (blockState == 0) {
                m8.f_2 varintReader = extractor.b;
                // Reads the track number as a varint of at most 8 bytes; N then takes the reader's
                // c field and is later treated as the count of bytes already used.
                extractor.M = (int) varintReader.c(input, false, true, 8);
                extractor.N = varintReader.c;
                extractor.I = -9223372036854775807L;
                extractor.G = 1;
                scratch.z(0);
            }
            m8.c_2 track = (m8.c_2) tracks.get(extractor.M);
            if (track == null) {
                // Data for an unknown track is skipped in full: contentSize less the N bytes
                // already read. The state then returns to 0.
                input.m(contentSize - extractor.N);
                extractor.G = 0;
                return;
            }
            // getClass() on X throws NullPointerException when the track has no X, before any
            // sample is read.
            track.X.getClass();
            if (extractor.G == 1) {
                // extractor.i(input, n) is called with a rising n, and bytes up to n are then read
                // from scratch.f, so it makes the first n header bytes available there.
                extractor.i(input, 3);
                // Bits 1 and 2 of flags byte 2 pick the lacing: 0x00 gives 0 (none), 0x02 gives 1,
                // 0x04 gives 2 and 0x06 gives 3.
                int lacing = (((byte[]) scratch.f)[2] & 6) >> 1;
                if (lacing == 0) {
                    extractor.K = 1;
                    int[] sizes = extractor.L;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        // When the array is too small it is reallocated to at least double its old
                        // length.
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    extractor.L = sizes;
                    // Without lacing there is a single sample filling the rest: contentSize 100
                    // with N 1 gives 100 - 1 - 3 = 96 bytes.
                    sizes[0] = contentSize - extractor.N - 3;
                } else {
                    extractor.i(input, 4);
                    // Byte 3 holds the sample count minus one, so 0x02 means 3 samples.
                    int sampleCount = (((byte[]) scratch.f)[3] & 0xff) + 1;
                    extractor.K = sampleCount;
                    int[] sizes = extractor.L;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    extractor.L = sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            while (true) {
                                lastIndex = extractor.K - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                extractor.L[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    extractor.i(input, nextHeaderSize);
                                    int value = ((byte[]) scratch.f)[headerSize] & 0xff;
                                    int size = extractor.L[sampleIndex] += value;
                                    // A byte of 255 adds to the size and continues; any smaller
                                    // byte ends it. Bytes 255 then 10 give 265.
                                    if (value != 255) {
                                        totalSize += size;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // Example: contentSize 600, N 1, 3 samples with lace bytes 255, 10,
                            // 20; the header ends at 7, the first two sizes total 285, and the
                            // last sample gets 600 - 1 - 7 - 285 = 307.
                            extractor.L[lastIndex] = contentSize - extractor.N - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw new b8.w0_2(t5_2.f(36, lacing, "Unexpected lacing value: "));
                            }
                            // EBML lacing: sizes after the first are signed differences
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            while (true) {
                                lastIndex = extractor.K - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                extractor.L[sampleIndex] = 0;
                                int readPosition = headerSize + 1;
                                extractor.i(input, readPosition);
                                // A zero first byte has no set bit to mark the varint length, so
                                // the size cannot be read.
                                if (((byte[]) scratch.f)[headerSize] == 0) {
                                    throw new b8.w0_2("No valid varint length mask found");
                                }
                                int lengthIndex = 0;
                                int endPosition;
                                long readValue;
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        readValue = 0L;
                                        endPosition = readPosition;
                                        break;
                                    }
                                    // The first set bit from the top gives the length: 0x81 has it
                                    // at lengthIndex 0 (one byte), 0x40 at lengthIndex 1 (two
                                    // bytes).
                                    int lengthMask = 1 << 7 - lengthIndex;
                                    if ((((byte[]) scratch.f)[headerSize] & lengthMask) == 0) {
                                        lengthIndex++;
                                        continue;
                                    }
                                    endPosition = readPosition + lengthIndex;
                                    extractor.i(input, endPosition);
                                    // The marker bit is cleared and the following bytes appended
                                    // big-endian: 0x40 0x05 reads as 5.
                                    readValue = ((byte[]) scratch.f)[headerSize] & 0xff & ~lengthMask;
                                    for (; readPosition < endPosition; readPosition++) {
                                        readValue = readValue << 8 | ((byte[]) scratch.f)[readPosition] & 0xff;
                                    }
                                    if (sampleIndex > 0) {
                                        // Sizes after the first are signed: half the range is
                                        // subtracted, 63 for a one-byte varint, so 0xBC (60)
                                        // stands for -3.
                                        readValue -= (1L << lengthIndex * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // The value must fit in an int before it is used as a size.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw new b8.w0_2("EBML lacing sample size out of range.");
                                }
                                int size = (int) readValue;
                                int[] laceSizes = extractor.L;
                                if (sampleIndex != 0) {
                                    // A delta is added to the previous size: previous 300 and
                                    // delta -3 give 297.
                                    size += laceSizes[sampleIndex - 1];
                                }
                                laceSizes[sampleIndex] = size;
                                totalSize += size;
                                sampleIndex++;
                                headerSize = endPosition;
                            }
                            // The last sample again takes whatever bytes remain after the header
                            // and the sizes already read.
                            extractor.L[lastIndex] = contentSize - extractor.N - headerSize - totalSize;
                        }
                    } else {
                        // Fixed-size lacing
                        int dataSize = contentSize - extractor.N - 4;
                        int count = extractor.K;
                        Arrays.fill(sizes, 0, count, dataSize / count);
                    }
                }
                byte[] data = (byte[]) scratch.f;
                // Byte 0 is sign-extended, so the two bytes form a signed 16-bit offset: 0xFF 0xFE
                // gives -2.
                int highByte = data[0] << 8;
                int timecode = data[1] & 0xff | highByte;
                long clusterTimecode = extractor.B;
                // The block time is the converted offset added to B, which onIntegerElement sets
                // from id 231.
                extractor.H = extractor.k(timecode) + clusterTimecode;
                // O is 1 when track.d is 2, or for id 163 when flag bit 0x80 is set; otherwise it
                // is 0.
                extractor.O = track.d != 2 && (id != 163 || (((byte[]) scratch.f)[2] & 0x80) != 128) ? 0 : 1;
                extractor.G = 2;
                extractor.J = 0;
            }
            // For id 163 every sample is read and passed on with its own time, and the state goes
            // back to 0 at once.
            if (id == 163) {
                while (true) {
                    int sampleIndex = extractor.J;
                    if (sampleIndex >= extractor.K) {
                        break;
                    }
                    int sampleSize = extractor.l(input, track, extractor.L[sampleIndex]);
                    // Each sample is spaced by track.e / 1000: with e of 20000, sample 2 lands at
                    // H + 40.
                    extractor.d(track, extractor.H + extractor.J * track.e / 1000, extractor.O, sampleSize, 0);
                    extractor.J++;
                }
                extractor.G = 0;
                return;
            }
            // For id 161 the sizes are overwritten with l()'s results and G stays 2, so a later id
            // 165 element can still find the block active.
            while (true) {
                int sampleIndex = extractor.J;
                if (sampleIndex >= extractor.K) {
                    return;
                }
                int[] sizes = extractor.L;
                sizes[sampleIndex] = extractor.l(input, track, sizes[sampleIndex]);
                extractor.J++;
            }
        }
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id != 30322) {
                                    // Any id not handled here throws, carrying the id in the
                                    // message.
                                    throw new b8.w0_2(t5_2.f(26, id, "Unexpected id: "));
                                }
                                extractor.c(id);
                                // For ids 30322, 25506 and 16981 the whole content is read into a
                                // new array on the current track, after c(id).
                                input.a(extractor.u.v = new byte[contentSize], 0, contentSize, false);
                                return;
                            }
                            extractor.c(id);
                            input.a(extractor.u.k = new byte[contentSize], 0, contentSize, false);
                            return;
                        }
                        ch.i_2 seekIdBytes = extractor.i;
                        Arrays.fill((byte[]) seekIdBytes.f, (byte) 0);
                        // The bytes are right-aligned in a zeroed 4-byte buffer, so 0x12 0x34
                        // becomes 00 00 12 34 and reads as the unsigned value 0x1234, which is
                        // stored in w.
                        input.a((byte[]) seekIdBytes.f, 4 - contentSize, contentSize, false);
                        seekIdBytes.C(0);
                        extractor.w = (int) seekIdBytes.t();
                        return;
                    }
                    byte[] keyId = new byte[contentSize];
                    input.a(keyId, 0, contentSize, false);
                    extractor.c(id);
                    // Unlike the other cases, the key bytes are read before c(id) runs; they are
                    // then wrapped with fixed arguments and stored on the track.
                    extractor.u.j = new h8.u_2(1, keyId, 0, 0);
                    return;
                }
                extractor.c(id);
                input.a(extractor.u.i = new byte[contentSize], 0, contentSize, false);
                return;
            }
            extractor.c(id);
            m8.c_2 currentTrack = extractor.u;
            int codecTag = currentTrack.g;
            // The content is kept only for the two listed codec tags; for any other codec it is
            // skipped.
            if (codecTag != 1685485123 && codecTag != 1685480259) {
                input.m(contentSize);
                return;
            }
            input.a(currentTrack.N = new byte[contentSize], 0, contentSize, false);
            return;
        }
        // When G is not 2 the method returns without reading the content.
        if (extractor.G == 2) {
            m8.c_2 track = (m8.c_2) tracks.get(extractor.M);
            // Content is kept in buffer n only when P, set by id 238, is 4 and the track codec is
            // "V_VP9"; otherwise it is skipped.
            if (extractor.P == 4 && "V_VP9".equals(track.b)) {
                ch.i_2 supplementalData = extractor.n;
                supplementalData.z(contentSize);
                input.a((byte[]) supplementalData.f, 0, contentSize, false);
                return;
            }
            input.m(contentSize);
            return;
        }
    }

    public void onIntegerElement(int id, long value) throws b8.w0_2 {
        // Applies one integer element: most ids go through c(id) and then set a field of the
        // current track u, some set extractor state, and the version and algorithm ids throw
        // unless they hold the one value accepted.
        m8.e_2 extractor = (m8.e_2) this.target;
        extractor.getClass();
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        extractor.c(id);
                        extractor.u.d = (int) value;
                        return;
                    case 136:
                        extractor.c(id);
                        extractor.u.V = value == 1L;
                        return;
                    case 155:
                        // Times pass through k() before they are stored, as do ids 179 and 231.
                        extractor.I = extractor.k(value);
                        return;
                    case 159:
                        extractor.c(id);
                        extractor.u.O = (int) value;
                        return;
                    case 176:
                        extractor.c(id);
                        extractor.u.m = (int) value;
                        return;
                    case 179:
                        extractor.a(id);
                        // Ids 179 and 241 add to the C and D lists that a master start with id
                        // 475249515 creates afresh.
                        extractor.C.a(extractor.k(value));
                        return;
                    case 186:
                        extractor.c(id);
                        extractor.u.n = (int) value;
                        return;
                    case 215:
                        extractor.c(id);
                        extractor.u.c = (int) value;
                        return;
                    case 231:
                        extractor.B = extractor.k(value);
                        return;
                    case 238:
                        extractor.P = (int) value;
                        return;
                    case 241:
                        // Only the first id 241 value after each id 187 start is kept, since E is
                        // cleared at that start and set here.
                        if (!extractor.E) {
                            extractor.a(id);
                            extractor.D.a(value);
                            extractor.E = true;
                            return;
                        }
                        // A break leaves the element without effect; accepted check values and
                        // unmapped codes also end this way.
                        break;
                    case 251:
                        // Q is set here and cleared at each id 160 start.
                        extractor.Q = true;
                        return;
                    case 16871:
                        extractor.c(id);
                        extractor.u.g = (int) value;
                        return;
                    case 16980:
                        if (value != 3L) {
                            throw new b8.w0_2(new StringBuilder(50).append("ContentCompAlgo ").append(value)
                                    .append(" not supported").toString());
                        }
                        break;
                    case 17029:
                        if (value < 1L || value > 2L) {
                            throw new b8.w0_2(new StringBuilder(53).append("DocTypeReadVersion ").append(value)
                                    .append(" not supported").toString());
                        }
                        break;
                    case 17143:
                        if (value != 1L) {
                            throw new b8.w0_2(new StringBuilder(50).append("EBMLReadVersion ").append(value)
                                    .append(" not supported").toString());
                        }
                        break;
                    case 18401:
                        if (value != 5L) {
                            throw new b8.w0_2(new StringBuilder(49).append("ContentEncAlgo ").append(value)
                                    .append(" not supported").toString());
                        }
                        break;
                    case 18408:
                        if (value != 1L) {
                            throw new b8.w0_2(new StringBuilder(56).append("AESSettingsCipherMode ").append(value)
                                    .append(" not supported").toString());
                        }
                        break;
                    case 21420:
                        // Adds the segment content position q, so x is an absolute position and
                        // not one within the segment.
                        extractor.x = value + extractor.q;
                        return;
                    case 21432: {
                        int mode = (int) value;
                        extractor.c(id);
                        // Only 0, 1, 3 and 15 are mapped (to 0, 2, 1 and 3); any other value
                        // leaves w as it was.
                        if (mode == 0) {
                            extractor.u.w = 0;
                            return;
                        }
                        if (mode == 1) {
                            extractor.u.w = 2;
                            return;
                        }
                        if (mode == 3) {
                            extractor.u.w = 1;
                            return;
                        }
                        if (mode == 15) {
                            extractor.u.w = 3;
                            return;
                        }
                        break;
                    }
                    case 21680:
                        extractor.c(id);
                        extractor.u.o = (int) value;
                        return;
                    case 21682:
                        extractor.c(id);
                        extractor.u.q = (int) value;
                        return;
                    case 21690:
                        extractor.c(id);
                        extractor.u.p = (int) value;
                        return;
                    case 21930:
                        extractor.c(id);
                        extractor.u.U = value == 1L;
                        return;
                    case 21998:
                        extractor.c(id);
                        extractor.u.f = (int) value;
                        return;
                    case 22186:
                        extractor.c(id);
                        extractor.u.R = value;
                        return;
                    case 22203:
                        extractor.c(id);
                        extractor.u.S = value;
                        return;
                    case 25188:
                        extractor.c(id);
                        extractor.u.P = (int) value;
                        return;
                    case 30321: {
                        extractor.c(id);
                        int projection = (int) value;
                        // Values 0 to 3 are stored as given; any other value leaves r as it was.
                        if (projection == 0) {
                            extractor.u.r = 0;
                            return;
                        }
                        if (projection == 1) {
                            extractor.u.r = 1;
                            return;
                        }
                        if (projection == 2) {
                            extractor.u.r = 2;
                            return;
                        }
                        if (projection == 3) {
                            extractor.u.r = 3;
                            return;
                        }
                        break;
                    }
                    case 2352003:
                        extractor.c(id);
                        extractor.u.e = (int) value;
                        return;
                    case 2807729:
                        extractor.r = value;
                        return;
                    default:
                        switch (id) {
                            case 21945: {
                                extractor.c(id);
                                int range = (int) value;
                                // Swaps the codes: 1 is stored as 2 and 2 as 1; other values leave
                                // A as it was.
                                if (range == 1) {
                                    extractor.u.A = 2;
                                    return;
                                }
                                if (range == 2) {
                                    extractor.u.A = 1;
                                    return;
                                }
                                break;
                            }
                            case 21946: {
                                extractor.c(id);
                                int transfer = (int) value;
                                // Values 1, 6 and 7 all map to 3; 16 maps to 6 and 18 to 7; any
                                // other value leaves z as it was.
                                if (transfer != 1) {
                                    if (transfer == 16) {
                                        extractor.u.z = 6;
                                        return;
                                    }
                                    if (transfer == 18) {
                                        extractor.u.z = 7;
                                        return;
                                    }
                                    if (transfer != 6 && transfer != 7) {
                                        break;
                                    }
                                }
                                extractor.u.z = 3;
                                return;
                            }
                            case 21947: {
                                extractor.c(id);
                                m8.c_2 currentTrack = extractor.u;
                                // x is set to true even when the value is not one of those mapped
                                // below.
                                currentTrack.x = true;
                                int primaries = (int) value;
                                if (primaries == 1) {
                                    currentTrack.y = 1;
                                    return;
                                }
                                if (primaries == 9) {
                                    currentTrack.y = 6;
                                    return;
                                }
                                if (primaries == 4 || primaries == 5 || primaries == 6 || primaries == 7) {
                                    currentTrack.y = 2;
                                    return;
                                }
                                break;
                            }
                            case 21948:
                                extractor.c(id);
                                extractor.u.B = (int) value;
                                return;
                            case 21949:
                                extractor.c(id);
                                extractor.u.C = (int) value;
                                return;
                            default:
                                break;
                        }
                        break;
                }
            } else if (value != 1L) {
                // ContentEncodingScope must be 1.
                throw new b8.w0_2(new StringBuilder(55).append("ContentEncodingScope ").append(value)
                        .append(" not supported").toString());
            }
        } else if (value != 0L) {
            // ContentEncodingOrder must be 0.
            throw new b8.w0_2(new StringBuilder(55).append("ContentEncodingOrder ").append(value).append(" not supported")
                    .toString());
        }
    }

    public void onMasterElementStart(int id, long contentPosition, long contentSize) throws b8.w0_2 {
        // Sets up state when a master element begins; extractor.a0 goes through t9.a_2.j before
        // any id is handled.
        m8.e_2 extractor = (m8.e_2) this.target;
        t9.a_2.j(extractor.a0);
        if (id == 160) {
            extractor.Q = false;
            return;
        }
        if (id == 174) {
            // New track entry with default values
            m8.c_2 track = new m8.c_2();
            track.m = -1;
            track.n = -1;
            track.o = -1;
            track.p = -1;
            track.q = 0;
            track.r = -1;
            track.s = 0.0F;
            track.t = 0.0F;
            track.u = 0.0F;
            track.v = null;
            track.w = -1;
            track.x = false;
            track.y = -1;
            track.z = -1;
            track.A = -1;
            track.B = 1000;
            track.C = 200;
            track.D = -1.0F;
            track.E = -1.0F;
            track.F = -1.0F;
            track.G = -1.0F;
            track.H = -1.0F;
            track.I = -1.0F;
            track.J = -1.0F;
            track.K = -1.0F;
            track.L = -1.0F;
            track.M = -1.0F;
            track.O = 1;
            track.P = -1;
            track.Q = 8000;
            track.R = 0L;
            track.S = 0L;
            track.V = true;
            track.W = "eng";
            extractor.u = track;
            return;
        }
        if (id == 187) {
            extractor.E = false;
            return;
        }
        if (id == 19899) {
            // Clears the pair that ids 21419 and 21420 fill in, so each seek entry starts empty.
            extractor.w = -1;
            extractor.x = -1L;
            return;
        }
        if (id == 20533) {
            extractor.c(id);
            extractor.u.h = true;
            return;
        }
        if (id == 21968) {
            extractor.c(id);
            extractor.u.x = true;
            return;
        }
        if (id == 408125543) {
            long segmentPosition = extractor.q;
            // Only one Segment is allowed: a second one at another position throws, while the same
            // position seen again is accepted.
            if (segmentPosition != -1L && segmentPosition != contentPosition) {
                throw new b8.w0_2("Multiple Segment elements not supported");
            }
            extractor.q = contentPosition;
            extractor.p = contentSize;
            return;
        }
        if (id == 475249515) {
            extractor.C = new t9.i_2();
            extractor.D = new t9.i_2();
            return;
        }
        // Runs at most once: v becomes true after a0.h is called. While d holds and z is not -1,
        // it sets y instead, and v stays false.
        if (id == 524531317 && !extractor.v) {
            if (extractor.d && extractor.z != -1L) {
                extractor.y = true;
                return;
            }
            extractor.a0.h(new h8.n_2(extractor.t));
            extractor.v = true;
        }
    }

    @Override
    public void zza(Throwable th) {
        ea.k_2.D.h.zzw(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        Pair[] pairArr = new Pair[6];
        pa.k_2 signalGenerator = (pa.k_2) this.target;
        zzdsh zzdshVar = signalGenerator.x;
        pairArr[0] = new Pair<>("sgf_reason", th.getMessage());
        pairArr[1] = new Pair<>("se", "query_g");
        pairArr[2] = new Pair<>("ad_format", "BANNER");
        pairArr[3] = new Pair<>("rtype", Integer.toString(6));
        pairArr[4] = new Pair<>("scar", "true");
        AtomicInteger requestNumber = signalGenerator.b0;
        pairArr[5] = new Pair<>("sgi_rn", Integer.toString(requestNumber.get()));
        // Sends six key-value pairs under "sgf", including the error message and the current
        // request number.
        w3_2.F(zzdshVar, "sgf", pairArr);
        int logLevel = ia.h0_2.b;
        ja.i_2.e("Failed to initialize webview for loading SDKCore. ", th);
        zzbct retryEnabled = zzbdc.zzjV;
        fa.s_2 s_2 = fa.s_2.d;
        // a0 is set by zzb on success, so a late failure after a success does not retry.
        if ((Boolean) s_2.c.zzb(retryEnabled) && !signalGenerator.a0.get()) {
            // The counter rises on every enabled failure. With a limit of 3, failures seen at
            // counts 0, 1 and 2 retry, and the one at 3 does not.
            int attempt = requestNumber.getAndIncrement();
            zzbct maxAttempts = zzbdc.zzjW;
            if (attempt < ((Integer) s_2.c.zzb(maxAttempts)).intValue()) {
                signalGenerator.d0();
            }
        }
    }

    @Override
    public void zzb(Object obj) {
        pa.u_2 loadedCore = (pa.u_2) obj;
        int logLevel = ia.h0_2.b;
        ja.i_2.b("Initialized webview successfully for SDKCore.");
        zzbct retryEnabled = zzbdc.zzjV;
        if ((Boolean) fa.s_2.d.c.zzb(retryEnabled)) {
            Pair[] pairArr = new Pair[5];
            pa.k_2 signalGenerator = (pa.k_2) this.target;
            zzdsh zzdshVar = signalGenerator.x;
            pairArr[0] = new Pair<>("se", "query_g");
            pairArr[1] = new Pair<>("ad_format", "BANNER");
            pairArr[2] = new Pair<>("rtype", Integer.toString(6));
            pairArr[3] = new Pair<>("scar", "true");
            pairArr[4] = new Pair<>("sgi_rn", Integer.toString(signalGenerator.b0.get()));
            w3_2.F(zzdshVar, "sgs", pairArr);
            signalGenerator.a0.set(true);
        }
    }
}
