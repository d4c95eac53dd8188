/*
 * Carries the List-of-AdUnit generic type to Gson, so a JSON array parses into typed ad units.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;

public final class AdUnitListTypeToken extends TypeToken<List<? extends AdsRemoteConfig.Publishers.AdUnit>> {
}
