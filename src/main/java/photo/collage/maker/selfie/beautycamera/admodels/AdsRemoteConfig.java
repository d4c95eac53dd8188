/*
 * Only nests the AdUnit value type; neither the outer class nor Publishers has members of its own.
 * AdUnit is immutable, built once per parsed entry, and its getters return the stored values
 * unchanged.
 */
package photo.collage.maker.selfie.beautycamera.admodels;

/**
 * The ad part of the remote config. The splash screen reads the array publishers.<publisher_name>
 * into SplashActivity.adsAdUnit, one AdUnit per entry; every screen then looks its slot up by
 * adsName.
 */
public final class AdsRemoteConfig {

    /**
     * A namespace for AdUnit that holds no data.
     */
    public static final class Publishers {

        /**
         * One ad slot: its name (for example "splash_open_app"), the ad unit id, the ad format,
         * whether it is on, and how many times a screen may load it per launch. The field names
         * are the JSON keys the list is stored under.
         */
        public static final class AdUnit {
            private final String adsName;
            private final String idAds;
            private final String adsType;
            /**
             * Boxed, so a key missing from the JSON stays null; callers must treat null as off, as
             * showInterstitial does with Boolean.TRUE.equals.
             */
            private final Boolean enableAds;
            /**
             * Boxed as well: a missing frequency is null, and unboxing it to int would throw a
             * NullPointerException.
             */
            private final Integer frequency;

            /**
             * No argument is checked, so any of them may be null.
             */
            public AdUnit(String adsName, String idAds, String adsType, Boolean enableAds, Integer frequency) {
                this.adsName = adsName;
                this.idAds = idAds;
                this.adsType = adsType;
                this.enableAds = enableAds;
                this.frequency = frequency;
            }

            public String getAdsName() {
                return adsName;
            }

            public String getIdAds() {
                return idAds;
            }

            public String getAdsType() {
                return adsType;
            }

            public Boolean getEnableAds() {
                return enableAds;
            }

            public Integer getFrequency() {
                return frequency;
            }
        }
    }
}
