package taltelin.mpilates.classes.program;

import taltelin.mpilates.R;

/**
 * Fixed facts about the built-in programs, cid 1 to PROGRAMS_COUNT; higher cids are the user's own.
 * Programs 1 to 3 have their own pictures; every other id, -1 (no program) included, takes the
 * program0 ones.
 */
public class ComplexInfo {
    public static final int PROGRAMS_COUNT = 6;

    public static int programBG(int cid) {
        switch (cid) {
            case 1: return R.drawable.program1_bg;
            case 2: return R.drawable.program2_bg;
            case 3: return R.drawable.program3_bg;
            default: return R.drawable.program0_bg;
        }
    }

    public static int getIcon(int cid) {
        switch (cid) {
            case 1: return R.drawable.program1_img;
            case 2: return R.drawable.program2_img;
            case 3: return R.drawable.program3_img;
            default: return R.drawable.program0_img;
        }
    }

    public static int getIconCompleted(int cid) {
        switch (cid) {
            case 1: return R.drawable.program1_completed;
            case 2: return R.drawable.program2_completed;
            case 3: return R.drawable.program3_completed;
            default: return R.drawable.program0_completed;
        }
    }

    /**
     * Minutes of a class of the program, rounded from its seeded workouts: work, rest and
     * get-ready times over its exercises.
     */
    public static int getMinsClass(int cid) {
        switch (cid) {
            case 1: return 6;
            case 2: return 4;
            case 3: return 8;
            default: return 5;
        }
    }
}
