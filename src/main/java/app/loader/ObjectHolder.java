/*
 * A multi-role holder whose kind, set by the chosen constructor, decides what the shared target,
 * value and flag fields hold. Kind 0 pairs a loader with a GalleryLoader and turns a delivered
 * image cursor into folders for a FolderPicker; kind 2 uses a plain lock object around a task
 * queue drained by one caller at a time; kind 3 joins integers into a StringBuilder; kind 5 keeps
 * a creator map and a list that getAdapter uses to pick an object constructor for a type. Other
 * constructors hold a context, an OverScroller, or a k0_2 client with an h_2 cache sized from disk
 * space.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.c0_2;

import app.callback.CategoryResponseListener;
import app.core.DispatchAdapter;
import app.core.GalleryLoader;
import app.gallery.ImageFolder;
import app.gallery.ImageItem;
import app.picker.FolderPicker;

import cc.n_2;

import com.android.billingclient.api.t_2;
import com.google.gson.reflect.TypeToken;

import dd.h0_2;

import g8.i_2;
import g8.o_2;

import ha.a1_2;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import app.route.h_2;
import app.route.j0_2;
import app.route.k0_2;

import m4.i1_2;

import photo.collage.maker.selfie.beautycamera.R;

public final class ObjectHolder implements c0_2, ga.e_2 {
    /**
     * Read by toString; the constructors set 0, 1, 2, 3, 5, 6 or 7, or a caller-given value in the
     * Context constructor.
     */
    public int kind;
    public final Object target;
    /**
     * Meaning depends on role: first-item marker for the int joiner, cached marker in
     * getUnityVersion, drain-in-progress marker for the queue, registered marker in stopListening,
     * fallback switch in getAdapter.
     */
    public boolean flag;
    public Object value;

    public ObjectHolder() {
        this.kind = 2;
        this.target = new Object();
    }

    /**
     * Interfaces are tested first because their modifiers also carry the abstract bit, so this
     * order keeps them from getting the abstract-class message; concrete classes yield null.
     */
    @Nullable
    public static String describeUninstantiable(Class type) {
        int modifiers = type.getModifiers();
        String msg;
        String prefix;
        if (Modifier.isInterface(modifiers)) {
            prefix = "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ";
            String name = type.getName();
            msg = prefix + name;
        } else {
            if (!Modifier.isAbstract(modifiers)) {
                return null;
            }

            prefix = "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: ";
            String name = type.getName();
            msg = prefix + name;
        }

        return msg;
    }

    /**
     * Appends each int to the StringBuilder in target with a comma separator before every value
     * except the first, so 3 then 7 gives "3, 7"; flag starts true in the StringBuilder
     * constructor.
     */
    @Override
    public final void a(@NonNull ga.d_2 writer, int value) {
        boolean first = this.flag;
        StringBuilder builder = (StringBuilder)this.target;
        if (first) {
            this.flag = false;
        } else {
            builder.append(", ");
        }

        builder.append(value);
    }

    /**
     * Rows whose size is below 1 are skipped; each kept row goes into the aggregate folder with
     * bucket id ALL and into the folder for its own bucket, and the result replaces the
     * FolderPicker's list.
     */
    @Override
    public final void c(Object result) {
        Cursor data = (Cursor) result;
        GalleryLoader loader = (GalleryLoader) this.value;
        loader.getClass();
        if (data != null) {
            try {
                ArrayList<ImageFolder> allFolders = new ArrayList<>();
                ImageFolder imageFolder1 = new ImageFolder();
                imageFolder1.bucketName = ((Context) loader.context).getString(R.string.all_image);
                imageFolder1.bucketId = "ALL";
                if (data.moveToFirst()) {
                    do {
                        int id = data.getInt(data.getColumnIndexOrThrow("_id"));
                        String bucketId = data.getString(data.getColumnIndexOrThrow("bucket_id"));
                        String bucketName = data.getString(data.getColumnIndexOrThrow("bucket_display_name"));
                        String path = data.getString(data.getColumnIndexOrThrow("_data"));
                        long size = data.getInt(data.getColumnIndexOrThrow("_size"));
                        if (size >= 1) {
                            ImageFolder folder = new ImageFolder();
                            folder.bucketId = bucketId;
                            folder.bucketName = bucketName;
                            // List.contains and indexOf rely on ImageFolder.equals, so that method
                            // decides which rows share a folder; a new folder takes its first
                            // row's path as cover.
                            if (!allFolders.contains(folder)) {
                                folder.coverPath = path;
                                folder.items.add(new ImageItem(id, path));
                                long dataTime = data.getLong(data.getColumnIndexOrThrow("date_added"));
                                allFolders.add(folder);
                            } else {
                                // if folder has exists, add image
                                int index = allFolders.indexOf(folder);
                                allFolders.get(index).items.add(new ImageItem(id, path));
                            }
                            imageFolder1.items.add(new ImageItem(id, path));
                        }
                    } while (data.moveToNext());
                }

                if (imageFolder1.getPaths().size() > 0) {
                    imageFolder1.coverPath = (String) imageFolder1.getPaths().get(0);
                }
                Collections.sort(allFolders);
                // Inserting after sorting keeps the aggregate folder at index 0 whatever order the
                // sort gives the bucket folders.
                allFolders.add(0, imageFolder1);
                // The listener's target must be a FolderPicker; its list is cleared and refilled
                // before the helper, adapter and views are refreshed.
                if (loader.listener != null) {
                    FolderPicker folderPicker = (FolderPicker)((CategoryResponseListener) loader.listener).target;
                    folderPicker.folders.clear();
                    folderPicker.folders.addAll(allFolders);
                    folderPicker.helper.reload();
                    folderPicker.adapter.notifyDataSetChanged();
                    folderPicker.updateViews();
                }
            } catch (IllegalArgumentException e) {
                // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException,
                // which is only printed, so the picker keeps its previous folders; flag is still
                // set below.
                e.printStackTrace();
            }
        }
        flag = true;

    }

    @Override
    public final String toString() {
        String result;
        switch(this.kind) {
            case 0:
                GalleryLoader loader = (GalleryLoader)this.value;
                result = loader.toString();
                break;
            case 5:
                result = ((Map) target).toString();
                break;

            default:
                result = super.toString();
        }

        return result;
    }

    /**
     * Tries sources in fixed order: the creator map entries for the full type and then the raw
     * type go to a0.d_2.w, then the EnumSet and EnumMap handlers, the no-argument constructor,
     * default collection and map handlers, and finally an error or fallback result.
     */
    public final n_2 getAdapter(TypeToken type) {
        Type genericType = type.b;
        Map creators = (Map) this.target;
        a0.d_2.w(creators.get(genericType));
        Class rawType = type.a;
        a0.d_2.w(creators.get(rawType));
        n_2 specialConstructor;
        if (EnumSet.class.isAssignableFrom(rawType)) {
            specialConstructor = new com.google.android.material.appbar.f_2(genericType, 18);
        } else if (rawType == EnumMap.class) {
            specialConstructor = new DispatchAdapter(genericType, 21);
        } else {
            specialConstructor = null;
        }
        if (specialConstructor != null) {
            return specialConstructor;
        }

        r7.f_2.m((List) this.value);
        n_2 defaultConstructor = null;
        // Abstract types and classes with no declared no-argument constructor fall through to the
        // collection checks; ArrayList is served here by n1.a_2, while the List interface later
        // gets eb.a_2(4).
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor constructor = null;
            try {
                constructor = rawType.getDeclaredConstructor();
            } catch (NoSuchMethodException ignored) {
            }

            if (constructor != null) {
                a1_2 accessor = ec.c_2.a;
                String exceptionDescription;
                try {
                    constructor.setAccessible(true);
                    exceptionDescription = null;
                } catch (Exception e) {
                    exceptionDescription = "Failed making constructor '" + ec.c_2.b(constructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage();
                }

                // When setAccessible fails, the failure text is wrapped in a t_2 and returned
                // rather than thrown from this lookup.
                if (exceptionDescription != null) {
                    defaultConstructor = new t_2(exceptionDescription, 4);
                } else {
                    defaultConstructor = new n1.a_2(constructor);
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }

        n_2 collectionConstructor = null;
        if (Collection.class.isAssignableFrom(rawType)) {
            // More specific interfaces are checked before broader ones, since a SortedSet is also
            // a Set and a ConcurrentNavigableMap is also a ConcurrentMap; the first match wins.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                collectionConstructor = new eb.a_2(3);
            } else if (Set.class.isAssignableFrom(rawType)) {
                collectionConstructor = new ya.e_2(3);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                collectionConstructor = new la.b_2(4);
            } else {
                collectionConstructor = new eb.a_2(4);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                collectionConstructor = new ya.e_2(4);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                collectionConstructor = new la.b_2(5);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                collectionConstructor = new eb.a_2(5);
            } else if (genericType instanceof ParameterizedType
                    && !String.class.isAssignableFrom(new TypeToken(((ParameterizedType) genericType).getActualTypeArguments()[0]).a)) {
                // A parameterized map whose key is not a String, such as Map<Integer, String>,
                // lands here; String keys or an unparameterized type fall to la.b_2(6).
                collectionConstructor = new ya.e_2(5);
            } else {
                collectionConstructor = new la.b_2(6);
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor;
        }

        String problem = describeUninstantiable(rawType);
        if (problem != null) {
            return new GalleryLoader(this, problem, 13);
        }

        // flag, set true by the map-and-list constructor, selects the GalleryLoader fallback; when
        // it is false an error result carrying the message below is returned.
        if (this.flag) {
            return new GalleryLoader(this, rawType, 12);
        } else {
            String message = "Unable to create instance of " + rawType + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator " + "or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of " + "JDK Unsafe may fix this problem.";
            return new cc.e_2(message);
        }
    }

    /**
     * Runs the lookup once: a resource id of 0 means the string resource is absent, and null is
     * cached; flag is set either way, so later calls just return the stored value.
     */
    public final String getUnityVersion() {
        if (!this.flag) {
            Context context = (Context) this.target;
            int unityVersionResourceId = fa.e_2.e(context, "com.google.firebase.crashlytics.unity_version", "string");

            String unityVersion = null;
            if (unityVersionResourceId != 0) {
                unityVersion = context.getResources().getString(unityVersionResourceId);
                String value = "Unity Editor version is: ";
                String msg = value + unityVersion;
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", msg, null);
                }
            }

            this.value = unityVersion;
            this.flag = true;
        }

        return (String)this.value != null ? (String)this.value : null;
    }

    /**
     * The flag guard and its reset turn a second call into a no-op, which matters because
     * unregistering a receiver that is not registered throws IllegalArgumentException on Android.
     */
    public final void stopListening(boolean ignored) {
        if (this.flag) {
            Context context = (Context)this.target;
            m4.a_2 receiver = (m4.a_2)this.value;
            context.unregisterReceiver(receiver);
            this.flag = false;
        }
    }

    /**
     * The queue is created lazily under the same lock that drainQueue takes, so adding can overlap
     * a running drain.
     */
    public final void enqueue(@NonNull o_2 task) {
        synchronized(this.target) {
            if ((Queue)this.value == null) {
                this.value = new ArrayDeque();
            }
            ((Queue)this.value).add(task);
        }
    }

    /**
     * Returns at once if nothing was ever enqueued or another caller is already draining; in the
     * latter case the running drain picks up these tasks.
     */
    public final void drainQueue(@NonNull i_2 client) {
            synchronized (this.target) {
                if ((Queue) this.value == null) return;
                if (flag)
                    return;
                flag = true;
            }
            while (true) {
                o_2 next;
                // Each task is polled under the lock but run outside it; flag is cleared in the
                // same locked step that finds the queue empty, so a task added afterwards is
                // handled by the next drainQueue call.
                synchronized (this.target) {
                    next = (o_2) ((Queue) this.value).poll();
                    if (next == null) {
                        this.flag = false;
                        return;
                    }
                }
                next.a(client);
            }
        }

    /**
     * Kind 6 puts its cache in the picasso-cache folder of the application cache directory,
     * creating it if needed; kind 7 holds an OverScroller; any other kind keeps the context.
     */
    public ObjectHolder(Context context, int kind) {
        this.kind = kind;
        if (this.kind == 6) {
            StringBuilder sharedBuilder = h0_2.a;
            File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
            if (!file.exists()) {
                file.mkdirs();
            }
            k0_2 client = createClient(file, Math.max(Math.min(cacheSize(file), 50 * 1024 * 1024L), 5 * 1024 * 1024L));
            this.flag = false;
            this.target = client;
            this.value = client.x;
        } else if (kind == 7) {
            this.flag = false;
            this.target = new OverScroller(context);
        } else {
            this.flag = false;
            this.target = context;
        }
    }

    /**
     * Kind 1 keeps the application context rather than the one passed in, and the m4.a_2 built
     * from this holder, handler and listener is what stopListening unregisters.
     */
    public ObjectHolder(@NonNull Context context, @Nullable Handler handler, @NonNull i1_2 listener) {
        this.kind = 1;
        Context appContext = context.getApplicationContext();
        this.target = appContext;
        m4.a_2 receiver = new m4.a_2(this, handler, listener);
        this.value = receiver;
    }

    public ObjectHolder(ga.f_2 valueSink, StringBuilder builder) {
        this.kind = 3;
        this.value = valueSink;
        this.target = builder;
        this.flag = true;
    }

    public ObjectHolder(File cacheDir) {
        this(cacheDir, Math.max(Math.min(cacheSize(cacheDir), 50 * 1024 * 1024L), 5 * 1024 * 1024L));
    }

    /**
     * The delegated constructor sets flag true, so it is reset to false afterwards.
     */
    public ObjectHolder(File cacheDir, long maxSize) {
        this(createClient(cacheDir, maxSize));
        this.flag = false;
    }

    /**
     * getAdapter reads the creators from map, passes list to r7.f_2.m, and, with flag starting
     * true, can use its GalleryLoader fallback.
     */
    public ObjectHolder(Map map, List list) {
        this.kind = 5;
        this.target = map;
        this.flag = true;
        this.value = list;
    }

    public ObjectHolder(k1.d_2 target, GalleryLoader value) {
        this.kind = 0;
        this.flag = false;
        this.target = target;
        this.value = value;
    }
    public ObjectHolder(k0_2 target) {
        this.kind = 6;
        this.flag = true;
        this.target = target;
        this.value = target.x;
    }
    private static k0_2 createClient(File cacheDir, long maxSize) {
        j0_2 builder = new j0_2();
        builder.k = new h_2(cacheDir, maxSize);
        return new k0_2(builder);
    }

    private static long cacheSize(File dir) {
        StringBuilder sharedBuilder = h0_2.a;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            long blockCount = statFs.getBlockCountLong();
            long blockSize = statFs.getBlockSizeLong();
            // A 64 GiB volume gives 68,719,476,736 / 50, about 1.37 GB, clamped down to 50 MiB; a
            // 100 MiB volume gives 2 MiB, raised to 5 MiB.
            long available = blockCount * blockSize;
            // Target 2% of the total space.
            long size = available / 50;
            // Bound inside min/max size for disk cache.
            return Math.max(Math.min(size, 50 * 1024 * 1024L), 5 * 1024 * 1024L);
        } catch (IllegalArgumentException ignored) {
            // StatFs throws IllegalArgumentException for an unusable path, and the 5 MiB minimum
            // is used instead.
            return 5 * 1024 * 1024L;
        }
    }
}
