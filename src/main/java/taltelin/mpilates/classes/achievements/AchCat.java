/*
 * Maps a 1-based category id to its name from the achCat array, or returns "?" when the id is out
 * of range.
 */
package taltelin.mpilates.classes.achievements;

import android.content.Context;

import taltelin.mpilates.R;

public class AchCat {
    public static String getName(Context context, int id){
        return id >=1 && id<=context.getResources().getStringArray(R.array.achCat).length?
                context.getResources().getStringArray(R.array.achCat)[id - 1]:"?";
    }

}
