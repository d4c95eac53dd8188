/*
 * Reacts to a ViewPager scroll by applying the item under the scroll position to a preview held by
 * a StyleFragment. The mode fixed at construction selects one of three behaviors. Mode 0 sets the
 * text color from colorItems, mode 1 paints the text with a mirrored bitmap texture from
 * textureItems, and any other value fills the background with a color from colorItems. Each path
 * swaps which marker and indicator views are visible and writes its choice into the owner's
 * styleConfig. Page selection and scroll-state events are ignored.
 */
package app.style;

import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;

import androidx.viewpager.widget.ViewPager;

import gf.ColorItem;
import p9.Checks;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * 0 means text color, 1 means texture, and any other value means background color.
     */
    public final int mode;
    public final StyleFragment owner;

    @Override
    public final void onPageSelected(int i) {
    }

    public PageChangeListener(StyleFragment styleFragment, int i) {
        this.mode = i;
        this.owner = styleFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        int i4;
        int colorPosition = 0;
        float f2 = f;
        if (this.mode != 0) {
            // An offset of exactly 0 does nothing, so only partial scrolls update the preview.
            if (f2 > 0.0f) {
                if (this.mode == 1) {
                    try {
                        // Visibility 4 is INVISIBLE, 0 is VISIBLE and 8 is GONE. The swap runs
                        // only while the texture marker is hidden, and it shows the texture views
                        // and hides the text-color views.
                        if (this.owner.textureMarker.getVisibility() == 4) {
                            this.owner.textureMarker.setVisibility(0);
                            this.owner.textureIndicator.setVisibility(0);
                            this.owner.textColorMarker.setVisibility(4);
                            this.owner.textColorIndicator.setVisibility(8);
                        }
                        // Position plus offset, rounded, picks the nearest item. For example, page
                        // 2 scrolled 0.6 gives 2.6, which rounds to item 3.
                        float f3 = i + f2;
                        try {
                            // An out-of-range index throws inside this try and is printed by the
                            // catch, which leaves the previous shader in place.
                            BitmapShader bitmapShader = new BitmapShader(((ColorItem) this.owner.textureItems.get(Math.round(f3))).getBitmap(), Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                            // Layer type 1 is View.LAYER_TYPE_SOFTWARE.
                            this.owner.previewText.setLayerType(1, null);
                            this.owner.previewText.getPaint().setShader(bitmapShader);
                            this.owner.styleConfig.shader = bitmapShader;
                            this.owner.styleConfig.shaderIndex = Math.round(f3);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                } else {
                    try {
                        // Scrolling this pager turns the background on: it reveals the marker and
                        // indicator, sets backgroundEnabled and checks the switch if it is off.
                        if (this.owner.backgroundColorMarker.getVisibility() == 4) {
                            this.owner.backgroundColorMarker.setVisibility(0);
                            this.owner.backgroundColorIndicator.setVisibility(0);
                        }
                        this.owner.styleConfig.backgroundEnabled = true;
                        if (!this.owner.backgroundSwitch.isChecked()) {
                            this.owner.backgroundSwitch.setChecked(true);
                        }
                        float f3 = i + f2;
                        // Clamp the scrolled position to the last color item.
                        try {
                            // For example, with 5 items, 5.4 rounds to 5 and becomes 4. A negative
                            // rounded value leaves colorPosition at 0.
                            int round = Math.round(f3);
                            if (round >= this.owner.colorItems.size()) {
                                colorPosition = this.owner.colorItems.size() - 1;
                            } else if (round >= 0) {
                                colorPosition = round;
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            // parseColor throws on an unparseable code. The catch then leaves the
                            // preview and config unchanged for this scroll step.
                            int parseColor = Color.parseColor(((ColorItem) this.owner.colorItems.get(colorPosition)).getColorCode());
                            int red = Color.red(parseColor);
                            int green = Color.green(parseColor);
                            int blue = Color.blue(parseColor);
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            // Keeps the stored fillAlpha and converts the config's corner radius
                            // from dp to px, so scrolling changes only the hue.
                            gradientDrawable.setColor(Color.argb(this.owner.styleConfig.fillAlpha, red, green, blue));
                            gradientDrawable.setCornerRadius(Checks.dpToPx(this.owner.requireContext(), this.owner.styleConfig.cornerRadius));
                            this.owner.previewText.setBackground(gradientDrawable);
                            this.owner.styleConfig.fillColor = parseColor;
                            this.owner.styleConfig.colorIndex = Math.round(f3);
                            this.owner.backgroundControl.setEnabled(true);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }
        } else if (f2 > 0.0f) {
            try {
                if (this.owner.textColorMarker.getVisibility() == 4) {
                    this.owner.textColorMarker.setVisibility(0);
                    this.owner.textColorIndicator.setVisibility(0);
                    this.owner.textureMarker.setVisibility(4);
                    this.owner.textureIndicator.setVisibility(8);
                }
                // Drops any texture shader so the plain text color shows.
                this.owner.previewText.getPaint().setShader(null);
                float f3 = i + f2;
                try {
                    // When the list is empty or the rounded position is past its end, -1 is used,
                    // which is opaque white as an ARGB int.
                    if (this.owner.colorItems.size() <= 0 || Math.round(f3) >= this.owner.colorItems.size()) {
                        i4 = -1;
                    } else {
                        i4 = Color.parseColor(((ColorItem) this.owner.colorItems.get(Math.round(f3))).getColorCode());
                    }
                    this.owner.previewText.setTextColor(i4);
                    this.owner.styleConfig.pageIndex = Math.round(f3);
                    this.owner.styleConfig.textColor = i4;
                    this.owner.styleConfig.shader = null;
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            } catch (IndexOutOfBoundsException e5) {
                // Index errors from the outer block are swallowed without printing. Other
                // exceptions are printed.
                e5.getMessage();
            } catch (Exception e6) {
                e6.printStackTrace();
            }
        }
    }

}
