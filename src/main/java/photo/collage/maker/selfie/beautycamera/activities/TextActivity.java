/*
 * Lets the user type text, choose a font from the files in assets/fonts, and choose a color from a
 * wheel dialog, with a sample text view alongside. Done stores the trimmed text, the sample's text
 * color and the sample's tag in AppData statics, then finishes with RESULT_OK. The close button
 * just goes back without setting a result.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import app.tasks.RefreshListenerAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.f0_2;
import androidx.appcompat.app.g_2;
import androidx.appcompat.app.k_2;
import androidx.appcompat.widget.r2_2;
import androidx.appcompat.widget.y2_2;

import app.adapter.FontAdapter;
import callbacks.CallbackListener;
import app.callbacks.DialogDismissListener;
import app.core2.AppData;

import com.flask.colorpicker.ColorPickerView;

import checks.Checks;

import photo.collage.maker.selfie.beautycamera.R;

import colordialog.ColorDialogBuilder;
import colordialog.ColorPickClickListener;

public class TextActivity extends AppCompatActivity implements View.OnClickListener {
    public EditText textInput;
    public ImageView closeButton;
    public TextView doneButton;
    public ImageView colorButton;
    public FontAdapter fontAdapter;
    public TextView sampleText;
    public GridView styleGrid;
    public static final int DEFAULT_VALUE = 0;
    /** The same default under the names DialogDismissListener and DialogButtonListener read. */
    public static final int screenState = DEFAULT_VALUE;
    public static final int DEFAULT_INDEX = DEFAULT_VALUE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        TextView textadd = (TextView) findViewById(R.id.textadd);
        textInput = (EditText) findViewById(R.id.open_edtxt);
        closeButton = (ImageView) findViewById(R.id.open_cimg);
        doneButton = (TextView) findViewById(R.id.open_img_done);
        colorButton = (ImageView) findViewById(R.id.open_opencolor);
        sampleText = (TextView) findViewById(R.id.open_txtsample);
        closeButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        textInput.addTextChangedListener(new r2_2(this, 4));
        styleGrid = (GridView) findViewById(R.id.open_stylegrid);
        try {
            // list returns bare file names in the fonts folder. If listing throws, the grid keeps
            // no adapter, but its item listener is still set below.
            String[] list = getAssets().list("fonts");
            fontAdapter = new FontAdapter(this, list);
            styleGrid.setAdapter(fontAdapter);
            fontAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        styleGrid.setOnItemClickListener(new y2_2(this, 2));
    }

    @Override
    public void onClick(View v) {
        if (R.id.open_cimg == v.getId()) {
            onBackPressed();
            finish();
        } else if (R.id.open_img_done == v.getId()) {
            // Text that is only whitespace counts as empty: it shows an inline error and the
            // screen stays open.
            if (textInput.getText().toString().trim().equals("")) {
                textInput.setError("please enter text");
                return;
            }
            AppData.NAME = textInput.getText().toString().trim();
            AppData.position = sampleText.getCurrentTextColor();
            // getTag must be non-null here, or toString throws NullPointerException, so a tag has
            // to be set on the sample before Done is pressed.
            AppData.title = sampleText.getTag().toString();
            // -1 is Activity.RESULT_OK. The caller has to read the values from AppData, since no
            // result Intent is attached.
            setResult(-1);
            finish();
        } else if (R.id.open_opencolor == v.getId()) {

            ColorDialogBuilder builder = ColorDialogBuilder.with(this);
            k_2 alertDialog = builder.alertBuilder;
            alertDialog.setTitle("Choose color");

            // -1 as ARGB is opaque white, the wheel's starting color.
            Integer colorCode = Integer.valueOf(-1);
            builder.initialColors[0] = colorCode;

            // Renderer and density of the color wheel
            f0_2 renderer = new f0_2(1);
            ColorPickerView colorPicker = builder.colorPickerView;
            colorPicker.setRenderer(renderer);
            colorPicker.setDensity(12);

            CallbackListener callbackListener = new CallbackListener();
            colorPicker.P.add(callbackListener);

            // Ok button delivers the picked color
            RefreshListenerAdapter categoryResponseListener = new RefreshListenerAdapter(this, 22);
            ColorPickClickListener okListener = new ColorPickClickListener(builder, categoryResponseListener);
            g_2 positiveParams = builder.alertBuilder.a;
            positiveParams.g = "ok";
            positiveParams.h = okListener;

            // Cancel
            DialogDismissListener dialogDismissListener = new DialogDismissListener(2);
            g_2 alertController = alertDialog.a;
            alertController.i = "cancel";
            alertController.j = dialogDismissListener;

            // build comes last, so the title, initial color, renderer and buttons set above are
            // all in place when the dialog is shown.
            builder.build().show();
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * These lifecycle overrides add no work of their own; each only passes to super.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
