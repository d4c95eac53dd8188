/*
 * Handles the text screen's buttons, chosen by action. Action 0 runs the activity's back-press
 * callback, 1 validates the typed text and saves it, and any other value opens a colour picker
 * dialog. The save path finishes the activity with result -1 only when the trimmed text is
 * non-empty. Before finishing, it copies the text, the preview's current colour and its tag, as
 * the font path, into static SharedState fields.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.flask.colorpicker.ColorPickerView;
import com.google.android.material.textfield.TextInputEditText;

import ads.SharedState;
import colordialog.ColorDialogBuilder;
import colordialog.ListenerAdapter;
import databinding.ActivityPhotoShowBinding;
import intent.PhotoIntentHelper;
import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.TextActivity;
import app.tasks.RefreshListenerAdapter;
import text.PathUtils;
import intrinsics.KotlinIntrinsics;

public final class TextActivityListener implements View.OnClickListener {
    
    public final int action;
    public final TextActivity activity;

    public TextActivityListener(TextActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TextActivity activity = this.activity;
        switch (action) {
            // --- CASO 0: Botón Atrás ---
            case 0:
                activity.backPressedCallback.a();
                break;

            // --- CASO 1: Botón Guardar (Validar y Salir) ---
            case 1:
                ActivityPhotoShowBinding binding = activity.binding;
                if (binding == null) {
                    // An uninitialised binding raises the uninitialized-property exception. The
                    // throw that follows only marks the branch as ending.
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Obtenemos el texto escribido
                String inputText = PathUtils.trim(String.valueOf(((TextInputEditText) binding.textInput).getText())).toString();
                
                if (inputText.length() == 0) {
                    activity.showToast(activity.getString(R.string.please_enter_text));
                } else {
                    // Guardamos todo en SharedState
                    SharedState.text = inputText;
                    SharedState.textColor = ((AppCompatTextView) binding.textView).getCurrentTextColor();
                    // The font path is the preview view's tag turned into a string. A view with no
                    // tag would throw a NullPointerException here.
                    SharedState.fontPath = ((AppCompatTextView) binding.textView).getTag().toString();
                    
                    activity.setResult(-1); // Resultado OK
                    activity.finish(); // Cerramos la actividad
                }
                break;

            // --- CASO 2: Abrir Selector de Color ---
            default:
                int i = TextActivity.DEFAULT_INDEX;
                ColorDialogBuilder colorDialogBuilder = ColorDialogBuilder.with(activity);
                String string = activity.getString(R.string.choose_color);
                colorDialogBuilder.dialogBuilder.setTitle(string);
                // Slot 0 of the builder's initial colours is set to -1 before the dialog is built.
                Integer num = -1;
                Integer[] numArr = colorDialogBuilder.initialColors;
                numArr[0] = num;

                ColorPickerView colorPickerView = colorDialogBuilder.colorPickerView;
                // The picker draws with the wheel renderer the helper creates for argument 1, at
                // density 12.
                colorPickerView.setRenderer(PhotoIntentHelper.createWheelRenderer(1));
                colorPickerView.setDensity(12);

                ColorPickListener colorPickListener = new ColorPickListener();
                colorPickerView.Q.add(colorPickListener);
                String string2 = activity.getString(R.string.ok);
                // The OK press goes through ListenerAdapter, which wraps the builder and a
                // RefreshListenerAdapter created with code 22. Cancel uses DialogButtonListener
                // action 0, which dismisses the dialog.
                RefreshListenerAdapter okListener = new RefreshListenerAdapter(activity, 22);
                
                ListenerAdapter listenerAdapter = new ListenerAdapter(colorDialogBuilder, okListener);
                // Labels and listeners are written straight into the builder's params: fields f
                // and g receive the OK pair and h and i the cancel pair, all before build runs.
                androidx.appcompat.app.c_2 alertParams = colorDialogBuilder.dialogBuilder.a;
                alertParams.f = string2;
                alertParams.g = listenerAdapter;

                String string3 = activity.getString(R.string.cancel);
                DialogButtonListener cancelListener = new DialogButtonListener(0);

                androidx.appcompat.app.c_2 alertParams2 = colorDialogBuilder.dialogBuilder.a;
                alertParams2.h = string3;
                alertParams2.i = cancelListener;

                colorDialogBuilder.build().show();
                break;
        }
    }
}
