/*
 * Fills a horizontal RecyclerView with a workout's exercises, one card per exercise showing its
 * icon, its working time and the workout's rest time. show2 only displays the strip. showResult
 * builds the same adapter and also registers a click listener that opens the exercise viewer at
 * the tapped position, passing along the card's image view. Both return early when there is no
 * activity or the workout has no exercises. The adapter reads every value by position from the
 * lists it was given and stores references to them, not copies.
 */
package taltelin.mpilates.classes.workout;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import taltelin.mpilates.ExerciseViewerActivity;
import taltelin.mpilates.R;
import taltelin.mpilates.classes.exercises.ExerciseData;

public class ShowSpinner2 {
    public static void show2(Activity activity, RecyclerView rw, Workout workout, String wTitle) {
        if(activity == null || workout.getExerIds().size() == 0)return;
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rw.setLayoutManager(horizontalLayoutManagaer);
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(activity, workout.getExerIds(), workout.getTimeRest(), workout.getTimePrepare(), workout.getExerTimes());
        rw.setAdapter(adapter);
    }
    public static void showResult(Activity activity, RecyclerView rw, Workout workout, String wTitle) {
        if(activity == null || workout.getExerIds().size() == 0)return;
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rw.setLayoutManager(horizontalLayoutManagaer);
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(activity, workout.getExerIds(), workout.getTimeRest(), workout.getTimePrepare(), workout.getExerTimes());
        // The position comes from the ViewHolder's click. The card's icon view is passed on
        // together with the workout's exercise list and title.
        adapter.setClickListener((view, position) -> {
            ExerciseViewerActivity.Companion.startResult(activity, workout.getExercies(), position, wTitle, view.findViewById(R.id.sspI1));
        });
        rw.setAdapter(adapter);
    }
    /**
     * timeDo is read at the same position as exercises, so it must hold at least getItemCount()
     * entries. tRest and tReady apply to every card alike.
     */
    public static class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {
        String sec;
        private LayoutInflater mInflater;
        private ItemClickListener mClickListener;
        private List<Integer> exercises;
        private int tRest;
        private int tReady;
        List<Integer> timeDo;
        Context context;

        MyRecyclerViewAdapter(Context context, List<Integer> exercises, int tRest, int tReady, List<Integer> timeDo) {
            // The seconds label is resolved once here and appended after each number on every
            // card.
            this.sec = context.getResources().getString(R.string.ShowSpinnerSec);
            this.mInflater = LayoutInflater.from(context);
            this.exercises = exercises;
            this.tRest = tRest;
            this.tReady = tReady;
            this.timeDo = timeDo;
            this.context = context;

        }

        @Override
        public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.show_spinner, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyRecyclerViewAdapter.ViewHolder holder, int position) {
            // A working time of 0 hides the time label entirely, so it takes up no space on the
            // card.
            if (timeDo.get(position) == 0) {
                holder.sspT1.setVisibility(View.GONE);
            } else {
                holder.sspT1.setVisibility(View.VISIBLE);
            }
            if (tReady == 0 && tRest == 0) {
                holder.sspT2.setVisibility(View.GONE);
            }
            // Locale.US keeps the digits the same whatever the device locale; a time of 30 is
            // printed as 30, a space, then the seconds label.
            holder.sspT1.setText(String.format(Locale.US, "%d %s", timeDo.get(position), sec));
            // The rest label's visibility is set last here, so a rest time of 0 leaves it
            // invisible but still holding its space, whatever the check above did.
            holder.sspT2.setVisibility(tRest == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.sspT2.setText(String.format(Locale.US, "%d %s", tRest, sec));
            Glide.with(context).load(ExerciseData.getIcon(context, exercises.get(position))).into(holder.sspI1);
            // The connector to the next card is hidden only on the last item; with 5 exercises, it
            // is hidden at position 4 and shown at positions 0 to 3.
            if (position == getItemCount() - 1) {
                holder.ssNext.setVisibility(View.GONE);
            } else {
                holder.ssNext.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return exercises.size();
        }

        public Integer getItem(int id) {
            return exercises.get(id);
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView sspT1, sspT2;
            ImageView sspI1;
            LinearLayout ssNext;

            ViewHolder(View itemView) {
                super(itemView);
                sspT1 = itemView.findViewById(R.id.sspT1);
                sspT2 = itemView.findViewById(R.id.sspT2);
                sspI1 = itemView.findViewById(R.id.sspI1);
                ssNext = itemView.findViewById(R.id.ssNext);
                // The whole card is the click target, and clicks are reported through the
                // adapter's listener.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // getBindingAdapterPosition gives the item's current position in this adapter, and
                // RecyclerView reports NO_POSITION when the holder is no longer bound. Clicks do
                // nothing until a listener has been set.
                if (mClickListener != null) mClickListener.onItemClick(view, getBindingAdapterPosition());
            }
        }


        void setClickListener(ItemClickListener itemClickListener) {
            this.mClickListener = itemClickListener;
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
    }
}
