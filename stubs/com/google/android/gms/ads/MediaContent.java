// Stands in for the AdMob SDK's MediaContent.
package com.google.android.gms.ads;

/**
 * The media (image or video) of a served native ad. No ad is served here, so none exists.
 */
public interface MediaContent {
}
