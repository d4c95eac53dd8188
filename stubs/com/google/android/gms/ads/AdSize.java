// Stands in for the AdMob SDK's AdSize (its public name; f6.h_2 is the obfuscated one).
package com.google.android.gms.ads;

public class AdSize extends f6.h_2 {
    public AdSize(int width, int height) {
        super(width, height);
    }
}
