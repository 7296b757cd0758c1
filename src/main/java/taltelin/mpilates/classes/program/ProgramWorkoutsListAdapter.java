/*
 * Binds a cursor of a program's workouts to list rows, one row per cursor row. Each row shows a
 * 1-based day label, a total length built from the row's timing columns and exercise string, and
 * one of three states: completed (mdate set), the active workout, or pending. getView moves the
 * shared cursor to each position before reading it. The lock icon depends on a pro flag fixed at
 * construction. getItem and getItemId return placeholders, so the workout id is exposed only
 * through the tag on the row's parent layout.
 */
package taltelin.mpilates.classes.program;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

import taltelin.mpilates.R;
import taltelin.mpilates.classes.money.Money;
import taltelin.mpilates.classes.workout.Workout;
import taltelin.mpilates.helpers.DTFormatter;
import taltelin.mpilates.helpers.HardIcon;
import taltelin.mpilates.helpers.Utils;

public class ProgramWorkoutsListAdapter extends BaseAdapter {
    private Context mContext;
    private Cursor mCursor;
    public int active_workout;
    public int programId;
    private LayoutInflater inflater;
    private boolean hasPro;

    public ProgramWorkoutsListAdapter(Context context, int programId, Cursor cursor, int active_workout) {
        mContext = context;
        mCursor = cursor;
        this.active_workout = active_workout;
        this.programId = programId;
        inflater = LayoutInflater.from(context);
        // Computed once per adapter: true when pro is enabled or when programId is above 3, so
        // programId 4 counts as open to pro even without a purchase; a later change in pro status
        // shows only in a new adapter.
        hasPro =  Money.Companion.isProEnabled(context) || programId > 3;
    }

    @Override
    public int getCount() {
        // One list row per cursor row, with no filtering.
        return mCursor.getCount();
    }

    @Override
    public View getView(int position,  View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A freshly inflated row gets a new holder stored in its tag, and a recycled row reuses
        // that tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_program_workout, parent, false);
            holder = getViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The column reads below all depend on this move, because the cursor is shared and its
        // position is left wherever the previous getView call put it.
        mCursor.moveToPosition(position);
        int workoutId = mCursor.getInt(mCursor.getColumnIndex("_id"));
        // The workout's _id goes on the row's parent layout, the only place the adapter exposes
        // which workout a row shows.
        holder.lvcParent.setTag(workoutId);
        // Day numbers are 1-based (position 0 is day 1), and Locale.US keeps the digits ASCII
        // whatever the device locale.
        holder.lvcDay.setText(String.format(Locale.US, "%s %d", mContext.getString(R.string.day), position + 1));
        // Circles is fixed to 1, so the displayed length covers a single pass through the exercise
        // list.
        Workout workout = new Workout(mContext, mCursor.getInt(mCursor.getColumnIndex("tready")),
                    mCursor.getInt(mCursor.getColumnIndex("tdo")),
                    mCursor.getInt(mCursor.getColumnIndex("trest")),
                    1,
                    mCursor.getString(mCursor.getColumnIndex("act_ids")));
            holder.lvcLength.setText(Utils.getTimeWrite(workout.getWorkoutTime()));
            String mdate = mCursor.getString(mCursor.getColumnIndex("mdate"));
            // A null or empty mdate means not completed. Each branch sets the visibility of
            // lvcDone, lvcHard and lvcDayActive and the background image, so a recycled row never
            // keeps the previous row's state.
            if (mdate != null && !mdate.isEmpty()) {
                holder.lvcDone.setVisibility(View.VISIBLE);
                holder.lvcDone.setText((mContext.getString(R.string.completed) + ": " + DTFormatter.Companion.getDM(Utils.getCalendar(mdate))));
                holder.lvcHard.setVisibility(View.GONE);
                holder.lvcDayActive.setVisibility(View.GONE);
                holder.lvcBg.setImageResource(R.drawable.home_meas_waist);
            } else {
                // The match is against the workout _id, not the list position.
                if (workoutId == active_workout) {
                    holder.lvcDayActive.setVisibility(View.VISIBLE);
                    holder.lvcDone.setVisibility(View.GONE);
                    holder.lvcHard.setVisibility(View.VISIBLE);
                    holder.lvcHard.setImageResource(HardIcon.INSTANCE.getColored(mCursor.getInt(mCursor.getColumnIndex("hard"))));
                    holder.lvcBg.setImageResource(R.drawable.home_meas_weight);
                } else {
                    holder.lvcDayActive.setVisibility(View.GONE);
                    holder.lvcDone.setVisibility(View.GONE);
                    holder.lvcHard.setVisibility(View.VISIBLE);
                    holder.lvcHard.setImageResource(HardIcon.INSTANCE.getColored(mCursor.getInt(mCursor.getColumnIndex("hard"))));
                    holder.lvcBg.setImageResource(R.drawable.card_bg);
                }
            }
            // The lock check runs after the state branches and so also applies to completed rows;
            // it only swaps the time icon.
            if (!Money.Companion.isWorkoutOpened(hasPro, programId, workoutId)){
                holder.lvcIconTime.setImageResource(R.drawable.ic_lock);
            } else {
                holder.lvcIconTime.setImageResource(R.drawable.apv_list_time_icon);
            }
        return convertView;
    }
    private ViewHolder getViewHolder(View convertView){
        ViewHolder holder = new ViewHolder();
        holder.lvcParent = (ConstraintLayout) convertView.findViewById(R.id.lvcParent);
        holder.lvcHard = (ImageView) convertView.findViewById(R.id.lvcHard);
        holder.lvcDay = (TextView) convertView.findViewById(R.id.lvcDay);
        holder.lvcIconTime = (ImageView) convertView.findViewById(R.id.lvcIconTime);
        holder.lvcBg = (ImageView) convertView.findViewById(R.id.lcvBg);
        holder.lvcDayActive = (TextView) convertView.findViewById(R.id.lvcDayActive);
        holder.lvcDone = (TextView) convertView.findViewById(R.id.lvcDone);
        holder.lvcLength = (TextView) convertView.findViewById(R.id.lvcLength);
        // The holder is cached on the row view so that getView can fetch it from a recycled
        // convertView.
        convertView.setTag(holder);
        return holder;
    }
    static class ViewHolder{
        ConstraintLayout lvcParent;
        ImageView lvcHard, lvcIconTime, lvcBg;
        TextView lvcDay, lvcDayActive, lvcDone, lvcLength;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; rows carry no item object.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position; the real id is the tag on lvcParent.
        return 0;
    }
}
