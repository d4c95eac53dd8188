/*
 * Full-screen dialog where the user previews a bitmap, picks from a list of filter thumbnails, and
 * saves or closes. filterBitmaps and previewBitmap are never assigned in this class, so they must
 * be set before onCreateView runs. A save request runs through AsyncWorker. setLoadingVisible
 * shows or hides the loading overlay and blocks or restores touches on the activity window.
 * onDestroy clears the thumbnail list that is shared with the adapter.
 */
package filter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.work.AsyncWorker;

import java.util.Arrays;
import java.util.List;

import photo.collage.maker.selfie.beautycamera.R;

public class FilterDialogFragment extends DialogFragment implements SaveCallback
{
    public static final  int  DEFAULT_ACTION = 0;
    public FilterListener activity;
    public Bitmap previewBitmap;
    public ImageView previewImage;
    public RelativeLayout loadingView;
    public List filterBitmaps;

    @Override
    public final void onSaveRequested(String path)
    {
        // The worker gets this fragment, the code 7, and a one-element array holding the path.
        new AsyncWorker(this, 7).execute(new String[] { path });
    }

    /**
     * Calls must be paired: each true call sets the no-touch flag on the activity window, and only
     * a later false call clears it. getActivity() must be non-null, so the fragment must be
     * attached.
     */
    public final void setLoadingVisible(boolean visible)
    {
        View view;
        int visibility;
        // Block touches on the activity while loading.
        if (visible) {
            getActivity().getWindow().setFlags(16, 16);
            view = loadingView;
            visibility = View.VISIBLE;
        } else {
            getActivity().getWindow().clearFlags(16);
            view = loadingView;
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    @Override
    public final void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // The animation style is set on the dialog's own window attributes, after the dialog
        // exists.
        layoutParams.windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance through configuration changes, so fields such as
        // filterBitmaps and previewBitmap are not lost.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // requestFeature must run before the content view is added, which is why it comes first
        // here. Feature 1 removes the title, and flag 1024 makes the window full screen.
        getDialog().getWindow().requestFeature(1);
        getDialog().getWindow().setFlags(1024, 1024);
        View view = inflater.inflate(R.layout.filter_layout, container, false);     
        RecyclerView rvFilterView = (RecyclerView)view.findViewById(R.id.rvFilterView);      
        // This fragment is passed as the adapter's SaveCallback, so a save from a row reaches
        // onSaveRequested.
        FilterAdapter rvFilter = new FilterAdapter(filterBitmaps, this, getContext(), Arrays.asList(FilterUtils.FILTER_CONFIGS));
        rvFilterView.setAdapter(rvFilter);
        previewImage =  (ImageView)view.findViewById(R.id.preview);          
        previewImage.setImageBitmap(previewBitmap);       
        view.findViewById(R.id.imgSave).setOnClickListener(new ActionClickListener(this, 0));
        loadingView = (RelativeLayout)view.findViewById(R.id.loadingView);
        // The loading overlay starts hidden; setLoadingVisible shows it later.
        loadingView.setVisibility(View.GONE);       
        view.findViewById(R.id.imgClose).setOnClickListener(new ActionClickListener(this, 1));
        return view;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // The adapter holds this same list, so clearing it drops the thumbnails for both.
        filterBitmaps.clear();
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() can be null, for example when the fragment is not shown as a dialog, so
        // window setup is skipped then.
        if (dialog != null) {
            // -1 for both sizes makes the window fill the screen, and the background is opaque
            // black.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

}
