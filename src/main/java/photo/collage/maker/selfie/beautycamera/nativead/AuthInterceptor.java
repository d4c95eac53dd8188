package photo.collage.maker.selfie.beautycamera.nativead;

import app.route.e0_2;
import app.route.m0_2;
import app.route.n0_2;
import app.route.t0_2;

import pe.f_2;

/**
 * The header behaviour is chosen by the type fixed at construction.
 */
public final class AuthInterceptor implements e0_2 {
    public final int type;

    public AuthInterceptor(int type) {
        this.type = type;
    }

    // Type 0 delegates to ApiClient; every other type adds the app's own headers.
    @Override
    public final t0_2 a(f_2 chain) {
        n0_2 request = chain.e;
        switch (this.type) {
            // ApiClient builds this with type 0, so its requests get ApiClient's header values
            // rather than this class's.
            case 0: {
                return ApiClient.applyAuthHeader(chain);
            }
            case 1:
                m0_2 requestBuilder = request.a();
                requestBuilder.c.a("Authorization", "photo.collage.maker.selfie.beautycamera");
                requestBuilder.c.a("content-type", "application/json");
                return chain.b(requestBuilder.a());

        }
        m0_2 requestBuilder = request.a();
        requestBuilder.c.a("Authorization", "photo.collage.maker.selfie.beautycamera");
        requestBuilder.c.a("content-type", "application/json");
        return chain.b(requestBuilder.a());
    }
}
