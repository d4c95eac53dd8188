/*
 * send never reads the bundle; every call returns a task built by TaskSource.forException from an
 * IOException carrying the message SERVICE_NOT_AVAILABLE.
 */
package messaging;

import android.os.Bundle;

import tasks.TaskImpl;
import tasks.TaskSource;

/**
 * Sends a request bundle to the messaging service and gives its reply as a task. There is no
 * messaging service here, so the reply task fails with SERVICE_NOT_AVAILABLE.
 */
public final class RpcClient {
    public TaskImpl send(Bundle data) {
        return TaskSource.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
