/*
 * A single-method contract: sendTelemetry receives an AvailabilityRequest together with a TaskKey.
 */
package com.google.android.gms.common.internal;

import ab.AvailabilityRequest;
import gc.TaskKey;

/**
 * A remote call run against a connected client; it completes the task when the call was handed
 * off.
 */
public interface f_2 {
    void sendTelemetry(AvailabilityRequest request, TaskKey task);
}
