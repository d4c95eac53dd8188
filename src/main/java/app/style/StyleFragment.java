/*
 * Hosts the text styling dialog. onCreateView takes either the caller's style or a white-on-black
 * default, fills the swatch lists, and wires the font and shadow lists, three swatch pagers, six
 * seek bars and two toggles to listener classes that edit styleConfig. It then shows the starting
 * state in the preview. Close and Save both end the dialog, but only Save writes the trimmed text
 * into styleConfig.label and passes the style on. style is read only while the view is created, so
 * it must be set before that.
 */
package app.style;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import editor.FontListener;
import editor.ShadowListener;
import editor.ToolAdapter;
import fonts.FontUtils;
import gf.ColorItem;
import p9.Checks;
import photo.collage.maker.selfie.beautycamera.R;

/**
 * The text editor: the user types into the preview and styles it (font, shadow, colour or
 * texture, background box, sizes); styleConfig follows every change. Done hands the style to
 * listener.apply; closing without text calls listener.refresh.
 */
public class StyleFragment extends DialogFragment implements FontListener, ShadowListener {
    /**
     * Hex strings parsed by Color.parseColor in the pagers; the same list feeds both the text
     * colour pager (mode 0) and the background pager (mode 2).
     */
    private static final String[] COLORS = {"#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E"};
    /**
     * Decoded to bitmaps in onCreateView, one ColorItem each, for the texture pager (mode 1).
     */
    private static final int[] TEXTURES = {R.drawable.gradient_1, R.drawable.gradient_2, R.drawable.gradient_3, R.drawable.gradient_4, R.drawable.gradient_5, R.drawable.gradient_6};
    /**
     * The style being edited. When style is given it is replaced by that same object, so every
     * edit changes the caller's instance directly.
     */
    public StyleConfig styleConfig = new StyleConfig();
    /** A style to start from, such as that of the text sticker being edited. */
    public StyleConfig style;
    /**
     * May be null; both Close and Save check it before calling.
     */
    public StyleUpdater listener;
    public TextView previewText;
    /**
     * Raw lists of ColorItem; colorItems is shared by two pagers, so they show the same swatches.
     */
    public final ArrayList colorItems = new ArrayList();
    public final ArrayList textureItems = new ArrayList();
    public CompoundButton backgroundSwitch;
    /**
     * Found in onCreateView for the listener classes; this class itself never changes them.
     */
    public View textColorMarker, textColorIndicator, textureMarker, textureIndicator, backgroundColorMarker, backgroundColorIndicator;
    public View backgroundControl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog is built, so the full-screen theme without a title
        // takes effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.text_style_dialog, container, false);
        // A given style is used as is, label included. Otherwise the defaults are opaque white
        // text at size 30 on an opaque black fill, with the first font FontUtils lists.
        if (style != null) {
            styleConfig = style;
        } else {
            styleConfig.textColor = Color.WHITE;
            styleConfig.textAlpha = 255;
            // setTextSize below reads this in sp, so the default is 30 sp.
            styleConfig.textSize = 30;
            styleConfig.fillColor = Color.BLACK;
            styleConfig.fillAlpha = 255;
            styleConfig.fontFamily = (String) FontUtils.getFonts().get(0);
        }
        for (String color : COLORS) {
            colorItems.add(new ColorItem(color));
        }
        for (int texture : TEXTURES) {
            // Textures are wrapped as bitmaps, while colour swatches keep their hex string; the
            // pager's mode decides which one is read.
            textureItems.add(new ColorItem(android.graphics.BitmapFactory.decodeResource(getResources(), texture)));
        }
        previewText = view.findViewById(R.id.previewText);
        previewText.setText(styleConfig.label);
        previewText.setTextColor(styleConfig.textColor);
        previewText.setTextSize(styleConfig.textSize);
        FontUtils.applyFont(requireContext(), previewText, styleConfig.fontFamily);
        textColorMarker = view.findViewById(R.id.textColorMarker);
        textColorIndicator = view.findViewById(R.id.textColorIndicator);
        textureMarker = view.findViewById(R.id.textureMarker);
        textureIndicator = view.findViewById(R.id.textureIndicator);
        backgroundColorMarker = view.findViewById(R.id.backgroundColorMarker);
        backgroundColorIndicator = view.findViewById(R.id.backgroundColorIndicator);
        backgroundControl = view.findViewById(R.id.backgroundControl);
        backgroundSwitch = view.findViewById(R.id.backgroundSwitch);
        // The checked state is set before the listener is attached, so restoring it does not fire
        // ToggleListener.
        backgroundSwitch.setChecked(styleConfig.backgroundEnabled);
        // ToggleListener mode 0 is the background switch; mode 1 is the match-width switch below.
        backgroundSwitch.setOnCheckedChangeListener(new ToggleListener(this, 0));
        ((CompoundButton) view.findViewById(R.id.matchWidth)).setOnCheckedChangeListener(new ToggleListener(this, 1));
        // Runs after previewText is found, since it writes that view's background.
        applyBackground();

        RecyclerView fonts = view.findViewById(R.id.rvFonts);
        fonts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Both lists call back into this fragment as FontListener and ShadowListener; the last
        // argument is 0 for fonts and 1 for shadows.
        ToolAdapter fontAdapter = new ToolAdapter(requireContext(), FontUtils.getFonts(), 0);
        fontAdapter.listener = this;
        fonts.setAdapter(fontAdapter);
        RecyclerView shadows = view.findViewById(R.id.rvShadows);
        shadows.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ToolAdapter shadowAdapter = new ToolAdapter(requireContext(), StyleConfig.createShadowPresets(), 1);
        shadowAdapter.listener = this;
        shadows.setAdapter(shadowAdapter);

        // Mode 0 is text colour, 1 texture and 2 background colour; PageChangeListener gets the
        // same number.
        setUpPager(view.findViewById(R.id.pagerTextColor), colorItems, 0);
        setUpPager(view.findViewById(R.id.pagerTexture), textureItems, 1);
        setUpPager(view.findViewById(R.id.pagerBackground), colorItems, 2);
        // The array index is the SeekListener mode: seekCorner is 0 through seekTextSize at 5.
        // Reordering the array changes which value each bar edits.
        int[] bars = {R.id.seekCorner, R.id.seekTextAlpha, R.id.seekPaddingH, R.id.seekPaddingV, R.id.seekFillAlpha, R.id.seekTextSize};
        for (int mode = 0; mode < bars.length; mode++) {
            ((SeekBar) view.findViewById(bars[mode])).setOnSeekBarChangeListener(new SeekListener(this, mode));
        }
        // Close only notifies refresh. When style was given, the edits made so far stay in that
        // object, because styleConfig is the same instance.
        view.findViewById(R.id.imgClose).setOnClickListener(v -> {
            if (listener != null) {
                listener.refresh();
            }
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.imgSave).setOnClickListener(v -> {
            // The text is trimmed, so input of only spaces counts as empty: the field shows the
            // error and the dialog stays open.
            String text = previewText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                previewText.setError(getString(R.string.please_add_text));
                return;
            }
            // The label is only written here, so edits to the text do not reach styleConfig until
            // Save.
            styleConfig.label = text;
            if (listener != null) {
                listener.apply(styleConfig);
            }
            dismissAllowingStateLoss();
        });
        return view;
    }

    /** A strip of swatches; scrolling it picks a swatch (PageChangeListener). */
    private void setUpPager(ViewPager pager, ArrayList items, int mode) {
        // Each pager gets its own adapter that reads items live, so the list has to be filled
        // before the pager asks for its count.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public float getPageWidth(int position) {
                // Each swatch takes 12% of the pager width, so about eight are visible at once.
                return 0.12f;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View swatch = new View(container.getContext());
                ColorItem item = (ColorItem) items.get(position);
                // Mode 1 shows the texture bitmap; modes 0 and 2 parse the hex string into a flat
                // colour.
                if (mode == 1) {
                    swatch.setBackground(new android.graphics.drawable.BitmapDrawable(getResources(), item.getBitmap()));
                } else {
                    swatch.setBackgroundColor(Color.parseColor(item.getColorCode()));
                }
                container.addView(swatch);
                return swatch;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the swatch view itself, so identity is the match.
                return view == object;
            }
        });
        // Scrolling to a page reports the swatch through PageChangeListener with this mode.
        pager.addOnPageChangeListener(new PageChangeListener(this, mode));
    }

    /** Gives the preview the background box of the style, or none while it is off. */
    public void applyBackground() {
        if (!styleConfig.backgroundEnabled) {
            // Resource 0 removes any background, including an earlier box.
            previewText.setBackgroundResource(0);
            return;
        }
        // A new drawable on each call, so an earlier box is never changed in place.
        GradientDrawable box = new GradientDrawable();
        // cornerRadius goes through Checks.dpToPx before it is used as the drawable's radius.
        box.setCornerRadius(Checks.dpToPx(requireContext(), styleConfig.cornerRadius));
        // fillAlpha replaces the fill colour's own alpha: black with fillAlpha 128 gives a
        // half-transparent black box.
        box.setColor(Color.argb(styleConfig.fillAlpha, Color.red(styleConfig.fillColor), Color.green(styleConfig.fillColor), Color.blue(styleConfig.fillColor)));
        previewText.setBackground(box);
    }
}
