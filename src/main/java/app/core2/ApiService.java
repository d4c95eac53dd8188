package app.core2;

import photo.collage.maker.selfie.beautycamera.model.CategoryModel;
import photo.collage.maker.selfie.beautycamera.model.UpdateVidClass;
import photo.collage.maker.selfie.beautycamera.nativead.Category;
import photo.collage.maker.selfie.beautycamera.nativead.ResponseData;
import photo.collage.maker.selfie.beautycamera.nativead.StickerClass;
import photo.collage.maker.selfie.beautycamera.nativead.StoryClass;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so they resolve under each client's base path, including its
 * trailing segments.
 */
public interface ApiService {

    @POST("category")
    @FormUrlEncoded
    Call<Category> fetchCategories(@Header("AuthorizationKey") String authKey,
                                   @Field("category_type") int categoryType);

    /**
     * The category goes in the form body and the page number goes in the query string.
     */
    @POST("birthday-stickers")
    @FormUrlEncoded
    Call<StickerClass> fetchBirthdayStickers(@Header("AuthorizationKey") String authKey,
                                             @Field("category_id") int categoryId,
                                             @Query("page") int page);

    @POST("story-cards")
    @FormUrlEncoded
    Call<StoryClass> fetchStories(@Header("AuthorizationKey") String authKey,
                                  @Field("category_id") int categoryId,
                                  @Query("page") int page);

    /**
     * Sends no AuthorizationKey header. The id is URL-encoded into the path.
     */
    @GET("VideoCount/{id}")
    Call<ResponseData> fetchVideoCount(@Path("id") String id);

    /**
     * A GET with no body, so only the header is sent.
     */
    @GET("video-ly/category")
    Call<CategoryModel> fetchVideoCategories(@Header("AuthorizationKey") String authKey);

    @POST("video-ly/videos/{id}")
    @FormUrlEncoded
    Call<VideosClass> fetchVideos(@Header("AuthorizationKey") String authKey,
                                  @Path("id") int categoryId,
                                  @Query("page") int page,
                                  @Field("random") Boolean random,
                                  @Field("latest") Boolean latest,
                                  @Field("oldest") Boolean oldest,
                                  @Field("popular") Boolean popular);

    @POST("video-ly/video-details")
    @FormUrlEncoded
    Call<VideosClass> fetchVideoDetails(@Header("AuthorizationKey") String authKey,
                                        @Field("video_id") int videoId);

    /**
     * The response body is a ResponseData wrapping an UpdateVidClass.
     */
    @POST("video-ly/video-update")
    @FormUrlEncoded
    Call<ResponseData<UpdateVidClass>> updateVideo(@Header("AuthorizationKey") String authKey,
                                            @Field("video_id") int videoId,
                                            @Field("type") int type);
}
