/*
 * Holds display data for one exercise, looked up by its 1-based index in parallel app resource
 * arrays, or crypto info for media decoding. The first constructor reads the name, description,
 * muscle names, photos, breathing types, level, mode and media type. Indexes outside 1..99 fall
 * back to empty strings and resource slot 0. The second constructor stores a fresh
 * MediaCodec.CryptoInfo in breathTypes and a wrapper or null in muscles. addClearBytes depends on
 * that layout.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaCodec;

import java.io.Serializable;
import java.util.ArrayList;

import taltelin.mpilates.R;

public final class ExerciseInfo {
    public Serializable name;
    public Serializable description;
    public final Object muscles;
    public Serializable photo;
    public Serializable otherPhoto;
    public final Object breathTypes;
    public int index;
    public int level, mode, mediaType;

    public ExerciseInfo(AppContext ctx, int i) {
        index = i;
        // Resource arrays are 0-based while i is 1-based, so exercise 1 reads slot 0.
        name = i < 1 || i > 99 ? "" : ctx.getResources().getStringArray(R.array.exercisesNames)[i - 1];
        description = i < 1 || i > 99 ? "" : ctx.getResources().getStringArray(R.array.exercisesDescriptions)[i - 1];
        String mStr = i < 1 || i > 99 ? "" : ctx.getResources().getStringArray(R.array.eMuscles)[i - 1];
        ArrayList<Integer> ml = CalendarUtils.parseIntList(mStr);
        String[] mArray = ctx.getResources().getStringArray(R.array.exercisesMusclesCodes);
        StringBuilder res = new StringBuilder();
        // Joins the names of the parsed muscle codes with ", ". For example, codes 2 and 5 give
        // entry 1, then ", ", then entry 4; a code outside 1..array length adds no name.
        for (Integer mc : ml) {
            if (!res.toString().isEmpty()) res.append(", ");
            if (mc >= 1 && mc <= mArray.length) res.append(mArray[mc - 1]);
        }
        muscles = res.toString();
        TypedArray photosArray = ctx.getResources().obtainTypedArray(R.array.ePhotos);
        // getResourceId yields 0 when the slot holds no resource; recycle returns the typed array
        // after a single read.
        photo = photosArray.getResourceId((i < 1 || i > 99) ? 0 : i - 1, 0);
        photosArray.recycle();

        level = ExerciseUtils.getLevel(ctx, i);
        mode = ExerciseUtils.getMode(ctx, i);

        // Mode 1 has no second photo, which is marked with -1 instead of a resource id.
        if (mode == 1) otherPhoto = -1;
        else {
            TypedArray oPhotosArray = ctx.getResources().obtainTypedArray(R.array.ePhotosOther);
            otherPhoto = oPhotosArray.getResourceId((i < 1 || i > 99) ? 0 : i - 1, 0);
            oPhotosArray.recycle();
        }

        String eBreathArray = (i < 1 || i > 99) ? "" : ctx.getResources().getStringArray(R.array.eBreathe)[i - 1];
        ArrayList<Integer> bt = CalendarUtils.parseIntList(eBreathArray);

        res = new StringBuilder();
        // Each breathing code t selects entry t-1 of eBreathType, and the names are joined with ",
        // ".
        for (Integer t : bt) {
            if (!res.toString().isEmpty()) res.append(", ");
            res.append(ctx.getResources().getStringArray(R.array.eBreathType)[t - 1]);
        }
        breathTypes = res.toString();

        int[] eVideoOrImg = ctx.getResources().getIntArray(R.array.eVideoOrImg);
        // The media type is 1 when eVideoOrImg holds a nonzero value for this exercise, and 2 when
        // the value is zero or i is out of range. For example, i=3 with eVideoOrImg[2]=1 gives 1.
        mediaType = (i < 1 || i > eVideoOrImg.length || eVideoOrImg[i - 1] == 0) ? 2 : 1;
    }

    /**
     * Precondition: the object comes from the variant constructor, so photo starts null and
     * breathTypes holds a CryptoInfo. A zero count is ignored. The first nonzero call creates a
     * one-element array in photo and installs it as numBytesOfClearData. Later calls add to
     * element 0, so the CryptoInfo sees the running total through the shared array; for example,
     * 10 then 6 gives 16.
     */
    public void addClearBytes(int clearBytes) {
        if (clearBytes == 0) {
            return;
        } else if (this.photo == null) {
            this.photo = new int[]{clearBytes};
            ((MediaCodec.CryptoInfo)this.breathTypes).numBytesOfClearData = (int[])this.photo;
        } else {
            ((int[])this.photo)[0] += clearBytes;
        }
    }

    /**
     * Variant 1 wraps the info in CryptoWrapper mode 0 on SDK 24 and above, otherwise null.
     * Variant 3 always uses CryptoWrapper mode 1. Any other variant uses a HomePhotoBinding
     * holding the info and a Pattern(0, 0) on SDK 24 and above, otherwise null.
     */
    public ExerciseInfo(int variant) {
        MediaCodec.CryptoInfo info;
        switch (variant) {
            case 1:
                info = new MediaCodec.CryptoInfo();
                this.breathTypes = info;
                this.muscles = SdkVersion.sdkInt >= 24 ? new CryptoWrapper(info, 0) : null;
                break;
            case 3:
                info = new MediaCodec.CryptoInfo();
                this.breathTypes = info;
                this.muscles = new CryptoWrapper(info, 1);
                break;
            default:
                MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
                this.breathTypes = cryptoInfo;
                HomePhotoBinding wrapper = null;
                if (AndroidUtil.sdkInt >= 24) {
                    wrapper = new HomePhotoBinding();

                    MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
                    wrapper.cryptoInfo = cryptoInfo;
                    wrapper.pattern = pattern;
                }

                this.muscles = wrapper;
        }
    }
}
