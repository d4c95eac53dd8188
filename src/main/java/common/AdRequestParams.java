/*
 * Two mutable containers that start empty: a set of test device ids and one Bundle of extras.
 */
package common;

import android.os.Bundle;

import java.util.HashSet;

/**
 * What an ad request is built from: the test devices and the extras per mediation adapter.
 */
public class AdRequestParams {
    public final HashSet<String> testDeviceIds = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
