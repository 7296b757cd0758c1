/*
 * Mutable holder of a training's duration, rating, date, name, label, exercise count, completed
 * flag and owning activity.
 */
package unnamed;

import java.util.Calendar;

import taltelin.mpilates.TrainingCompletedDataActivity;

public final class TrainingSummary {
    public int minutes;
    public int seconds;
    public int rating;
    public Calendar date;
    public String name;
    public boolean completed;
    public String label;
    public int exercises;
    public TrainingCompletedDataActivity owner;
}
