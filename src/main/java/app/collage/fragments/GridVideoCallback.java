package app.collage.fragments;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.m_2;

import app.adapter.GridVideoAdapter;

import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the first-page response for AllVideosFragment. On success it rebuilds the grid and
 * resets the paging state.
 */
public final class GridVideoCallback implements Callback {
	public final AllVideosFragment fragment;

	public GridVideoCallback(AllVideosFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFailure(Call call, Throwable t) {
		var frag = fragment;
		// Clearing the flag lets the next load send a request again.
		frag.loading = false;

		// Check if dialog is not already showing
		if (frag.errorDialog != null && !frag.errorDialog.isShowing()) {
			frag.showDialog();
		}
	}

	@Override
	public final void onResponse(Call call, Response response) {
		var frag = fragment;
		// Clearing the flag lets the next load send a request again.
		frag.loading = false;

		try {
			if (response.code() == 200) {
				// A 200 response with an empty body shows the dialog and ends here, without
				// touching the grid.
				if (response.body() == null || !((VideosClass) response.body()).isStatus() || !response.isSuccessful()) {
					// Check if dialog is not already showing
					if (frag.errorDialog != null && !frag.errorDialog.isShowing()) {
						frag.showDialog();
					}

					return;
				}
				frag.frameGrid.setVisibility(View.VISIBLE);
				frag.progressBar.setVisibility(View.GONE);
				// Set the RecyclerView visibility to visible when the list is not empty
				if (frag.frameGrid.getVisibility() == View.GONE) {
					frag.frameGrid.setVisibility(View.VISIBLE);
				}

			} else {
				// Check if dialog is not already showing
				if (frag.errorDialog != null && !frag.errorDialog.isShowing()) {
					frag.showDialog();
				}

				return;
			}

			if (frag.adapterItems != null) {
				frag.adapterItems.clear();
			}

			if (frag.items != null) {
				frag.items.clear();
			}

			// adapterItems is filled in place from the new page after both lists have been
			// cleared.
			frag.items = ((VideosClass) response.body()).getData().getDatass();
			frag.adapterItems.addAll(frag.items);

			// getContext returns null once the fragment is detached.
			frag.adapter = new GridVideoAdapter(frag.getContext(), frag.adapterItems);
			// Two columns, matching the spanCount set below.
			frag.frameGrid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
			frag.frameGrid.setHasFixedSize(true);
			frag.frameGrid.setAdapter(frag.adapter);
			frag.spanCount = 2;
			frag.progressBar.setVisibility(View.GONE);
			// Paging restarts from page 0 with a page size of 10, and more pages are assumed until
			// told otherwise.
			frag.page = 0;
			frag.hasMore = true;
			frag.pageSize = 10;
			frag.sortIndex = 0;
			frag.sortOrder = 0;
			frag.frameGrid.addOnScrollListener(new m_2(frag, 1));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
