/*
 * Shows one category's videos in a grid, fetched from a video API with four sort flags.
 * onCreateView reads the category id, finds the grid, the progress bar and the four sort rows,
 * builds the error dialog, then calls loadVideos with the stored flags. loadVideos does one of two
 * things. Online, it hides the grid behind the progress bar, sets loading and enqueues a request
 * that GridVideoCallback handles. Offline, it shows a no-internet dialog whose button carries the
 * same flags back. The error dialog is shown through showDialog and dismissed in onDestroy.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.GridVideoAdapter;
import app.callbacks.DialogKeyListener;
import app.core2.ApiClients;
import app.core2.ApiService;
import app.core2.AppUtils;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

import retrofit2.Call;

public class AllVideosFragment extends Fragment {
    public RecyclerView frameGrid;
    public ProgressBar progressBar;
    public GridVideoAdapter adapter;
    /**
     * Category sent with each request; read from the "someInt" argument, 0 when that key is
     * absent.
     */
    public int categoryId;
    /**
     * Built once in onCreateView and reused for later failures; showDialog and onDestroy both
     * accept it being null.
     */
    public Dialog errorDialog;

    public ArrayList items = new ArrayList();
    public final ArrayList adapterItems = new ArrayList();
    /**
     * Set true just before a request is enqueued; while it is true, loadVideos neither touches the
     * views nor sends another request.
     */
    public boolean loading = false;
    public int spanCount = 2;
    public static final int DEFAULT_SORT =0;

    /**
     * Starting sort passed to the first loadVideos call: random on, popular, latest and oldest
     * off.
     */
    public Boolean randomSelected = true;
    public Boolean popularSelected = false;
    public Boolean latestSelected = false;
    public Boolean oldestSelected = false;

    public LinearLayout oldestLayout,randomLayout,popularLayout,latestLayout;
    public ImageView oldestIcon,randomIcon,popularIcon,latestIcon;
    public TextView oldestText,randomText,popularText,latestText;
    public int sortIndex;
    public int page = 0;
    public boolean hasMore = true;
    public int pageSize = 10;
    public int sortOrder;


    /**
     * Shows the error dialog only when it is not already open and the activity is not finishing.
     * requireActivity throws once the fragment is detached; the catch drops that, so a late reply
     * shows nothing.
     */
    public final void showDialog() {
        try {
            if (errorDialog != null) {
                if (!errorDialog.isShowing()) {
                    if (!requireActivity().isFinishing()) {
                        errorDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The four flags go unchanged into the request, or to the retry button when offline, so a
     * retry asks for the same sort. The page argument is fixed at 1 here, whatever the page field
     * holds.
     */
    public final void loadVideos(Boolean randomSort, Boolean popularSort, Boolean latestSort, Boolean oldestSort) {

        if (AppUtils.isNetworkConnected(requireContext())) {

            if (!loading) {
                progressBar.setVisibility(View.VISIBLE);
                frameGrid.setVisibility(View.GONE);
                loading = true;

                ApiService api = ApiClients.getVideoRetrofit()
                        .create(ApiService.class);

                Call call = api.fetchVideos(
                        CollageApplication.MYSECRET,
                        categoryId,
                        1,
                        randomSort,
                        popularSort,
                        latestSort,
                        oldestSort
                );

                call.enqueue(new GridVideoCallback(this));
            }

        } else {
            // Offline, only the grid is hidden and the progress bar is left as it was; a new
            // dialog is built on every offline call.
            frameGrid.setVisibility(View.GONE);

            final Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_nointernet);
            // Touch and back cannot cancel the dialog. Its dialog_ll button gets a listener
            // holding this fragment, the dialog, the same four flags and action 0.
            dialog.setCancelable(false);

            LinearLayout btn = dialog.findViewById(R.id.dialog_ll);
            btn.setOnClickListener(new DialogClickListener(
                    this,
                    dialog,
                    randomSort,
                    popularSort,
                    latestSort,
                    oldestSort,
                    0
            ));

            dialog.show();
            dialog.setOnKeyListener(new DialogKeyListener(dialog, 3));
        }
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewf = layoutInflater.inflate(R.layout.fragment_allvideos, viewGroup, false);
        // requireArguments throws if the fragment was created without arguments.
        categoryId = requireArguments().getInt("someInt", 0);
        frameGrid = viewf.findViewById(R.id.Frame_Grid);
        randomIcon=viewf.findViewById(R.id.randomclick);
        popularIcon=viewf.findViewById(R.id.populerclick);
        latestIcon=viewf.findViewById(R.id.latestclick);
        oldestIcon=viewf.findViewById(R.id.oldestclick);

        randomLayout=viewf.findViewById(R.id.llrandom);
        popularLayout=viewf.findViewById(R.id.llpopular);
        latestLayout=viewf.findViewById(R.id.lllatest);
        oldestLayout=viewf.findViewById(R.id.lloldest);

        randomText=viewf.findViewById(R.id.randomtext);
        popularText=viewf.findViewById(R.id.populertext);
        latestText=viewf.findViewById(R.id.latesttext);
        oldestText=viewf.findViewById(R.id.oldesttext);



        progressBar = viewf.findViewById(R.id.mypb);

        // Built before the first loadVideos so a failed reply has a dialog to show. Its tryagain
        // button uses ChannelFilterClickListener action 0, and the sort rows use actions 1 to 4:
        // random, popular, latest, oldest.
        errorDialog = new Dialog(getContext());
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        errorDialog.setContentView(R.layout.dialog_keyerror);
        Button btnKey = errorDialog.findViewById(R.id.tryagain);
        btnKey.setOnClickListener(new ChannelFilterClickListener(this, 0));

        // The request is asynchronous and its reply arrives on the main thread, so the sort
        // listeners below are attached before any reply is handled.
        loadVideos(randomSelected,popularSelected,latestSelected,oldestSelected);
        randomLayout.setOnClickListener(new ChannelFilterClickListener(this, 1));
        popularLayout.setOnClickListener(new ChannelFilterClickListener(this, 2));
        latestLayout.setOnClickListener(new ChannelFilterClickListener(this, 3));
        oldestLayout.setOnClickListener(new ChannelFilterClickListener(this, 4));

        return viewf;
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing when its host goes away leaks its window, so it is dismissed
        // before super.onDestroy.
        try {
            if (errorDialog != null) {
                if (errorDialog.isShowing()) {
                    errorDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
