/*
 * Calendar decorator that marks a fixed set of days with a drawable background. The day set is
 * copied in the constructor, so later edits to the caller's set do not change which days are
 * marked. The ids and types maps are kept as the caller's own instances rather than copies.
 */
package taltelin.mpilates.classes.workout;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashMap;
import java.util.HashSet;

public class ManiCalendarDecorator implements DayViewDecorator {
    private Context context;
    private Integer color;
    private Integer doneWorkout;
    public final HashSet<CalendarDay> dates;

    public HashMap<CalendarDay, Integer> ids;
    public HashMap<CalendarDay, Integer> types;

    public ManiCalendarDecorator(Context context, Integer doneWorkout, HashSet<CalendarDay> dates, Integer color, HashMap<CalendarDay, Integer> ids, HashMap<CalendarDay, Integer> types) {
        this.context = context;
        this.doneWorkout = doneWorkout;
        this.dates = new HashSet<>(dates);
        this.color = color;
        this.ids = ids;
        this.types = types;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        if (context != null) {
            // doneWorkout is used as a drawable resource id, and with no context nothing is drawn.
            view.setBackgroundDrawable(ContextCompat.getDrawable(context, doneWorkout));
        }
    }
}
