/*
 * ItemTouchHelper callback that allows only vertical dragging and forwards each move or swipe to
 * an ActionCompletionContract, which updates its own list. Long-press dragging is disabled, so
 * drags begin only when the adapter calls startDrag from its handle. During a swipe the row fades
 * in proportion to its horizontal offset.
 */
package taltelin.mpilates.helpers.sort2;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeAndDragHelper extends ItemTouchHelper.Callback {

    private ActionCompletionContract contract;

    public SwipeAndDragHelper(ActionCompletionContract contract) {
        this.contract = contract;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag directions are UP and DOWN; swipe directions are 0.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Can be called several times during one drag, once for each row passed. Returning true
        // tells ItemTouchHelper the move has been applied.
        contract.onViewMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        contract.onViewSwiped(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public void onChildDraw( @NonNull Canvas c, @NonNull RecyclerView recyclerView,
          @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
          int actionState, boolean isCurrentlyActive ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with offset: at a dX of half the RecyclerView width alpha is
            // 0.5, and at the full width it is 0.
            float alpha = 1f - Math.abs(dX) / (float) recyclerView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
        }

        // The superclass call still performs the default translation of the row.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * SortExercisesListAdapter implements this; the positions passed in are adapter positions.
     */
    public interface ActionCompletionContract {
        void onViewMoved(int oldPosition, int newPosition);
        void onViewSwiped(int position);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags start only through ItemTouchHelper.startDrag called from the adapter's handle.
        return false;
    }

}
