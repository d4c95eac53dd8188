/*
 * Groups three nullable ad identifier strings into an immutable value with value-based equality.
 * The no-argument constructor passes a mask with every bit set to the masked constructor, which
 * forwards three nulls to the three-argument constructor. Each id is exposed through its own
 * getter.
 */
package photo.collage.maker.selfie.beautycamera.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdsId {

    @Nullable
    private final String interstitialAdId;
    @Nullable
    private final String appOpenAdId;
    @Nullable
    private final String nativeAdId;

    public AdsId(@Nullable String interstitialAdId, @Nullable String appOpenAdId, @Nullable String nativeAdId) {
        this.interstitialAdId = interstitialAdId;
        this.appOpenAdId = appOpenAdId;
        this.nativeAdId = nativeAdId;
    }

    public AdsId() {
        // Mask 7 is binary 111, which covers all three arguments, so every id ends up null.
        this(null, null, null, 7, null);
    }

    @Nullable
    public final String getAppOpenAdId() {
        return this.appOpenAdId;
    }

    @Nullable
    public final String getInterstitialAdId() {
        return this.interstitialAdId;
    }

    @Nullable
    public final String getNativeAdId() {
        return this.nativeAdId;
    }

    @Override
    @NotNull
    public String toString() {
        return "AdsId(interstitialAdId=" + interstitialAdId + ", appOpenAdId=" + appOpenAdId + ", nativeAdId=" + nativeAdId + ")";
    }

    // Each bit of mask marks an argument that falls back to null.
    public AdsId(String interstitialAdId, String appOpenAdId, String nativeAdId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 controls interstitialAdId, bit 2 appOpenAdId and bit 4 nativeAdId; mask 5 would
        // keep only appOpenAdId.
        this((mask & 1) != 0 ? null : interstitialAdId, (mask & 2) != 0 ? null : appOpenAdId, (mask & 4) != 0 ? null : nativeAdId);
    }

    /**
     * Two instances are equal only when all three ids match under the null-safe
     * Intrinsics.areEqual.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsId)) {
            return false;
        }
        AdsId adsId = (AdsId) obj;
        if (!Intrinsics.areEqual(interstitialAdId, adsId.interstitialAdId)) {
            return false;
        }
        if (!Intrinsics.areEqual(appOpenAdId, adsId.appOpenAdId)) {
            return false;
        }
        if (!Intrinsics.areEqual(nativeAdId, adsId.nativeAdId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the ids in order with multiplier 31 and 0 for null. With only interstitialAdId
        // set to "a" (hash 97), the result is 97*31*31 = 93217; with only nativeAdId set to "a",
        // it is 97.
        String interstitialAdId = this.interstitialAdId;
        int nativeHash = 0;
        int afterInterstitial = (interstitialAdId == null ? 0 : interstitialAdId.hashCode()) * 31;
        String appOpenAdId = this.appOpenAdId;
        int afterAppOpen = (afterInterstitial + (appOpenAdId == null ? 0 : appOpenAdId.hashCode())) * 31;
        String nativeAdId = this.nativeAdId;
        if (nativeAdId != null) {
            nativeHash = nativeAdId.hashCode();
        }
        return afterAppOpen + nativeHash;
    }
}
