/*
 * Declares four getters for a support-library provider: the supported feature names, the statics
 * object, the drop-data provider, and a WebView provider made for the WebView passed in.
 */
package a3;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * The WebView support-library provider factory: the features the installed WebView supports and
 * its boundary objects, each wrapped as the named support-library interface.
 */
public interface FeatureHost {
    String[] getFeatures();

    StaticsBoundaryInterface getStatics();

    DropDataContentProviderBoundaryInterface getDropDataProvider();

    WebViewProviderBoundaryInterface createWebView(WebView webView);
}
