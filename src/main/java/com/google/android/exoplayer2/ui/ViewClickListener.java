/*
 * Click listener whose owner type is set by kind. For 20, owner is a StickerFragment and the click
 * starts the pack download worker, or shows a toast when offline. For any other kind, owner is a
 * StickerCategoryFragment and the click runs the activity's back handling.
 */
package com.google.android.exoplayer2.ui;

import android.view.View;
import android.widget.Toast;

import app.work.AsyncWorker;
import network.Checks;
import photo.collage.maker.selfie.beautycamera.R;
import sticker.StickerCategoryFragment;
import sticker.StickerFragment;

/**
 * Clicks of the collage's sticker picker, by kind: 20 downloads the page's sticker pack (when
 * online), 21 closes the picker as back does.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ViewClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 20) {
            StickerFragment fragment = (StickerFragment) owner;
            // The network check comes first, so no worker starts offline; requireContext throws if
            // the fragment is detached.
            if (Checks.isNetworkAvailable(fragment.requireContext())) {
                // Any kind past the worker's own (0 to 7) is the sticker pack download.
                new AsyncWorker(fragment, 8).execute(new String[0]);
            } else {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        ((StickerCategoryFragment) owner).requireActivity().onBackPressed();
    }
}
