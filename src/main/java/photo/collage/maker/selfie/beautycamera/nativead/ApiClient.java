package photo.collage.maker.selfie.beautycamera.nativead;

import java.util.concurrent.TimeUnit;

import app.route.d0_2;
import app.route.j0_2;
import app.route.k0_2;
import app.route.m0_2;
import app.route.t0_2;

import pe.f_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Built once on the first getClient call and shared by every later caller.
 */
public class ApiClient {
    /**
     * Retrofit requires a base URL that ends in "/"; relative endpoint paths resolve against it.
     */
    public static final String BASE_URL = "http://api.example/api/";
    private static Retrofit retrofit = null;

    public static t0_2 applyAuthHeader(f_2 chain) {
        return authorize(chain);
    }

    public static Retrofit getClient() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(BASE_URL);
            j0_2 httpBuilder = new j0_2();
            // Type 0 sends each request through authorize below, which adds the Authorization and
            // content-type headers.
            AuthInterceptor interceptor = new AuthInterceptor(0);
            httpBuilder.c.add(interceptor);
            TimeUnit unit = TimeUnit.SECONDS;
            httpBuilder.a(100L, unit);
            httpBuilder.b(100L, unit);
            retrofit = builder.client(new k0_2(httpBuilder)).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    private static t0_2 authorize(d0_2 chain) {
        f_2 realChain = (f_2) chain;
        m0_2 requestBuilder = realChain.e.a();
        requestBuilder.c.a("Authorization", "androidx.multidex");
        requestBuilder.c.a("content-type", "application/json");
        return realChain.b(requestBuilder.a());
    }
}
