/*
 * Fills a list of program workout days from a database cursor, one row per day. getView reuses row
 * views through a ProgramWorkoutViewHolder kept in the view tag and moves the cursor to the row.
 * It then shows the day number, the duration computed by AwardTitleFormatter and one of three
 * states: completed with a date that has no year, the active workout, or pending with a difficulty
 * icon. The inflater, activity and cursor fields are read with no null check, so they must be set
 * before the list asks for rows.
 */
package unnamed;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import taltelin.mpilates.ProgramViewerActivity;
import taltelin.mpilates.R;

public final class ProgramWorkoutAdapter extends BaseAdapter {
    /**
     * Row _id that gets the active styling, unless the row already has a completion date.
     */
    public int activeWorkoutId;
    public int programType;
    public LayoutInflater inflater;
    // Activity reference
    public ProgramViewerActivity activity;
    /**
     * Row position maps straight to cursor position; getCount and getView both read this cursor
     * with no null check.
     */
    public Cursor cursor;
    public boolean unlockAll;

    @Override
    public final int getCount() {
        return cursor.getCount();
    }
    // пункт списка
    @Override
    public final Object getItem(int position) {
        return null;
    }
    // id пункта списка
    @Override
    public final long getItemId(int position) {
        // Returns 0 for every row; getView stores the row's _id in the parent layout's tag
        // instead.
        return 0;
    }
    // пункт списка
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        // используем созданные, но не используемые view
        if (convertView == null) {
            view = inflater.inflate(R.layout.list_program_workout, parent, false);
        } else {
            view = convertView;
        }
        ProgramWorkoutViewHolder viewHolder;
        // A holder is built only for freshly inflated views; recycled views already carry one in
        // their tag.
        if (convertView == null) {
            viewHolder = new ProgramWorkoutViewHolder();
            viewHolder.parent = (ConstraintLayout)view.findViewById(R.id.lvcParent);
            viewHolder.hard = (ImageView)view.findViewById(R.id.lvcHard);
            viewHolder.day = (TextView)view.findViewById(R.id.lvcDay);
            viewHolder.timeIcon = (ImageView)view.findViewById(R.id.lvcIconTime);
            viewHolder.background = (ImageView)view.findViewById(R.id.lcvBg);
            viewHolder.dayActive = (TextView)view.findViewById(R.id.lvcDayActive);
            viewHolder.done = (TextView)view.findViewById(R.id.lvcDone);
            viewHolder.length = (TextView)view.findViewById(R.id.lvcLength);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ProgramWorkoutViewHolder) view.getTag();
        }

        // Rows share one cursor, so it must be moved here before any column is read.
        cursor.moveToPosition(position);
        int _id = cursor.getInt(cursor.getColumnIndex("_id"));
        viewHolder.parent.setTag(_id);
        viewHolder.day.setText(activity.getString(R.string.day) +" "+ (position+1));
        AwardTitleFormatter attr = new AwardTitleFormatter(activity, cursor.getInt(cursor.getColumnIndex("tready")),
                cursor.getInt(cursor.getColumnIndex("tdo")),
                cursor.getInt(cursor.getColumnIndex("trest")), 1,
                cursor.getString(cursor.getColumnIndex("act_ids")));
        viewHolder.length.setText(CalendarUtils.formatDuration(attr.getDuration()));
        String _mdate = cursor.getString(cursor.getColumnIndex("mdate"));
        // A non-empty mdate marks the workout completed, and this branch wins even when the row is
        // also the active workout.
        if (_mdate != null && !_mdate.isEmpty()){
            viewHolder.done.setVisibility(View.VISIBLE);
            String dateText = "";
            Calendar calendar = CalendarUtils.parseCalendar(_mdate);
            // If the date format is not a SimpleDateFormat or building the date fails, dateText
            // stays empty and only the label and colon are shown.
            try {
                // medium date format of the current locale with the year removed
                SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
                String pattern = format.toPattern();
                // Removes each run of y together with the non-letter characters and quoted words
                // beside it, so the pattern "MMM d, y" becomes "MMM d".
                format.applyPattern(Pattern.compile("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*").matcher(pattern).replaceAll(""));
                dateText = format.format(calendar.getTime());
            } catch (Exception e) {
            }
            viewHolder.done.setText(activity.getString(R.string.completed) + ": " + dateText);
            viewHolder.hard.setVisibility(View.GONE);
            viewHolder.dayActive.setVisibility(View.GONE);
            viewHolder.background.setImageResource(R.drawable.home_meas_waist);
        }else if (_id == activeWorkoutId){
            viewHolder.dayActive.setVisibility(View.VISIBLE);
            viewHolder.done.setVisibility(View.GONE);
            viewHolder.hard.setVisibility(View.VISIBLE);
            viewHolder.hard.setImageResource(getHardDrawable(cursor.getInt(cursor.getColumnIndex("hard"))));
            viewHolder.background.setImageResource(R.drawable.home_meas_weight);

        }else{
            viewHolder.dayActive.setVisibility(View.GONE);
            viewHolder.done.setVisibility(View.GONE);
            viewHolder.hard.setVisibility(View.VISIBLE);
            viewHolder.hard.setImageResource(getHardDrawable(cursor.getInt(cursor.getColumnIndex("hard"))));
            viewHolder.background.setImageResource(R.drawable.card_bg);

        }
        // Without unlockAll, only fixed _id ranges per program type show the time icon: ids 1 to
        // 10 for type 1, ids 15 to 19 for type 2, and the single ids 43, 49 and 55 for types 4, 5
        // and 6; every other row shows a lock.
        if (unlockAll || (programType == 1 && _id >= 1 && _id < 11) ||
                (programType == 2 && _id >= 15 && _id < 20) ||
                (programType == 4 && _id == 43) ||
                (programType == 5 && _id == 49) ||
                (programType == 6 && _id == 55)
        ){
            viewHolder.timeIcon.setImageResource(R.drawable.apv_list_time_icon);
        }else{
            viewHolder.timeIcon.setImageResource(R.drawable.ic_lock);
        }



        return view;
    }

    // difficulty level to icon, level 1 for unknown values
    private static int getHardDrawable(int hard) {
        if (hard == 2) {
            return R.drawable.hard_nbgc_2;
        } else if (hard == 3) {
            return R.drawable.hard_nbgc_3;
        }
        return R.drawable.hard_nbgc_1;
    }

}
