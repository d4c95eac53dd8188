// Stands in for an internal class of the Google Mobile Ads SDK (play-services-ads), whose public
// API is not served: the reporter of SDK diagnostics pings. The stand-in sends no pings.
package com.google.android.gms.internal.ads;

public class zzdsh {
}
