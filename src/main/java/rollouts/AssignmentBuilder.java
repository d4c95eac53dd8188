/*
 * Collects the fields of a rollout assignment by direct assignment and produces an immutable
 * Assignment. build refuses to run unless setBits shows that the template version was set.
 */
package rollouts;

/** Builds one rollout assignment; setBits marks the template version as set. */
public final class AssignmentBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setBits;

    public Assignment build() {
        // setBits must be exactly 1. Assigning templateVersion alone leaves setBits at 0, so the
        // caller must set the bit too; the string fields are never checked and may be null.
        if (setBits != 1) {
            throw new IllegalStateException("Missing required properties: templateVersion");
        }
        return new Assignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }

    /** A rollout's variant and the value it gives a parameter. */
    public static final class Assignment {
        public final String rolloutId;
        public final String variantId;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        /**
         * The constructor is package-private, so outside the rollouts package an Assignment can
         * only come from build.
         */
        Assignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutId = rolloutId;
            this.variantId = variantId;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }
}
