/*
 * Shows a horizontally scrolling list of videos for one category and lets the user re-sort it with
 * four chips. onCreateView binds the views, builds the reusable error dialog, starts the first
 * request and wires FilterClickListener to the retry button and the chips. loadVideos is the entry
 * point for requests: it checks connectivity, allows one request at a time through the loading
 * flag, and hands the reply to VideoListCallback, which clears the flag and either fills the list
 * or calls showErrorDialog. The four sort flags are public fields that the listeners rewrite
 * before calling loadVideos.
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

import app.adapter.VideoAdapter;
import app.callbacks.DialogKeyListener;
import app.core2.ApiClients;
import app.core2.ApiService;
import app.core2.AppUtils;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

import retrofit2.Call;
import retrofit2.Retrofit;

public class VideoListFragment extends Fragment {


    public static final int DEFAULT_TAB = 0;
    public VideoAdapter adapter;
    public ArrayList<VideosClass.Datas.Datass> videos = new ArrayList<>();
    /**
     * Final so the adapter keeps the same list object; VideoListCallback refills it rather than
     * replacing it.
     */
    public final ArrayList<VideosClass.Datas.Datass> loadedVideos = new ArrayList<>();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Read from the fragment arguments and sent as the category of every request.
     */
    public int categoryId;
    /**
     * Built once in onCreateView; callbacks show it only when it is non-null and not already
     * showing.
     */
    public Dialog errorDialog;
    // Set while a request to the API is running
    public boolean loading = false;

    public ImageView randomIcon, popularIcon, latestIcon, oldestIcon;
    public LinearLayout randomLayout, popularLayout, latestLayout, oldestLayout;
    public TextView randomText, popularText, latestText, oldestText;

    // Sort flags sent with the request
    public Boolean randomSelected = true, popularSelected = false, latestSelected = false, oldestSelected = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allvideos, container, false);
        // requireArguments throws IllegalStateException if the fragment has no arguments; a
        // missing key gives category 0.
        categoryId = requireArguments().getInt("someInt", 0);
        recyclerView = view.findViewById(R.id.Frame_Grid);
        randomIcon = view.findViewById(R.id.randomclick);
        popularIcon = view.findViewById(R.id.populerclick);
        latestIcon = view.findViewById(R.id.latestclick);
        oldestIcon = view.findViewById(R.id.oldestclick);
        randomLayout = view.findViewById(R.id.llrandom);
        popularLayout = view.findViewById(R.id.llpopular);
        latestLayout = view.findViewById(R.id.lllatest);
        oldestLayout = view.findViewById(R.id.lloldest);

        randomText = view.findViewById(R.id.randomtext);
        popularText = view.findViewById(R.id.populertext);
        latestText = view.findViewById(R.id.latesttext);
        oldestText = view.findViewById(R.id.oldesttext);
        progressBar = view.findViewById(R.id.mypb);
        // Created before the first request so any reply finds the dialog already set.
        errorDialog = new Dialog(requireContext());
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        errorDialog.setContentView(R.layout.dialog_keyerror);
        Button tryAgainButton = errorDialog.findViewById(R.id.tryagain);
        // Index 0 makes the retry button dismiss this dialog and repeat the request with the
        // stored flags.
        tryAgainButton.setOnClickListener(new FilterClickListener(this, 0));
        // Request data with the current sort flags
        loadVideos(randomSelected, popularSelected, latestSelected, oldestSelected);

        // Indices 1 to 4 go to the random, popular, latest and oldest layouts in that order.
        randomLayout.setOnClickListener(new FilterClickListener(this, 1));
        popularLayout.setOnClickListener(new FilterClickListener(this, 2));
        latestLayout.setOnClickListener(new FilterClickListener(this, 3));
        oldestLayout.setOnClickListener(new FilterClickListener(this, 4));

        return view;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached; that is caught
     * here and the dialog stays hidden.
     */
    public final void showErrorDialog() {
        try {
            // Show the error dialog
            if (errorDialog != null && !errorDialog.isShowing() && !requireActivity().isFinishing()) {
                errorDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The four arguments go to the API as given; the listeners pass the fragment's own flag
     * fields.
     */
    public final void loadVideos(Boolean random, Boolean populer, Boolean latest, Boolean oldest) {

        // Check if an internet connection is available before loading videos
        if (AppUtils.isNetworkConnected(requireContext())) {
            // Drops the call entirely while a request runs; VideoListCallback resets loading at
            // the start of both onResponse and onFailure.
            if (!loading) {
                progressBar.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // Set loading to true
                loading = true;

                // Request the list of videos from the API
                Retrofit retrofit = ApiClients.getVideoRetrofit();
                ApiService service = retrofit.create(ApiService.class);
                // Requests page 1 of the current category with the given sort flags.
                Call<VideosClass> call = service.fetchVideos(CollageApplication.MYSECRET, categoryId, 1, random, populer, latest, oldest);
                call.enqueue(new VideoListCallback(this));
            }

        } else {
            // No internet connection available
            recyclerView.setVisibility(View.GONE);
            // A new no-internet dialog is built on each offline call; it is not cancelable, and
            // tapping its layout dismisses it and retries with the same flags through
            // DialogClickListener action 2, which casts back to this class.
            final Dialog[] dialog = {new Dialog(requireContext())};
            dialog[0].requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog[0].getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog[0].setContentView(R.layout.dialog_nointernet);
            dialog[0].setCancelable(false);
            LinearLayout dialogView = dialog[0].findViewById(R.id.dialog_ll);
            dialogView.setOnClickListener(new DialogClickListener(this, dialog[0], random, populer, latest, oldest, 2));
            dialog[0].show();
            dialog[0].setOnKeyListener(new DialogKeyListener(dialog[0], 2));
        }
    }

    @Override
    public final void onDestroy() {
        // Closes the error dialog if it is showing so it is not left on screen after the fragment
        // goes away; an exception is printed and super.onDestroy still runs.
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }


}
