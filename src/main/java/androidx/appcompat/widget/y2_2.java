/*
 * An item-click listener whose only branch serves TextActivity's font grid. It sends premium
 * positions to PremiumActivity, builds an asset path from the adapter's folder and font name,
 * loads that path as a Typeface and records it on the sample view.
 */
package androidx.appcompat.widget;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import ads.NetworkUtils;

import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity;
import photo.collage.maker.selfie.beautycamera.activities.TextActivity;

/**
 * The app's list-item click listeners, picked by kind. Kind 2 (TextActivity's font grid): the
 * tapped font goes onto the sample line and its asset path into the sample's tag, which Done
 * hands back. A font the grid marks premium opens PremiumActivity instead while the app is not
 * unlocked, the same test the grid uses for its premium icon.
 */
public final class y2_2 implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final int kind;

    public y2_2(TextActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // As in r2_2, only the default branch exists, so kind does not change what happens.
        switch (kind) {
            default:
                TextActivity activity = (TextActivity) owner;
                // Both tests must hold to redirect. A premium position while the app is unlocked
                // falls through and the font is applied.
                if (activity.fontAdapter.premiumPositions.contains(position) && !NetworkUtils.isUnlocked(activity)) {
                    activity.startActivity(new Intent(activity, PremiumActivity.class));
                    // Returning here leaves the sample's font and tag unchanged.
                    return;
                }
                // No separator is added between folder and font name. position indexes fonts
                // directly, so it must lie within that array.
                String path = activity.fontAdapter.fontFolder + activity.fontAdapter.fonts[position];
                try {
                    activity.sampleText.setTypeface(Typeface.createFromAsset(activity.getAssets(), path));
                    // The tag is set only after createFromAsset succeeds, so the tag always names
                    // the typeface the sample is showing.
                    activity.sampleText.setTag(path);
                } catch (RuntimeException e) {
                    // A font that cannot be read leaves the sample's font and tag as they were.
                    e.printStackTrace();
                }
                break;
        }
    }
}
