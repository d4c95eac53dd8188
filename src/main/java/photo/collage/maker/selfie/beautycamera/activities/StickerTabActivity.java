/*
 * Shows sticker categories in a tabbed pager. onCreate wires the back button, pager and tab strip,
 * builds a retry dialog, and then starts the load. With a network connection it asks the API
 * service for categories and hands the response to CategoryCallback3. Without one it shows a
 * no-internet dialog that the user cannot cancel.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.CategoryCallback3;
import app.callbacks.DialogKeyListener;
import app.callbacks.StickerTabClickListener;
import app.core2.ApiClients;
import app.core2.ApiService;
import app.core2.AppUtils;

import com.google.android.exoplayer2.ui.j0_2;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public class StickerTabActivity extends AppCompatActivity {
    /**
     * Built once in onCreate and reused by showErrorDialog, so showErrorDialog must not run before
     * onCreate.
     */
    public Dialog errorDialog;
    /**
     * Static, so these lists are shared by every instance and outlive any one of them.
     */
    public static final ArrayList stickerNames = new ArrayList<>();
    public static final ArrayList stickers = new ArrayList<>();
    public LinearLayout progressLayout;
    public ViewPager viewPager;
    public SmartTabLayout tabLayout;
    public final ArrayList items = new ArrayList<>();

    /**
     * Skips the dialog when the activity is finishing or the dialog is already up, so repeated
     * failures never stack copies. An exception from show is only printed.
     */
    public final void showErrorDialog() {
        try {
            if (!this.isFinishing()) {
                if (!this.errorDialog.isShowing()) {
                    this.errorDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadStickerData() {
        if (AppUtils.isNetworkConnected(this)) {
            ApiService apiService = ApiClients.getRetrofit().create(ApiService.class);
            // enqueue runs the call off the UI thread and delivers the result to
            // CategoryCallback3, so this method returns before any data arrives.
            apiService.fetchCategories(CollageApplication.MYSECRET, 5).enqueue(new CategoryCallback3(this));
        } else {
            final Dialog dialog_class1 = new Dialog(this);
            // 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView. The
            // transparent background leaves only the layout's own drawing visible.
            dialog_class1.requestWindowFeature(1);
            dialog_class1.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            dialog_class1.setContentView(R.layout.dialog_nointernet);
            // Because the dialog cannot be canceled, neither Back nor an outside touch closes it
            // by default; closing is left to the click and key listeners set here.
            dialog_class1.setCancelable(false);
            final LinearLayout dialog_ll = (LinearLayout) dialog_class1.findViewById(R.id.dialog_ll);
            dialog_ll.setOnClickListener(new j0_2(this, dialog_class1, 3));
            dialog_class1.show();
            dialog_class1.setOnKeyListener(new DialogKeyListener(dialog_class1, 1));
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sticker_tab);
        progressLayout = (LinearLayout) findViewById(R.id.lyt_progress);
        ImageView view = (ImageView) findViewById(R.id.img_back);
        view.setOnClickListener(new StickerTabClickListener(this, 0));
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (SmartTabLayout) findViewById(R.id.tabLayout);
        // Built before loadStickerData runs, so a failed load already has the dialog to show.
        this.errorDialog = new Dialog(this);
        this.errorDialog.requestWindowFeature(1);
        this.errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.errorDialog.setContentView(R.layout.dialog_keyerror);
        Button dialog_tryagain = (Button) this.errorDialog.findViewById(R.id.tryagain);
        dialog_tryagain.setOnClickListener(new StickerTabClickListener(this, 1));
        loadStickerData();
    }
}
