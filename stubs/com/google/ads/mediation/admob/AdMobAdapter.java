// Stands in for the AdMob mediation adapter class; requests name it to key their network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
