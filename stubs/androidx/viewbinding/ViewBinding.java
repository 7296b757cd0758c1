/* Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding is not served here):
   the interface that the committed binding classes implement. */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
