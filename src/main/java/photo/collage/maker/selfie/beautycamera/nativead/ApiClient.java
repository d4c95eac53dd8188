/*
 * Builds one Retrofit instance on the first getClient call and reuses it afterwards. Its OkHttp
 * client carries an AuthInterceptor of type 0, and that interceptor calls back into
 * applyAuthHeader. applyAuthHeader forwards to authorize, which adds an Authorization header and a
 * JSON content-type to each request. The header values sent by this client therefore come from
 * this class, not from the interceptor.
 */
package photo.collage.maker.selfie.beautycamera.nativead;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.core2.BackendUrl;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static final String BASE_URL = BackendUrl.of("http://api.example/api/");
    private static Retrofit retrofit = null;

    public static Response applyAuthHeader(Interceptor.Chain chain) throws IOException {
        return authorize(chain);
    }

    /**
     * Later calls skip the builder and return the stored instance, so changes to timeouts or
     * interceptors here only affect a fresh process. Connect and read timeouts are both 100
     * seconds, and bodies are converted with Gson.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(BASE_URL);
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            AuthInterceptor interceptor = new AuthInterceptor(0);
            httpBuilder.interceptors().add(interceptor);
            TimeUnit unit = TimeUnit.SECONDS;
            httpBuilder.connectTimeout(100L, unit);
            httpBuilder.readTimeout(100L, unit);
            retrofit = builder.client(httpBuilder.build()).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    /**
     * Builds a copy of the outgoing request and passes that copy down the chain. OkHttp's
     * addHeader appends rather than replaces, so a header of the same name already on the request
     * stays alongside the new one.
     */
    private static Response authorize(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request.Builder requestBuilder = realChain.request().newBuilder();
        requestBuilder.addHeader("Authorization", "androidx.multidex");
        requestBuilder.addHeader("content-type", "application/json");
        return realChain.proceed(requestBuilder.build());
    }
}
