/*
 * Bundles an ad request with its ad unit id so the pair can be passed as a SafeParcelable.
 * writeToParcel stores the request under field id 2 and the unit id under field id 3, and the
 * CREATOR reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdRequestParcelable extends AbstractSafeParcelable {
    /**
     * The creator is built with selector 14. It must read the same field ids that writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<AdRequestParcelable> CREATOR = new AdRequestParcelableCreator(14);
    public final String adUnitId;
    public final zzm request;

    public AdRequestParcelable(zzm zzmVar, String str) {
        this.request = zzmVar;
        this.adUnitId = str;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position lets finishObjectHeader go back and fill in the object's
        // total length.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false for writeNull means a null request or unit id writes no field at all.
        SafeParcelWriter.writeParcelable(parcel, 2, this.request, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.adUnitId, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
