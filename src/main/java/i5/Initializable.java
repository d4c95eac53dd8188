/*
 * Declares one sink that takes an event's parameters as a Bundle.
 */
package i5;

import android.os.Bundle;

/**
 * Receives analytics events to log.
 */
public interface Initializable {
    void logAdEvent(Bundle bundle);
}
