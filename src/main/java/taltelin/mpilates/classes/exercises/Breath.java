/*
 * Turns an exercise's breathing codes into readable text: the raw string from
 * ExerciseData.getBreath is parsed into integers, and each 1-based code picks a label from
 * eBreathType, joined with ", ".
 */
package taltelin.mpilates.classes.exercises;

import android.content.Context;

import java.util.ArrayList;

import taltelin.mpilates.R;
import taltelin.mpilates.helpers.Utils;

public class Breath {
    public static String getBreath(Context context, int exerciseID){
        ArrayList<Integer> breaths = Utils.getListFromString(ExerciseData.getBreath(context,exerciseID));
        StringBuilder breathStr = new StringBuilder();
        for (Integer breath : breaths){
            // The separator is added only once the builder already holds text, so the result has
            // no leading comma.
            if (!breathStr.toString().isEmpty()) breathStr.append(", ");
            breathStr.append(context.getResources().getStringArray(R.array.eBreathType)[breath - 1]);
        }
        return breathStr.toString();
    }
}
