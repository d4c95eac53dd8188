// Stands in for Firebase Dynamic Links (the result of a short-link request).
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;

/** a = the link's preview, b = the link itself. */
public final class ShortDynamicLinkImpl {
    public final Uri a;
    public final Uri b;

    public ShortDynamicLinkImpl(Uri link, Uri preview) {
        this.b = link;
        this.a = preview;
    }
}
