/*
 * Loads the newest body measurements from the training database once, in the constructor, and
 * computes BMI from the newest weight. Each of three integer columns of tmeasures is read by its
 * own query for the two newest non-empty rows by mdate, filling a latest value, a previous value
 * and a has-flag. Weight is read the same way, then the date of the newest row of any kind. The
 * database is closed before the constructor returns, so the fields are a snapshot.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Calendar;

public final class BmiViewModel {

    public int latestValue1;
    public int latestValue2;
    public int latestValue3;
    public int prevMeasure1;
    public int prevMeasure2;
    public int prevMeasure3;
    public float latestWeight;
    public float previousWeight;
    public Calendar measurementDate;
    public boolean hasLatest1;
    public boolean hasLatest2;
    public boolean hasLatest3;
    public boolean hasWeight;

    public final FragmentHostActivity context;

    public BmiViewModel(FragmentHostActivity context) {
        this.context = context;
        // Integer fields start at -1 so a missing row leaves -1; the weights and flags keep their
        // zero and false defaults.
        latestValue3 = -1;
        prevMeasure3 = -1;
        latestValue1 = -1;
        prevMeasure1 = -1;
        latestValue2 = -1;
        prevMeasure2 = -1;

        SQLiteOpenHelper dbHelper = new TrainingDatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = "select talia from tmeasures where talia != '' and talia!='-1' order by mdate desc " +
                "limit 2";
        Cursor cursor = db.rawQuery(query, null);

        // The count check guards moveToFirst on an empty result. With only one row, moveToNext
        // returns false and prevMeasure1 stays -1.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            latestValue1 = WrapperHolder.parseIntOrNegative(cursor.getString(cursor
                    .getColumnIndex("talia")));
            // Set because a row exists, not because of the parsed value.
            hasLatest1 = true;
            if (cursor.moveToNext()) {
                prevMeasure1 = WrapperHolder.parseIntOrNegative(cursor
                        .getString(cursor.getColumnIndex("talia")));
            }
        }
        cursor.close();

        // Same pattern as the query above, for the second column.
        query = "select bedra from tmeasures where bedra != '' and bedra!='-1'  order by mdate desc limit 2";
        cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            latestValue2 = WrapperHolder.parseIntOrNegative(cursor.getString(cursor
                    .getColumnIndex("bedra")));
            hasLatest2 = true;
            if (cursor.moveToNext()) {
                prevMeasure2 = WrapperHolder.parseIntOrNegative(cursor
                        .getString(cursor.getColumnIndex("bedra")));
            }
        }
        cursor.close();

        // Same pattern again, for the third column.
        query = "select gryd from tmeasures where gryd != '' and gryd!='-1' order by mdate desc limit 2";
        cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            latestValue3 = WrapperHolder.parseIntOrNegative(cursor.getString(cursor
                    .getColumnIndex("gryd")));
            hasLatest3 = true;
            if (cursor.moveToNext()) {
                prevMeasure3 = WrapperHolder.parseIntOrNegative(cursor.getString(cursor
                        .getColumnIndex("gryd")));
            }
        }
        cursor.close();

        // Weight is filtered against the text '-1.0', not '-1' as in the integer columns.
        query = "select weight, mdate from tmeasures where weight != '' and weight!='-1.0'  order by "
                +
                "mdate desc limit 2";
        cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            latestWeight = WrapperHolder.parseFloatOrNegative(cursor.getString(cursor
                    .getColumnIndex("weight")));
            // Unlike the integer columns, weight counts only when it parses to a positive number;
            // otherwise hasWeight stays false and getBmi returns -1.
            if (latestWeight > 0.0f) {
                hasWeight = true;
                // Tests the row count instead of the result of moveToNext.
                if (cursor.getCount() == 2) {
                    cursor.moveToNext();
                    previousWeight = WrapperHolder.parseFloatOrNegative(cursor.getString(cursor
                            .getColumnIndex("weight")));
                }
            }
        }
        cursor.close();

        // Reads every row regardless of which columns are filled, so the date can belong to a row
        // that all the queries above filtered out. measurementDate stays null when the table is
        // empty.
        query = "select mdate from tmeasures order by mdate desc limit 1";
        cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            measurementDate = CalendarUtils.parseCalendar(cursor.getString(cursor.getColumnIndex("mdate")));
        }
        cursor.close();

        // The database is closed before its helper.
        db.close();
        dbHelper.close();
    }

    /**
     * Weight divided twice by height over 100. For example, 80 and 180 give 80 / 1.8 / 1.8 ≈ 24.7.
     * Without a positive weight the result is -1.
     */
    public final float getBmi() {
        if (hasWeight) {
            float m2 = ContextUtilsKt.getHeightCm(context) / 100.0f;
            return latestWeight / m2 / m2;
        }
        return -1.0f;
    }
}
