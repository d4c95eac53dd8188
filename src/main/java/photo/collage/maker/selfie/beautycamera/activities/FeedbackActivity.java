/*
 * Shows a feedback form with a title field and a description field. Both buttons use
 * FeedbackClickListener, with index 0 for back and index 1 for sending.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.FeedbackClickListener;

import photo.collage.maker.selfie.beautycamera.R;

public class FeedbackActivity extends AppCompatActivity {
    public static final int requestCode = 0;
    public EditText titleEdit;
    public EditText descriptionEdit;
    public boolean sending = false;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        getWindow().setBackgroundDrawable(null);

        // The fields are looked up before the listeners are attached, so they are already set when
        // either listener runs.
        this.titleEdit = findViewById(R.id.TextTitle);
        this.descriptionEdit = findViewById(R.id.TextDescription);

        findViewById(R.id.imageViewBack).setOnClickListener(new FeedbackClickListener(this,0));

        findViewById(R.id.SendEmail).setOnClickListener(new FeedbackClickListener(this,1));
    }
}
