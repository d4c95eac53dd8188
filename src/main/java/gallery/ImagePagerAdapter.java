/*
 * Pager adapter that builds one full-screen page for each path string. Each page is inflated from
 * a layout, added to the container and returned as the page's own key object. That is why
 * isViewFromObject compares by identity and destroyItem removes that same view. The image is
 * loaded with Glide using fit-center, and a play button is shown for paths that look like videos.
 */
package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;

public final class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList paths;

    public ImagePagerAdapter(ArrayList arrayList, Context context) {
        this.paths =arrayList;
        this.context =context;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return paths.size();
    }

    /**
     * An object not found in paths gives -2, PagerAdapter.POSITION_NONE, which makes the pager
     * drop that page and build it again after notifyDataSetChanged.
     */
    @Override
    public final int getItemPosition( Object object) {
        int position = paths.indexOf(object);
        if (position == -1) {
            return -2;
        }
        return position;
    }

    @Override
    public final Object instantiateItem(ViewGroup container,  int position) {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService("layout_inflater");
        View fullScreenImg = inflater.inflate(R.layout.picture_browser_pager, container, false);

        ImageView bitmap = (ImageView) fullScreenImg.findViewById(R.id.img);
        ImageView playbtn = (ImageView) fullScreenImg.findViewById(R.id.playbtn);

        // The page must be attached to the container before it is returned; destroyItem later
        // detaches it.
        container.addView(fullScreenImg);

        int stateVisibility;
        // This is a substring test, so "/clips/a.mp4" shows the play button, and so does any path
        // with "mp4" elsewhere, such as in a folder name.
        if (((String) paths.get(position)).contains("mp4")) {
            stateVisibility = View.VISIBLE;
        } else {
            stateVisibility = View.GONE;
        }
        playbtn.setVisibility(stateVisibility);

        RequestManager with = Glide.with(context);
        RequestOptions requestOptions = new RequestOptions();
        with.load((String) paths.get(position)).apply(requestOptions.fitCenter()).into(bitmap);

        return fullScreenImg;
    }

    @Override
    public final boolean isViewFromObject( View view,  Object object) {
        return view == object;
    }
}
