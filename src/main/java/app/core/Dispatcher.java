/*
 * Bundles many small callbacks into one class, where mode picks the behaviour and target holds the
 * object that behaviour works on. Constructors set both, and each method casts target to the one
 * type it expects, so a method called on an instance built for another mode throws
 * ClassCastException. The cases cover ad request setup, bitmap cache sizing, a versioned store
 * state kept in a flow, billing product queries, reading the cached crash-report settings file,
 * JSON encoding, an app set ID fallback and sending cached crash reports. Besides updateState's
 * compare-and-set loop, no method synchronizes on target except toString in mode 8.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.z_2;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzgch;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import common.AdRequestParams;
import common.MarkerSymbol;

import datastore.ClosedState;
import datastore.DataState;
import datastore.FailedReadState;
import datastore.StoreState;
import datastore.UninitializedState;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import app.handlers.ContextHolder;
import app.handlers.PremiumBillingListener;
import app.handlers.SplashCallback;
import app.handlers.SplashRunnable;

import flow.MutableValueFlow;
import flow.StateFlows;

import org.json.JSONObject;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity;
import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;
import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;

import imagecache.BitmapMemoryCache;
import imagecache.ImageUtils;

import adevents.CompletionCallback;
import adloading.AdRequestFactory;
import apierrors.ServiceException;
import appset.FallbackIdClient;
import billingparams.ProductQuery;
import billingparams.ProductQueryBuilder;
import collect.EntryChecks;
import collect.GroupedMap;
import components.ComponentProvider;
import concurrent.FutureResult;
import crashsupport.ControllerRef;
import files.CrashFileStore;
import flowinternal.Markers;
import framestats.MetricsListener;
import functions.UnaryFunction;
import imaging.BitmapCallback;
import injection.BindingFactory;
import jsonencoding.JsonEncoderConfig;
import jsonencoding.JsonEncoderContext;
import jsonerrors.JsonSetupException;
import jsonreflect.ObjectFactory;
import intrinsics.KotlinIntrinsics;
import kotlinsupport.LambdaBase;
import metrics.FrameStatsRecorder;
import provisioning.ValueProvider;
import services.ServiceInstance;
import settings.SettingsData;
import storage.CacheState;
import tasks.ContinuationStep;
import tasks.PendingTask;
import tasks.PendingTaskImpl;
import tasks.SuccessStep;
import textsupport.TextViewHelper;
import transportdb.SchemaStore;
import app.core2.ProductBuilder;
import app.core2.TaggedHolder;
import app.core2.TypedHolder;
import viewcompat.ContentInfoHolder;

public class Dispatcher implements SuccessStep, BitmapCallback, ObjectFactory, zzgch, BindingFactory, ValueProvider, ContinuationStep, CompletionCallback, ComponentProvider, ContentInfoHolder {
    /**
     * Fixed at construction; toString, get and onBillingSetupFinished branch on it, and the int
     * constructor uses it to decide what to build.
     */
    public final int mode;
    /**
     * Mode-specific payload, read through unchecked casts by every method.
     */
    public Object target;

    public Dispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 13: readCachedSettings reads the settings JSON file placed here, directly under the
     * store's root directory.
     */
    public Dispatcher(CrashFileStore store) {
        this.mode = 13;
        this.target = new File((File) store.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Mode 25: a null argument throws NullPointerException before target is set; the flag, source,
     * clip and toString methods all read this wrapped object.
     */
    public Dispatcher(ContentInfo contentInfo) {
        this.mode = 25;
        Objects.requireNonNull(contentInfo);
        this.target = (ContentInfo) contentInfo;
    }

    public Dispatcher(TextView view) {
        this.mode = 18;
        this.target = new TextViewHelper(view);
    }

    /**
     * Mode 7 keeps only the text input field; the layout, buttons and image view are not stored.
     */
    public Dispatcher(ConstraintLayout rootLayout, MaterialButton firstButton, MaterialButton secondButton, TextInputEditText inputField,
            AppCompatImageView imageView) {
        this.mode = 7;
        this.target = inputField;
    }

    /**
     * Mode 5: the cast throws ClassCastException unless the function is a LambdaBase.
     */
    public Dispatcher(UnaryFunction function) {
        this.mode = 5;
        this.target = (LambdaBase) function;
    }

    @Override
    public FutureResult zza() {
        AdRequestFactory factory = (AdRequestFactory) this.target;
        return factory.createRequest(factory.source, null, "BANNER", null, null, 0, null, new Bundle(), null).zzb();
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 8: {
                String s;
                synchronized ((CacheState) this.target) {
                    int total = 0 + 0;
                    s = "LruCache[maxSize=16,hits=0,misses=0,hitRate=" + (total != 0 ? 0 * 100 / total : 0) + "%]";
                }
                return s;
            }
            case 25:
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Mode 6 gets a frame stats recorder, 8 a cache state, 17 a grouped map and 22 ad request
     * params; mode 15 leaves target null, and every other value gets a state flow starting at
     * UninitializedState, which getCurrentState and updateState require.
     */
    public Dispatcher(int mode) {
        this.mode = mode;
        switch (this.mode) {
            case 6:
                this.target = new FrameStatsRecorder(5);
                break;
            case 8:
                this.target = new CacheState(14, false);
                new HashMap<>(0, 0.75F);
                new LinkedHashSet<>();
                break;
            case 15:
                break;
            case 17:
                this.target = GroupedMap.create();
                break;
            case 22:
                AdRequestParams params = new AdRequestParams();
                this.target = params;
                // The test device ID is present by default; applyAdRequestBundle removes it when
                // the bundle asks for live ads on an emulator.
                params.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            default:
                this.target = StateFlows.create(UninitializedState.INSTANCE);
                break;
        }
    }

    public Dispatcher(Context context) {
        this.mode = 20;
        StringBuilder keyBuilder = ImageUtils.KEY_BUILDER;
        ActivityManager systemService = (ActivityManager) context.getSystemService("activity");
        // A seventh of the app's memory class (large heap when requested), in bytes
        int cacheSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0 ? systemService.getLargeMemoryClass()
                : systemService.getMemoryClass()) * 1048576L / 7L);
        // Example: a memory class of 256 MB gives 256 * 1048576 / 7 = 38347922 bytes; the long
        // multiplication keeps values such as 2048 MB, whose byte count exceeds int range, from
        // overflowing before the division.
        this.target = new BitmapMemoryCache(cacheSize);
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 14: {
                ServiceInstance instance = (ServiceInstance) ((TypedHolder) this.target).value;
                w4_2.f(instance);
                return instance;
            }
            default: {
                Context context = (Context) ((ContextHolder) this.target).value;
                int version = Integer.valueOf(SchemaStore.SCHEMA_VERSION);
                return new SchemaStore(context, "com.google.android.datatransport.events", version);
            }
        }
    }

    @Override
    public void storeBitmap(Bitmap bitmap) {
        ((Bitmap[]) this.target)[0] = bitmap;
    }

    /**
     * Stores the bundle as network extras under the AdMobAdapter class name, replacing any bundle
     * put there earlier.
     */
    public void applyAdRequestBundle(Bundle bundle) {
        AdRequestParams bannerAdRequest = (AdRequestParams) this.target;
        Class<AdMobAdapter> cls = AdMobAdapter.class;
        bannerAdRequest.networkExtras.putBundle(cls.getName(), bundle);
        // Only a true "_emulatorLiveAds" value drops the default test device ID; a missing key
        // reads as false and leaves it in place.
        if (cls.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            bannerAdRequest.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Removes the first weak reference whose referent is this exact activity, compared by
     * identity, then detaches the recorder's listener from the activity's window even if no
     * reference matched.
     */
    public void unregisterActivity(Activity activity) {
        FrameStatsRecorder recorder = (FrameStatsRecorder) this.target;
        ArrayList activities = (ArrayList) recorder.activities;
        int size = activities.size();
        int i = 0;
        while (i < size) {
            Object item = activities.get(i);
            i++;
            Reference reference = (WeakReference) item;
            if (reference.get() == activity) {
                activities.remove(reference);
                // Breaking right after the removal means the shifted indexes and the stale size
                // are never used again.
                break;
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener((MetricsListener) recorder.listener);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    /**
     * Returns the flow's current value; it only works for instances built with the default branch
     * of the int constructor.
     */
    public StoreState getCurrentState() {
        return (StoreState) ((MutableValueFlow) this.target).getValue();
    }

    /**
     * Encodes root with the encoders and null-handling setting from the config in target. An
     * IOException is swallowed, so the result is whatever reached the writer before the failure,
     * possibly an empty string.
     */
    public String toJsonString(Object root) {
        StringWriter sw = new StringWriter();
        try {
            JsonEncoderContext gen = new JsonEncoderContext(sw, ((JsonEncoderConfig) this.target).objectEncoders, ((JsonEncoderConfig) this.target).valueEncoders, ((JsonEncoderConfig) this.target).fallbackEncoder, ((JsonEncoderConfig) this.target).ignoreNullValues);
            gen.add(root);
            gen.close();
            gen.jsonWriter.flush();
        } catch (IOException ignored) {
        }
        return sw.toString();
    }

    @Override
    public void onComplete() {
        ActivityMain.isActive = false;
        Context context = (ActivityMain) this.target;
        Intent intent = new Intent(context, EditFramesActivity.class);
        intent.setFlags(65536);
        context.startActivity(intent);
    }

    /**
     * Lock-free update of the store state. From Uninitialized or FailedRead the new state always
     * wins; from a DataState it wins only with a strictly higher version; a ClosedState is kept as
     * it is; any other state type throws z_2. The loop retries when another thread changed the
     * value between the read and the compare-and-set.
     */
    public void updateState(StoreState newState) {
        MutableValueFlow flow;
        Object value;
        Object updated;
        do {
            flow = (MutableValueFlow) this.target;
            value = flow.getValue();
            StoreState current = (StoreState) value;
            updated = current;
            if (!(updated instanceof FailedReadState) && !KotlinIntrinsics.areEqual(updated, UninitializedState.INSTANCE)) {
                if (updated instanceof DataState) {
                    // Example: current version 3 with new version 3 keeps the current state, while
                    // new version 4 replaces it.
                    if (newState.version > current.version) {
                        updated = newState;
                    }
                } else if (!(updated instanceof ClosedState)) {
                    throw new z_2();
                }
            } else {
                updated = newState;
            }
            // The flow stores null as a marker object
            MarkerSymbol nullMarker = Markers.NULL_VALUE;
            // Both sides are mapped to the marker so the compare-and-set matches the stored
            // representation, not a raw null.
            if (value == null) {
                value = nullMarker;
            }
            if (updated == null) {
                updated = nullMarker;
            }
        } while (!flow.compareAndSet(value, updated));
    }

    /**
     * Mode 3 (premium screen) ignores the result and sends a query for two subscription products.
     * Every other mode (splash screen) proceeds only on response code 0 and otherwise hands
     * control back to the activity on the UI thread.
     */
    public void onBillingSetupFinished(com.android.billingclient.api.i_2 result) {
        int currentMode = this.mode;
        switch (currentMode) {
            case 3: {
                // Read into an unused local; the query does not depend on it.
                int unusedState = PremiumActivity.state;
                PremiumActivity activity = (PremiumActivity) this.target;
                ArrayList list = new ArrayList<>();
                ProductBuilder yearly = new ProductBuilder(4, false);
                yearly.productId = "collage.maker.yearlyoffer";
                yearly.productType = "subs";
                list.add(yearly.build());
                ProductBuilder weekly = new ProductBuilder(4, false);
                weekly.productId = "collage.maker.weekly";
                weekly.productType = "subs";
                list.add(weekly.build());
                ProductQueryBuilder queryBuilder = new ProductQueryBuilder(11, false);
                queryBuilder.setProductList(list);
                if (queryBuilder.productList == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                ProductQuery query = new ProductQuery(queryBuilder);
                com.android.billingclient.api.c_2 client = activity.billingClient;
                // If the activity has no billing client yet, nothing is sent and no callback will
                // fire.
                if (client != null) {
                    ArrayList<com.android.billingclient.api.r_2> products = new ArrayList<>();
                    // Rebuilds each product as the billing client's own product type, keeping the
                    // ID and the "subs" type.
                    for (Object product : query.productList) {
                        products.add(new com.android.billingclient.api.r_2(((ProductBuilder.Product) product).productId, ((ProductBuilder.Product) product).productType));
                    }
                    client.c(new com.android.billingclient.api.s_2(products), new PremiumBillingListener(activity, 2));
                }
                return;
            }
            default: {
                int responseCode = result.a;
                SplashActivity activity = (SplashActivity) this.target;
                // Code 0 is the billing library's OK response; any other code takes the UI-thread
                // fallback.
                if (responseCode == 0) {
                    com.android.billingclient.api.b_2 client = activity.billingClient;
                    if (client != null) {
                        com.android.billingclient.api.a_2 paramsBuilder = new com.android.billingclient.api.a_2();
                        paramsBuilder.b = "subs";
                        client.a(new com.android.billingclient.api.t_2(paramsBuilder.b), new SplashCallback(activity, 2));
                    }
                } else {
                    activity.runOnUiThread(new SplashRunnable(activity, 2));
                }
                return;
            }
        }
    }

    /**
     * Appends the values under key. When the key is absent and no values are given, no entry is
     * created, so empty lists are never stored. Every value goes through EntryChecks.checkEntry
     * first.
     */
    public void addToMultiMap(String key, Object... values) {
        List<Object> newValues = Arrays.asList(values);

        GroupedMap curObj = (GroupedMap) this.target;
        Collection oldValues = (Collection) curObj.get(key);
        if (oldValues == null) {
            Iterator<?> iterator = newValues.iterator();
            if (iterator.hasNext()) {
                ArrayList<Object> curList = new ArrayList<>();
                do {
                    Object item = iterator.next();
                    EntryChecks.checkEntry(key, item);
                    curList.add(item);
                } while (iterator.hasNext());
                // The new list is added to the map only after every value passes the check, so a
                // failure on a new key leaves the map unchanged; on an existing key, values before
                // the failing one stay added.
                curObj.put(key, curList);
                return;
            } else {
                return;
            }
        }
        Iterator<?> it = newValues.iterator();
        while (it.hasNext()) {
            Object currentValue = it.next();
            EntryChecks.checkEntry(key, currentValue);
            oldValues.add(currentValue);
        }
    }

    /**
     * Returns the parsed settings, or null when the file is missing or when reading or JSON
     * parsing fails, which is logged as an error. Log levels 3 and 2 are DEBUG and VERBOSE.
     */
    public JSONObject readCachedSettings() {
        boolean logDebug = Log.isLoggable("FirebaseCrashlytics", 3);
        if (logDebug) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settingsJson = null;
        FileInputStream fileStream = null;
        try {
            File file = (File) this.target;
            if (file.exists()) {
                fileStream = new FileInputStream(file);
                String jsonString = IoUtils.streamToString(fileStream);
                settingsJson = new JSONObject(jsonString);
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception);
        } finally {
            // Runs on every path, including when the file never existed and the stream is still
            // null.
            IoUtils.closeOrLog(fileStream, "Error while closing settings cache file.");
        }
        return settingsJson;
    }

    @Override
    public Object newEnumSet() {
        if (this.target instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) this.target).getActualTypeArguments();
            if (types[0] instanceof Class) {
                return EnumSet.noneOf((Class) types[0]);
            } else {
                throw new JsonSetupException("Invalid EnumSet type: " + this.target.toString());
            }
        }
        throw new JsonSetupException("Invalid EnumSet type: " + this.target.toString());
    }

    @Override
    public Object then(PendingTask task) {
        TaggedHolder holder1 = (TaggedHolder) this.target;
        if (task.isSuccessful() || ((PendingTaskImpl) task).canceled) {
            return task;
        }

        Exception e = task.getError();
        if (e instanceof ServiceException) {
            int statusCode = ((ServiceException) e).status.statusCode;
            if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                // Codes 43001 to 43003 and 17 switch to the task from the fallback client held in
                // the holder's secondary slot.
                task = ((FallbackIdClient) holder1.secondary).requestInfo();
            } else if (statusCode == 43000) {
                // Codes 43000 and 15 return b_2.m with a retry-later message instead of the
                // original error.
                return com.google.android.play.core.appupdate.b_2.m(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            } else if (statusCode == 15) {
                return com.google.android.play.core.appupdate.b_2.m(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
        }

        return task;
    }

    @Override
    public PendingTaskImpl onSettingsReceived(Object args) {
        if ((SettingsData) args == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return com.google.android.play.core.appupdate.b_2.n(null);
        }
        ControllerRef ref = (ControllerRef) this.target;
        CrashController.prepareReports((CrashController) ref.source);
        CrashController controller = (CrashController) ref.source;
        controller.reportCoordinator.sendReports(controller.worker.executor, null);
        controller.reportsHandled.trySetResult(null);
        return com.google.android.play.core.appupdate.b_2.n(null);
    }

    @Override
    public int getSource2() {
        // Like getFlags2 and getClip2, this forwards to the wrapped platform ContentInfo and only
        // works for mode 25.
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.target).getClip();
    }
}
