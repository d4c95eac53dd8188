/*
 * Receives the result of a story page request and merges it into FirstFragment. On HTTP 200 with a
 * body whose status is true, the stories are appended to the fragment's FrameAdapter, and its page
 * and pageSize fields are set from the response. A failed call, a non-200 code or a false status
 * shows the fragment's empty view.
 */
package app.gallery.fragments;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FrameAdapter;
import bindings.FragmentFirstBinding;
import common.EmptyLists;
import photo.collage.maker.selfie.beautycamera.nativead.StoryClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StoryResponseCallback implements Callback {
    public final FirstFragment fragment;

    public StoryResponseCallback(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Both the binding and its emptyView are null-checked, so a failure that arrives with no
        // view present updates nothing.
        FragmentFirstBinding binding = this.fragment.binding;
        if (binding != null) {
            View emptyView = binding.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    // onResponse method to handle the API response
    @Override
    public final void onResponse(Call call, Response response) {
        int code = response.code();
        FirstFragment fragment = this.fragment;
        // Only exactly 200 counts as success. Another 2xx code such as 204 goes to the else branch
        // and shows the empty view.
        if (code == 200) {
            StoryClass storyClass = (StoryClass) response.body();
            // A 200 response with a null body changes nothing: neither the list nor the empty view
            // is touched.
            if (storyClass != null) {
                if (storyClass.isStatus()) {
                    StoryClass statusBody = (StoryClass) response.body();
                    StoryClass.Datas data;
                    if (statusBody != null) {
                        data = statusBody.getData();
                    } else {
                        data = null;
                    }
                    FrameAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        StoryClass listBody = (StoryClass) response.body();
                        StoryClass.Datas listData;
                        List storyList;
                        // The body is read again here. A null body, data block or list falls back
                        // to an empty list, so zero items are inserted.
                        if (listBody == null || (listData = listBody.getData()) == null || (storyList = listData.datass) == null) {
                            storyList = EmptyLists.empty;
                        }
                        ArrayList frames = adapter.frames;
                        // Items are appended after the current frames. With 12 held and 6
                        // received, start is 12 and count is 6, covering positions 12 to 17.
                        int start = frames.size();
                        int count = storyList.size();
                        frames.addAll(storyList);
                        adapter.notifyItemRangeInserted(start, count);
                    }

                    fragment.page = data != null ? data.current_page : 1;
                    // pageSize receives the server's last_page value, not a count of items. Both
                    // fields fall back to 1 when data is missing.
                    fragment.pageSize = data != null ? data.last_page : 1;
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
