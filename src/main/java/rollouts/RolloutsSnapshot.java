/*
 * Wraps a set of rollout assignments as given, with no copying or checks.
 */
package rollouts;

import java.util.Set;

/** The rollout assignments of a remote config. */
public final class RolloutsSnapshot {
    public final Set<?> assignments;

    public RolloutsSnapshot(Set<?> assignments) {
        this.assignments = assignments;
    }
}
