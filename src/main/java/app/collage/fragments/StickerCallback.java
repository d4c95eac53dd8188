/*
 * Handles the first-page sticker reply for OnlineStickerFragment. The first block checks the reply
 * and returns early, showing the error dialog on a bad code, a false status or an exception. Only
 * a reply that passes reaches the second block, which rebuilds adapterItems, creates a
 * StickerAdapter and wires the grid. onFailure clears requesting and shows the error dialog.
 */
package app.collage.fragments;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.m_2;

import app.adapter.StickerAdapter;
import photo.collage.maker.selfie.beautycamera.activities.StickerTabActivity;
import photo.collage.maker.selfie.beautycamera.nativead.StickerClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StickerCallback implements Callback<StickerClass> {
    public final OnlineStickerFragment fragment;

    public StickerCallback(OnlineStickerFragment override) {
        this.fragment = override;
    }

    @Override
    public final void onResponse(Call<StickerClass> call, Response<StickerClass> response) {
        OnlineStickerFragment onlineStickerFragment = this.fragment;
        try {
            // Every reply ends the request, so Try again can ask once more after a refused one.
            onlineStickerFragment.requesting = false;
            onlineStickerFragment.progressBar.setVisibility(8);
            // Any code other than exactly 200 shows the error dialog, including other 2xx codes.
            if (response.code() != 200) {
                // This check, together with the one inside showDialog, keeps a second failure from
                // reopening a dialog that is already open.
                if (!onlineStickerFragment.errorDialog.isShowing()) {
                    onlineStickerFragment.showDialog();
                }
                return;
            } else if (response.body() == null) {
                // An empty body returns without a dialog.
                return;
            } else {
                if (response.body().isStatus()) {
                    // The code is already 200, so isSuccessful holds here, and the grid is made
                    // visible before its data is loaded below.
                    if (response.isSuccessful()) {
                        onlineStickerFragment.recyclerView.setVisibility(View.VISIBLE);
                        if (onlineStickerFragment.recyclerView.getVisibility() == 8) {
                            onlineStickerFragment.recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (!onlineStickerFragment.errorDialog.isShowing()) {
                            onlineStickerFragment.showDialog();
                        }
                        return;
                    }
                } else {
                    if (!onlineStickerFragment.errorDialog.isShowing()) {
                        onlineStickerFragment.showDialog();
                    }
                    return;
                }
            }
        } catch (Exception e) {
            // Returning here keeps the second block from reading a reply that failed the checks.
            e.printStackTrace();
            return;
        }
        try {
            if (onlineStickerFragment.adapterItems != null) {
                // Both lists are emptied first. adapterItems is then refilled in place, while
                // items is pointed at the reply's list.
                onlineStickerFragment.adapterItems.clear();
            }
            if (onlineStickerFragment.items != null) {
                onlineStickerFragment.items.clear();
            }
            onlineStickerFragment.items = response.body().getData().getDatass();
            onlineStickerFragment.adapterItems.addAll(onlineStickerFragment.items);
            // The cast needs the host to be a StickerTabActivity. Any other host throws; the catch
            // logs it and the grid gets no new adapter.
            onlineStickerFragment.adapter = new StickerAdapter((StickerTabActivity) onlineStickerFragment.requireContext(), onlineStickerFragment.adapterItems);
            onlineStickerFragment.getActivity();
            onlineStickerFragment.recyclerView.setLayoutManager(new GridLayoutManager(onlineStickerFragment.getActivity(), 3));
            onlineStickerFragment.recyclerView.setAdapter(onlineStickerFragment.adapter);
            onlineStickerFragment.spanCount = 2;
            onlineStickerFragment.recyclerView.addOnScrollListener(new m_2(onlineStickerFragment, 2));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call<StickerClass> call, Throwable th) {
        OnlineStickerFragment onlineStickerFragment = this.fragment;
        // Clearing requesting lets a later loadStickers call send a new request.
        onlineStickerFragment.requesting = false;
        if (!onlineStickerFragment.errorDialog.isShowing()) {
            onlineStickerFragment.showDialog();
        }
    }

}
