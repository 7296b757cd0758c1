/*
 * Robolectric tests of PDBHelper's schema and of Measure storage. count opens a readable database,
 * reads the first column of the first row of a query, and closes both cursor and database. The
 * first test pins the seed rows a new database must hold; the second saves a Measure and reads it
 * back by id, checking that the unset fields come back as -1 and an empty string.
 */
package taltelin.mpilates.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taltelin.mpilates.classes.measure.Measure;

@RunWith(RobolectricTestRunner.class)
public class PDBHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private int count(String sql) {
        SQLiteDatabase db = new PDBHelper(context).getReadableDatabase();
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        db.close();
        return n;
    }

    @Test
    public void createsTheDatabaseWithItsSeedRows() {
        assertEquals(6, count("select count(*) from tcomplex"));
        assertEquals(42, count("select count(*) from tcomplextrain"));
        assertEquals(1, count("select count(*) from tcomplex where payed = 1"));
    }

    @Test
    public void savedMeasurementReadsBack() {
        Measure measure = new Measure(context);
        measure.weight = 61.5f;
        measure.talia = 70;
        measure.mDate = "2026-12-01 10:00:00";
        measure.save();

        // Id 1 is the first rowid SQLite assigns in an empty table, so the only saved measure is
        // expected there.
        Measure read = new Measure(context, 1);
        assertEquals(61.5f, read.weight, 0.001f);
        assertEquals(Integer.valueOf(70), read.talia);
        assertEquals(Integer.valueOf(-1), read.gryd);
        assertEquals("2026-12-01 10:00:00", read.mDate);
        assertEquals("", read.photo);
    }
}
