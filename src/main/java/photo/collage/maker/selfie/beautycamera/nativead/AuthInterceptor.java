/*
 * Adds request headers inside an OkHttp interceptor chain, choosing what to add by the type fixed
 * at construction. ApiClient builds it with type 0.
 */
package photo.collage.maker.selfie.beautycamera.nativead;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final int type;

    public AuthInterceptor(int type) {
        this.type = type;
    }

    // Type 0 delegates to ApiClient; every other type adds the app's own headers.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Case 1 and the code after the switch build identical requests. For example, type 1 and
        // type 7 send the same two headers.
        switch (this.type) {
            case 0: {
                return ApiClient.applyAuthHeader(chain);
            }
            case 1:
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.addHeader("Authorization", "photo.collage.maker.selfie.beautycamera");
                requestBuilder.addHeader("content-type", "application/json");
                return chain.proceed(requestBuilder.build());

        }
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.addHeader("Authorization", "photo.collage.maker.selfie.beautycamera");
        requestBuilder.addHeader("content-type", "application/json");
        return chain.proceed(requestBuilder.build());
    }
}
