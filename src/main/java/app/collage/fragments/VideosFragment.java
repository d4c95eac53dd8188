/*
 * Fragment that, once visible and attached to an activity, checks media read permission and, if
 * its videos list is empty, collects the video files in a "Video Collage" folder under public
 * Downloads and hands them to a MediaTask built with this fragment. onCreateView wires the views
 * and swipe refresh, then calls setUserVisibleHint(true) to start that load. A visible hint that
 * arrives before attachment only sets loadPending. onActivityResult empties the list so the next
 * load rescans, and the options menu adds an always-shown refresh action.
 */
package app.collage.fragments;

import af.CategoryResponseListener;
import app.media.MediaTask;
import i0.h_2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;

import photo.collage.maker.selfie.beautycamera.R;

/**
 * Show only videos
 */

@SuppressWarnings({"unused", "MismatchedReadAndWriteOfArray"})
public class VideosFragment extends Fragment {
    public static final int NONE = 0;
    // loadVideos scans only while this list is empty, so any entries here suppress a rescan until
    // onActivityResult clears it.
    public final ArrayList videos = new ArrayList<File>();
    // Set when the fragment becomes visible before an activity is attached, so no load could run
    // then.
    public boolean loadPending = false;
    public SwipeRefreshLayout refreshLayout;
    public TextView messageText;
    public RecyclerView videoList;

    public final void loadVideos() {
        boolean permissionGranted;
        // From API 33 both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be granted; older versions
        // need only READ_EXTERNAL_STORAGE. Without them the method does nothing.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionGranted = h_2.a(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED
                    &&
                    h_2.a(requireContext(), Manifest.permission.READ_MEDIA_VIDEO)
                            == PackageManager.PERMISSION_GRANTED;
        } else {
            permissionGranted = h_2.a(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (permissionGranted) {
            if (videos.isEmpty()) {
                // Resolves to <Downloads>/Download/Video Collage; if it cannot be created,
                // isDirectory is false and an empty array still reaches MediaTask.
                File baseDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Download/Video Collage");
                if (!baseDirectory.exists()) baseDirectory.mkdirs();
                ArrayList<File> dirs = new ArrayList<File>();
                if (baseDirectory.isDirectory()) {
                    if (baseDirectory.exists()) {
                        ArrayList<File> files = new ArrayList<File>();
                        // Only direct children are examined; subfolders are skipped, not descended
                        // into.
                        for (File file : baseDirectory.listFiles()) {
                            if (!file.isDirectory()) {
                                // The type is guessed from the file name alone, so video/mp4
                                // passes while image/jpeg or an unknown extension (null) is
                                // skipped.
                                if (URLConnection.guessContentTypeFromName(file.getPath()) != null && URLConnection.guessContentTypeFromName(file.getPath()).startsWith("video")) {
                                    files.add(file);
                                }
                            }
                        }
                        dirs.addAll(Arrays.asList(files.toArray(new File[files.size()])));
                    }
                }

                MediaTask mediaTask = new MediaTask(this);
                // The whole list goes as a single File[] inside the varargs array, so the task
                // gets one element.
                mediaTask.execute(new File[][]{dirs.toArray(new File[dirs.size()])});
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Emptying the list lets the next loadVideos call rescan the folder.
        videos.clear();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the refresh item never appears.
        this.setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem refreshButton = menu.add("Refresh");
        refreshButton.setIcon(R.drawable.ic_refresh_white_24dp);
        // The item stays in the action bar; MenuClearListener receives this fragment to handle the
        // click.
        refreshButton.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        refreshButton.setOnMenuItemClickListener(new MenuClearListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos, container, false);
        messageText = view.findViewById(R.id.message_tv);

        videoList = view.findViewById(R.id.videos_rv);

        refreshLayout = view.findViewById(R.id.swipeRefresh);
        refreshLayout.setOnRefreshListener(new CategoryResponseListener(this, 12));
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);

        // The activity is attached by now, so setUserVisibleHint(true) performs the one load.
        this.setUserVisibleHint(true);

        return view;
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        // Loading needs an attached activity, because loadVideos calls requireContext.
        if (visible && this.getActivity() != null) {
            loadVideos();
        }else if(visible){
            // Not attached yet: remember that loading was requested
            loadPending = true;
        }
    }
}
