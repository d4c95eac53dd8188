package app.collage.fragments;

import android.view.View;

import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Appends one further page of results to the grid of AllVideosFragment.
 */
public final class MoreVideosCallback implements Callback {
	public final AllVideosFragment f;

	public MoreVideosCallback(AllVideosFragment fragment) {
		f = fragment;
	}

	@Override
	public final void onFailure(Call call, Throwable t) {
		var frag = f;
		frag.loading = false;
		// The progress bar is hidden here as well, so a failed page does not leave it spinning.
		frag.progressBar.setVisibility(View.GONE);
		// Check if dialog is not already showing
		if (frag.errorDialog != null && !frag.errorDialog.isShowing()) {
			frag.showDialog();
		}
	}

	@Override
	public final void onResponse(Call call, Response response) {
		var frag = f;
		// Every reply ends the request, so a failed page leaves neither the flag nor the spinner.
		frag.loading = false;
		frag.progressBar.setVisibility(View.GONE);
		try {
			if (response.code() == 200) {
				if (response.body() == null) {
					return;
				}
				if (!((VideosClass) response.body()).isStatus() || !response.isSuccessful()) {
					// Check if dialog is not already showing
					if (frag.errorDialog != null && !frag.errorDialog.isShowing()) {
						frag.showDialog();
					}

					return;
				}

			} else {
				// Check if dialog is not already showing
				if (frag.errorDialog != null && !frag.errorDialog.isShowing()) {
					frag.showDialog();
				}

				return;
			}

			// items now holds only the new page. The rows already shown stay in adapterItems.
			frag.items = ((VideosClass) response.body()).getData().getDatass();
			int old_call = frag.adapterItems.size();
			// For example, with 10 rows shown and 10 new ones, i runs from 10 to 19 while j runs
			// from 0 to 9.
			int new_call = old_call + frag.items.size();

			// Append the new page after the items already shown
			for (int i = frag.adapterItems.size(), j = 0; i < new_call; i++) {
				// The cast is needed because items is read back untyped here. A wrong element type
				// is caught and logged below.
				frag.adapterItems.add((VideosClass.Datas.Datass) frag.items.get(j));
				j++;
			}

			frag.adapter.d();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
