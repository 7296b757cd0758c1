/*
 * Static lookups into per-exercise resource arrays, where exercise id n reads index n-1. Most
 * getters check that the id is within 1..EXERCISES_COUNT and return a default when it is not: ""
 * for text, 1 for sides and difficulty, and index 0 for the photo and fast-icon lookups. Methods
 * that obtain a TypedArray recycle it themselves, except getIcons, whose array the caller owns and
 * passes back to getIconFast.
 */
package taltelin.mpilates.classes.exercises;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;

import taltelin.mpilates.R;
import taltelin.mpilates.helpers.Utils;

public class ExerciseData {
    /**
     * Valid exercise ids are 1..99; getMVideoOrIMG bounds its check by its array's length instead
     * of this constant.
     */
    public final static int EXERCISES_COUNT = 99;
    /**
     * The eMuscles entry for the id is a list of codes, and each 1-based code picks a name from
     * exercisesMusclesCodes. An out-of-range id parses the empty string and yields "".
     */
    public static String getMuscles(Context context, int id){
        ArrayList<Integer> muscleCodes = Utils.getListFromString(id >= 1 && id <= EXERCISES_COUNT
                ? context.getResources().getStringArray(R.array.eMuscles)[id - 1] : "");
        String[] muscleNames = context.getResources().getStringArray(R.array.exercisesMusclesCodes);
        StringBuilder muscles = new StringBuilder();
        for (Integer code : muscleCodes){
            if (!muscles.toString().isEmpty()) muscles.append(", ");
            if (code >= 1 && code <= muscleNames.length)
                muscles.append(muscleNames[code - 1]);
        }
        return muscles.toString();
    }
    public static String getName(Context context, int id){
        if (id < 1 || id > EXERCISES_COUNT)
            return "";
        return context.getResources().getStringArray(R.array.exercisesNames)[id - 1];
    }
    /**
     * "none" in ytVideos marks an exercise without a video; both that and an out-of-range id
     * return "".
     */
    public static String getYTLink(Context context, int id) {
        String res = "none";
        if (id >= 1 && id <= EXERCISES_COUNT) {
            res = context.getResources().getStringArray(R.array.ytVideos)[id - 1];
        }
        if (res.equals("none"))
            return "";
        return res;
    }
    /**
     * Returns the raw code string that Breath.getBreath parses, not readable text.
     */
    public static String getBreath(Context context, Integer eid) {
        if (eid >= 1 && eid <= EXERCISES_COUNT) {
            return context.getResources().getStringArray(R.array.eBreathe)[eid - 1];
        }else
            return "";
    }
    public static String getComments(Context context, int id){
        if (id < 1 || id > EXERCISES_COUNT)
            return "";
        return context.getResources().getStringArray(R.array.exercisesComments)[id-1];
    }
    public static String getDescr(Context context, int id){
        if (id < 1 || id > EXERCISES_COUNT)
            return "";
        return context.getResources().getStringArray(R.array.exercisesDescriptions)[id - 1];
    }
    public static String[] getNames(Context context){
        return context.getResources().getStringArray(R.array.exercisesNames);
    }

    /**
     * The caller must recycle the returned TypedArray; pairing it with getIconFast avoids
     * obtaining the array again for every id in a loop.
     */
    public static TypedArray getIcons(Context context){
        return context.getResources().obtainTypedArray(R.array.eIcons);
    }
    /**
     * Obtains, reads and recycles the array on each call; getResourceId yields 0 when the slot
     * holds no resource.
     */
    public static Integer getIcon(Context context, int eid) {
        TypedArray ets = context.getResources().obtainTypedArray(R.array.eIcons);
        Integer resId = ets.getResourceId(eid - 1, 0);
        ets.recycle();
        return resId;
    }
    /**
     * An out-of-range id falls back to index 0, the first exercise's icon. The array is left open
     * for the caller to reuse.
     */
    public static Integer getIconFast(TypedArray ets, int eid) {
        Integer resId = ets.getResourceId(eid >= 1 && eid <= EXERCISES_COUNT ? eid - 1 : 0, 0);
        return resId;
    }
    public static Integer getPhoto(Context context, int eid) {
        TypedArray ets = context.getResources().obtainTypedArray(R.array.ePhotos);
        // Same fallback as getIconFast: for example, eid 0 or 100 both read index 0.
        Integer resId = ets.getResourceId(eid >= 1 && eid <= EXERCISES_COUNT ? eid - 1 : 0, 0);
        ets.recycle();
        return resId;
    }
    /**
     * Photo for the second side; MActivity only calls this when sides is not 1.
     */
    public static Integer getPhotoOther(Context context, int eid) {
        TypedArray ets = context.getResources().obtainTypedArray(R.array.ePhotosOther);
        Integer resId = ets.getResourceId(eid >= 1 && eid <= EXERCISES_COUNT ? eid - 1 : 0, 0);
        ets.recycle();
        return resId;
    }
    /**
     * Out-of-range ids count as one-sided.
     */
    public static int getSides(Context context, int id){
        if (id < 1 || id > EXERCISES_COUNT)
            return 1;
        int[] sides = context.getResources().getIntArray(R.array.eSides);
        return sides[id-1];
    }
    public static int getHard(Context context, int id){
        if (id < 1 || id > EXERCISES_COUNT)
            return 1;
        // The local variable reads the eHard array despite its name.
        int[] sides = context.getResources().getIntArray(R.array.eHard);
        return sides[id-1];
    }
    public static int[] getHards(Context context){
        return context.getResources().getIntArray(R.array.eHard);
    }
    /**
     * Builds "1 2 3 … 99", space-separated; the emptiness check keeps a leading space out.
     */
    public static String getAllExercisesLine(){
        StringBuilder els = new StringBuilder();
        for (int i = 1; i <= EXERCISES_COUNT; i++){
            if (!els.toString().isEmpty()) els.append(" ");
            els.append(i);
        }
        return els.toString();
    }
    public enum VideoType{
        photo, video
    }
    /**
     * A 0 entry means video and any other value means photo; an id outside the array also defaults
     * to video.
     */
    public static VideoType getMVideoOrIMG(Context context, int eid){
        int[] videos = context.getResources().getIntArray(R.array.eVideoOrImg);
        if (eid < 1 || eid > videos.length) return VideoType.video;
        else return videos[eid - 1] == 0 ? VideoType.video : VideoType.photo;
    }
}
