/*
 * Receives an error code together with its IOException and related bytes.
 */
package app.measurement;

import java.io.IOException;

public interface ErrorCallback {
    void onError(int code, IOException error, byte[] data);
}
