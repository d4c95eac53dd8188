/*
 * Shows one category's stickers as a grid loaded from the API. onCreateView reads the category,
 * builds the error dialog and calls loadStickers, which enqueues a first-page request handled by
 * StickerCallback. That callback fills adapterItems and installs the adapter, and
 * StickerPageCallback appends later pages to the same list. When offline, a no-internet dialog
 * appears whose button retries through RetryClickListener.
 */
package app.collage.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.z_2;

import java.util.ArrayList;

import app.adapter.StickerAdapter;
import app.callbacks.DialogKeyListener;
import app.core2.ApiClients;
import app.core2.ApiService;
import app.core2.AppUtils;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.nativead.StickerClass;

import retrofit2.Call;

public class OnlineStickerFragment extends Fragment {
    public static final int INITIAL_PAGE =0;
    public RecyclerView recyclerView;
    public StickerAdapter adapter;
    public int categoryId;
    public ProgressBar progressBar;
    public Dialog errorDialog;
    /**
     * Latest page received; the callbacks replace this reference with the reply's list.
     */
    @SuppressWarnings("CanBeFinal")
    public ArrayList items = new ArrayList();
    /**
     * Final and refilled in place: StickerCallback clears and fills it, and StickerPageCallback
     * appends to it.
     */
    public final ArrayList adapterItems = new ArrayList();
    public boolean loading = false;
    /**
     * True while a request is in flight. loadStickers sends nothing while it is set, and both
     * callbacks clear it on a reply or a failure.
     */
    public boolean requesting = false;
    public int spanCount = 2;

    /**
     * Relies on errorDialog having been built in onCreateView before loadStickers first runs; any
     * exception from show is logged and dropped.
     */
    public final void showDialog() {
        try {
            if (!errorDialog.isShowing()) {
                errorDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadStickers() {
        if (AppUtils.isNetworkConnected(requireContext())) {
            if (!requesting) {
                progressBar.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                requesting = true;
                ApiService api = ApiClients.getGbvmRetrofit()
                        .create(ApiService.class);
                // The page argument is fixed at 1 here; StickerCallback, not this method, hides
                // the progress bar again.
                Call<StickerClass> call = api.fetchBirthdayStickers(CollageApplication.MYSECRET,categoryId, 1);
                call.enqueue(new StickerCallback(this));
            }
        } else {
            recyclerView.setVisibility(View.GONE);

            // Each offline call builds a new non-cancelable dialog. Its dialog_ll button dismisses
            // it and calls loadStickers again through RetryClickListener action 0.
            final Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_nointernet);
            dialog.setCancelable(false);
            final LinearLayout btn = dialog.findViewById(R.id.dialog_ll);
            btn.setOnClickListener(new RetryClickListener(this, dialog, 0));

            dialog.show();
            dialog.setOnKeyListener(new DialogKeyListener(dialog, 5));

        }

    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, final Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_online_sticker, viewGroup, false);
        categoryId = requireArguments().getInt("someInt", 0);
        recyclerView = inflate.findViewById(R.id.recyclergrid);
        progressBar = inflate.findViewById(R.id.mypb);

        // Built before loadStickers so a reply or failure arriving later has a dialog to show.
        errorDialog = new Dialog(requireContext());
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        errorDialog.setContentView(R.layout.dialog_keyerror);
        Button btnKey = errorDialog.findViewById(R.id.tryagain);
        btnKey.setOnClickListener(new z_2(this, 15));

        loadStickers();
        return inflate;
    }

}
