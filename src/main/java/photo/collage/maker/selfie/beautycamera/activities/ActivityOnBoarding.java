/*
 * Builds the onboarding screen. It draws both system bars white and edge to edge, then inflates
 * the layout and checks that the dots indicator, ad container and pager exist before placing them
 * in a binding. The pager gets an adapter over the four page layouts in layoutIds, the dots
 * indicator follows that pager, and a page-change listener is attached. A missing required view
 * stops creation with an exception that names that view's resource.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.core2.StickerItemBinding;
import app.dispatch.PhotoPageListener;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import listeners.ViewClickListenerHolder;

import java.util.List;
import java.util.WeakHashMap;

import common.LanguageSelectListener;
import common.ListUtils;

import app.adapter.OnboardingPagerAdapter;

import views.ViewFinder;

import colors.ColorResolver;

import photo.collage.maker.selfie.beautycamera.R;

import windowinsets.InsetsUtils;
import windowinsets.ViewTagMap;

public final class ActivityOnBoarding extends AppCompatActivity {
    public static final int START_PAGE = 0;
    public StickerItemBinding binding;
    /**
     * Sets the page order for the pager adapter: position 0 is fragment_onboarding_1 and position
     * 2 is the full-screen ad layout.
     */
    public final List<Integer> layoutIds = ListUtils.listOf(new Integer[]{R.layout.fragment_onboarding_1,
            R.layout.fragment_onboarding_2,
            R.layout.fragment_onboarding_ad_full_screen,
            R.layout.fragment_onboarding_4});

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both scrim arguments are white for each bar, so whichever one EdgeToEdge applies comes
        // out white.
        int statusLight = ColorResolver.getColor(this, R.color.white);
        int statusDark = ColorResolver.getColor(this, R.color.white);
        SystemBarStyle statusBarStyle = SystemBarStyle.light(statusLight, statusDark);
        int navigationLight = ColorResolver.getColor(this, R.color.white);
        int navigationDark = ColorResolver.getColor(this, R.color.white);
        EdgeToEdge.enable(this, statusBarStyle, SystemBarStyle.light(navigationLight, navigationDark));

        View view = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        int id;
        // id is updated before each lookup, so when a view is missing the break leaves id naming
        // exactly that view for the exception below.
        missingId:
        {
            id = R.id.indicatorPageOnboarding;
            DotsIndicator indicator = (DotsIndicator) ViewFinder.find(id, view);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.viewEmptyNativeNew;
            FrameLayout adContainer = (FrameLayout) ViewFinder.find(id, view);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.viewPagerOnboarding;
            ViewPager pager = (ViewPager) ViewFinder.find(id, view);
            if (pager == null) {
                break missingId;
            }

            // The binding is built and the content view set only after all three views are found,
            // so binding is never half-filled.
            StickerItemBinding newBinding = new StickerItemBinding();
            newBinding.root = root;
            newBinding.indicator = indicator;
            newBinding.adContainer = adContainer;
            newBinding.pager = pager;
            binding = newBinding;
            setContentView(root);

            ViewClickListenerHolder insetsListener = new ViewClickListenerHolder(5);
            // Touches the helper's shared view map before the listener is registered
            WeakHashMap viewMap = ViewTagMap.tags;
            InsetsUtils.setInsetsListener((ConstraintLayout) binding.root, insetsListener);

            LanguageSelectListener pageCallback = new LanguageSelectListener(this, 3);
            List<Integer> layoutIds = this.layoutIds;
            // The adapter is set before the indicator is attached below, so the indicator binds to
            // a pager that already has its pages.
            OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this, layoutIds, pageCallback);
            ((ViewPager) binding.pager).setAdapter(adapter);

            ViewPager viewPager = (ViewPager) binding.pager;
            ((DotsIndicator) binding.indicator).setViewPager(viewPager);

            PhotoPageListener pageListener = new PhotoPageListener(this, 1);
            ((ViewPager) binding.pager).addOnPageChangeListener(pageListener);
            return;
        }
        // Reached only through a break. For example, if viewPagerOnboarding is missing, the
        // message ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
