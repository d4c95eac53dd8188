package pn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.textstyle.FontAdapter;
import app.textstyle.ShadowAdapter;
import fonts.FontUtils;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.features.addtext.color.ColorSlider;

/**
 * The editor's "add text" dialog: the user types into the preview and picks a colour, a font and
 * a shadow for it; Done hands the text and colour to loadCallback, which places the text sticker.
 */
public class TextEditDialog extends DialogFragment {
    public ImeHandler loadCallback;
    public EditText preview;
    public final TextStyle textStyle = new TextStyle();
    private ColorSlider colorSlider;

    /** Opens a new text dialog on the editor and returns it, so the caller can set loadCallback. */
    public static TextEditDialog get(EditImageActivity activity) {
        TextEditDialog dialog = new TextEditDialog();
        dialog.show(activity.getSupportFragmentManager(), "TextEditDialog");
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.text_edit_dialog, container, false);
        preview = view.findViewById(R.id.previewText);
        colorSlider = view.findViewById(R.id.colorSlider);
        RecyclerView fonts = view.findViewById(R.id.rvFonts);
        fonts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        FontAdapter fontAdapter = new FontAdapter(requireContext(), FontUtils.getFonts());
        fontAdapter.listener = this;
        fonts.setAdapter(fontAdapter);
        RecyclerView shadows = view.findViewById(R.id.rvShadows);
        shadows.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ShadowAdapter shadowAdapter = new ShadowAdapter(requireContext(), TextStyle.getShadows());
        shadowAdapter.listener = this;
        shadows.setAdapter(shadowAdapter);
        view.findViewById(R.id.imgClose).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.imgSave).setOnClickListener(v -> {
            String text = preview.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                preview.setError(getString(R.string.please_add_text));
                return;
            }
            if (loadCallback != null) {
                loadCallback.handleIme(new ImeEvent(text, ColorSlider.COLORS[colorSlider.selectedIndex]));
            }
            dismissAllowingStateLoss();
        });
        return view;
    }

    /** Shows the preview in the font at that position of the font list. */
    public void onFontSelected(int position) {
        FontUtils.applyFont(requireContext(), preview, (String) FontUtils.getFonts().get(position));
    }
}
