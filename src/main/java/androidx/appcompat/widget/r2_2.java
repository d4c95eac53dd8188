/*
 * A TextWatcher that dispatches on kind only in afterTextChanged; the other two callbacks are
 * empty. Every kind takes the default branch, which casts owner to TextActivity and copies the
 * text into its sampleText.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import photo.collage.maker.selfie.beautycamera.activities.TextActivity;

/**
 * The app's text-change listeners, picked by kind. Kind 4 (TextActivity's input): the sample
 * line shows what is typed, so the chosen font and colour are seen on the real text; an empty
 * input leaves the sample as it was.
 */
public final class r2_2 implements TextWatcher {
    public final Object owner;
    public final int kind;

    public r2_2(TextActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The switch has only a default branch, so any kind value gets the TextActivity behaviour.
        switch (kind) {
            default:
                TextActivity activity = (TextActivity) owner;
                // Trimming treats whitespace-only input such as three spaces as empty. Otherwise
                // the untrimmed text is what the sample shows.
                if (s.toString().trim().length() > 0) {
                    activity.sampleText.setText(s.toString());
                }
                break;
        }
    }
}
