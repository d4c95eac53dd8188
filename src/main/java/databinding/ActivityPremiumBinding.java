/*
 * Holds nine final view references fixed by the constructor and four mutable label fields that the
 * constructor leaves unset. The final fields give the screen typed access to the two plan cards,
 * their prices and their texts without casts.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_premium that PremiumActivity keeps: the two plan cards, their prices and
 * labels, and the two link texts. The weekly, trial, discount and yearly labels belong to the
 * second generation's premium layout (app/tasks/DispatchTask); this layout has none, so they stay
 * null here.
 */
public final class ActivityPremiumBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutLifeTime;
    public final ConstraintLayout layoutYear;
    public final TextView text2;
    public final AppCompatTextView tvPriceForLifeTime;
    public final AppCompatTextView tvPriceForYear;
    public final TextView tvTermCondition;
    public final AppCompatTextView txtForLifetime;
    public final AppCompatTextView txtForYear;
    /**
     * Code that sets text on any of these four labels must check for null first, since only an
     * explicit assignment after construction fills them.
     */
    public TextView weeklyPriceLabel;
    public TextView yearlyPriceLabel;
    public TextView freeTrialLabel;
    public TextView discountLabel;

    /**
     * Parameters are positional, and four of them are AppCompatTextViews; swapping two of these
     * still compiles but shows prices or labels in the wrong views.
     */
    public ActivityPremiumBinding(ConstraintLayout rootView, ConstraintLayout layoutLifeTime, ConstraintLayout layoutYear, TextView text2, AppCompatTextView tvPriceForLifeTime, AppCompatTextView tvPriceForYear, TextView tvTermCondition, AppCompatTextView txtForLifetime, AppCompatTextView txtForYear) {
        this.rootView = rootView;
        this.layoutLifeTime = layoutLifeTime;
        this.layoutYear = layoutYear;
        this.text2 = text2;
        this.tvPriceForLifeTime = tvPriceForLifeTime;
        this.tvPriceForYear = tvPriceForYear;
        this.tvTermCondition = tvTermCondition;
        this.txtForLifetime = txtForLifetime;
        this.txtForYear = txtForYear;
    }
}
