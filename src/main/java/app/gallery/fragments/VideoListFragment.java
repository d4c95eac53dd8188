/*
 * Lists video files from a folder in public storage and hands them to background collection, with
 * pull-to-refresh support. onCreateView builds the binding, attaches a refresh listener and calls
 * loadVideos before returning the root view. loadVideos scans only while the shared videos list is
 * empty. It filters the folder's files by a MIME type guessed from their names and launches
 * CollectVideosJob on the background dispatcher pool with the matches.
 */
package app.gallery.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.tasks.RefreshListenerAdapter;

import checks.NullChecks;

import collections.ArrayConversions;

import concurrency.DispatcherPool;
import concurrency.Launcher;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;

import text.StringMatching;

import viewbinding.FragmentVideosBinding;

import views.ViewFinder;

public final class VideoListFragment extends Fragment {
    public FragmentVideosBinding binding;
    /**
     * Shared with the grouping step, which sorts it in place; while it holds any items, loadVideos
     * does nothing.
     */
    public final ArrayList videos = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");
        View inflate = inflater.inflate((int) R.layout.fragment_videos, container, false);
        // i names the view being looked up, so the exception reports the first one missing.
        int i = R.id.imgEmpty;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView((int) R.id.imgEmpty, inflate);
        if (appCompatImageView != null) {
            i = R.id.rcyVideo;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView((int) R.id.rcyVideo, inflate);
            if (recyclerView != null) {
                i = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildView((int) R.id.swipeRefresh, inflate);
                if (swipeRefresh != null) {
                    this.binding = new FragmentVideosBinding((FrameLayout) inflate, appCompatImageView, recyclerView, swipeRefresh);
                    swipeRefresh.setOnRefreshListener(new RefreshListenerAdapter(this, 25));
                    // Scanning starts as soon as the binding exists, before the view is returned.
                    loadVideos();
                    FragmentVideosBinding fragmentVideosBinding = this.binding;
                    return fragmentVideosBinding != null ? (FrameLayout) fragmentVideosBinding.root : null;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadVideos() {
        // A non-empty list skips the scan, so a refresh rescans only when the list is empty.
        if (this.videos.isEmpty()) {
            // The subfolder "Download/Video Collage" under the public Downloads directory, created
            // below if missing.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Download/Video Collage");
            boolean exists = file.exists();
            if (!exists) {
                exists = file.mkdirs();
            }
            // If the folder neither exists nor can be created, no job is launched.
            if (exists) {
                ArrayList arrayList = new ArrayList();
                if (file.isDirectory() && file.exists()) {
                    File[] filesArray = file.listFiles();
                    File[] videoFiles;
                    // listFiles returns null when the path is not a directory or on an I/O error;
                    // the list then stays empty, but the job still launches.
                    if (filesArray != null) {
                        if (filesArray.length == 0) {
                            videoFiles = new File[0];
                        } else {
                            ArrayList tempVideoFiles = new ArrayList();

                            for (File child : filesArray) {
                                if (!child.isDirectory()) {
                                    String filePath = child.getPath();
                                    NullChecks.checkExpression(filePath, "getPath(...)");
                                    // Subdirectories are skipped and the type is guessed from the
                                    // file name alone. For example, clip.mp4 (video/mp4) is kept,
                                    // while photo.jpg (image/jpeg) and names with unknown
                                    // extensions (null) are dropped.
                                    String contentType = URLConnection.guessContentTypeFromName(filePath);
                                    if (contentType != null && StringMatching.startsWith(contentType, "video", false)) {
                                        tempVideoFiles.add(child);
                                    }
                                }
                            }
                            Object[] array = tempVideoFiles.toArray(new File[0]);
                            videoFiles = (File[]) array;
                        }
                        NullChecks.checkParameter(videoFiles, "elements");
                        arrayList.addAll(ArrayConversions.asList(videoFiles));
                    }
                }
                // The matching files go to CollectVideosJob together with this fragment.
                Launcher.launch(Launcher.scopeOf(DispatcherPool.BACKGROUND), null, new CollectVideosJob(arrayList, this, null), 3);
            }
        }
    }
}
