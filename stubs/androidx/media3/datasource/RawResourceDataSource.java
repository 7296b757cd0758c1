// Stand-in for androidx.media3.datasource.RawResourceDataSource (media3 is not served here): the uri of a raw resource.
package androidx.media3.datasource;

import android.net.Uri;

public final class RawResourceDataSource {
    private RawResourceDataSource() {
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse("rawresource:///" + rawResourceId);
    }
}
