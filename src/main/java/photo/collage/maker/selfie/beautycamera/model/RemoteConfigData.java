/*
 * Aggregates one configuration snapshot: three boolean switches, a nullable package string, two
 * nullable integers, a block of ad identifiers, and a fixed set of named ad slots of two kinds,
 * AdUnit and InterstitialAdUnit. The fields are private and read through getters, each of which
 * returns the held reference itself. A caller who changes an InterstitialAdUnit's homeScreenAds
 * through a getter therefore changes the state seen here. equals, hashCode and toString walk the
 * fields in one declaration order and delegate to the nested types' own versions, so two snapshots
 * are equal exactly when every switch, number and nested unit is equal.
 */
package photo.collage.maker.selfie.beautycamera.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigData {
    /**
     * The three switches are primitives, so they default to false and are compared with != rather
     * than areEqual.
     */
    private boolean updated_status;
    private boolean app_live_status;
    private boolean show_ads;
    @Nullable
    private String new_package;
    /**
     * updated_type and user_click_counter are boxed, so an absent value stays null rather than 0;
     * equals, hashCode and toString all accept that null.
     */
    @Nullable
    private Integer updated_type;
    @Nullable
    private Integer user_click_counter;
    @NotNull
    private AdsId ads_id;
    @NotNull
    private AdUnit splash_open_app;
    @NotNull
    private AdUnit onresume_open_app;
    @NotNull
    private AdUnit native_language;
    @NotNull
    private AdUnit native_ob_1;
    @NotNull
    private AdUnit native_ob_2;
    @NotNull
    private AdUnit native_ob_full;
    @NotNull
    private AdUnit native_ob_4;
    @NotNull
    private InterstitialAdUnit interstitial_main_collgae;
    @NotNull
    private InterstitialAdUnit interstitial_main_edit;
    @NotNull
    private InterstitialAdUnit interstitial_main_story;
    @NotNull
    private InterstitialAdUnit interstitial_main_creation;
    @NotNull
    private AdUnit native_edit_leave;
    @NotNull
    private AdUnit native_exit;

    @NotNull
    public final AdsId getAds_id() {
        return this.ads_id;
    }

    public final boolean getApp_live_status() {
        return this.app_live_status;
    }

    @NotNull
    public final InterstitialAdUnit getInterstitial_main_collgae() {
        return this.interstitial_main_collgae;
    }

    @NotNull
    public final InterstitialAdUnit getInterstitial_main_creation() {
        return this.interstitial_main_creation;
    }

    @NotNull
    public final InterstitialAdUnit getInterstitial_main_edit() {
        return this.interstitial_main_edit;
    }

    @NotNull
    public final InterstitialAdUnit getInterstitial_main_story() {
        return this.interstitial_main_story;
    }

    @NotNull
    public final AdUnit getNative_edit_leave() {
        return this.native_edit_leave;
    }

    @NotNull
    public final AdUnit getNative_exit() {
        return this.native_exit;
    }

    @NotNull
    public final AdUnit getNative_language() {
        return this.native_language;
    }

    @NotNull
    public final AdUnit getNative_ob_1() {
        return this.native_ob_1;
    }

    @NotNull
    public final AdUnit getNative_ob_2() {
        return this.native_ob_2;
    }

    @NotNull
    public final AdUnit getNative_ob_4() {
        return this.native_ob_4;
    }

    @NotNull
    public final AdUnit getNative_ob_full() {
        return this.native_ob_full;
    }

    @Nullable
    public final String getNew_package() {
        return this.new_package;
    }

    @NotNull
    public final AdUnit getOnresume_open_app() {
        return this.onresume_open_app;
    }

    /**
     * A plain primitive read, which is false when the field was never assigned.
     */
    public final boolean getShow_ads() {
        return this.show_ads;
    }

    @NotNull
    public final AdUnit getSplash_open_app() {
        return this.splash_open_app;
    }

    public final boolean getUpdated_status() {
        return this.updated_status;
    }

    @Nullable
    public final Integer getUpdated_type() {
        // Returns null, not 0, when no type is held, so callers must unbox with care.
        return this.updated_type;
    }

    @Nullable
    public final Integer getUser_click_counter() {
        return this.user_click_counter;
    }

    /**
     * Compares the switches by value first, then the nullable values and nested units via
     * Intrinsics.areEqual, which defers to the nested classes' equals; any difference ends the
     * walk with false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof RemoteConfigData)) {
            return false;
        }
        RemoteConfigData remoteConfigData = (RemoteConfigData) obj;
        if (this.updated_status != remoteConfigData.updated_status) {
            return false;
        }
        if (this.app_live_status != remoteConfigData.app_live_status) {
            return false;
        }
        if (this.show_ads != remoteConfigData.show_ads) {
            return false;
        }
        if (!Intrinsics.areEqual(this.new_package, remoteConfigData.new_package)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated_type, remoteConfigData.updated_type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user_click_counter, remoteConfigData.user_click_counter)) {
            return false;
        }
        // From here on equality is structural: two separately built AdsId or AdUnit objects with
        // equal fields count as equal, because those classes override equals.
        if (!Intrinsics.areEqual(this.ads_id, remoteConfigData.ads_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splash_open_app, remoteConfigData.splash_open_app)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onresume_open_app, remoteConfigData.onresume_open_app)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.native_language, remoteConfigData.native_language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.native_ob_1, remoteConfigData.native_ob_1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.native_ob_2, remoteConfigData.native_ob_2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.native_ob_full, remoteConfigData.native_ob_full)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.native_ob_4, remoteConfigData.native_ob_4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interstitial_main_collgae, remoteConfigData.interstitial_main_collgae)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interstitial_main_edit, remoteConfigData.interstitial_main_edit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interstitial_main_story, remoteConfigData.interstitial_main_story)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interstitial_main_creation, remoteConfigData.interstitial_main_creation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.native_edit_leave, remoteConfigData.native_edit_leave)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.native_exit, remoteConfigData.native_exit)) {
            return false;
        }
        // Reaching this point means all twenty fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from Boolean.hashCode, which gives 1231 for true and 1237 for false. A snapshot
        // with all three switches false already holds 1237*31 = 38347 after this step.
        int result = Boolean.hashCode(this.updated_status) * 31;
        result = (Boolean.hashCode(this.app_live_status) + result) * 31;
        result = (Boolean.hashCode(this.show_ads) + result) * 31;
        String new_package = this.new_package;
        // A nullable field adds 0 when it is null, which matches how equals treats two nulls as
        // equal.
        result = (result + (new_package == null ? 0 : new_package.hashCode())) * 31;
        Integer updated_type = this.updated_type;
        result = (result + (updated_type == null ? 0 : updated_type.hashCode())) * 31;
        Integer user_click_counter = this.user_click_counter;
        // Applies the same null-to-0 rule with the test inverted.
        result = (result + (user_click_counter != null ? user_click_counter.hashCode() : 0)) * 31;
        // Each nested unit adds its own field-based hash, in the same order equals uses, so equal
        // snapshots hash alike. Because every step multiplies by 31 with int wraparound,
        // reordering these lines changes every resulting value.
        result = (this.ads_id.hashCode() + result) * 31;
        result = (this.splash_open_app.hashCode() + result) * 31;
        result = (this.onresume_open_app.hashCode() + result) * 31;
        result = (this.native_language.hashCode() + result) * 31;
        result = (this.native_ob_1.hashCode() + result) * 31;
        result = (this.native_ob_2.hashCode() + result) * 31;
        result = (this.native_ob_full.hashCode() + result) * 31;
        result = (this.native_ob_4.hashCode() + result) * 31;
        result = (this.interstitial_main_collgae.hashCode() + result) * 31;
        result = (this.interstitial_main_edit.hashCode() + result) * 31;
        result = (this.interstitial_main_story.hashCode() + result) * 31;
        result = (this.interstitial_main_creation.hashCode() + result) * 31;
        result = (this.native_edit_leave.hashCode() + result) * 31;
        // The last field is added without a further multiply, the same pattern the nested classes
        // use for their final field.
        return this.native_exit.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        // Copies the fields into locals and appends each with its label; nested units print
        // through their own toString, and null values appear as the text null.
        boolean updated_status = this.updated_status;
        boolean app_live_status = this.app_live_status;
        boolean show_ads = this.show_ads;
        String new_package = this.new_package;
        Integer updated_type = this.updated_type;
        Integer user_click_counter = this.user_click_counter;
        AdsId ads_id = this.ads_id;
        AdUnit splash_open_app = this.splash_open_app;
        AdUnit onresume_open_app = this.onresume_open_app;
        AdUnit native_language = this.native_language;
        AdUnit native_ob_1 = this.native_ob_1;
        AdUnit native_ob_2 = this.native_ob_2;
        AdUnit native_ob_full = this.native_ob_full;
        AdUnit native_ob_4 = this.native_ob_4;
        InterstitialAdUnit interstitial_main_collgae = this.interstitial_main_collgae;
        InterstitialAdUnit interstitial_main_edit = this.interstitial_main_edit;
        InterstitialAdUnit interstitial_main_story = this.interstitial_main_story;
        InterstitialAdUnit interstitial_main_creation = this.interstitial_main_creation;
        AdUnit native_edit_leave = this.native_edit_leave;
        AdUnit native_exit = this.native_exit;
        // Appends twenty label-value pairs into one StringBuilder; each nested unit's text, such
        // as AdUnit(adsName=null, ...), is embedded as it stands.
        StringBuilder sb = new StringBuilder();
        sb.append("RemoteConfigData(updated_status=");
        sb.append(updated_status);
        sb.append(", app_live_status=");
        sb.append(app_live_status);
        sb.append(", show_ads=");
        sb.append(show_ads);
        sb.append(", new_package=");
        sb.append(new_package);
        sb.append(", updated_type=");
        sb.append(updated_type);
        sb.append(", user_click_counter=");
        sb.append(user_click_counter);
        sb.append(", ads_id=");
        sb.append(ads_id);
        sb.append(", splash_open_app=");
        sb.append(splash_open_app);
        sb.append(", onresume_open_app=");
        sb.append(onresume_open_app);
        sb.append(", native_language=");
        sb.append(native_language);
        sb.append(", native_ob_1=");
        sb.append(native_ob_1);
        sb.append(", native_ob_2=");
        sb.append(native_ob_2);
        sb.append(", native_ob_full=");
        sb.append(native_ob_full);
        sb.append(", native_ob_4=");
        sb.append(native_ob_4);
        sb.append(", interstitial_main_collgae=");
        sb.append(interstitial_main_collgae);
        sb.append(", interstitial_main_edit=");
        sb.append(interstitial_main_edit);
        sb.append(", interstitial_main_story=");
        sb.append(interstitial_main_story);
        sb.append(", interstitial_main_creation=");
        sb.append(interstitial_main_creation);
        sb.append(", native_edit_leave=");
        sb.append(native_edit_leave);
        sb.append(", native_exit=");
        sb.append(native_exit);
        sb.append(")");
        return sb.toString();
    }
}
