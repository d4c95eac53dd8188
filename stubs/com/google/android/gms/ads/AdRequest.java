// Stands in for the AdMob SDK's AdRequest (its public name; f6.g_2 is the obfuscated one).
package com.google.android.gms.ads;

public class AdRequest extends f6.g_2 {
    public AdRequest(n2.f_2 builder) {
        super(builder);
    }
}
