/*
 * Parcelable record of a keyed attribute with a timestamp, a source and a value held in one of
 * three typed fields. The value constructor sorts its input into the long, double or string field
 * and sets type 2. The field-wise constructor widens a float when type is 1. getValue reads the
 * fields back in a fixed order, and writeToParcel delegates to UserAttributeCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserAttribute extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator(3);
    public final int type;
    public final String key;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String source;

    public UserAttribute(long timestamp, Object value, String key, String origin) {
        // Rejects an empty key before any field is set.
        Preconditions.checkNotEmpty(key);
        type = 2;
        this.key = key;
        this.timestamp = timestamp;
        source = origin;
        if (value == null) {
            longValue = null;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof Long) {
            longValue = (Long) value;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof String) {
            longValue = null;
            doubleValue = null;
            stringValue = (String) value;
        } else if (value instanceof Double) {
            longValue = null;
            doubleValue = (Double) value;
            stringValue = null;
        } else {
            com.appodeal.ads.o1.h("User attribute given of un-supported type");
            throw null;
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        UserAttributeCreator.write(this, dest);
    }

    /**
     * Precedence is long, then double, then string. The value constructor sets at most one of
     * them, but the field-wise constructor can set several.
     */
    public final Object getValue() {
        Long l = longValue;
        if (l != null) {
            return l;
        }
        Double d = doubleValue;
        if (d != null) {
            return d;
        }
        String str = stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    public UserAttribute(UserAttributeEntity entity) {
        // Values from an entity go through the same type checks as the value constructor.
        this(entity.timestamp, entity.value, entity.key, entity.source);
    }

    public UserAttribute(int type, String key, long timestamp, Long longValue, Float floatValue, String stringValue, String source, Double doubleValue) {
        this.type = type;
        this.key = key;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Type 1 stored the value as a float; widen it to a double.
        Double valueOf = type == 1 ? floatValue != null ? floatValue.doubleValue() : null : doubleValue;
        this.doubleValue = valueOf;
        this.stringValue = stringValue;
        this.source = source;
    }
}
