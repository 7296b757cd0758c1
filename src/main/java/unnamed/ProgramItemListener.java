/*
 * Reacts to a value change according to kind. Every kind resets the adapter's selection and
 * redraws the adapter. Kind 0 additionally stores the new value through
 * CollectionUtils2.saveSelection, using the adapter's context.
 */
package unnamed;

import taltelin.mpilates.ProgramViewerActivity;

public final class ProgramItemListener implements ValueListener {

    public final int kind;
    public final InnerAwardAdapter adapter;

    public ProgramItemListener(InnerAwardAdapter adapter, int i) {
        this.kind = i;
        this.adapter = adapter;
    }

    @Override
    public final void onValueChanged(int i) {
        switch (kind) {
            case 0: {
                InnerAwardAdapter innerAwardAdapter = this.adapter;
                // Resetting before notifyDataSetChanged makes the redraw show no stale selection.
                innerAwardAdapter.selection.reset();
                innerAwardAdapter.notifyDataSetChanged();
                int i2 = ProgramViewerActivity.selectedIndex;
                // The value saved here is the incoming i, not anything read back from the adapter.
                CollectionUtils2.saveSelection(innerAwardAdapter.context, i);
                return;
            }
            default: {
                InnerAwardAdapter innerAwardAdapter2 = this.adapter;
                innerAwardAdapter2.selection.reset();
                innerAwardAdapter2.notifyDataSetChanged();
                return;
            }
        }
    }
}
