/*
 * Receives the result of a video page request and merges it into AllVideosFragment. On HTTP 200
 * with a body whose status is true, the videos are appended to the fragment's VideoListAdapter,
 * and page and lastPage are updated. A failed call, a non-200 code or a false status makes the
 * empty view visible.
 */
package app.gallery.fragments;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.adapter.VideoListAdapter;
import bindings.FragmentFirstBinding;
import common.EmptyLists;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideosResponseCallback implements Callback {
    public final AllVideosFragment fragment;

    public VideosResponseCallback(AllVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Both levels are null-checked, so a failure that arrives when the fragment has no binding
        // is ignored.
        FragmentFirstBinding binding = this.fragment.binding;
        if (binding != null) {
            View emptyView = binding.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int code = response.code();
        AllVideosFragment fragment = this.fragment;
        // Only exactly 200 is accepted. Other codes, including other 2xx codes, take the else
        // branch and show the empty view.
        if (code == 200) {
            VideosClass vcBody = (VideosClass) response.body();
            // A 200 response with a null body leaves both the list and the empty view unchanged.
            if (vcBody != null) {
                if (vcBody.isStatus()) {
                    VideosClass statusBody = (VideosClass) response.body();
                    VideosClass.Datas data;
                    if (statusBody != null) {
                        data = statusBody.getData();
                    } else {
                        data = null;
                    }
                    VideoListAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        VideosClass listBody = (VideosClass) response.body();
                        VideosClass.Datas listData;
                        List videoList;
                        // A null body, data block or list becomes an empty list, so
                        // notifyItemRangeInserted is called with a count of 0.
                        if (listBody == null || (listData = listBody.getData()) == null || (videoList = listData.datass) == null) {
                            videoList = EmptyLists.empty;
                        }
                        ArrayList videos = adapter.videos;
                        // Items are appended after the existing videos. With 20 held and 10
                        // received, start is 20 and count is 10, so positions 20 to 29 are
                        // announced.
                        int start = videos.size();
                        int count = videoList.size();
                        videos.addAll(videoList);
                        adapter.notifyItemRangeInserted(start, count);
                    }

                    // These fields are set even if the adapter is null, and missing data resets
                    // both to 1.
                    fragment.page = data != null ? data.current_page : 1;
                    fragment.lastPage = data != null ? data.last_page : 1;
                    return;
                }
                FragmentFirstBinding binding = fragment.binding;
                if (binding != null) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
            }
        } else {
            FragmentFirstBinding binding = fragment.binding;
            if (binding != null) {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
