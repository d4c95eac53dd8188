/*
 * Builds a category picker with one tab and one pager page per category. When a network is
 * available it sends a Volley request for the category list. When offline it reads tab names from
 * the local sticker table, creates the tabs and hands the names to a CategoryPagerAdapter on the
 * ViewPager. It then posts a ProgressHider 200 ms later. Both paths end by linking the tabs to the
 * pager and giving the done button a FragmentClickListener of type 0, which removes this fragment.
 */
package app.sticker2;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.json.JSONObject;

import app.core2.BackendUrl;
import callback.ImageSourceCallback;

import photo.collage.maker.selfie.beautycamera.R;

import netutil.NetworkUtils;
import network.VolleyErrorListener;
import app.core.StickerDatabaseHelper;
import stickerui.CategoryPagerAdapter;

public class CategoryFragment extends Fragment {
    /**
     * Static, so one list is shared by every instance; each call to onCreateView replaces it with
     * a new empty list.
     */
    public static ArrayList categories;
    public TabLayout tabLayout;
    public ReloadListener callback;
    public LinearLayout progressLayout;
    public StickerDatabaseHelper stickerDb;
    public ArrayList tabNames;
    public TextView internetText;
    /**
     * Reference to this fragment, passed on by FragmentClickListener as the fragment to remove.
     */
    public final CategoryFragment self = this;
    public ImageView doneButton;
    public CategoryPagerAdapter pagerAdapter;
    public ViewPager viewPager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stick_catego_lay, container, false);
        Context context = this.getContext();
        stickerDb = new StickerDatabaseHelper(context);
        categories = new ArrayList<>();
        tabNames = new ArrayList<>();
        viewPager = (ViewPager) view.findViewById(R.id.bottom_sheet_viewpager);
        tabLayout = (TabLayout) view.findViewById(R.id.bottom_sheet_tabs);
        doneButton = (ImageView) view.findViewById(R.id.btn_s_done);
        progressLayout = (LinearLayout) view.findViewById(R.id.lyt_progress);
        this.doneButton = (ImageView) view.findViewById(R.id.btn_s_done);
        internetText = (TextView) view.findViewById(R.id.txtinternet);
        // Online path: the JSON response goes to ImageSourceCallback with this fragment and code
        // 18, and errors go to VolleyErrorListener; this method sets no pager adapter on this
        // path.
        if (NetworkUtils.isNetworkAvailable(this.getActivity())) {
            RequestQueue queue = Volley.newRequestQueue(this.requireContext());
            // Method 0 is Volley's GET, and the null JSON object means the request has no body.
            queue.add(new JsonObjectRequest(0, BackendUrl.of("https://api.example/category"), (JSONObject) null, new ImageSourceCallback(this, 18), new VolleyErrorListener()));
        } else {
            SQLiteDatabase db = this.stickerDb.getWritableDatabase();
            Cursor idFirstTime = db.rawQuery("select * from sticker", (String[]) null);
            if (idFirstTime != null) {
                if (idFirstTime.moveToFirst()) {
                    do {
                        // Column index 4 of each row becomes a tab name, so each row yields one
                        // tab, duplicates included; an empty table leaves tabNames empty.
                        tabNames.add(idFirstTime.getString(4));
                    } while (idFirstTime.moveToNext());
                }

                int i = 0;

                try {
                    for (; i < tabNames.size(); ++i) {
                        TabLayout layout = tabLayout;
                        TabLayout.Tab tab = layout.newTab();
                        tab.setText((CharSequence) tabNames.get(i));
                        // Only the first tab is selected, because getTabCount() is 0 just for that
                        // one.
                        layout.addTab(tab, layout.getTabCount() == 0);
                    }

                    this.getActivity();
                    FragmentManager fm = this.getChildFragmentManager();
                    pagerAdapter = new CategoryPagerAdapter(fm, tabLayout.getTabCount(), tabNames);
                    CategoryPagerAdapter adapter = pagerAdapter;
                    // Same steps PagerAdapter.notifyDataSetChanged performs: notify the attached
                    // ViewPager's observer, then every registered DataSetObserver.
                    synchronized (adapter) {
                        DataSetObserver observer = adapter.mViewPagerObserver;
                        if (observer != null) {
                            observer.onChanged();
                        }
                    }
                    adapter.mObservable.notifyChanged();
                    viewPager.setAdapter(pagerAdapter);
                    // Keeps up to three pages on each side of the current one alive.
                    viewPager.setOffscreenPageLimit(3);
                    viewPager.setCurrentItem(0);
                    // The delayed ProgressHider runs only when at least one tab exists; with no
                    // rows the message is written to internetText instead.
                    if (tabNames.size() > 0) {
                        (new Handler()).postDelayed((Runnable) (new ProgressHider(this, 0)), 200L);
                    } else {
                        internetText.setText((CharSequence) "Please Check Internet Connection");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // Runs on both paths, so on the online path the pager can still have no adapter at this
        // point.
        tabLayout.setupWithViewPager(viewPager);
        doneButton.setOnClickListener(new FragmentClickListener(this, 0));
        return view;
    }
}
