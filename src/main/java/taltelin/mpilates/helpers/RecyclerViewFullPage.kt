/*
 * Snaps a RecyclerView fling to exactly one item beyond the currently snapped view, however fast
 * the fling is.
 */
package taltelin.mpilates.helpers

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class RecyclerViewFullPage : LinearSnapHelper() {
    /**
     * A negative velocity moves back one item, and zero or positive moves forward; if both axes
     * scroll, the vertical result wins. The target is clamped to the list, so a forward fling from
     * item 9 of 10 stays at 9. An empty list yields -1, which equals NO_POSITION.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val centerView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val position1 = layoutManager.getPosition(centerView)
        var targetPosition = -1
        if (layoutManager.canScrollHorizontally()) {
            targetPosition = if (velocityX < 0) position1 - 1 else position1 + 1
        }
        if (layoutManager.canScrollVertically()) {
            targetPosition = if (velocityY < 0) position1 - 1 else position1 + 1
        }
        val firstItem = 0
        val lastItem: Int = layoutManager.itemCount - 1
        targetPosition = min(lastItem, max(targetPosition, firstItem))
        return targetPosition
    }
}
