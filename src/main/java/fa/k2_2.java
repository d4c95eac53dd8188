/*
 * Copies the builder's id set at construction, so later changes to the builder do not reach the
 * request.
 */
package fa;

import java.util.HashSet;

/**
 * An ad request built from its builder.
 */
public class k2_2 {
    public final HashSet<String> testDeviceIds;

    public k2_2(j2_2 builder) {
        this.testDeviceIds = new HashSet<>(builder.d);
    }
}
