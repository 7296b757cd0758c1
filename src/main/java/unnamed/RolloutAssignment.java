/*
 * Immutable value holding a rollout variant, a parameter key, a parameter value and a template
 * version. equals, hashCode and toString are all built from these four fields.
 */
package unnamed;

public final class RolloutAssignment extends RolloutBase {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(VariantSource rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof RolloutBase) {
            RolloutAssignment that = (RolloutAssignment) o;
            // Compares all four fields. The variant and the two strings are dereferenced, so they
            // must be non-null.
            return this.rolloutVariant.equals(that.rolloutVariant) && this.parameterKey.equals(that.parameterKey) && this.parameterValue.equals(that.parameterValue) && this.templateVersion == that.templateVersion;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rolloutVariant.hashCode();
        String str = this.parameterKey;
        int hashCode2 = str.hashCode();
        String str2 = this.parameterValue;
        long j = this.templateVersion;
        // Each field hash is XORed in and then multiplied by 1000003. The long is folded to 32
        // bits by XORing its halves, so 0x100000002 gives 1 ^ 2 = 3.
        return ((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ str2.hashCode()) * 1000003) ^ ((int) ((j >>> 32) ^ j));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RolloutAssignment{rolloutVariant=");
        sb.append(this.rolloutVariant);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        // The version is appended together with the closing brace.
        return CursorReader.appendWithSuffix(sb, this.templateVersion, "}");
    }
}
