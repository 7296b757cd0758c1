/*
 * Holds one exercise row for the sort screen: an exercise id, its time and whether it is selected.
 * Rows are built from a workout's parallel id and time lists and can be extended with the
 * remaining ids. The adapter then reorders and edits them in place. Finally they are written back
 * to the workout, keeping only the selected rows in their current order.
 */
package taltelin.mpilates.helpers.sort2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import taltelin.mpilates.classes.MSettings;
import taltelin.mpilates.classes.workout.Workout;

public class ExerciseDataList {
    public ExerciseDataList(int _id, int _timeDefault, boolean _isSelected){
        id = _id;
        timeDo = _timeDefault;
        isSelected = _isSelected;
    }

    /**
     * Copies all three fields; onViewMoved uses it to put a fresh object with the same id, time
     * and selection at the new position.
     */
    public ExerciseDataList(ExerciseDataList t){
        id = t.id;
        isSelected = t.isSelected;
        timeDo = t.timeDo;
    }

    final public int id;
    public int timeDo;
    public boolean isSelected;

    /**
     * Pairs the i-th id with the i-th time, so getExerTimes needs at least as many entries as
     * getExerIds; every row gets the same isSelected flag.
     */
    public static ArrayList<ExerciseDataList> fillListFromMAct(Workout w, boolean isSelected){
        ArrayList<ExerciseDataList> exerciseDataLists = new ArrayList<>();
        for (int i=0; i<w.getExerIds().size();i++)
            exerciseDataLists.add(
                    new ExerciseDataList(w.getExerIds().get(i),
                            w.getExerTimes().get(i),
                            isSelected));
        return exerciseDataLists;
    }
    // Appends every exercise id from 1 to 99 not yet in the list, unselected, with the custom work time
    public static void uppendList(Context c, ArrayList<ExerciseDataList> list){
        ArrayList<Integer> ids = new ArrayList<>();
        for (ExerciseDataList e : list) ids.add(e.id);
        ArrayList<Integer> selectable = new ArrayList<>();
        for (int i=1;  i<=99;i++) if(!ids.contains(i)) selectable.add(i);
        int customTime = MSettings.Companion.getCustomWorkTime(c);
        for (int i:selectable){
            list.add(new ExerciseDataList(i, customTime, false));
        }
    }
    /**
     * Keeps only selected rows, in list order, so the order left by dragging becomes the workout
     * order; e.g. rows (3, selected), (7, unselected), (5, selected) give ids [3, 5] with their
     * matching times.
     */
    public static void updateWorkout(Workout w, ArrayList<ExerciseDataList> list){
        List<Integer> ids=new ArrayList<>();
        List<Integer> times=new ArrayList<>();
        for (int i=0; i<list.size();i++)
            if (list.get(i).isSelected) {
                ids.add(list.get(i).id);
                times.add(list.get(i).timeDo);
            }
        w.setNewLists(ids, times);
    }
}
