/*
 * Turns the fragment's collected video list into a grid with a date header before each run of
 * same-day videos, or shows the empty image when there are none. invoke builds a fresh instance
 * bound to the completion and runs invokeSuspend at once, so the whole grouping happens
 * synchronously in one call. The list is sorted by SortRules.VIDEOS, and headers are inserted
 * where the calendar day changes. The result goes to a ToolAdapter on a one-span grid paired with
 * VideoSpanSizeLookup. Both branches end by stopping the swipe-to-refresh spinner.
 */
package app.gallery.fragments;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coroutines2.LambdaWithArity;

import app.tools.ToolAdapter;

import async.Resumable;

import checks.NullChecks;

import collections.IndexChecks;
import collections.ListSorting;

import com.google.android.gms.internal.measurement.w3_2;

import concurrency.TaskScope;

import functions.TwoArgFunction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import photo.collage.maker.selfie.beautycamera.nativead.Video;

import results.Done;

import sorting.SortRules;

import viewbinding.FragmentVideosBinding;

public final class VideoGroupingContinuation extends LambdaWithArity implements TwoArgFunction {
    /**
     * Fragment whose binding and videos list are read; it is passed on by create, so each new
     * instance works on the same fragment.
     */
    public final VideoListFragment fragment;

    public VideoGroupingContinuation(VideoListFragment videoListFragment, Resumable resumable) {
        super(2, resumable);
        this.fragment = videoListFragment;
    }

    /** The body CollectVideosJob runs on the main thread once the videos are collected. */
    public VideoGroupingContinuation(VideoListFragment videoListFragment) {
        this(videoListFragment, null);
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        // The value argument is ignored; only the fragment and the completion carry over.
        return new VideoGroupingContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        VideoGroupingContinuation continuation = (VideoGroupingContinuation) create((TaskScope) scope, (Resumable) completion);
        Object done = Done.VALUE;
        continuation.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w3_2.y(result);
        VideoListFragment videoListFragment = this.fragment;
        FragmentVideosBinding fragmentVideosBinding = videoListFragment.binding;
        int i = 0;
        // No videos: hide the list (8 is GONE) and show the empty image (0 is VISIBLE).
        if (videoListFragment.videos.isEmpty()) {
            if (fragmentVideosBinding != null) {
                RecyclerView recyclerView = (RecyclerView) fragmentVideosBinding.rcyVideo;
                recyclerView.setVisibility(8);
            }
            if (fragmentVideosBinding != null) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) fragmentVideosBinding.imgEmpty;
                appCompatImageView.setVisibility(0);
            }
        } else {
            ArrayList arrayList = videoListFragment.videos;
            NullChecks.checkParameter(arrayList, "<this>");
            // Sorts the fragment's own list in place. Headers are only inserted where consecutive
            // videos differ in day, so a day gets a single header only if this order keeps its
            // videos together.
            ListSorting.sortWith(arrayList, SortRules.VIDEOS);
            ArrayList arrayList2 = new ArrayList();
            // Placeholder; the first video always overwrites it before any comparison is made.
            Date sectionDate = new Date();
            int size = arrayList.size();
            int position = 0;
            while (position < size) {
                Object element = arrayList.get(position);
                position++;
                // i counts processed videos; the negative check catches int overflow of that
                // counter.
                int next = i + 1;
                if (i < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                Video video = (Video) element;
                // The first video always opens a header carrying its own date.
                if (i == 0) {
                    Video section = new Video(true, video.getLastModified());
                    arrayList2.add(section);
                    arrayList2.add(video);
                    sectionDate = video.getLastModified();
                } else {
                    Date lastModified = video.getLastModified();
                    NullChecks.checkExpression(lastModified, "getLastModified(...)");
                    // Both dates are truncated to midnight so only the calendar day is compared.
                    Calendar sectionDay = Calendar.getInstance();
                    sectionDay.setTimeInMillis(sectionDate.getTime());
                    sectionDay.set(11, 0);
                    sectionDay.set(12, 0);
                    sectionDay.set(13, 0);
                    sectionDay.set(14, 0);

                    Calendar videoDay = Calendar.getInstance();
                    videoDay.setTimeInMillis(lastModified.getTime());
                    videoDay.set(11, 0);
                    videoDay.set(12, 0);
                    videoDay.set(13, 0);
                    videoDay.set(14, 0);

                    // After truncation, two different days are at least 86400000 ms (one day)
                    // apart, so the quotient is nonzero; same-day videos give 0 and join the
                    // current header. Example: videos on day A, day A and day B yield header, v1,
                    // v2, header, v3.
                    if (Math.abs((videoDay.getTimeInMillis() - sectionDay.getTimeInMillis()) / 86400000) > 0) {
                        Video section = new Video(true, video.getLastModified());
                        arrayList2.add(section);
                        // Later comparisons use the newest header's date, not the previous video's
                        // date.
                        sectionDate = video.getLastModified();
                    }
                    arrayList2.add(video);
                }

                i = next;
            }
            videoListFragment.getActivity();
            // One span per row; with this count the span lookup returns 1 for headers and videos
            // alike.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(videoListFragment.getActivity(), 1);
            if (fragmentVideosBinding != null) {
                RecyclerView recyclerView = (RecyclerView) fragmentVideosBinding.rcyVideo;
                recyclerView.setLayoutManager(gridLayoutManager);
            }
            FragmentActivity requireActivity = videoListFragment.requireActivity();
            NullChecks.checkExpression(requireActivity, "requireActivity(...)");
            // The adapter gets the grouped list with its headers, not the raw videos.
            ToolAdapter toolAdapter = new ToolAdapter(requireActivity, arrayList2);
            if (fragmentVideosBinding != null) {
                RecyclerView recyclerView = (RecyclerView) fragmentVideosBinding.rcyVideo;
                recyclerView.setAdapter(toolAdapter);
            }
            gridLayoutManager.setSpanSizeLookup(new VideoSpanSizeLookup(toolAdapter, gridLayoutManager));
            if (fragmentVideosBinding != null) {
                RecyclerView recyclerView = (RecyclerView) fragmentVideosBinding.rcyVideo;
                recyclerView.setVisibility(0);
            }
            if (fragmentVideosBinding != null) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) fragmentVideosBinding.imgEmpty;
                appCompatImageView.setVisibility(8);
            }
        }
        // Runs in both branches, so a pull-to-refresh always ends.
        if (fragmentVideosBinding != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) fragmentVideosBinding.swipeRefresh;
            swipeRefreshLayout.setRefreshing(false);
        }
        return Done.VALUE;
    }
}
