/*
 * RecyclerView adapter that shows exercise rows for sorting and selecting, edits the
 * ExerciseDataList objects in place, and reports each change through clickResult.click().
 * SwipeAndDragHelper calls onViewMoved to reorder rows, and that method changes usersList itself.
 * setUserList must supply the list, and setTouchHelper must be called before a drag handle is
 * touched, because the handle's listener calls touchHelper.startDrag. Click handlers find their
 * row by exercise id when clicked, not by the bound position, because drags move items after the
 * row was bound.
 */
package taltelin.mpilates.helpers.sort2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import taltelin.mpilates.R;
import taltelin.mpilates.TrainingSortActivity;
import taltelin.mpilates.classes.exercises.ExerciseData;
import taltelin.mpilates.helpers.AnimateHelper;
import taltelin.mpilates.helpers.HardIcon;
import taltelin.mpilates.helpers.Utils;

public class SortExercisesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeAndDragHelper.ActionCompletionContract {

    /**
     * Held by reference: toggles, time edits and moves change the caller's list, which
     * ExerciseDataList.updateWorkout can later read.
     */
    private List<ExerciseDataList> usersList;
    private Context c;
    private TrainingSortActivity.ClickResult clickResult;
    /**
     * Null until setTouchHelper is called; the drag handle listener depends on it.
     */
    private ItemTouchHelper touchHelper;


    private static final int USER_TYPE = 1;

    /**
     * Looks up the row's views once per inflated layout, so binding only sets values.
     */
    public static class SortListViewHolder extends RecyclerView.ViewHolder {
        TextView ltsName, ltsSides, ltsTime;
        ImageView ltsIcon, ltsHard, ltsChecked, ltsMinus, ltsPlus, ltsSort;
        LinearLayout ltsTimes;
        public SortListViewHolder(View v){
            super(v);
            ltsHard = v.findViewById(R.id.ltsHard);
            ltsIcon = v.findViewById(R.id.ltsIcon);
            ltsSort = v.findViewById(R.id.ltsSort);
            ltsChecked = v.findViewById(R.id.ltsChecked);
            ltsName = v.findViewById(R.id.ltsName);
            ltsMinus = v.findViewById(R.id.ltsMinus);
            ltsPlus = v.findViewById(R.id.ltsPlus);
            ltsSides = v.findViewById(R.id.ltsSides);
            ltsTime = v.findViewById(R.id.ltsTime);
            ltsTimes = v.findViewById(R.id.ltsTimes);
        }
    }

    public SortExercisesListAdapter(Context c, TrainingSortActivity.ClickResult clickResult, int id, int type){
        this.c = c;
        this.clickResult = clickResult;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_training_sort, parent, false);
        return new SortListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listeners below capture this id rather than position, since a later move can make
        // the bound position stale.
        int _id = usersList.get(position).id;
        SortExercisesListAdapter.SortListViewHolder sortListViewHolder = (SortExercisesListAdapter.SortListViewHolder)holder;
        sortListViewHolder.ltsName.setText(ExerciseData.getName(c, _id));
        Glide.with(c).load(ExerciseData.getIcon(c, _id)).into(sortListViewHolder.ltsIcon);
        sortListViewHolder.ltsSides.setVisibility(ExerciseData.getSides(c, _id)==2? View.VISIBLE:View.GONE);
        sortListViewHolder.ltsTime.setText(Utils.getTimeWrite(usersList.get(position).timeDo));

        // With animate false the check icon is set directly; the click handler passes true so the
        // check animation plays instead.
        setSelected(sortListViewHolder, usersList.get(position).isSelected, _id, false);
        sortListViewHolder.ltsChecked.setOnClickListener(view -> {
            int currentPosition = getActualExercisePosition(_id);
            // Flips the flag on the shared object, then redraws the row, notifies the screen and
            // expands or collapses the time controls to match the new state.
            usersList.get(currentPosition).isSelected=!usersList.get(currentPosition).isSelected;
            setSelected(sortListViewHolder, usersList.get(currentPosition).isSelected, usersList.get(currentPosition).id, true);
            clickResult.click();
            if(usersList.get(currentPosition).isSelected){
                AnimateHelper.expand(sortListViewHolder.ltsTimes);
            }else{
                AnimateHelper.collapse(sortListViewHolder.ltsTimes);
            }
        });
        // Touching the handle starts a drag at once, because long-press dragging is turned off in
        // SwipeAndDragHelper; returning false lets the event go on to other handlers.
        sortListViewHolder.ltsSort.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN){
                touchHelper.startDrag(sortListViewHolder);
            }
            return false;
        });

        // The time controls are shown only for selected rows.
        sortListViewHolder.ltsTimes.setVisibility(usersList.get(position).isSelected ? View.VISIBLE : View.GONE);
        sortListViewHolder.ltsPlus.setOnClickListener(view -> {
            int currentPosition = getActualExercisePosition(_id);;
            // Adds 5 with no upper limit, then animates the text from the old value (new minus 5)
            // to the new one.
            usersList.get(currentPosition).timeDo += 5;
            clickResult.click();
            AnimateHelper.animateTextTime(sortListViewHolder.ltsTime,
                    usersList.get(currentPosition).timeDo -5,
                    usersList.get(currentPosition).timeDo);
        });
        sortListViewHolder.ltsMinus.setOnClickListener(view -> {
            int currentPosition = getActualExercisePosition(_id);
            // Subtracts 5 only while the time is above 10: from 15 it goes to 10 and further taps
            // do nothing, while 12 would drop to 7.
            if(usersList.get(currentPosition).timeDo>10){
                usersList.get(currentPosition).timeDo -= 5;
                clickResult.click();
                AnimateHelper.animateTextTime(sortListViewHolder.ltsTime,
                        usersList.get(currentPosition).timeDo +5,
                        usersList.get(currentPosition).timeDo);
            }
        });

    }

    // Current list position of the exercise with the given id, 0 if not found
    public int getActualExercisePosition(int _id){
        for(int i = 0; i<usersList.size(); i++)
            if(_id==usersList.get(i).id)return i;
        return 0;
    }


    /**
     * Name color, difficulty icon and image all follow isC. Selected rows get the colored
     * difficulty icon and a full-color image; unselected rows get the normal icon and a grayscale
     * image.
     */
    void setSelected(SortListViewHolder sortListViewHolder, boolean isC, int id, boolean animate){
        sortListViewHolder.ltsName.setTextColor(ContextCompat.getColor(c, isC?R.color.Body:R.color.Body2));
        if(!animate)
            sortListViewHolder.ltsChecked.setImageResource(isC?R.drawable.ic_check_yes:R.drawable.ic_check_no);
        sortListViewHolder.ltsHard.setImageResource(
                isC? HardIcon.INSTANCE.getColored(ExerciseData.getHard(c,id))
                        : HardIcon.INSTANCE.getNormal(ExerciseData.getHard(c,id))
        );
        if (isC){
            Glide.with(c).load(ExerciseData.getIcon(c,id)).into(sortListViewHolder.ltsIcon);
            if (animate) AnimateHelper.startCheckAnimationShow(c, sortListViewHolder.ltsChecked);
        }else {
            Glide.with(c).load(ExerciseData.getIcon(c,id))
                    .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                    .into(sortListViewHolder.ltsIcon);
            if (animate) AnimateHelper.startCheckAnimationHide(c, sortListViewHolder.ltsChecked);
        }
    }

    @Override
    public int getItemCount() {
        // The list is null until setUserList is called, so no rows show before then.
        if (usersList == null) {
            return 0;
        }
        return usersList.size();
    }

    public void setUserList(List<ExerciseDataList> usersList){
        this.usersList = usersList;
        // Uses a full refresh, since the whole list may have been replaced.
        notifyDataSetChanged();
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // Removes the item, then inserts a copy at newPosition: for oldPosition 2 and newPosition
        // 0, [a, b, c] becomes [c', a, b]. The copy keeps the same id, so the id lookups in the
        // listeners still find it.
        final ExerciseDataList targetUser = usersList.get(oldPosition);
        final ExerciseDataList fromUser = new ExerciseDataList(targetUser);
        usersList.remove(oldPosition);
        usersList.add(newPosition, fromUser);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onViewSwiped(int position) {
        // Drops the row from the shared list, so updateWorkout no longer sees that exercise.
        usersList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position){
        // Every row uses the same list_training_sort layout.
        return 1;
    }

    /**
     * Must be called before any drag handle is touched.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }
}
