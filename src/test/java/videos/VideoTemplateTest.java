package videos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import photo.collage.maker.selfie.beautycamera.R;

@RunWith(RobolectricTestRunner.class)
public class VideoTemplateTest {
    @Test
    public void explore() throws Exception {
        AppHost.grantPermissions();
        Activity home = AppHost.launch();
        home.findViewById(R.id.settings).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        Activity cats = AppHost.follow(home);
        System.out.println("FRONT " + cats.getClass() + " fin " + cats.isFinishing());
        ViewPager pager = cats.findViewById(R.id.vpPager);
        System.out.println("PAGER " + pager.getAdapter() + " ch " + pager.getChildCount());
        RecyclerView grid = findRecycler(pager.getChildAt(0));
        System.out.println("GRID " + grid.getAdapter().getItemCount() + " ch " + grid.getChildCount());
        System.out.println("COUNTER " + photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.Ads_Counter + " thr " + photo.collage.maker.selfie.beautycamera.nativead.CollageApplication.getUserClickCounter());
        grid.getChildAt(0).findViewById(R.id.iv_theme_image).performClick();
        Activity play = AppHost.follow(cats);
        System.out.println("PLAY " + play.getClass() + " fin " + play.isFinishing());
        photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity vp = (photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity) play;
        System.out.println("COUNTS " + vp.viewCountView.getText() + " " + vp.shareCountView.getText() + " " + vp.saveCountView.getText() + " player " + vp.player + " path " + vp.currentVideoPath + " file " + vp.currentFileName);
        play.findViewById(R.id.create_button).performClick();
        AppHost.rest(Duration.ofSeconds(3));
        System.out.println("ROOT " + photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity.currentFileName + " " + java.util.Arrays.toString(new java.io.File(app.core2.AppUtils.getRootDirectory(play)).list()));
        Activity create = AppHost.follow(play);
        System.out.println("CREATE " + create.getClass() + " fin " + create.isFinishing());
        photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity vc = (photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity) create;
        AppHost.rest(Duration.ofSeconds(1));
        System.out.println("SLOTS " + vc.selectionAdapter.paths + " ch " + vc.imageRecycler.getChildCount() + " json " + photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity.jsonObject);
        vc.imageRecycler.getChildAt(0).performClick();
        Activity picker = AppHost.follow(create);
        System.out.println("PICKER " + picker.getClass());
    }

    static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) { RecyclerView r = findRecycler(g.getChildAt(i)); if (r != null) return r; }
        }
        return null;
    }
}
