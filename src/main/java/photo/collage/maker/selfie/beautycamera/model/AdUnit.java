/*
 * Carries six nullable settings for an ad slot as an immutable value: four strings, a Boolean flag
 * and a layout string. Every path to an instance ends in the six-argument constructor, either
 * directly or through the masked constructor, which nulls chosen arguments first. The no-argument
 * form yields an instance whose fields are all null. Only the layout and enable flag have getters;
 * the other fields are reached through toString, equals and hashCode, which all treat a null field
 * as an ordinary value.
 */
package photo.collage.maker.selfie.beautycamera.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdUnit {

    @Nullable
    private final String adsName;
    @Nullable
    private final String adsType;
    @Nullable
    private final Boolean enableAds;
    @Nullable
    private final String adFailed;
    @Nullable
    private final String publishers;
    @Nullable
    private final String adLayout;

    public AdUnit(@Nullable String adsName, @Nullable String adsType, @Nullable Boolean enableAds, @Nullable String adFailed, @Nullable String publishers, @Nullable String adLayout) {
        this.adsName = adsName;
        this.adsType = adsType;
        this.enableAds = enableAds;
        this.adFailed = adFailed;
        this.publishers = publishers;
        this.adLayout = adLayout;
    }

    public AdUnit() {
        // Mask 63 is binary 111111, so all six bits are set and every field becomes null, whatever
        // arguments are passed alongside it.
        this(null, null, null, null, null, null, 63, null);
    }

    @Nullable
    public final String getAdLayout() {
        return this.adLayout;
    }

    @Nullable
    public final Boolean getEnableAds() {
        return this.enableAds;
    }

    @Override
    @NotNull
    public String toString() {
        return "AdUnit(adsName=" + adsName + ", adsType=" + adsType + ", enableAds=" + enableAds + ", adFailed=" + adFailed + ", publishers=" + publishers + ", adLayout=" + adLayout + ")";
    }

    // Each bit of mask marks an argument that falls back to null.
    public AdUnit(String adsName, String adsType, Boolean enableAds, String adFailed, String publishers, String adLayout, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 40 (binary 101000) nulls adFailed (bit 8) and adLayout (bit 32) and
        // keeps the other four arguments as given.
        this((mask & 1) != 0 ? null : adsName, (mask & 2) != 0 ? null : adsType, (mask & 4) != 0 ? null : enableAds, (mask & 8) != 0 ? null : adFailed, (mask & 16) != 0 ? null : publishers, (mask & 32) != 0 ? null : adLayout);
    }

    /**
     * Two units are equal only when all six fields match pairwise under Intrinsics.areEqual, which
     * counts two nulls as equal; the first mismatch returns false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdUnit)) {
            return false;
        }
        AdUnit adUnit = (AdUnit) obj;
        if (!Intrinsics.areEqual(adsName, adUnit.adsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(adsType, adUnit.adsType)) {
            return false;
        }
        if (!Intrinsics.areEqual(enableAds, adUnit.enableAds)) {
            return false;
        }
        if (!Intrinsics.areEqual(adFailed, adUnit.adFailed)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishers, adUnit.publishers)) {
            return false;
        }
        if (!Intrinsics.areEqual(adLayout, adUnit.adLayout)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields left to right as h = h*31 + fieldHash, with null counted as 0, over
        // the same fields equals compares, so equal units hash alike; an all-null unit hashes to
        // 0.
        String adsName = this.adsName;
        int layoutHash = 0;
        int afterName = (adsName == null ? 0 : adsName.hashCode()) * 31;
        String adsType = this.adsType;
        int afterType = (afterName + (adsType == null ? 0 : adsType.hashCode())) * 31;
        Boolean enableAds = this.enableAds;
        int afterEnabled = (afterType + (enableAds == null ? 0 : enableAds.hashCode())) * 31;
        String adFailed = this.adFailed;
        int afterFailed = (afterEnabled + (adFailed == null ? 0 : adFailed.hashCode())) * 31;
        String publishers = this.publishers;
        int afterPublishers = (afterFailed + (publishers == null ? 0 : publishers.hashCode())) * 31;
        String adLayout = this.adLayout;
        if (adLayout != null) {
            layoutHash = adLayout.hashCode();
        }
        return afterPublishers + layoutHash;
    }
}
