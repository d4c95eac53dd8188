/*
 * One class for two roles, told apart by constructor. The empty constructor leaves every field
 * null for a component to fill. The activity constructor stores the activity in b and a fresh SEND
 * intent in e. q() then reads e and n to add the streams and starts the chooser from b.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Two roles under one short name. Built empty, it is a generated component that holds its
 * providers in the fields b to n (the update component of the home screen, the consent
 * component). Built with an activity, it is ShareCompat.IntentBuilder: e is the SEND intent, n the
 * stream URIs, and q() opens the chooser.
 */
public final class b4_2 {
    public Object b;
    public Object e;
    public Object f_3;
    public Object i;
    public Object j;
    public Object m;
    public Object n;

    public b4_2() {
    }

    public b4_2(Activity activity, int kind) {
        this.b = activity;
        this.e = new Intent(Intent.ACTION_SEND);
    }

    /** Sends the intent through the chooser, with one stream as EXTRA_STREAM or several as a list. */
    public final void q() {
        Intent intent = (Intent) e;
        ArrayList<Uri> streams = (ArrayList<Uri>) n;
        // Two or more streams switch the action to SEND_MULTIPLE with the whole list, exactly one
        // goes as a single extra, and none adds no stream.
        if (streams != null && streams.size() > 1) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
        } else if (streams != null && streams.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
        }
        // The read grant lets the chosen app open the content URIs in the streams.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ((Activity) b).startActivity(Intent.createChooser(intent, null));
    }
}
