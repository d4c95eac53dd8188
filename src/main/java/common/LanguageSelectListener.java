/*
 * Handles taps on the language and onboarding screens by the int kind fixed at construction, and
 * casts owner back to that kind's activity. The language case reads the adapter's selection and
 * saves that language's code through NetworkUtils. It then opens onboarding and closes the current
 * screen. The onboarding case opens the home screen and closes the onboarding in the same way.
 * onItemSelected has an empty body.
 */
package common;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.e0_2;

import ads.NetworkUtils;

import photo.collage.maker.selfie.beautycamera.activities.ActivityLanguage;
import photo.collage.maker.selfie.beautycamera.activities.ActivityMain;
import photo.collage.maker.selfie.beautycamera.activities.ActivityOnBoarding;
import photo.collage.maker.selfie.beautycamera.model.LanguageModel;

/**
 * The language and onboarding screens' listener, by kind: 2 a language row was picked (the list
 * keeps the choice), 15 the language screen's Next (the choice is stored and the onboarding
 * opens), 3 the onboarding's last page is done (the home screen opens), 4 a sticker was picked
 * on the online sticker page.
 */
public final class LanguageSelectListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public LanguageSelectListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onItemSelected(int position) {
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 15: {
                ActivityLanguage activity = (ActivityLanguage) this.owner;
                // The list's adapter may be missing; then ActivityLanguage.DEFAULT_INDEX picks the
                // language instead of the adapter's selected index.
                e0_2 adapter = (e0_2) ((RecyclerView) activity.binding.recyclerViewLanguageList).getAdapter();
                LanguageModel language = activity.languages.get(adapter != null ? adapter.selected : ActivityLanguage.DEFAULT_INDEX);
                NetworkUtils.setLanguage(activity, language.getLanguageCode());
                activity.startActivity(new Intent(activity, ActivityOnBoarding.class));
                // finish removes this screen, so Back from the onboarding does not return to the
                // language list.
                activity.finish();
                return;
            }
            case 3: {
                ActivityOnBoarding activity = (ActivityOnBoarding) this.owner;
                activity.startActivity(new Intent(activity, ActivityMain.class));
                activity.finish();
                return;
            }
            // Every other kind returns without any action.
            default:
                return;
        }
    }
}
