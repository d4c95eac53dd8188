/*
 * Holds the settings of one ad slot as six nullable values: four strings and two Boolean flags.
 * Every field is fixed at construction except homeScreenAds, which setHomeScreenAds can change
 * later. The no-argument constructor routes through the masked constructor and yields an all-null
 * instance. equals, hashCode and toString cover all six fields.
 */
package photo.collage.maker.selfie.beautycamera.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdUnit {

    @Nullable
    private final String adsName;
    @Nullable
    private final String adsType;
    @Nullable
    private final Boolean enableAds;
    /**
     * This is the one mutable field. Because equals and hashCode include it, changing it on an
     * instance held in a hash-based collection leaves that instance filed under its old hash.
     */
    @Nullable
    private Boolean homeScreenAds;
    @Nullable
    private final String adFailed;
    @Nullable
    private final String publishers;

    public InterstitialAdUnit(@Nullable String adsName, @Nullable String adsType, @Nullable Boolean enableAds, @Nullable Boolean homeScreenAds, @Nullable String adFailed, @Nullable String publishers) {
        this.adsName = adsName;
        this.adsType = adsType;
        this.enableAds = enableAds;
        this.homeScreenAds = homeScreenAds;
        this.adFailed = adFailed;
        this.publishers = publishers;
    }

    public InterstitialAdUnit() {
        // Mask 63 sets all six bits, so every field starts as null.
        this(null, null, null, null, null, null, 63, null);
    }

    @Nullable
    public final Boolean getEnableAds() {
        return this.enableAds;
    }

    @Nullable
    public final Boolean getHomeScreenAds() {
        return this.homeScreenAds;
    }

    /**
     * Accepts null, which makes the flag compare and hash the same way as in an instance built
     * with no flag.
     */
    public final void setHomeScreenAds(@Nullable Boolean homeScreenAds) {
        this.homeScreenAds = homeScreenAds;
    }

    @Override
    @NotNull
    public String toString() {
        return "InterstitialAdUnit(adsName=" + adsName + ", adsType=" + adsType + ", enableAds=" + enableAds + ", homeScreenAds=" + homeScreenAds + ", adFailed=" + adFailed + ", publishers=" + publishers + ")";
    }

    // Each bit of mask marks an argument that falls back to null.
    public InterstitialAdUnit(String adsName, String adsType, Boolean enableAds, Boolean homeScreenAds, String adFailed, String publishers, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 guards homeScreenAds and bit 32 guards publishers; for instance, mask 9 nulls
        // adsName and homeScreenAds and keeps the rest.
        this((mask & 1) != 0 ? null : adsName, (mask & 2) != 0 ? null : adsType, (mask & 4) != 0 ? null : enableAds, (mask & 8) != 0 ? null : homeScreenAds, (mask & 16) != 0 ? null : adFailed, (mask & 32) != 0 ? null : publishers);
    }

    /**
     * Compares the six fields in declaration order with the null-safe Intrinsics.areEqual and
     * stops at the first difference.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialAdUnit)) {
            return false;
        }
        InterstitialAdUnit interstitialAdUnit = (InterstitialAdUnit) obj;
        if (!Intrinsics.areEqual(adsName, interstitialAdUnit.adsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(adsType, interstitialAdUnit.adsType)) {
            return false;
        }
        if (!Intrinsics.areEqual(enableAds, interstitialAdUnit.enableAds)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeScreenAds, interstitialAdUnit.homeScreenAds)) {
            return false;
        }
        if (!Intrinsics.areEqual(adFailed, interstitialAdUnit.adFailed)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishers, interstitialAdUnit.publishers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Accumulates h = h*31 + fieldHash across the six fields, with null as 0. Boolean.TRUE
        // hashes to 1231, so an instance whose only set field is homeScreenAds = true hashes to
        // 1231*31*31 = 1182991, and one with only publishers = "a" hashes to 97.
        String adsName = this.adsName;
        int publishersHash = 0;
        int afterName = (adsName == null ? 0 : adsName.hashCode()) * 31;
        String adsType = this.adsType;
        int afterType = (afterName + (adsType == null ? 0 : adsType.hashCode())) * 31;
        Boolean enableAds = this.enableAds;
        int afterEnabled = (afterType + (enableAds == null ? 0 : enableAds.hashCode())) * 31;
        Boolean homeScreenAds = this.homeScreenAds;
        int afterHomeScreen = (afterEnabled + (homeScreenAds == null ? 0 : homeScreenAds.hashCode())) * 31;
        String adFailed = this.adFailed;
        int afterFailed = (afterHomeScreen + (adFailed == null ? 0 : adFailed.hashCode())) * 31;
        String publishers = this.publishers;
        if (publishers != null) {
            publishersHash = publishers.hashCode();
        }
        return afterFailed + publishersHash;
    }
}
