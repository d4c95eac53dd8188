/*
 * Builds share links from two Bundles: linkParameters for the long link and shortLinkParameters
 * for the short one. Callers put a Uri under "link", may merge Android parameters, call
 * prepareLink to confirm the link is set, then call buildLink. buildShortLink reads only the
 * "dynamicLink" entry and returns it in a task.
 */
package builders;

import android.net.Uri;
import android.os.Bundle;

import linkservice.DynamicLinksService;
import tasks.TaskImpl;
import tasks.TaskSource;

/**
 * Firebase Dynamic Links' DynamicLink.Builder. buildLink() makes the long link from its parameters:
 * the "link" with every other parameter (apn, ...) added to its query. There is no shortening
 * service, so buildShortLink() completes at once with the long link it was given under
 * "dynamicLink" as the short link.
 */
public final class LinkBuilder {

    public final DynamicLinksService service;
    public final Bundle linkParameters = new Bundle();
    public final Bundle shortLinkParameters = new Bundle();

    public LinkBuilder(DynamicLinksService service) {
        this.service = service;
    }

    /** Checks that the link to share is set; the other parameters are optional. */
    public void prepareLink() {
        // Check this before buildLink, which calls buildUpon on the link and fails on null.
        if (linkParameters.getParcelable("link") == null) {
            throw new IllegalArgumentException("Link must be set");
        }
    }

    /** The Android parameters (apn: the package that opens the link). */
    public void setAndroidParameters(Bundle androidParameters) {
        // Merged into the same bundle, so these keys become query parameters of the long link, and
        // a key named link would replace the base link.
        linkParameters.putAll(androidParameters);
    }

    public Link buildLink() {
        Uri link = linkParameters.getParcelable("link");
        Uri.Builder builder = link.buildUpon();
        // Every key except link is appended in the bundle's key order, as text; null values are
        // skipped. A link with no query plus apn gives that link followed by ?apn=<package>.
        for (String key : linkParameters.keySet()) {
            Object value = linkParameters.get(key);
            if (!key.equals("link") && value != null) {
                builder.appendQueryParameter(key, String.valueOf(value));
            }
        }
        return new Link(builder.build());
    }

    public TaskImpl buildShortLink() {
        // Null when nothing was put under dynamicLink; the lambda below captures the Uri read
        // here, so later changes to the bundle do not affect it.
        final Uri link = shortLinkParameters.getParcelable("dynamicLink");
        oa.c_2 result = () -> link;
        return TaskSource.forResult(result);
    }

    /** A built dynamic link. */
    public static final class Link {
        private final Uri uri;

        Link(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
