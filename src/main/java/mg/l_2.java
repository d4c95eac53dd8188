/*
 * b parses a JSON string into a RemoteConfigData with one shared Gson instance and returns it
 * typed as Object.
 */
package mg;

import com.google.gson.Gson;

import photo.collage.maker.selfie.beautycamera.model.RemoteConfigData;

/**
 * Reads the remote config JSON into its model.
 */
public class l_2 {
    public final Gson gson = new Gson();

    public Object b(String json) {
        return this.gson.fromJson(json, RemoteConfigData.class);
    }
}
