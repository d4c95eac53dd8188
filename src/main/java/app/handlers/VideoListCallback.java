/*
 * Retrofit callback for ActivityMain's trending-video request. Both outcomes hide the progress
 * view, and a non-null body whose status is true fills the trending RecyclerView with a horizontal
 * list built from its data. Every binding access throws if the activity's binding has not been
 * assigned yet, so the request must complete only after the layout is bound.
 */
package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.VideoAdapter;
import databinding.ActivityMainBinding;
import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import intrinsics.KotlinIntrinsics;

public final class VideoListCallback implements Callback {
   public final ActivityMain main;

   public VideoListCallback(ActivityMain main) {
      this.main = main;
   }

   /**
    * A failure only hides the progress view; no message is shown and no retry is made.
    */
   public void onFailure(Call call, Throwable t) {
      KotlinIntrinsics.checkNotNullParameter(call, "call");
      KotlinIntrinsics.checkNotNullParameter(t, "t");
      ActivityMainBinding binding = this.main.binding;
      if (binding == null) {
         KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.progress.setVisibility(View.GONE);
   }

   public void onResponse(Call call, Response response) {
      KotlinIntrinsics.checkNotNullParameter(call, "call");
      KotlinIntrinsics.checkNotNullParameter(response, "response");
      ActivityMain activity = this.main;
      ActivityMainBinding binding = activity.binding;
      if (binding == null) {
         KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.progress.setVisibility(View.GONE);
      // Retrofit gives a null body for unsuccessful responses, so in that case only the progress
      // view changes.
      VideosClass videoResponse = (VideosClass)response.body();
      if (videoResponse != null && videoResponse.isStatus()) {
         binding = activity.binding;
         if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         else {
            // Orientation 0 is LinearLayoutManager's horizontal layout, and false keeps items in
            // normal order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 0, false);
            RecyclerView videoRecyclerView = binding.rcyTrendingVideos;
            videoRecyclerView.setLayoutManager(layoutManager);
            // getData() must be non-null here, and a null datass fails the check below before any
            // adapter is set.
            ArrayList<VideosClass.Datas.Datass> dataList = videoResponse.getData().datass;

            KotlinIntrinsics.checkNotNullExpressionValue(dataList, "datass");
            // Each successful response replaces the list's adapter with a new VideoAdapter.
            videoRecyclerView.setAdapter(new VideoAdapter(activity, dataList));
         }
      }
   }
}
