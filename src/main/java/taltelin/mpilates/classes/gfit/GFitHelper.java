/*
 * Declares an enum of action kinds and a static addAction entry point that takes an activity,
 * action kind, calendar, weight and body-fat value.
 */
package taltelin.mpilates.classes.gfit;

import android.app.Activity;

import java.util.Calendar;

public class GFitHelper {
    public enum TypeAction{
        INSERT_WEIGHT, EDIT_WEIGHT, DELETE_WEIGHT, INSERT_ACTIVITY, DELETE_ACTIVITY, NONE, STRENGTH_CHECK
    }
    public static void addAction(Activity act, TypeAction t, Calendar cal, float weight, float bodyFat){

    }
}
