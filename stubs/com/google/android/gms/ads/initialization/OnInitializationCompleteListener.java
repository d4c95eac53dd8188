// Stands in for the AdMob SDK's OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

import adinit.InitStatus;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitStatus status);
}
