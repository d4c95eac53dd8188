/*
 * Wraps one target object plus an int kind and serves it through many callback interfaces: each
 * method casts target to the type it needs, then forwards to it or reads its fields. The kind
 * picks the target the int-only constructor builds and the branch taken in handleIme,
 * onMenuChanged, onMenuItemSelected, refreshSticker and toString. A caller must therefore pair
 * each method with a holder built around the matching target, or the cast throws
 * ClassCastException. target is a public mutable field shared by every method of the instance, and
 * getInstance keeps one process-wide holder of kind 0.
 */
package app.collage2;

import a3.FeatureHost;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import app.popup.Toolbar;
import androidx.appcompat.widget.d1_2;
import androidx.appcompat.widget.m_2;
import androidx.fragment.app.q0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ab.AvailabilityRequest;

import ads.AdCompletionListener;

import app.core.Dispatcher;
import app.core2.TrackItemBinding;
import app.measurement.ConsentStatus;
import app.measurement.ConsentType;
import app.measurement.EventLogger;
import app.measurement.TaskConfig;
import app.measurement.TaskRunner;
import app.measurement.TaskState;
import app.popup.MenuBuilder;
import app.popup.MenuCallback;
import app.popup.MenuItemImpl;
import app.popup.MenuItemListener;

import bb.ContentHolder;

import cd.FeatureSupport;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.v0_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.internal.ads.zzcfe;
import com.google.android.gms.internal.ads.zzcgu;
import com.google.android.material.navigation.NavigationBarView;

import eb.ServiceStub;
import eb.ServiceWrapper;

import ag.EditorHolder;

import ha.AdHolder;

import gc.Callback;
import gc.Handler;
import gc.TaskKey;
import gc.Tracker;

import gg.ContextLoader;
import gg.Defaults;

import ge.Supplier;

import i5.Initializable;

import jg.Closeable2;
import jg.ContextHolder;

import j5.Tags;

import n3.Combiner;

import nd.ValueProvider;

import pn.ImeEvent;
import pn.ImeHandler;

import sb.ProtocolVersions;

import com.google.android.exoplayer2.util.Util;

import vo.Sticker;
import vo.StickerRemovalAction;

import intrinsics.KotlinIntrinsics;

import zd.AnalyticsLogger;
import zd.AnalyticsSource;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.features.puzzle.PuzzleView;
import photo.collage.maker.selfie.beautycamera.gallery.activity.CollageAlbumActivity;
import photo.collage.maker.selfie.beautycamera.photoeditor.PhotoEditorView;

public final class DelegatingHolder implements d1_2, MenuCallback
      , MenuItemListener, FeatureHost, f_2, v0_2
      , FeatureSupport, ValueProvider, ContentHolder, Callback
      , Tracker, Handler, Supplier, Closeable2
      , zzcgu, Initializable, AdCompletionListener, ImeHandler {
   /**
    * Chooses the branch in methods that serve more than one target type: 28 selects the
    * photo-editor path, 3 the toolbar path and 7 the consent-map toString.
    */
   public final int kind;
   /**
    * The wrapped object. Its runtime type must match the cast the called method makes, and it is
    * null for kind 24 built by the int-only constructor.
    */
   public Object target;

   /**
    * Stores the target as given, with no check against kind.
    */
   public DelegatingHolder(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Builds a target from kind alone: 7 gets an empty EnumMap keyed by ConsentType, 19 a latch
    * with count 1, 24 leaves target null, and 26 an empty HashMap for copyMapWithArrays. Any other
    * value, such as 0 from getInstance, gets a new ExecutorHolder with its own thread pools.
    */
   public DelegatingHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 7:
            this.target = new EnumMap<>(ConsentType.class);
            break;
         case 19:
            this.target = new CountDownLatch(1);
            break;
         case 24:
            break;
         case 26:
            this.target = new HashMap<>();
            break;
         default:
            this.target = new ExecutorHolder();
            break;
      }
   }

   // Rethrows any throwable unchecked
   private static <T extends Throwable> RuntimeException throwX(Throwable t) throws T {
      throw (T) t;
   }

   public static DelegatingHolder instance;
   /**
    * Creates the holder on first use; the second null check under the class lock keeps two racing
    * threads from both constructing one.
    */
   public static DelegatingHolder getInstance() {
      if (instance == null) {
         synchronized(DelegatingHolder.class) {
            if (instance == null) {
               instance = new DelegatingHolder(0);
            }
         }
      }
      return instance;
   }

   private void noOp(MenuBuilder menuBuilder) {
   }

   @Override
   public Object get() {
      // target must be a ContextHolder; its context is checked under the name appContext before
      // use.
      Context applicationContext = (Context) ((ContextHolder) this.target).context;
      KotlinIntrinsics.checkNotNullParameter(applicationContext, "appContext");
      // Combines a Dispatcher on Defaults.DEFAULT with a ContextLoader over the same context,
      // building a new pair on each call.
      return Combiner.combine(new Dispatcher(Defaults.DEFAULT), new ContextLoader(applicationContext, 1));
   }

   public DelegatingHolder(Resources resources) {
      this.kind = 10;
      // Dereferencing resources here throws NullPointerException at construction when it is null,
      // rather than later inside the label methods that read it as target.
      resources.getClass();
      this.target = resources;
   }

   @Override
   public boolean advance(View tab) {
      // The next index comes from the tab argument's pager, not from the bound pager; for example,
      // a tab at item 2 moves the bound pager to item 3 with smooth scrolling.
      int currentItem = ((ViewPager2)tab).getCurrentItem() + 1;
      ViewPager2 viewPager2 = (ViewPager2) ((TrackItemBinding) this.target).pager;
      // The page only moves while user input is enabled on the pager. Either way the tab event counts as
      // handled.
      if (viewPager2.isUserInputEnabled()) {
         viewPager2.setCurrentItem(currentItem, true);
      }

      return true;
   }

   public String getTrackLabel(Format format) {
      // The language part is "" when the language is empty or "und". Otherwise it is the locale's
      // display name in the default locale, parsed with Locale.forLanguageTag from SDK 21 on and
      // with the one-argument Locale constructor before that. For example, language "fr" with
      // roleFlags 8 gives that display name joined with the commentary label.
      String str = TextUtils.isEmpty(format.language) || "und".equals(format.language) ? ""
            : (Util.SDK_INT >= 21 ? Locale.forLanguageTag(format.language) : new Locale(format.language)).getDisplayName();
      String roleLabel = getRoleLabel(format);
      String joinNonEmpty = joinNonEmpty(str, roleLabel);
      // Falls back to format.label only when both the language and the role parts are empty. If that
      // is empty too, the result is "".
      if (TextUtils.isEmpty(joinNonEmpty)) {
         String str2 = format.label;
         joinNonEmpty = TextUtils.isEmpty(str2) ? "" : str2;
      }
      return joinNonEmpty;
   }

   public String getRoleLabel(Format format) {
      // Each bit of format.roleFlags adds one role, in a fixed order. Mask 1088 is 1024 plus 64, so either
      // bit adds the closed-captions label. For example, j = 6 gives the alternate label joined
      // with the supplementary one.
      String string = (format.roleFlags & 2) != 0 ? ((Resources) this.target).getString(R.string.exo_track_role_alternate) :"";
      if ((format.roleFlags & 4) != 0) {
         string = joinNonEmpty(string, ((Resources) this.target).getString(R.string.exo_track_role_supplementary));
      }
      if ((format.roleFlags & 8) != 0) {
         string = joinNonEmpty(string, ((Resources) this.target).getString(R.string.exo_track_role_commentary));
      }
      if ((format.roleFlags & 1088) != 0) {
         string = joinNonEmpty(string, ((Resources) this.target).getString(R.string.exo_track_role_closed_captions));
      }
      return string;
   }

   public String joinNonEmpty(String... strArr) {
      // Folds the arguments left to right: empty strings are skipped, the first non-empty one is
      // taken as is, and each later one is merged with the text so far through the exo_item_list
      // format, with the text so far as the first argument. For example, ("", "English",
      // "Commentary") gives "English", then the formatted pair; with no non-empty argument the
      // result is "". Elements must not be null, since length() is called on each.
      String str = "";
      for (String str2 : strArr) {
         if (str2.length() > 0) {
            if (TextUtils.isEmpty(str)) {
               str = str2;
            } else {
               Resources resources = (Resources) this.target;
               int i = R.string.exo_item_list;
               Object[] objArr = new Object[2];
               objArr[0] = str;
               objArr[1] = str2;
               str = resources.getString(i, objArr);
            }
         }
      }
      return str;
   }

   @Override
   public boolean onSubMenuSelected(MenuBuilder menuBuilder) {
      m_2 presenter = (m_2) this.target;
      // target must be the m_2 presenter; when the selected menu is the presenter's own f, nothing
      // is recorded and false is returned.
      if (menuBuilder == presenter.f) {
         return false;
      }
      // Any other menu must be a MenuItemImpl, or this cast throws ClassCastException; its info.id
      // is stored in X before forwarding.
      presenter.X = ((MenuItemImpl)menuBuilder).info.id;
      MenuCallback menuCallback = presenter.j;
      // Without a callback in j, the selection is reported as not handled.
      return menuCallback != null && menuCallback.onSubMenuSelected(menuBuilder);
   }

   @Override
   public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
      // Only a MenuItemImpl has its action view provider collapsed; the close is forwarded to j
      // for any menu.
      if (menuBuilder instanceof MenuItemImpl){
         ((MenuItemImpl)menuBuilder).actionView.getProvider().setExpanded(false);
      }
      MenuCallback menuCallback = ((m_2) this.target).j;
      if (menuCallback != null) {
         menuCallback.onCloseMenu(menuBuilder, z);
      }
   }

   /**
    * Copies every entry into the kind-26 HashMap target, replacing values under equal keys. Null
    * values, boxed scalars, String and their boxed array types are stored by reference; primitive
    * arrays are boxed element by element, so int[]{1, 2} becomes Integer[]{1, 2}. Any other type,
    * such as Short or char[], throws IllegalArgumentException; entries visited before it stay
    * copied, and HashMap iteration order decides which ones those are.
    */
   public void copyMapWithArrays(HashMap<String, Object> hashMap) {
      for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
         String key = entry.getKey();
         Object value = entry.getValue();
         if (value == null) {
            ((HashMap<String, Object>) this.target).put(key, null);
         } else {
            Class<?> cls = value.getClass();
            if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
               ((HashMap<String, Object>) this.target).put(key, value);
            } else if (cls == boolean[].class) {
               boolean[] zArr = (boolean[]) value;
               String str = Tags.TAG;
               // The boxed copy is a new array of the same length, so later writes to the source
               // array do not reach the stored value.
               Boolean[] boolArr = new Boolean[zArr.length];
               for (int i = 0; i < zArr.length; i++) {
                  boolArr[i] = Boolean.valueOf(zArr[i]);
               }
               ((HashMap<String, Object>) this.target).put(key, boolArr);
            } else if (cls == byte[].class) {
               byte[] bArr = (byte[]) value;
               String str2 = Tags.TAG;
               Byte[] bArr2 = new Byte[bArr.length];
               for (int i2 = 0; i2 < bArr.length; i2++) {
                  bArr2[i2] = Byte.valueOf(bArr[i2]);
               }
               ((HashMap<String, Object>) this.target).put(key, bArr2);
            } else if (cls == int[].class) {
               int[] iArr = (int[]) value;
               String str3 = Tags.TAG;
               Integer[] numArr = new Integer[iArr.length];
               for (int i3 = 0; i3 < iArr.length; i3++) {
                  numArr[i3] = Integer.valueOf(iArr[i3]);
               }
               ((HashMap<String, Object>) this.target).put(key, numArr);
            } else if (cls == long[].class) {
               long[] jArr = (long[]) value;
               String str4 = Tags.TAG;
               Long[] lArr = new Long[jArr.length];
               for (int i4 = 0; i4 < jArr.length; i4++) {
                  lArr[i4] = Long.valueOf(jArr[i4]);
               }
               ((HashMap<String, Object>) this.target).put(key, lArr);
            } else if (cls == float[].class) {
               float[] fArr = (float[]) value;
               String str5 = Tags.TAG;
               Float[] fArr2 = new Float[fArr.length];
               for (int i5 = 0; i5 < fArr.length; i5++) {
                  fArr2[i5] = Float.valueOf(fArr[i5]);
               }
               ((HashMap<String, Object>) this.target).put(key, fArr2);
            } else if (cls == double[].class) {
               double[] dArr = (double[]) value;
               String str6 = Tags.TAG;
               Double[] dArr2 = new Double[dArr.length];
               for (int i6 = 0; i6 < dArr.length; i6++) {
                  dArr2[i6] = Double.valueOf(dArr[i6]);
               }
               ((HashMap<String, Object>) this.target).put(key, dArr2);
            } else {
               throw new IllegalArgumentException("Key " + key + "has invalid type " + cls);
            }
         }
      }
   }

   @Override
   public void handleIme(ImeEvent event) {
      // Kind 28 works on the EditImageActivity's photo editor view and every other kind on the
      // PuzzleViewActivity's puzzle view. In both, the last handled sticker is removed and a
      // StickerRemovalAction built from the activity and the event is added in its place.
      switch (this.kind) {
         case 28:
            EditorHolder editorHolder = (EditorHolder) this.target;
            ((EditImageActivity) editorHolder.activity).photoEditorView.getStickers().remove(((EditImageActivity) editorHolder.activity).photoEditorView.getLastHandlingSticker());
            EditImageActivity editImageActivity = (EditImageActivity) editorHolder.activity;
            editImageActivity.photoEditorView.addSticker(new StickerRemovalAction(editImageActivity, event));
            break;
         default:
            EditorHolder editorHolder2 = (EditorHolder) this.target;
            ((PuzzleViewActivity) editorHolder2.activity).puzzleView.getStickers().remove(((PuzzleViewActivity) editorHolder2.activity).puzzleView.getLastHandlingSticker());
            PuzzleViewActivity puzzleViewActivity = (PuzzleViewActivity) editorHolder2.activity;
            puzzleViewActivity.puzzleView.addSticker(new StickerRemovalAction(puzzleViewActivity, event));
            break;
      }
   }

   /**
    * Failure, success and release each count the kind-19 latch down. With its count of 1, the
    * first of them releases any waiter, and later calls change nothing because the count stays at
    * zero.
    */
   @Override
   public void onFailure(Exception exc) {
      ((CountDownLatch) this.target).countDown();
   }

   @Override
   public void onSuccess(Object obj) {
      ((CountDownLatch) this.target).countDown();
   }

   @Override
   public void onMenuChanged(MenuBuilder menuBuilder) {
      // Only the kind-3 Toolbar target reacts; other kinds return at once.
      if (this.kind != 3) return;
      Toolbar toolbar = (Toolbar) this.target;
      m_2 presenter = toolbar.b.S;
      // Entries in i0.b are told of the change only when the presenter at b.S is missing or its
      // i() returns false.
      if (presenter == null || !presenter.i()) {
         // A CopyOnWriteArrayList iterator walks a snapshot, so entries added or removed during
         // the loop are not seen and no ConcurrentModificationException is thrown.
         Iterator<q0_2> it = ((CopyOnWriteArrayList<q0_2>) toolbar.i0.b).iterator();
         while (it.hasNext()) {
            it.next().a.s(menuBuilder);
         }
      }
      // The toolbar's listener in p0 is notified in every case, after the entries.
      MenuItemListener menuItemListener = toolbar.p0;
      if (menuItemListener != null) {
         menuItemListener.onMenuChanged(menuBuilder);
      }
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
      switch (this.kind) {
         case 3:
            // Kind 3 forwards to the toolbar's p0 listener and reports false when none is set.
            MenuItemListener menuItemListener = ((Toolbar) this.target).p0;
            return menuItemListener != null && menuItemListener.onMenuItemSelected(menuBuilder, menuItem);
         default:
            int i = NavigationBarView.LABEL_VISIBILITY_AUTO;
            // Any other kind needs a NavigationBarView target: the getClass calls throw
            // NullPointerException when target is null, and the selection is always reported as
            // not handled.
            NavigationBarView navigationBarView = (NavigationBarView) this.target;
            navigationBarView.getClass();
            navigationBarView.getClass();
            return false;
      }
   }

   @Override
   public void onComplete() {
      // The flag is cleared before the album screen starts; target must be an ActivityMain, which
      // also serves as the launch context.
      ActivityMain.isActive = false;
      CollageAlbumActivity.start((ActivityMain) this.target, 9, "collage");
   }

   /**
    * target must be both an AnalyticsSource and an AnalyticsLogger; the bundle is logged under two
    * fixed strings.
    */
   @Override
   public void logAdEvent(Bundle bundle) {
      ((AnalyticsLogger) ((AnalyticsSource) this.target)).logEvent("clx", "_ae", bundle);
   }

   @Override
   public void zza(boolean handshake, int result, String message, String json) {
      // All four arguments are ignored; only the AdHolder's ad view is touched, and nothing
      // happens when it is null.
      zzcfe adView = ((AdHolder) this.target).adView;
      if (adView != null) {
         adView.zzaa();
      }
   }

   @Override
   public void sendTelemetry(AvailabilityRequest request, TaskKey task) {
      try {
         // request must be a ServiceStub whose service is a ServiceWrapper.
         com.google.android.gms.internal.measurement.x_2 service = (ServiceWrapper) ((ServiceStub) request).getService();
         Parcel parcel = Parcel.obtain();
         parcel.writeInterfaceToken(service.f);
         int i = ProtocolVersions.VERSION;
         // A null telemetry target is written as a single 0. Otherwise a 1 precedes the data, so
         // the reader can tell the two cases apart.
         Parcelable telemetryData = (TelemetryData) this.target;
         if (telemetryData == null) {
            parcel.writeInt(0);
         } else {
            parcel.writeInt(1);
            telemetryData.writeToParcel(parcel, 0);
         }
         try {
            // Code 1 is sent with flag 1, IBinder.FLAG_ONEWAY, so the call does not wait for a
            // reply, and no reply parcel is passed.
            service.e.transact(1, parcel, null, 1);
         } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            parcel.recycle();
         }
         // task completes only after the transaction was sent; any throwable skips this and is
         // rethrown unchecked through throwX.
         task.complete(null);
      } catch (Throwable th) {
         throw throwX(th);
      }
   }

   @Override
   public void refreshSticker() {
      // Kind 28 uses the photo editor's selectedSticker, and any other kind uses the puzzle view's
      // handlingSticker when it is a Sticker. The view is invalidated only when the sticker's
      // dirty flag was clear, so a second call while the flag is still set does nothing.
      switch (this.kind) {
         default:
            PuzzleView puzzleView = ((PuzzleViewActivity) ((EditorHolder) this.target).activity).puzzleView;
            Sticker puzzleSticker = puzzleView.handlingSticker instanceof Sticker ? (Sticker) puzzleView.handlingSticker : null;
            if (puzzleSticker != null && !puzzleSticker.dirty) {
               puzzleSticker.dirty = true;
               puzzleView.invalidate();
            }
            break;
         case 28:
            PhotoEditorView photoEditorView = ((EditImageActivity) ((EditorHolder) this.target).activity).photoEditorView;
            Sticker editorSticker = photoEditorView.selectedSticker;
            if (editorSticker != null && !editorSticker.dirty) {
               editorSticker.dirty = true;
               photoEditorView.invalidate();
            }
            break;
      }
   }

   public void removeChildAt(int index) {
      RecyclerView recyclerView = (RecyclerView) this.target;
      View childAt = recyclerView.getChildAt(index);
      if (childAt != null) {
         // The RecyclerView is notified of the detach and the child's animation is cleared before
         // removal; removeViewAt runs even when no child was found at the index.
         recyclerView.onChildDetachedFromWindow(childAt);

         childAt.clearAnimation();
      }
      recyclerView.removeViewAt(index);
   }

   @Override
   public void applyTypeface(Typeface typeface) {
      com.google.android.material.internal.c_2 helper = ((com.google.android.material.internal.c_2)this.target);
      boolean m = helper.m(typeface);
      if (m) {
         helper.i(false);
      }
   }

   @Override
   public String[] getFeatures() {
      // These four methods need a WebViewProviderFactoryBoundaryInterface target. The three below
      // adapt the factory's returned objects to their boundary interface through
      // castToSuppLibClass.
      return ((WebViewProviderFactoryBoundaryInterface)this.target).getSupportedFeatures();
   }

   @Override
   public StaticsBoundaryInterface getStatics() {
      return (StaticsBoundaryInterface)BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).getStatics()
      );
   }

   @Override
   public DropDataContentProviderBoundaryInterface getDropDataProvider() {
      return (DropDataContentProviderBoundaryInterface)BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            DropDataContentProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).getDropDataProvider()
      );
   }

   @Override
   public WebViewProviderBoundaryInterface createWebView(WebView webView) {
      return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).createWebView(webView)
      );
   }

   public DelegatingHolder(EnumMap<ConsentType, ConsentStatus> enumMap) {
      this.kind = 7;
      // The entries are copied into a new map, so later puts through this holder do not change the
      // caller's map.
      EnumMap<ConsentType, ConsentStatus> enumMap2 = new EnumMap<ConsentType, ConsentStatus>(ConsentType.class);
      this.target = enumMap2;
      enumMap2.putAll(enumMap);
   }

   public void setPriorityFromCode(ConsentType type, int code) {
      // Code -30 maps to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any
      // other code, such as 10, stores UNSET. Each call overwrites the earlier status for the
      // type.
      ConsentStatus consentStatus = ConsentStatus.UNSET;
      if (code == -30) {
         consentStatus = ConsentStatus.TCF;
      } else if (code == -20) {
         consentStatus = ConsentStatus.API;
      } else if (code == -10) {
         consentStatus = ConsentStatus.MANIFEST;
      } else if (code == 0) {
         consentStatus = ConsentStatus.API;
      } else if (code == 30) {
         consentStatus = ConsentStatus.INITIALIZATION;
      }
      ((EnumMap<ConsentType, ConsentStatus>)this.target).put(type, consentStatus);
   }

   public void putPriority(ConsentType type, ConsentStatus consentStatus) {
      ((EnumMap<ConsentType, ConsentStatus>)this.target).put(type, consentStatus);
   }

   @Override
   public String toString() {
      // Only kind 7 holds a consent map; other kinds fall back to Object.toString.
      if (this.kind != 7) return super.toString();
      // The output is "1" followed by one status code per ConsentType in declaration order, with
      // UNSET's code for any type missing from the map. An empty map gives "1" followed by UNSET's
      // code once per constant.
      StringBuilder sb = new StringBuilder("1");
      for (ConsentType key : ConsentType.values()) {
         ConsentStatus consentStatus = ((EnumMap<ConsentType, ConsentStatus>)this.target).get(key);
         if (consentStatus == null) {
            consentStatus = ConsentStatus.UNSET;
         }
         sb.append(consentStatus.code);
      }
      return sb.toString();
   }

   @Override
   public Object zza() {
      // target must be another ValueProvider; a null from it is rejected with
      // NullPointerException, and anything else is returned after the cast.
      com.google.android.play.core.appupdate.e_2 result = (com.google.android.play.core.appupdate.e_2) ((ValueProvider)this.target).zza();
      if (result == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return result;
   }

   @Override
   public void release() {
      ((CountDownLatch) this.target).countDown();
   }

   public void logAtLevel(int i, String str, List<Object> list, boolean z, boolean z2) {
      // The level is shifted down by one: i = 1 selects the info logger, 2 the warn family, 4 the
      // single error logger, 5 the second error family, and any other value, including 3, the
      // debug logger. Within a family, z true picks the tagged logger; otherwise z2 true picks the
      // quiet one and z2 false the plain one. For example, i = 2, z = false, z2 = true gives
      // warnQuiet.
      int i2 = i - 1;
      TaskState taskState = (TaskState) this.target;
      EventLogger eventLogger;
      if (i2 == 0) {
         TaskConfig taskConfig = ((TaskRunner) taskState.runner).config;
         // Every branch runs TaskRunner.prepare on the config before reading a logger from it.
         TaskRunner.prepare(taskConfig);
         eventLogger = taskConfig.infoLog;
      } else if (i2 != 1) {
         if (i2 != 3) {
            if (i2 != 4) {
               TaskConfig taskConfig = ((TaskRunner) taskState.runner).config;
               TaskRunner.prepare(taskConfig);
               eventLogger = taskConfig.debugLog;
            } else if (z) {
               TaskConfig taskConfig = ((TaskRunner) taskState.runner).config;
               TaskRunner.prepare(taskConfig);
               eventLogger = taskConfig.errorTagged;
            } else if (!z2) {
               TaskConfig taskConfig = ((TaskRunner) taskState.runner).config;
               TaskRunner.prepare(taskConfig);
               eventLogger = taskConfig.errorPlain;
            } else {
               TaskConfig taskConfig = ((TaskRunner) taskState.runner).config;
               TaskRunner.prepare(taskConfig);
               eventLogger = taskConfig.errorQuiet;
            }
         } else {
            TaskConfig taskConfig = ((TaskRunner) taskState.runner).config;
            TaskRunner.prepare(taskConfig);
            eventLogger = taskConfig.errorLog;
         }
      } else if (z) {
         TaskConfig taskConfig = ((TaskRunner) taskState.runner).config;
         TaskRunner.prepare(taskConfig);
         eventLogger = taskConfig.warnTagged;
      } else if (!z2) {
         TaskConfig taskConfig = ((TaskRunner) taskState.runner).config;
         TaskRunner.prepare(taskConfig);
         eventLogger = taskConfig.warnPlain;
      } else {
         TaskConfig taskConfig = ((TaskRunner) taskState.runner).config;
         TaskRunner.prepare(taskConfig);
         eventLogger = taskConfig.warnQuiet;
      }
      // A single argument is passed before the message, two are placed around it and three follow
      // it. An empty list or one with more than three entries logs the message alone and drops the
      // arguments.
      int size = list.size();
      if (size == 1) {
         eventLogger.logWithArg(list.get(0), str);
      } else if (size != 2) {
         if (size == 3) {
            eventLogger.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
         } else {
            eventLogger.logMessage(str);
         }
      } else {
         eventLogger.logInfix(list.get(0), str, list.get(1));
      }
   }

}
