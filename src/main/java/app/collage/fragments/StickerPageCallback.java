/*
 * Handles replies for later sticker pages by appending them to the list OnlineStickerFragment
 * already shows, instead of rebuilding it. It uses the adapter StickerCallback created; without
 * one, the call after the append throws and is caught. A bad code or false status shows the error
 * dialog, and an empty body is ignored.
 */
package app.collage.fragments;

import photo.collage.maker.selfie.beautycamera.nativead.StickerClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StickerPageCallback implements Callback<StickerClass> {
    public final OnlineStickerFragment fragment;

    public StickerPageCallback(OnlineStickerFragment override) {
        this.fragment = override;
    }

    @Override
    public final void onResponse(Call<StickerClass> call, Response<StickerClass> response) {
        OnlineStickerFragment overrides = this.fragment;
        try {
            overrides.requesting = false;
            overrides.progressBar.setVisibility(8);
            if (response.code() != 200) {
                if (!overrides.errorDialog.isShowing()) {
                    overrides.showDialog();
                }
            } else if (response.body() == null) {
            } else {
                if (response.body().isStatus()) {
                    if (response.isSuccessful()) {
                        overrides.items = response.body().getData().getDatass();
                        // Trace: with 12 items shown and a page of 10, itemCount is 22. The loop
                        // runs i from 12 to 21 and copies page elements 0 to 9 onto the end.
                        int itemCount = overrides.adapterItems.size()+ overrides.items.size();
                        if (overrides.items != null) {
                            int index = 0;
                            for (int i2 = overrides.adapterItems.size(); i2 < itemCount; i2++) {
                                overrides.adapterItems.add((StickerClass.Datas.Datass) overrides.items.get(index));
                                index++;
                            }
                            overrides.adapter.d();
                        }
                        // loading is cleared only on this path, after a page has been appended.
                        overrides.loading = false;
                    } else if (!overrides.errorDialog.isShowing()) {
                        overrides.showDialog();
                    }
                } else if (!overrides.errorDialog.isShowing()) {
                    overrides.showDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call<StickerClass> call, Throwable th) {
        OnlineStickerFragment overrides = this.fragment;
        // Unlike StickerCallback.onFailure, this also hides the progress bar.
        overrides.requesting = false;
        overrides.progressBar.setVisibility(8);
        if (!overrides.errorDialog.isShowing()) {
            overrides.showDialog();
        }
    }

}
