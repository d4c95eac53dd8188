/*
 * Builds two Retrofit clients, one per backend host. Each is created on the first call to its
 * getter and reused after that. Both wrap an OkHttpClient that has an AuthInterceptor, 100-second
 * connect and read timeouts, and a Gson converter for the bodies. The gbvm host gets interceptor
 * argument 2 and the video host gets 1. getRetrofit and getClient only forward to the two getters.
 */
package app.core2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import photo.collage.maker.selfie.beautycamera.nativead.AuthInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClients {
    /**
     * Null until the first getGbvmRetrofit call. It is public and non-final, so code outside this
     * class can also replace it.
     */
    public static Retrofit gbvmRetrofit;
    public static Retrofit videoRetrofit;

    public static Retrofit getGbvmRetrofit() {
        if (gbvmRetrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(BackendUrl.of("https://apps-host.example/api/gbvm/"));
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            // Interceptors in this list run for every call made through the built client.
            httpClientBuilder.interceptors().add(new AuthInterceptor(2));
            TimeUnit timeUnit = TimeUnit.SECONDS;
            httpClientBuilder.connectTimeout(100L, timeUnit);
            httpClientBuilder.readTimeout(100L, timeUnit);
            retrofitBuilder.client(httpClientBuilder.build());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            // Cached here, so later calls skip the builder and return this same instance.
            gbvmRetrofit = retrofitBuilder.build();
        }
        return gbvmRetrofit;
    }

    public static Retrofit getVideoRetrofit() {
        if (videoRetrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(BackendUrl.of("https://video.apps-host.example/api/"));
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            httpClientBuilder.interceptors().add(new AuthInterceptor(1));
            TimeUnit timeUnit = TimeUnit.SECONDS;
            httpClientBuilder.connectTimeout(100L, timeUnit);
            httpClientBuilder.readTimeout(100L, timeUnit);
            retrofitBuilder.client(httpClientBuilder.build());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            // Once set, this value is returned on every later call, so changes to the builder code
            // only apply to a client not yet built.
            videoRetrofit = retrofitBuilder.build();
        }
        return videoRetrofit;
    }

    /**
     * The frames-and-stickers host (StickerTabActivity asks it for the sticker categories).
     */
    public static Retrofit getRetrofit() {
        return getGbvmRetrofit();
    }

    /**
     * The video host (Save_Share_Activity reports shares to its video-update).
     */
    public static Retrofit getClient() {
        return getVideoRetrofit();
    }
}
