/*
 * Builds the full-screen splash or blur editor. onCreateView fills in missing bitmaps, picks the
 * background, hands both images to SplashView, starts with the first shape, and wires the buttons
 * and the brush bar. isSplash chooses between the grey and the blurred background. The bitmap and
 * listener fields are read only in onCreateView, so they must be set before the view is created.
 */
package splash;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.FilterUtils;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.features.splash.SplashView;

/**
 * The colour-splash and blur dialog. The processed photo (grey for a splash, blurred for a blur)
 * is the background, and the original shows through a shape or where the user draws. Save puts
 * the result back in the editor (SplashButtonListener).
 */
public class SplashFragment extends DialogFragment {
    public Bitmap sourceBitmap;
    public Bitmap grayscaleBitmap;
    public Bitmap blurredBitmap;
    public Bitmap splashBitmap;
    public SplashCallback listener;
    public boolean isSplash;
    public SplashView splashView;
    public TextView drawTab;
    public TextView shapeTab;
    public View drawPanel;
    public View shapePanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for the full-screen
        // no-title theme to take effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.splash_layout, container, false);
        // When no source was given, the photo the editor currently shows is used, but only if the
        // listener is an EditImageActivity.
        if (sourceBitmap == null && listener instanceof EditImageActivity) {
            sourceBitmap = ((EditImageActivity) listener).photoEditorView.getCurrentBitmap();
        }
        if (grayscaleBitmap == null) {
            grayscaleBitmap = splashBitmap;
        }
        // A grey copy is built only for a splash that has a source, and only when there is no grey
        // bitmap or it is the very same object as the source.
        if (isSplash && sourceBitmap != null && (grayscaleBitmap == null || grayscaleBitmap == sourceBitmap)) {
            // a renderer that hands the photo back unchanged gives no grey copy
            grayscaleBitmap = FilterUtils.createSplashBitmap(sourceBitmap);
        }
        // A blur falls back to the grey bitmap when no blurred one was given; if that is also
        // null, the source itself becomes the background.
        Bitmap background = isSplash || blurredBitmap == null ? grayscaleBitmap : blurredBitmap;
        splashView = view.findViewById(R.id.splashView);
        splashView.setImages(background != null ? background : sourceBitmap, sourceBitmap);
        drawTab = view.findViewById(R.id.draw);
        shapeTab = view.findViewById(R.id.shape);
        drawPanel = view.findViewById(R.id.drawPanel);
        shapePanel = view.findViewById(R.id.shapePanel);
        RecyclerView shapes = view.findViewById(R.id.rvSplash);
        shapes.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        SplashAdapter adapter = new SplashAdapter(this);
        shapes.setAdapter(adapter);
        // The first shape, the circle, is placed at once so the canvas starts with a mask.
        splashView.addShape(((SplashItem) adapter.items.get(0)).model);
        // SplashButtonListener tells the buttons apart by these codes: 0 undo, 1 redo, 2 shape
        // tab, 3 draw tab, 4 save, 5 close.
        view.findViewById(R.id.undo).setOnClickListener(new SplashButtonListener(this, 0));
        view.findViewById(R.id.redo).setOnClickListener(new SplashButtonListener(this, 1));
        shapeTab.setOnClickListener(new SplashButtonListener(this, 2));
        drawTab.setOnClickListener(new SplashButtonListener(this, 3));
        view.findViewById(R.id.imgSave).setOnClickListener(new SplashButtonListener(this, 4));
        view.findViewById(R.id.imgClose).setOnClickListener(new SplashButtonListener(this, 5));
        ((SeekBar) view.findViewById(R.id.brushSize)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The brush is never thinner than 10, even at progress 0 to 9.
                splashView.strokeWidth = Math.max(10, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return view;
    }

    public void showShapeHint() {
        showHint(R.string.splash_shape_hint, 1);
    }

    public void showDrawHint() {
        showHint(R.string.splash_draw_hint, 0);
    }

    /**
     * The OK button is the dialog's whole custom view; its listener receives the dialog and the
     * action code, which is 1 after the shape hint and 0 after the draw hint.
     */
    private void showHint(int message, int action) {
        Button ok = new Button(requireContext());
        ok.setText(R.string.ok);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setMessage(message).setView(ok).create();
        ok.setOnClickListener(new DialogButtonListener(this, dialog, action));
        dialog.show();
    }

    /** Closes the dialog (the library's dismissInternal). */
    public void k(boolean allowStateLoss, boolean fromOnDismiss) {
        // Both flags are ignored; allowing state loss lets the dialog close even after the host's
        // state has been saved.
        dismissAllowingStateLoss();
    }
}
