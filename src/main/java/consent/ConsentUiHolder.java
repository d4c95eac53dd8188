package consent;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;

import tasks.TaskImpl;
import tasks.TaskSource;

/**
 * One holder with several roles, picked by the constructor:
 * - DynamicLink.Builder (the video player's share): linkParameters holds the link's own parameters
 *   (link, apn), shortLinkParameters the request (domainUriPrefix, dynamicLink). buildLink gives
 *   the long link; buildShortLink answers with that long link, as there is no shortening service.
 * - the host of a gallery fragment (activity, onBack);
 * - a provider's inputs (first, second, third, kind); kind 4 provides the app-update manager from
 *   the service, listener registry and context providers;
 * - the state being evaluated by the measurement rules (state).
 */
public final class ConsentUiHolder implements inject.ValueProvider {
    /** The prefix of the app's links. */
    public static final String DOMAIN_URI_PREFIX = "https://sharelinks.example";

    public Object service;
    public Object linkParameters;
    public Object shortLinkParameters;
    public Object activity;
    public Object state;
    public Object first;
    public Object second;
    public Object third;
    public int kind;

    /** A DynamicLink.Builder for the links service. */
    public ConsentUiHolder(Object service) {
        this.service = service;
        Bundle link = new Bundle();
        Bundle request = new Bundle();
        request.putBundle("parameters", link);
        this.linkParameters = link;
        this.shortLinkParameters = request;
    }

    public ConsentUiHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Kind 4: the app-update manager of ObjectAdapter's update component. */
    @Override
    public Object get() {
        return new com.google.android.play.core.appupdate.e_2((com.google.android.play.core.appupdate.k_2) ((inject.ValueProvider) first).get(),
                (com.google.android.play.core.appupdate.c_2) ((inject.ValueProvider) second).get(), (android.content.Context) ((inject.ValueProvider) third).get());
    }

    /** Sets the app's link prefix on the request. */
    public void updateParameters() {
        Bundle request = (Bundle) shortLinkParameters;
        request.putString("domainUriPrefix", DOMAIN_URI_PREFIX);
        request.putString("domain", DOMAIN_URI_PREFIX.replace("https://", ""));
    }

    /** Adds the Android parameters (apn, ...) to the link's parameters. */
    public void setAndroidParameters(Bundle parameters) {
        ((Bundle) linkParameters).putAll(parameters);
    }

    /** buildDynamicLink: this builder, read through getUri. */
    public ConsentUiHolder buildLink() {
        return this;
    }

    /** The long link: the prefix with each link parameter as a query parameter. */
    public Uri getUri() {
        Bundle request = (Bundle) shortLinkParameters;
        String prefix = request.getString("domainUriPrefix", DOMAIN_URI_PREFIX);
        Uri.Builder builder = Uri.parse(prefix).buildUpon().appendPath("");
        Bundle link = (Bundle) linkParameters;
        for (String key : link.keySet()) {
            Object value = link.get(key);
            if (value != null) {
                builder.appendQueryParameter(key, value.toString());
            }
        }
        return builder.build();
    }

    /**
     * buildShortDynamicLink: a task with the link under shortLinkParameters' "dynamicLink" (or this
     * builder's long link), unshortened; it fails when there is no link.
     */
    public TaskImpl buildShortLink() {
        Bundle request = (Bundle) shortLinkParameters;
        Object link = request.getParcelable("dynamicLink");
        if (link == null && ((Bundle) linkParameters).containsKey("link")) {
            link = getUri();
        }
        if (!(link instanceof Uri)) {
            return TaskSource.forException(new IllegalArgumentException("Missing dynamic link. Set with setLongLink() or setLink()."));
        }
        return TaskSource.forResult(new ShortDynamicLinkImpl((Uri) link, null));
    }

    /** The host's back: the activity handles it as a back press. */
    public void onBack() {
        if (activity instanceof Activity) {
            ((Activity) activity).onBackPressed();
        }
    }
}
