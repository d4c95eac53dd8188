/*
 * A thin wrapper over one API host's Retrofit instance. The static factories pick the host from
 * ApiClients, and create() either wraps ApiService in VideoApiService or passes the interface to
 * Retrofit.
 */
package ads;

import app.core2.ApiClients;
import app.core2.ApiService;

import retrofit2.Retrofit;

/**
 * The new generation's names for the two API hosts of ApiClients: getClient/getVideoClient is the
 * video host, getInstance/getStickerClient the frames-and-stickers host. create(VideoApiService)
 * gives the API under the new generation's method names on that host.
 */
public final class RetrofitClient {
    public final Retrofit retrofit;

    private RetrofitClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * A new wrapper is made on each call; only the Retrofit inside comes from ApiClients.
     */
    public static RetrofitClient getClient() {
        return new RetrofitClient(ApiClients.getVideoRetrofit());
    }

    public static RetrofitClient getVideoClient() {
        return getClient();
    }

    public static RetrofitClient getInstance() {
        return new RetrofitClient(ApiClients.getGbvmRetrofit());
    }

    public static RetrofitClient getStickerClient() {
        return getInstance();
    }

    /**
     * VideoApiService is a plain class that Retrofit cannot implement, so it is built around the
     * host's ApiService. Any other class goes to Retrofit unchanged.
     */
    public Object create(Class<?> service) {
        if (service == VideoApiService.class) {
            return new VideoApiService(this.retrofit.create(ApiService.class));
        }
        return this.retrofit.create(service);
    }
}
