/*
 * Creates and seeds the app's SQLite database and applies one-time migrations to existing
 * installs, with a boolean in the "myprefs" preferences guarding each migration. SQLiteOpenHelper
 * calls onCreate the first time the database file is opened, which builds seven tables and fills
 * tcomplex and tcomplextrain with fixed rows. onUpgrade drops the same seven tables and rebuilds
 * them through onCreate. The static update entry point runs its steps in a fixed order: update1
 * from UpdateProgramUseCase, then the tach step, then the ttesting step. Each local step opens its
 * own helper, so if the database file does not exist yet, onCreate runs before that step's SQL.
 */
package taltelin.mpilates.db;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PDBHelper extends SQLiteOpenHelper {
    /**
     * File name handed to SQLiteOpenHelper. Every PDBHelper instance, including the short-lived
     * ones in the migration steps, opens this same database file.
     */
    static final private String DATABASE_NAME = "mybutt";

    /**
     * Schema version passed to SQLiteOpenHelper. Raising it makes the next open call onUpgrade,
     * which drops all seven tables and loses every stored row, not just the changed ones.
     */
    static private final int dbVersion = 1;

    /**
     * Only records the name and version. Nothing is opened or created until getReadableDatabase or
     * getWritableDatabase is called.
     */
    public PDBHelper(Context mContext) {
        super(mContext, DATABASE_NAME, null, dbVersion);
    }

    /**
     * Must be given a live Activity, because both local steps read and write its
     * SharedPreferences. It is safe to call on every start, since each local step does nothing
     * once its flag is set.
     */
    public static void update(Activity a){
        UpdateProgramUseCase.Companion.update1(a);
    // Runs before updateTesting. The two steps use separate flags ("updateAch" and
    // "updateTestingPilates1"), so either one can finish while the other is still pending.
    updateAch(a);
        updateTesting(a);
    }

    // one-time migration, guarded by a preference flag
    private static void updateTesting(Activity a){
        // The flag defaults to false when the key is absent, so a fresh install and an old install
        // both enter this block exactly once.
        if (!a.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("updateTestingPilates1", false)){
            PDBHelper mydb = new PDBHelper(a);
            // If the database file is missing, this open runs onCreate, which already builds
            // ttesting. The IF NOT EXISTS below then makes the CREATE a no-op.
            SQLiteDatabase db = mydb.getReadableDatabase();
            try {
                // Any exception from the CREATE is swallowed. Execution still reaches the flag
                // write, so the step is marked done even when the table could not be made.
                db.execSQL("CREATE TABLE IF NOT EXISTS ttesting (_id INTEGER PRIMARY KEY AUTOINCREMENT, mtype INTEGER, ldoing INTEGER, mdate DATETIME); ");
            }catch (Exception e){}
            // apply() writes the preference asynchronously. The in-memory value changes at once,
            // so a later check in the same process already sees true.
            a.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("updateTestingPilates1", true).apply();
            // Closes the database and then the helper. The next open in this class starts from a
            // new PDBHelper.
            db.close(); mydb.close();
        }
    }
    // one-time migration, guarded by a preference flag
    private static void updateAch(Activity a){
        // Same guard pattern as updateTesting, but with its own key. A set "updateTestingPilates1"
        // flag does not skip this step.
        if (!a.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("updateAch", false)){
            PDBHelper mydb = new PDBHelper(a);
            SQLiteDatabase db = mydb.getReadableDatabase();
            try {
                // onCreate already builds tach, but without any rows. This step is what fills it,
                // on fresh installs as well as old ones.
                db.execSQL("CREATE TABLE IF NOT EXISTS tach (_id INTEGER PRIMARY KEY AUTOINCREMENT, aid INTEGER, score INTEGER, mtype INTEGER, mdate DATETIME); ");
            }catch (Exception e){}
            // Seeds 38 rows with aid 1 to 38, each with score 10. These inserts sit outside the
            // try, so an SQL failure here leaves the method before the flag is set, and the whole
            // block runs again on the next call.
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(1, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(2, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(3, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(4, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(5, 10, 2, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(6, 10, 2, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(7, 10, 2, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(8, 10, 2, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(9, 10, 3, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(10, 10, 3, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(11, 10, 3, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(12, 10, 3, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(13, 10, 3, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(14, 10, 3, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(15, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(16, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(17, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(18, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(19, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(20, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(21, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(22, 10, 5, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(23, 10, 5, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(24, 10, 5, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(25, 10, 5, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(26, 10, 5, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(27, 10, 6, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(28, 10, 6, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(29, 10, 6, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(30, 10, 6, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(31, 10, 6, '');");
            // mtype does not follow aid order. Counting every row, mtype 1 has 8 rows (aid 1–4 and
            // 34–37), mtype 2 has 4, mtype 3 has 6, mtype 4 has 8 (aid 15–21 and 32), mtype 5 has
            // 5, and mtype 6 has 7 (aid 27–31, 33 and 38), for 38 in total.
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(32, 10, 4, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(33, 10, 6, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(34, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(35, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(36, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(37, 10, 1, '');");
            db.execSQL("insert into tach (aid, score, mtype, mdate) values(38, 10, 6, '');");

            // Written only after all 38 inserts have succeeded, so a half-finished seed is never
            // marked done.
            a.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("updateAch", true).apply();
            db.close(); mydb.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS tmeasures (_id INTEGER PRIMARY KEY AUTOINCREMENT, weight TEXT, mdate DATETIME, talia TEXT, gryd TEXT, photo TEXT, bedra TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tcomplex (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, descr TEXT, cid INTEGER, deleted INTEGER, hard INTEGER, activetrain INTEGER, payed INTEGER, icon INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tdcomplex (_id INTEGER PRIMARY KEY AUTOINCREMENT, ldoing INTEGER, lcalory INTEGER, mdate DATETIME, actids TEXT, ctid INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tcomplextrain (_id INTEGER PRIMARY KEY AUTOINCREMENT, act_ids TEXT, ccid INTEGER, level INTEGER, hard INTEGER, cday INTEGER, tdo INTEGER, tready INTEGER, trest INTEGER, cdonet INTEGER, payed INTEGER, mdate DATETIME)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tnotif (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, mtime DATETIME, dof TEXT, repeatType INTEGER); ");
        // Creates tach and ttesting here as well as in the migration steps, so fresh installs and
        // upgraded installs end up with the same columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS tach (_id INTEGER PRIMARY KEY AUTOINCREMENT, aid INTEGER, score INTEGER, mtype INTEGER, mdate DATETIME); ");
        db.execSQL("CREATE TABLE IF NOT EXISTS ttesting (_id INTEGER PRIMARY KEY AUTOINCREMENT, mtype INTEGER, ldoing INTEGER, mdate DATETIME); ");

        // Must follow the CREATE statements, because insertValues writes into tcomplex and
        // tcomplextrain.
        insertValues(db);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Each table is dropped with IF EXISTS, so the statements succeed even when a table was
        // never created, for example when the tach or ttesting migration had not yet run.
        db.execSQL("DROP TABLE IF EXISTS tcomplextrain");
        db.execSQL("DROP TABLE IF EXISTS tcomplex");
        db.execSQL("DROP TABLE IF EXISTS tdcomplex");
        db.execSQL("DROP TABLE IF EXISTS tmeasures");
        db.execSQL("DROP TABLE IF EXISTS tnotif");
        db.execSQL("DROP TABLE IF EXISTS ttesting");
        db.execSQL("DROP TABLE IF EXISTS tach");

        // Rebuilding through onCreate seeds the tables again. tach is left empty, while its
        // "updateAch" preference flag stays set, so updateAch does not refill it.
        onCreate(db);
    }
    /**
     * Seeds fixed rows: 6 tcomplex rows with cid 1 to 6, and 42 tcomplextrain rows. The 42 rows
     * come from ccid 1, 2 and 3, times level 1 and 2, times cday 1 to 7.
     */
    private void insertValues(SQLiteDatabase db){
        // Every complex starts with activetrain -1 and deleted 0. Only cid 3 has payed 1. Name,
        // descr and icon are left NULL.
        db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(1, 1, -1, 0, 0);");
        db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(2, 2, -1, 0, 0);");
        db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(3, 3, -1, 1, 0);");
       db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(4, 3, -1, 0, 0);");
      db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(5, 3, -1, 0, 0);");
        db.execSQL("insert into tcomplex (cid, hard, activetrain, payed, deleted) values(6, 3, -1, 0, 0);");

        // act_ids is a single space-separated string of numeric ids, not a child table. The list
        // length varies between rows, for example 7 ids here and 5 in '55 53 60 57 56' below. Code
        // that reads it has to split the string.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 1, 1,  '36 40 22 25 18 19 21', 30, 20, 10, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 1, 2,  '37 52 41 16 6 11 20', 30, 20, 10, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 1, 3,  '51 38 43 44 9 29 10', 30, 20, 10, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 1, 4,  '49 39 34 31 46 47 23', 30, 20, 10, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 1, 5,  '36 46 4 7 2 1 11', 30, 20, 10, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 1, 6,  '50 53 8 30 42 27 28', 30, 20, 10, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 1, 7,  '55 60 59 17 5 35', 30, 20, 10, 0, 1, 0);");

        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 2, 1,  '25 26 23 32 30 3 13', 30, 20, 10, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 2, 2,  '45 24 56 57 33 20', 30, 20, 10, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 2, 3,  '54 15 4 9 14 2 58', 30, 20, 10, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 2, 4,  '43 44 24 48 12 7 15 21', 30, 20, 10, 0, 2, 0);");
        // Within ccid 1, payed is 0 for all of level 1 and for level 2 days 1–4. It turns to 1
        // from level 2 day 5 onward.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 2, 5,  '36 45 47 56 58 54', 30, 20, 10, 0, 1, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 2, 6,  '37 27 28 18 19 6 5', 30, 20, 10, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(1, 2, 7,  '40 41 42 16 10 32 13 34', 30, 20, 10, 0, 3, 1);");


        // ccid 2 uses tdo 30, trest 5 and tready 5 on every row. ccid 1 uses 30, 20 and 10
        // instead, so the timings are stored per row rather than per complex. At level 2, every
        // ccid 2 row has payed 1.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 1, 1,  '20 17 10 4 9 11', 30, 5, 5, 0, 1, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 1, 2,  '25 24 23 7 6 21', 30, 5, 5, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 1, 3,  '49 19 2 15 8 34', 30, 5, 5, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 1, 4,  '36 40 27 28 39 18 1', 30, 5, 5, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 1, 5,  '37 43 41 44 33 3', 30, 5, 5, 0, 3, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 1, 6,  '21 19 29 5 35 13', 30, 5, 5, 0, 2, 0);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 1, 7,  '55 53 60 57 56', 30, 5, 5, 0, 1, 0);");

        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 2, 1,  '38 51 42 45 26 22', 30, 5, 5, 0, 1, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 2, 2,  '50 54 31 32 30 12 20', 30, 5, 5, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 2, 3,  '52 46 47 48 16 14', 30, 5, 5, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 2, 4,  '50 55 53 58 59', 30, 5, 5, 0, 1, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 2, 5,  '36 6 4 2 1 9 10', 30, 5, 5, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 2, 6,  '25 7 11 12 3 8', 30, 5, 5, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(2, 2, 7,  '24 22 23 18 15 13 5', 30, 5, 5, 0, 3, 1);");


        // ccid 3 uses tdo 40, trest 15 and tready 5, with payed 1 on all 14 rows. Its lists run
        // longer, up to 10 ids, for example '50 53 54 6 7 4 9 5 1 10' at level 2 day 1.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 1, 1,  '25 24 22 23 19 17 16 14 20', 40, 15, 5, 0, 1, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 1, 2,  '36 11 10 4 2 1 9 56 57', 40, 15, 5, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 1, 3,  '40 28 6 7 30 29 34 35 21', 40, 15, 5, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 1, 4,  '37 42 41 40 43 44 18 31 32 3', 40, 15, 5, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 1, 5,  '51 49 27 58 59 15 5', 40, 15, 5, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 1, 6,  '52 46 45 48 39 33 13 8', 40, 15, 5, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 1, 7,  '38 55 60 47 26 2 12 3', 40, 15, 5, 0, 3, 1);");

        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 2, 1,  '50 53 54 6 7 4 9 5 1 10', 40, 15, 5, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 2, 2,  '24 22 23 19 11 16 15 12 8 20', 40, 15, 5, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 2, 3,  '25 26 28 18 17 32 31 30 13 21', 40, 15, 5, 0, 3, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 2, 4,  '36 43 42 44 33 29 34 35 39 14', 40, 15, 5, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 2, 5,  '49 54 46 41 45 56 57', 40, 15, 5, 0, 2, 1);");
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 2, 6,  '37 47 27 48 2 3 50 58 59', 40, 15, 5, 0, 3, 1);");
        // cdonet starts at 0 and mdate is left NULL on every seeded tcomplextrain row.
        db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(3, 2, 7,  '55 53 60 4 9 1 10 8 11', 40, 15, 5, 0, 3, 1);");
    }
}
