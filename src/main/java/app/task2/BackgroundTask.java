/*
 * Runs one of several unrelated jobs, chosen by the kind given at construction, and casts the
 * stored target to the class that kind expects in every callback. AsyncTask calls onPreExecute on
 * the UI thread, then doInBackground on a worker thread, which can publish progress through
 * onProgressUpdate, and finally onPostExecute or onCancelled back on the UI thread. Each of these
 * methods switches on kind, so all of them must agree on what target holds. Results pass from
 * doInBackground to onPostExecute as the return value. The sticker download also leaves file paths
 * on its fragment for the later step. Kind 7 is that download: it is handled by case 7 where such
 * a case exists and by default elsewhere.
 */
package app.task2;

import android.app.AlertDialog;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;

import m2.JobIntentService;

import com.google.android.exoplayer2.trackselection.TrackSelector;
import app.tasks.m_2;

import com.google.android.gms.internal.ads.zzavs;
import com.google.android.gms.internal.ads.zzavt;
import com.google.android.gms.internal.ads.zzbeo;

import app.task2.j;

import fa.o_2;

import ia.h0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.handlers.VideosCreateListener;
import app.handlers.VideosCreateDialogListener;

import m2.n_2;
import player.PlayerController;
import m2.p_2;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity;
import photo.collage.maker.selfie.beautycamera.features.mosaic.MosaicView;
import photo.collage.maker.selfie.beautycamera.utils.AppApplication;

import t9.u_2;

import io.PreviewFragment;
import io.ImageTools;

import app.mosaic.MosaicFragment;

import app.crop.BitmapCallback;
import app.crop.CropFragment;
import app.instagram.InstagramFragment;
import app.sticker2.StickerFragment;

import model.StickerItem;
import drawing.PathSnapshot;

public final class BackgroundTask extends AsyncTask {
	/** Selects which of the combined tasks this instance runs. */
	public final int kind;
	/**
	 * The class of target depends on kind, for example StickerFragment for 7, MosaicFragment for 6
	 * and CropFragment for 4. A mismatch fails with ClassCastException at the first cast.
	 */
	public final Object target;

	public BackgroundTask(Object paramObject, int paramInt) {
		this.kind = paramInt;
		this.target = paramObject;
	}

	/**
	 * Runs off the UI thread. The parameters are the arguments given to execute and are recast for
	 * each kind: Bitmap[] for 5 and String[] for 1.
	 */
	public final Object doInBackground(Object[] parameters) {
		Object object = null;
		switch (this.kind) {
			default: {
				StickerFragment fragment = (StickerFragment) this.target;
				try {
					// Only the first item stored for the fragment's category is downloaded. An
					// empty list throws here and, like any other failure below, yields null.
					URL zipUrl = new URL(((StickerItem) fragment.stickerDatabaseHelper.getItems(fragment.categoryName).get(0)).zipUrl);
					HttpURLConnection connection = (HttpURLConnection) new URL(zipUrl.toString()).openConnection();
					int i = connection.getContentLength();
					// The zip goes under the app's private files directory, in a Sticker Module
					// folder that is created together with its parents on first use.
					String name = (fragment.requireActivity().getFilesDir().getAbsolutePath() + "/Sticker Module/");
					File directory = new File(name);
					if (!directory.exists()) {
						directory.mkdirs();
					}
					File file = new File(directory, ((StickerItem) fragment.stickerDatabaseHelper.getItems(fragment.categoryName).get(0)).name + ".zip");
					// currName is the zip path and pendingName is the folder it will be extracted
					// to. onPostExecute reads both, so they must be set before this returns.
					fragment.currName = fragment.requireActivity().getFilesDir().getAbsolutePath() + "/Sticker Module/" + ((StickerItem) fragment.stickerDatabaseHelper.getItems(fragment.categoryName).get(0)).name + ".zip";
					fragment.pendingName = fragment.requireActivity().getFilesDir().getAbsolutePath() + "/Sticker Module/" + ((StickerItem) fragment.stickerDatabaseHelper.getItems(fragment.categoryName).get(0)).name + "/";
					FileOutputStream output = new FileOutputStream(file);
					InputStream input = connection.getInputStream();
					byte[] b = new byte[1024];
					long l = 0;
					for (; ; ) {
						int j = input.read(b);
						if (j == -1) {
							break;
						}
						l += j;
						// Percentage of bytes received so far. With 2048 bytes in total and 1024
						// read, 1024*100/2048 gives 50. The long product avoids int overflow on
						// large files before the result is narrowed to int.
						publishProgress(new Integer[]{Integer.valueOf((int) (l * 100L / i))});
						output.write(b, 0, j);
					}
					output.flush();
					output.close();
					input.close();
					// Non-null on success; onPostExecute works from the paths stored on the
					// fragment and only uses this result to tell success from failure.
					return Boolean.TRUE;
				} catch (Exception ex) {
					// A null result makes onPostExecute bring back the add button and thumbnail
					// instead of unzipping.
					return null;
				}
			}
			case 6: {
				MosaicFragment fragment = (MosaicFragment) this.target;
				MosaicView view = fragment.mosaicView;
				Bitmap bitmap = fragment.baseBitmap;
				Bitmap dest = fragment.overlayBitmap;
				int i = view.getWidth();
				int j = view.getHeight();
				// Strokes are drawn at the view's size so their path coordinates land where they
				// were drawn on screen. The base image is first stretched to fill that area.
				Bitmap strokes = Bitmap.createBitmap(i, j, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(strokes);
				canvas.drawBitmap(bitmap, null, new RectF(0.0f, 0.0f, i, j), null);
				for (Object stroke : view.strokes) {
					canvas.drawPath(((PathSnapshot) stroke).path, ((PathSnapshot) stroke).paint);
				}

				// The output takes the base image's own size. The overlay is stretched over it,
				// then the view-sized stroke layer is scaled onto it; for example, a 1080x1920
				// view drawn onto a 540x960 image is scaled by one half.
				Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
				canvas = new Canvas(output);
				canvas.drawBitmap(dest, null, new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight()), null);
				canvas.drawBitmap(strokes, null, new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight()), null);
				return output;
			}
			case 5: {
				Bitmap[] bitmaps = (Bitmap[]) parameters;
				// The copy is made before the source is recycled, and the array slot is cleared so
				// the recycled bitmap is no longer reachable through the caller's array.
				Bitmap bitmap = ImageTools.copyBitmap(bitmaps[0]);
				bitmaps[0].recycle();
				bitmaps[0] = null;
				return bitmap;
			}
			case 4: {
				object = ((CropFragment) this.target).cropView.getCroppedBitmap();
				return ((Bitmap) object);
			}
			case 3: {
				// Drains the queued work, handing each item to the service until none is left.
				for (; ; ) {
					JobIntentService service = (JobIntentService) this.target;
					p_2 engine = service.b;
					n_2 work = null;
					// When engine is set, work comes from the job's queued JobWorkItems. Otherwise
					// it comes from the service's own list j, read under that list's lock.
					if (engine != null) {
						JobWorkItem item = null;
						synchronized (engine.b) {
							JobParameters jobParameters = engine.c;
							if (jobParameters != null) {
								item = jobParameters.dequeueWork();
							}
						}
						if (item != null) {
							// The extras class loader is set before the item is wrapped, so extras
							// unmarshalled later can resolve the app's own classes.
							item.getIntent().setExtrasClassLoader(engine.a.getClassLoader());
							work = new m2.o_2(engine, item);
						}
					} else {
						synchronized (service.j) {
							if (service.j.size() > 0) {
								work = (n_2) service.j.remove(0);
							}
						}
					}
					// The loop ends as soon as neither source yields work. Each item is completed
					// before the next one is taken.
					if (work == null) {
						break;
					}
					work.getIntent();
					((JobIntentService) this.target).b();
					work.complete();
				}
				return null;
			}
			case 2: {
				// Nothing runs off the UI thread for this kind; its player setup happens entirely
				// in onPostExecute.
				return null;
			}
			case 1: {
				String[] params = (String[]) parameters;
				// params[0] is the first argument given to execute, passed to the loader together
				// with the fragment's imagePath.
				return ImageTools.loadBitmap(((PreviewFragment) this.target).imagePath, params[0]);
			}
			case 0: {
				j ad = (j) this.target;
				try {
					// Waits at most one second for f. On interruption, failure or timeout the
					// exception is logged and t keeps its earlier value, which may be null.
					ad.t = (zzavs) ad.f.get(1000, TimeUnit.MILLISECONDS);
				} catch (InterruptedException iex) {
					int i = h0_2.b;
					ja.i_2.h("", iex);
				} catch (ExecutionException iex) {
					int i = h0_2.b;
					ja.i_2.h("", iex);
				} catch (TimeoutException iex) {
					int i = h0_2.b;
					ja.i_2.h("", iex);
				}
				Uri.Builder string = new Uri.Builder();
				string.scheme("https://").appendEncodedPath((String) zzbeo.zzd.zze());
				Object dest = ad.j;
				string.appendQueryParameter("query", (String) ((o_2) dest).d);
				string.appendQueryParameter("pubId", (String) ((o_2) dest).b);
				string.appendQueryParameter("mappver", (String) ((o_2) dest).f);
				// Entries from c are appended after the fixed parameters, in the TreeMap's sorted
				// key order.
				TreeMap extras = (TreeMap) ((o_2) dest).c;
				for (String str : (Set<String>) extras.keySet()) {
					string.appendQueryParameter(str, (String) extras.get(str));
				}
				Uri uri = string.build();
				dest = uri;
				zzavs response = ad.t;
				// When t is present it may replace the uri, using ad.i. If t is missing or throws
				// zzavt, the uri built above is used unchanged.
				if (response != null) {
					try {
						// zzb declares no checked exception, yet can throw zzavt
						if (false) {
							throw (zzavt) null;
						}
						dest = response.zzb(uri, ad.i);
					} catch (zzavt e) {
						int i = h0_2.b;
						ja.i_2.h("Unable to process ad data", e);
					}
				}
				// The returned string is built from zzq(), a "#" and only the encoded query of the
				// final uri; the scheme and path are not passed on.
				object = z1.a_2.b(ad.zzq(), "#", ((Uri) dest).getEncodedQuery());
				return (String) object;
			}
		}
	}

	/**
	 * Kind 3 calls c() on cancellation just as it does on normal completion, so that step runs
	 * either way. Other kinds use AsyncTask's default.
	 */
	public void onCancelled(Object paramObject) {
		switch (this.kind) {
			default: {
				super.onCancelled(paramObject);
				break;
			}
			case 3: {
				((JobIntentService) this.target).c();
			}
		}
	}

	/**
	 * Runs on the UI thread with doInBackground's return value: a Bitmap for kinds 1, 4, 5 and 6,
	 * a String for kind 0, and null for kinds 2 and 3.
	 */
	public final void onPostExecute(Object paramObject) {
		switch (this.kind) {
			default: {
				StickerFragment fragment = (StickerFragment) this.target;
				// On failure the progress layout is hidden and the add button and thumbnail
				// return, undoing what onPreExecute case 7 changed.
				if (paramObject == null) {
					fragment.downloadLayout.setVisibility(View.GONE);
					fragment.addButton.setVisibility(View.VISIBLE);
					fragment.thumb.setVisibility(View.VISIBLE);
					break;
				}
				try {
					// Extraction is skipped when the folder already exists, so an unpacked
					// category is not unzipped again. A failed unzip is printed, and loading is
					// still attempted.
					if (!new File(fragment.pendingName).exists()) {
						StickerFragment.unzip(fragment.currName, fragment.pendingName);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				fragment.downloadLayout.setVisibility(View.GONE);
				try {
					(fragment).loadStickers(((StickerItem) fragment.stickerDatabaseHelper.getItems(fragment.categoryName).get(0)).name);
				} catch (NullPointerException e) {
					// A NullPointerException from loading is swallowed. Other exceptions are
					// printed.
					e.getMessage();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 6: {
				MosaicFragment fragment = (MosaicFragment) this.target;
				fragment.showLoading(false);
				EditImageActivity activity = (EditImageActivity) fragment.host;
				activity.photoEditorView.setImageSource((Bitmap) paramObject);
				activity.currentMode = 1;
				fragment.k(false, false);
				break;
			}
			case 5: {
				InstagramFragment fragment = (InstagramFragment) this.target;
				// If the fragment has been detached by the time the copy finishes, the result is
				// dropped.
				if (!fragment.isAdded() || fragment.getActivity() == null) {
					break;
				}
				fragment.showLoading(false);
				EditImageActivity activity = (EditImageActivity) fragment.ratioAdapter;
				activity.photoEditorView.setImageSource((Bitmap) paramObject);
				activity.currentMode = 1;
				activity.refreshPhotoView();
				// dismissAllowingStateLoss lets the dialog close even after the activity has saved
				// its state.
				fragment.dismissAllowingStateLoss();
				break;
			}
			case 4: {
				CropFragment fragment = (CropFragment) this.target;
				try {
					// A failure in the loading toggle or in the callback is printed, and k(false)
					// still runs afterwards.
					fragment.setLoading(false);
					((BitmapCallback) fragment.baseActivity).onBitmapReady((Bitmap) paramObject);
				} catch (Exception e) {
					e.printStackTrace();
				}
				fragment.k(false);
				break;
			}
			case 3: {
				((JobIntentService) this.target).c();
				break;
			}
			case 2: {
				VideosCreateActivity video = (VideosCreateActivity) this.target;
				// A missing video url surfaces here as a NullPointerException
				try {
					AppApplication app = AppApplication.instance;
					// This first resolution serves only as a probe. If it throws, a dialog that
					// cannot be cancelled is shown and the rest of the player setup is skipped.
					s5.f_2.h().a().c(video.selectedData2.getVideo_url());
				} catch (NullPointerException e) {
					AlertDialog.Builder dialog = new AlertDialog.Builder(video);
					dialog.setMessage(video.getString(R.string.data_not_found)).setCancelable(false).setPositiveButton(video.getString(R.string.ok), new VideosCreateDialogListener(video, 2));
					dialog.create().show();
					break;
				}
				AppApplication app = AppApplication.instance;
				// The url is resolved a second time through the same chain, and this result is the
				// one parsed into the Uri below.
				String proxyUrl = s5.f_2.h().a().c(video.selectedData2.getVideo_url());
				s9.j allocator = new s9.j(16);
				boolean backBufferLength = false;
				t9.a_2.i(!false);
				t9.a_2.i(!false);
				b8.k_2.a(500, 0, "bufferForPlaybackMs", "0");
				b8.k_2.a(1024, 0, "bufferForPlaybackAfterRebufferMs", "0");
				b8.k_2.a(1024, 500, "minBufferMs", "bufferForPlaybackMs");
				b8.k_2.a(1024, 1024, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
				b8.k_2.a(1024, 1024, "maxBufferMs", "minBufferMs");
				t9.a_2.i(!backBufferLength);
				t9.a_2.i(!backBufferLength);
				t9.a_2.i(!backBufferLength);
				b8.k_2 loadControl = new b8.k_2(allocator, 1024, 1024, 500, 1024, true);
				try {
					((VideosCreateActivity) this.target).progressTracker = new q9.h_2();
					PlayerController controller = ((VideosCreateActivity) ((VideosCreateActivity) this.target)).playbackController;
					// An existing controller is stopped and released before its replacement is
					// created, so the old player's resources are freed first.
					if (controller != null) {
						((VideosCreateActivity) this.target).playbackController.stop();
						((VideosCreateActivity) this.target).playbackController.release();
					}
					TrackSelector effectHelper = video.progressTracker;
					m_2 playerListener = new m_2((VideosCreateActivity) this.target, 0);
					video.playbackController = g8.d_2.D(video, playerListener, effectHelper, loadControl);
				} catch (Exception e) {
					e.toString();
				}
				Uri uri = Uri.parse(proxyUrl);
				video.dataLoader = new d9.g_2(uri, new s5.e_2((VideosCreateActivity) this.target, u_2.q((VideosCreateActivity) this.target)), new h8.h_2());
				video.playerView.setPlayer(video.playbackController);
				video.playbackController.prepare(video.dataLoader);
				video.playbackController.setRepeatMode(2);
				video.playbackController.setPlayWhenReady(true);

				if (video.playbackController != null) {
					final PlayerController notif = ((VideosCreateActivity) this.target).playbackController;
					VideosCreateListener childManager = new VideosCreateListener((VideosCreateActivity) this.target);
					notif.listeners.add(childManager);
					((VideosCreateActivity) this.target).playbackController.seekTo(0, 0L);
					((VideosCreateActivity) this.target).playbackController.prepare(video.dataLoader);
				}
				// paths refers to the static list itself rather than a copy, so later changes to
				// VideosPlayActivity.selectedVideos show through the adapter.
				video.selectionAdapter.paths = VideosPlayActivity.selectedVideos;
				video.selectionAdapter.d();
				break;
			}
			case 1:
				PreviewFragment fragment = (PreviewFragment) this.target;
				// The bitmap is set before the loading state is hidden. A failure while hiding it
				// is printed and ignored.
				fragment.imageView.setImageBitmap((Bitmap) paramObject);
				try {
					fragment.showLoading(false);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 0: {
				String s = (String) paramObject;
				WebView m = ((j) this.target).m;
				// Nothing is loaded when the WebView is gone or no string was produced.
				if (m != null && s != null) {
					m.loadUrl(s);
				}
				break;
			}
		}
	}

	/**
	 * Puts the target into its loading state on the UI thread before the work starts. Kinds 0 and
	 * 3, and any kind without its own case, only run AsyncTask's default.
	 */
	public void onPreExecute() {
		switch (this.kind) {
			default: {
				super.onPreExecute();
				break;
			}
			case 7: {
				super.onPreExecute();
				StickerFragment fragment = (StickerFragment) this.target;
				fragment.addButton.setVisibility(View.GONE);
				fragment.downloadLayout.setVisibility(View.VISIBLE);
				fragment.thumb.setVisibility(View.GONE);
				break;
			}
			case 5: {
				InstagramFragment fragment = (InstagramFragment) this.target;
				// A detached fragment skips the loading indicator, matching the same check in
				// onPostExecute.
				if (!fragment.isAdded() || fragment.getActivity() == null) {
					return;
				}
				fragment.showLoading(true);
				break;
			}
			case 6: {
				((MosaicFragment) this.target).showLoading(true);
				break;
			}
			case 4: {
				((CropFragment) this.target).setLoading(true);
				break;
			}
			case 2: {
				super.onPreExecute();
				break;
			}
			case 1: {
				((PreviewFragment) this.target).showLoading(true);
			}
		}
	}

	/**
	 * Only the sticker download publishes progress. values[0] is the percentage computed in
	 * doInBackground.
	 */
	public void onProgressUpdate(Object[] progress) {
		switch (this.kind) {
			default: {
				super.onProgressUpdate(progress);
				break;
			}
			case 7: {
				Integer[] values = (Integer[]) progress;
				StickerFragment fragment = (StickerFragment) this.target;
				fragment.progressBar.setProgress(values[0].intValue());
				fragment.percentage.setText(values[0].toString() + "%");
			}
		}
	}
}
