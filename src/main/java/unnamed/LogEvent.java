/*
 * Value record for one log event with final fields for event time, uptime, timezone offset, an
 * optional event code, compliance, network and experiment data, and a source extension as raw
 * bytes or JSON text. equals and hashCode walk all nine fields in declaration order, matching null
 * only with null and comparing the byte array by content, so equal events hash alike; toString
 * lists every field with the array expanded.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    /**
     * The constructor keeps the caller's array itself, so later writes to it change what equals,
     * hashCode and toString see.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final ExperimentIds experimentIds;

    public final String toString() {
        // String.valueOf prints null references as "null", and Arrays.toString prints the bytes,
        // e.g. [1, 2], instead of the array identity.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + String.valueOf(this.complianceData) + ", eventUptimeMs=" + this.eventUptimeMs +
                ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 +
                ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + String.valueOf(this.networkConnectionInfo) + ", experimentIds=" + String.valueOf(this.experimentIds) + "}";
    }

    public LogEvent(long timestampMs, Integer eventCode, ComplianceData complianceData, long uptimeMs, byte[] sourceExtension,
                    String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = timestampMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = uptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    /**
     * Returns true only when every field matches; any failed check falls through to the final
     * return false.
     */
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractLogEvent) {
            AbstractLogEvent base = (AbstractLogEvent) o;
            LogEvent logEvent = (LogEvent) base;
            long j = logEvent.eventTimeMs;
            if (this.eventTimeMs == j) {
                Integer num = logEvent.eventCode;
                Integer num2 = this.eventCode;
                // Null-safe comparison: two nulls match, a null never matches a non-null,
                // otherwise equals decides; the same pattern repeats for every object field below.
                if (num2 == null ? num == null : num2.equals(num)) {
                    ComplianceData compliance = logEvent.complianceData;
                    ComplianceData compliance2 = this.complianceData;
                    if (compliance2 == null ? compliance == null : compliance2.equals(compliance)) {
                        // Primitive long fields compare with ==, so the timestamps must match
                        // exactly.
                        if (this.eventUptimeMs == logEvent.eventUptimeMs) {
                            byte[] bArr;
                            // Both branches run the same checks; they differ only in whether the
                            // array is read through a fresh cast of o or through logEvent, which
                            // refer to the same object.
                            if (o instanceof LogEvent) {
                                bArr = ((LogEvent) o).sourceExtension;
                                // Arrays.equals compares length and each byte, and two null arrays
                                // count as equal.
                                if (Arrays.equals(this.sourceExtension, bArr)) {
                                    String str = logEvent.sourceExtensionJsonProto3;
                                    String str2 = this.sourceExtensionJsonProto3;
                                    if (str2 == null ? str == null : str2.equals(str)) {
                                        if (this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds) {
                                            NetworkConnectionInfo network = logEvent.networkConnectionInfo;
                                            NetworkConnectionInfo network2 = this.networkConnectionInfo;
                                            if (network2 == null ? network == null : network2.equals(network)) {
                                                ExperimentIds experiments = logEvent.experimentIds;
                                                ExperimentIds experiments2 = this.experimentIds;
                                                if (experiments2 == null ? experiments == null : experiments2.equals(experiments)) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                bArr = logEvent.sourceExtension;
                                if (Arrays.equals(this.sourceExtension, bArr)) {
                                    String str3 = logEvent.sourceExtensionJsonProto3;
                                    String str4 = this.sourceExtensionJsonProto3;
                                    if (str4 == null ? str3 == null : str4.equals(str3)) {
                                        if (this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds) {
                                            NetworkConnectionInfo network3 = logEvent.networkConnectionInfo;
                                            NetworkConnectionInfo network4 = this.networkConnectionInfo;
                                            if (network4 == null ? network3 == null : network4.equals(network3)) {
                                                ExperimentIds experiments3 = logEvent.experimentIds;
                                                ExperimentIds experiments4 = this.experimentIds;
                                                if (experiments4 == null ? experiments3 == null : experiments4.equals(experiments3)) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts the accumulator at the first field's hash XOR 1000003, then for every further field
     * multiplies by 1000003 and XORs in that field's hash, with 0 for null; e.g. eventTimeMs 3
     * gives 3 ^ 1000003 = 1000000 before the first multiply.
     */
    public final int hashCode() {
        long j = this.eventTimeMs;
        Integer num = this.eventCode;
        int i = 0;
        // A long is folded to an int by XORing its high and low 32-bit halves, e.g. 0x100000002
        // becomes 1 ^ 2 = 3; uptime and timezone offset are folded the same way.
        int b = (int) (j ^ (j >>> 32));
        ComplianceData compliance = this.complianceData;
        int hashCode = ((((b ^ 1000003) * 1000003) ^ (num == null ? 0 : num.hashCode())) * 1000003) ^ (compliance == null ? 0 : compliance.hashCode());
        long j2 = this.eventUptimeMs;
        int b4 = (int) (j2 ^ (j2 >>> 32));
        int hashCode2 = hashCode * 1000003 ^ b4;
        // Arrays.hashCode hashes the bytes by content and gives 0 for a null array, matching the
        // content comparison in equals.
        int hashCode3 = hashCode2 * 1000003 ^ Arrays.hashCode(this.sourceExtension);
        String str = this.sourceExtensionJsonProto3;
        int hashCode4 = hashCode3 * 1000003 ^ (str == null ? 0 : str.hashCode());
        long j3 = this.timezoneOffsetSeconds;
        int b5 = (int) (j3 ^ (j3 >>> 32));
        int hashCode5 = hashCode4 * 1000003 ^ b5;
        NetworkConnectionInfo network = this.networkConnectionInfo;
        // The trailing multiply readies the accumulator for the last field, so experimentIds is
        // XORed in unmultiplied at the return.
        int hashCode6 = ((hashCode5 * 1000003) ^ (network == null ? 0 : network.hashCode())) * 1000003;
        ExperimentIds experiments = this.experimentIds;
        if (experiments != null) {
            i = experiments.hashCode();
        }
        return hashCode6 ^ i;
    }
}
