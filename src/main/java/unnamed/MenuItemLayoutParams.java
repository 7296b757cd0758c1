/*
 * Layout parameters that add per-child row and column indices plus span, centering and expansion
 * flags on top of BaseLayoutParams; each constructor only delegates, leaving the added fields at
 * their defaults.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MenuItemLayoutParams extends BaseLayoutParams {
    public boolean centered;
    public int columnIndex;
    public boolean columnSpan;
    public boolean expanded;
    public int rowIndex;
    public boolean rowSpan;

    public MenuItemLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuItemLayoutParams(int w, int h) {
        super(w, h);
    }

    public MenuItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
