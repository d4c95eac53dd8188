/*
 * Renames three ApiService calls. Each method passes its arguments straight through and returns
 * the Call unexecuted, so the caller chooses whether to enqueue or execute it. Which host answers
 * depends only on the RetrofitClient that built this object; nothing here checks it.
 */
package ads;

import app.core2.ApiService;

import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;
import photo.collage.maker.selfie.beautycamera.nativead.StickerClass;
import photo.collage.maker.selfie.beautycamera.nativead.StoryClass;

import retrofit2.Call;

/**
 * The API calls of the new generation, each the ApiService call of the same request on the host
 * the RetrofitClient was made for.
 */
public final class VideoApiService {
    public final ApiService api;

    public VideoApiService(ApiService api) {
        this.api = api;
    }

    /**
     * One page of a category's videos in the given order (video host).
     */
    public Call<VideosClass> getVideos(String authKey, int categoryId, int page, Boolean random, Boolean popular, Boolean latest, Boolean oldest) {
        // The four order flags are passed exactly as given, nulls included.
        return this.api.fetchVideos(authKey, categoryId, page, random, popular, latest, oldest);
    }

    /**
     * One page of a category's story-card frames (frames-and-stickers host).
     */
    public Call<StoryClass> getFrames(String authKey, int categoryId, int page) {
        // Frames are fetched through fetchStories.
        return this.api.fetchStories(authKey, categoryId, page);
    }

    /**
     * One page of a category's stickers (frames-and-stickers host).
     */
    public Call<StickerClass> getStickers(String authKey, int categoryId, int page) {
        // Stickers are fetched through fetchBirthdayStickers for whatever category is asked.
        return this.api.fetchBirthdayStickers(authKey, categoryId, page);
    }
}
