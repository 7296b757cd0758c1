/*
 * Snapshot of one exercise whose fields are all filled eagerly in the constructor from
 * ExerciseData and Breath, so each resource array is read once per instance.
 */
package taltelin.mpilates.classes.exercises;

import android.content.Context;

public class MActivity {
    public  int id;
    public String name;
    public String descr;
    public String muscles;
    public Integer photos;
    public int hard;
    public int sides;
    public Integer photosOther;
    public String breath;
    public  ExerciseData.VideoType videoType;
    public MActivity(Context context, int id) {
        this.id = id;
        this.name = ExerciseData.getName(context, id);
        this.descr = ExerciseData.getDescr(context, id);
        this.muscles = ExerciseData.getMuscles(context, id);
        this.photos = ExerciseData.getPhoto(context, id);
        this.hard = ExerciseData.getHard(context, id);
        this.sides = ExerciseData.getSides(context, id);
        // -1 stands for "no second-side photo" on one-sided exercises; otherwise this holds the
        // ePhotosOther resource id.
        this.photosOther = sides == 1 ? -1 : ExerciseData.getPhotoOther(context, id);
        this.breath = Breath.getBreath(context, id);
        this.videoType = ExerciseData.getMVideoOrIMG(context, id);
    }
}
