/*
 * Retrofit declaration of one form-encoded POST to the relative path "feedback" that sends app,
 * device and message details and parses the reply as a Feedback.
 */
package photo.collage.maker.selfie.beautycamera.nativead;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Apiinterface {
    @FormUrlEncoded
    @POST("feedback")
    Call<Feedback> sendfeedback(
            @Field("app_name") String appName,
            @Field("package_name") String packageName,
            @Field("title") String title,
            @Field("description") String description,
            @Field("device_name") String deviceName,
            @Field("android_version") String androidVersion,
            @Field("version") String version);
}
