/*
 * Holds the cursor used while filling a RecyclerView layout: the adapter position to lay out next,
 * the step direction and several offsets. nextViewFromRecycler takes views from one of two
 * sources. When scrapList is set, it matches a scrap view by layout position and then calls
 * assignNearestPosition to move the cursor to the closest remaining scrap view ahead. Otherwise it
 * fetches from the recycler and steps currentPosition by itemDirection.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class LayoutState {

    public boolean recycle;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;

    public int visibleOffset;
    public int extraFill;
    public int startOffset;

    /**
     * Distance is (layout position - currentPosition) * itemDirection, so only views at or ahead
     * of the cursor count. For example, with currentPosition 5 and direction -1, a view at 3 gives
     * distance 2, while a view at 7 gives -4 and is skipped. A distance of 0 ends the search at
     * once. The ignored view and removed holders never qualify. This reads scrapList without a
     * null check, so a scrap list must be set.
     */
    public final void assignNearestPosition(View ignoredView) {
        View nearestView = null;
        int nearestDistance = Integer.MAX_VALUE;
        final int childCount = this.scrapList.size();
        for (int i = 0; i < childCount; i++) {
            final View view = scrapList.get(i).itemView;
            final SizeLayoutParams layoutParams = (SizeLayoutParams) view.getLayoutParams();
            if (view != ignoredView && !layoutParams.viewHolder.isRemoved()) {
                final int distance = (layoutParams.viewHolder.getLayoutPosition() - currentPosition) * itemDirection;
                if (distance >= 0 && distance < nearestDistance) {
                    if (distance == 0) {
                        nearestView = view;
                        break;
                    } else {
                        nearestDistance = distance;
                        nearestView = view;
                    }
                }
            }
        }

        // When no scrap view lies ahead, -1 marks the cursor as having nothing left to take from
        // the scrap list.
        if (nearestView == null) {
            this.currentPosition = -1;
        } else {
            this.currentPosition = ((SizeLayoutParams) nearestView.getLayoutParams()).viewHolder.getLayoutPosition();
        }
    }

    public final View nextViewFromRecycler(RecyclerView.Recycler recycler) {
        if (this.scrapList != null) {
            final int childCount = this.scrapList.size();
            for (int i = 0; i < childCount; i++) {
                final View view = this.scrapList.get(i).itemView;
                final SizeLayoutParams layoutParams = (SizeLayoutParams) view.getLayoutParams();
                // The chosen view is excluded when the cursor moves, so the next call cannot
                // return the same view again.
                if (!layoutParams.viewHolder.isRemoved() && this.currentPosition == layoutParams.viewHolder.getLayoutPosition()) {
                    this.assignNearestPosition(view);
                    return view;
                }
            }
            // A scrap list with no live view at currentPosition yields null and leaves
            // currentPosition unchanged.
            return null;
        } else {
            // Without a scrap list the view comes from the recycler for the current position, and
            // the cursor then moves one step in itemDirection.
            final View view = recycler.k(currentPosition, Long.MAX_VALUE).itemView;
            currentPosition += itemDirection;
            return view;
        }
    }


    public int scrollingOffset;
    public int available;

    public int offset;
    public List<RecyclerView.ViewHolder> scrapList;
    public boolean infinite;

}
