/*
 * Builds the sticker category screen: a ViewPager of category pages, a TabLayout and a done
 * button. With a network, it sends a GET for the category list through a Volley queue and passes
 * this fragment to CategoryResponseListener for the response. Offline, it reads category names
 * from the local sticker table and builds the tabs and the pager adapter itself. In that path
 * progressLayout is hidden after a short delay when at least one category was found; otherwise a
 * connection message is shown.
 */
package sticker;

import callback.CategoryResponseListener;
import callback.ErrorLogger;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.core.StickerDatabaseHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.core2.BackendUrl;
import com.google.android.exoplayer2.ui.ViewClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import lg.CategoryPagerAdapter;
import network.Checks;

import photo.collage.maker.selfie.beautycamera.R;

public class StickerCategoryFragment extends Fragment {
    public static ArrayList categoryNames;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public CategoryPagerAdapter pagerAdapter;
    public ArrayList tabTitles;
    public StickerDatabaseHelper stickerDb;
    public CategoryListener listener;
    /**
     * Refers to this fragment and is handed to ShowProgressRunnable so the delayed task can reach
     * progressLayout.
     */
    public final StickerCategoryFragment self = this;
    public ImageView doneButton;
    public  LinearLayout progressLayout;
    public TextView internetText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.stick_catego_lay, container, false);

        Context context = getContext();
        stickerDb= new StickerDatabaseHelper(context);

        categoryNames = new ArrayList();
         tabTitles = new ArrayList();


        viewPager = rootView.findViewById(R.id.bottom_sheet_viewpager);
        tabLayout = rootView.findViewById(R.id.bottom_sheet_tabs);
        doneButton = rootView.findViewById(R.id.btn_s_done);

        progressLayout = rootView.findViewById(R.id.lyt_progress);

        PreferenceManager.getDefaultSharedPreferences(getContext());


        doneButton = rootView.findViewById(R.id.btn_s_done);
        internetText = rootView.findViewById(R.id.txtinternet);
        if (Checks.isNetworkAvailable(getActivity())){
            RequestQueue requestQueue = Volley.newRequestQueue(requireContext());
            // The request has no body, and failures go to ErrorLogger; this method sets up no tabs
            // or adapter on this path.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, BackendUrl.of("https://stickers.example/category"),  null,  new CategoryResponseListener(this,16) , new ErrorLogger()
            );
            requestQueue.add(jsonObjectRequest);

        }
        else{
            SQLiteDatabase db = stickerDb.getWritableDatabase();
            String STICKER_TABLE = "sticker";
            String selectQuery = "select * from " + STICKER_TABLE;
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // Column index 4 of each row is taken as the category name, one tab per
                        // row, so a category stored in several rows yields several tabs with the
                        // same title.
                        String catName = cursor.getString(4);
                        tabTitles.add(catName);
                    } while (cursor.moveToNext());
                }
                try {
                    for (int i = 0; i < tabTitles.size(); i++) {
                        TabLayout.Tab newTab = tabLayout.newTab();
                        newTab.setText((CharSequence) tabTitles.get(i));
                        // Only the first tab added, while the count is still 0, is selected.
                        tabLayout.addTab(newTab, tabLayout.getTabCount() == 0);
                    }
                    getActivity();
                    // The adapter gets the tab count and the titles, so three rows give an adapter
                    // of 3 pages with those three titles.
                    pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), tabTitles);
                    pagerAdapter.notifyDataSetChanged();
                    viewPager.setAdapter(pagerAdapter);
                    // Up to three pages on each side of the current one stay alive, so swiping
                    // between nearby categories does not recreate them.
                    viewPager.setOffscreenPageLimit(3);
                    viewPager.setCurrentItem(0);
                    // An empty table leaves the adapter with 0 pages; progressLayout then stays
                    // visible and the text asks the user to check the connection.
                    if (tabTitles.size()>0){
                        new Handler().postDelayed(new ShowProgressRunnable(self,0), 200);
                    }
                    else {
                        internetText.setText("Please Check Internet Connection");


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }





        // Runs on both paths and rebuilds the tab list from the pager's adapter, so the tabs shown
        // come from that adapter rather than from the tabs added above.
        tabLayout.setupWithViewPager(viewPager);


        doneButton.setOnClickListener(new ViewClickListener(this,21));


        return rootView;
    }
}
