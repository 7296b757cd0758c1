/*
 * Defines a SQLite schema through Android's SQLiteOpenHelper and fills it with fixed starting
 * rows. The helper calls onCreate when the database file is first created; it makes seven tables
 * and seeds tcomplex and tcomplextrain, and the other five tables start empty. The helper calls
 * onUpgrade when a higher version is requested than the one stored. onUpgrade drops all seven
 * tables and reruns onCreate, so every row written since is lost and the seed rows come back.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class TrainingDatabaseHelper extends SQLiteOpenHelper {
  /**
   * Only names the database file; nothing is created until a caller first asks the helper for a
   * readable or writable database.
   */
  public TrainingDatabaseHelper(
      final Context cc
  ) {
    // The null factory makes the helper use default cursors, and version 1 is the number stored in
    // the file; raising it is what triggers onUpgrade.
    super(
        cc, "mybutt", null,
        1
    );
  }//end of constructor
  
  public static final int ZERO = 0;
  
  /**
   * SQLiteOpenHelper runs this inside a transaction, so a failing statement rolls back the whole
   * schema and seed. The tables use IF NOT EXISTS but the inserts are unconditional, so running
   * this on a database that already holds the seed would add a second copy of every seed row.
   */
  @Override
  public final void onCreate( final SQLiteDatabase db ) {
    // DATETIME is not a distinct SQLite type; it gets numeric affinity, so mdate keeps whatever
    // format callers write, while every other measure column is TEXT.
    db.execSQL( "CREATE TABLE IF NOT EXISTS tmeasures " +
                    "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "weight TEXT, mdate DATETIME, " +
                    "talia TEXT, gryd TEXT, photo TEXT, bedra TEXT)" );
    // AUTOINCREMENT means _id values are never reused, so on a fresh table the six seed rows
    // receive _id 1 to 6 in insertion order.
    db.execSQL( "CREATE TABLE IF NOT EXISTS tcomplex " +
                    "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "name TEXT, descr TEXT, cid INTEGER, " +
                    "deleted INTEGER, hard INTEGER, " +
                    "activetrain INTEGER, payed INTEGER, icon INTEGER)" );
    // actids is TEXT, like act_ids in tcomplextrain, where the seed stores space-separated number
    // lists; this method writes no rows to tdcomplex.
    db.execSQL( "CREATE TABLE IF NOT EXISTS tdcomplex " +
                    "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "ldoing INTEGER, lcalory INTEGER, mdate DATETIME, " +
                    "actids TEXT, ctid INTEGER)" );
    // Each row is keyed by ccid, level and cday. The seed below uses ccid 1 to 3, levels 1 and 2
    // and days 1 to 7, which gives 42 rows.
    db.execSQL( "CREATE TABLE IF NOT EXISTS tcomplextrain " +
                    "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "act_ids TEXT, ccid INTEGER, level INTEGER, " +
                    "hard INTEGER, cday INTEGER, " +
                    "tdo INTEGER, tready INTEGER, trest INTEGER, " +
                    "cdonet INTEGER, payed INTEGER, mdate DATETIME)" );
    // This class writes no rows to tnotif, tach or ttesting; they start empty.
    db.execSQL( "CREATE TABLE IF NOT EXISTS tnotif " +
                    "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "name TEXT, mtime DATETIME, dof TEXT, repeatType INTEGER); " );
    db.execSQL( "CREATE TABLE IF NOT EXISTS tach " +
                    "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "aid INTEGER, score INTEGER, mtype INTEGER, " +
                    "mdate DATETIME); " );
    db.execSQL( "CREATE TABLE IF NOT EXISTS ttesting " +
                    "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "mtype INTEGER, ldoing INTEGER, mdate DATETIME); " );
    //complex table
    db.execSQL(
        "insert into tcomplex (cid, hard, activetrain, payed, deleted) " +
            "values(1, 1, -1, 0, 0);" );
    // Every tcomplex seed row sets activetrain to -1 and deleted to 0 and leaves name, descr and
    // icon NULL; across cid 1 to 6, hard runs 1, 2, 3, 3, 3, 3.
    db.execSQL(
        "insert into tcomplex (cid, hard, activetrain, payed, deleted) " +
            "values(2, 2, -1, 0, 0);" );
    // cid 3 is the only tcomplex seed row with payed set to 1.
    db.execSQL(
        "insert into tcomplex (cid, hard, activetrain, payed, deleted) " +
            "values(3, 3, -1, 1, 0);" );
    db.execSQL(
        "insert into tcomplex (cid, hard, activetrain, payed, deleted) " +
            "values(4, 3, -1, 0, 0);" );
    db.execSQL(
        "insert into tcomplex (cid, hard, activetrain, payed, deleted) " +
            "values(5, 3, -1, 0, 0);" );
    db.execSQL(
        "insert into tcomplex (cid, hard, activetrain, payed, deleted) " +
            "values(6, 3, -1, 0, 0);" );
    // Every ccid 1 row uses tdo 30, trest 20 and tready 10, with cdonet 0. act_ids is a quoted
    // space-separated list, and mdate is left NULL in all seed rows.
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 1, 1, " + " '36 40 22 25 18 19 21', 30, 20, 10, 0, 1, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 1, 2, " + " '37 52 41 16 6 11 20', 30, 20, 10, 0, 1, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 1, 3, " + " '51 38 43 44 9 29 10', 30, 20, 10, 0, 2, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 1, 4, " + " '49 39 34 31 46 47 23', 30, 20, 10, 0, 2, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 1, 5, " + " '36 46 4 7 2 1 11', 30, 20, 10, 0, 1, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 1, 6, " + " '50 53 8 30 42 27 28', 30, 20, 10, 0, 3, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 1, 7, " + " '55 60 59 17 5 35', 30, 20, 10, 0, 1, 0);" );
    // Level 2 of ccid 1 starts here: its first four days keep payed 0, and days 5 to 7 switch to
    // payed 1.
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 2, 1, " + " '25 26 23 32 30 3 13', 30, 20, 10, 0, 3, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 2, 2, " + " '45 24 56 57 33 20', 30, 20, 10, 0, 1, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 2, 3, " + " '54 15 4 9 14 2 58', 30, 20, 10, 0, 2, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 2, 4, " + " '43 44 24 48 12 7 15 21', 30, 20, 10, 0, 2, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 2, 5, " + " '36 45 47 56 58 54', 30, 20, 10, 0, 1, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 2, 6, " + " '37 27 28 18 19 6 5', 30, 20, 10, 0, 2, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(1, 2, 7, " + " '40 41 42 16 10 32 13 34', 30, 20, 10, 0, 3, 1);" );
    
    // ccid 2 rows use tdo 30 with trest and tready both 5, and all seven level 1 days have payed
    // 0.
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 1, 1, " + " '20 17 10 4 9 11', 30, 5, 5, 0, 1, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 1, 2, " + " '25 24 23 7 6 21', 30, 5, 5, 0, 3, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 1, 3, " + " '49 19 2 15 8 34', 30, 5, 5, 0, 3, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 1, 4, " + " '36 40 27 28 39 18 1', 30, 5, 5, 0, 2, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 1, 5, " + " '37 43 41 44 33 3', 30, 5, 5, 0, 3, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 1, 6, " + " '21 19 29 5 35 13', 30, 5, 5, 0, 2, 0);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 1, 7, " + " '55 53 60 57 56', 30, 5, 5, 0, 1, 0);" );
    // Every level 2 row of ccid 2 has payed 1.
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 2, 1, " + " '38 51 42 45 26 22', 30, 5, 5, 0, 1, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 2, 2, " + " '50 54 31 32 30 12 20', 30, 5, 5, 0, 2, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 2, 3, " + " '52 46 47 48 16 14', 30, 5, 5, 0, 3, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 2, 4, " + " '50 55 53 58 59', 30, 5, 5, 0, 1, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 2, 5, " + " '36 6 4 2 1 9 10', 30, 5, 5, 0, 2, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 2, 6, " + " '25 7 11 12 3 8', 30, 5, 5, 0, 3, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(2, 2, 7, " + " '24 22 23 18 15 13 5', 30, 5, 5, 0, 3, 1);" );
    
    // ccid 3 rows use tdo 40, trest 15 and tready 5, and all fourteen of them have payed 1, in
    // line with cid 3 being the only paid tcomplex row. Their lists run up to ten ids, which is
    // longer than any list for ccid 1 or 2.
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 1, 1, " + " '25 24 22 23 19 17 16 14 20', 40, 15, 5, 0, 1, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 1, 2, " + " '36 11 10 4 2 1 9 56 57', 40, 15, 5, 0, 2, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 1, 3, " + " '40 28 6 7 30 29 34 35 21', 40, 15, 5, 0, 2, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 1, 4, " + " '37 42 41 40 43 44 18 31 32 3', 40, 15, 5, 0, 3, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 1, 5, " + " '51 49 27 58 59 15 5', 40, 15, 5, 0, 2, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 1, 6, " + " '52 46 45 48 39 33 13 8', 40, 15, 5, 0, 3, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 1, 7, " + " '38 55 60 47 26 2 12 3', 40, 15, 5, 0, 3, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 2, 1, " + " '50 53 54 6 7 4 9 5 1 10', 40, 15, 5, 0, 2, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 2, 2, " + " '24 22 23 19 11 16 15 12 8 20', 40, 15, 5, 0, 3, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 2, 3, " + " '25 26 28 18 17 32 31 30 13 21', 40, 15, 5, 0, 3, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 2, 4, " + " '36 43 42 44 33 29 34 35 39 14', 40, 15, 5, 0, 2, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 2, 5, " + " '49 54 46 41 45 56 57', 40, 15, 5, 0, 2, 1);" );
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 2, 6, " + " '37 47 27 48 2 3 50 58 59', 40, 15, 5, 0, 3, 1);" );
    // This is the last seed row, so cid 4 to 6 in tcomplex get no tcomplextrain rows from this
    // method.
    db.execSQL(
        "insert into tcomplextrain " +
            "(ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) " +
            "values(3, 2, 7, " + " '55 53 60 4 9 1 10 8 11', 40, 15, 5, 0, 3, 1);" );
  }//end of oncreate
  
  /**
   * Discards data instead of migrating it; oldVersion and newVersion are ignored, so every upgrade
   * path behaves the same.
   */
  @Override
  public final void onUpgrade(
      final SQLiteDatabase db, final int oldVersion, final int newVersion
  ) {
    // No foreign keys are declared, so the drop order has no effect. Dropping an AUTOINCREMENT
    // table also clears its counter, so reseeded ids restart at 1.
    db.execSQL( "DROP TABLE IF EXISTS tcomplextrain" );
    db.execSQL( "DROP TABLE IF EXISTS tcomplex" );
    db.execSQL( "DROP TABLE IF EXISTS tdcomplex" );
    db.execSQL( "DROP TABLE IF EXISTS tmeasures" );
    db.execSQL( "DROP TABLE IF EXISTS tnotif" );
    db.execSQL( "DROP TABLE IF EXISTS ttesting" );
    db.execSQL( "DROP TABLE IF EXISTS tach" );
    // Every table was dropped above, so rerunning onCreate rebuilds the schema and inserts each
    // seed row exactly once.
    this.onCreate( db );
  }//end of onUpgrade
}//end of TrainingDatabaseHelper class
