/*
 * Carries the same List-of-AdUnit generic type to Gson for turning a JSON array into typed ad
 * units.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;

public final class AdUnitUpdateTypeToken extends TypeToken<List<? extends AdsRemoteConfig.Publishers.AdUnit>> {
}
