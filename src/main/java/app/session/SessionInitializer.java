/*
 * Initializes a session from a context and sender id, and logs a user in with a token.
 */
package app.session;

import android.content.Context;

public interface SessionInitializer {
    boolean initWithContext(Context context, String gcmSenderId);

    void login(String userId, String jwtToken) throws Exception;
}
