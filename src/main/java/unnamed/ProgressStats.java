/*
 * Computes training statistics from a SQLite database and shared preferences, keeping the results
 * in public fields. It finds the longest run of consecutive training days, counts a stored list of
 * checked achievements, records completed-day counts for programmes 1 to 3 and totals study time
 * in minutes. Before loadStats is called, context, db and dayCounts must be set, with dayCounts
 * holding at least three slots. The cursor field is reused for each query in turn. Achievement
 * flags are per-id booleans in the myprefs preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;

public final class ProgressStats {
   public HostContext context;
   public SQLiteDatabase db;
   public Cursor cursor;
   public int[] dayCounts;
   public int studyMinutes;
   public int achievementCount;
   public ArrayList items;
   public int checkAchCount;
   public int[] dayCountsBuffer;
   public DatabaseHelper helper;

   /**
    * Static so it can be called with any Context; apply writes asynchronously, so an immediate
    * read through the same preferences still sees the new flag.
    */
   public static void setAchievementHappened(Context c, int id) {
      SharedPreferences prefs = c.getSharedPreferences("myprefs", 0);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("AchHapenned" + id, true);
      editor.apply();
   }

   public final boolean isAchievementHappened(int id) {
      SharedPreferences prefs = this.context.getSharedPreferences("myprefs", 0);
      return prefs.getBoolean("AchHapenned" + id, false);
   }

   public final void loadStats() {
      // DISTINCT on the day-truncated date collapses several sessions on one day into a single
      // row, sorted ascending.
      this.cursor = this.db.rawQuery("select DISTINCT strftime('%Y-%m-%d',mdate) as m_date from tdcomplex order by m_date", (String[])null);
      // Two or fewer distinct days always gives 0, even if they are consecutive.
      if (this.cursor == null || this.cursor.getCount() <= 2) {
         if (this.cursor != null) {
            this.cursor.close();
         }
         this.achievementCount = 0;
      } else {
         this.cursor.moveToFirst();
         String dateStr = this.cursor.getString(this.cursor.getColumnIndex("m_date"));
         this.cursor.moveToNext();
         int currentStreak = 0;
         int maxStreak = 0;

         // longest run of consecutive days among the distinct training dates
         for(Calendar calendar = CommonUtils.parseDate(dateStr); !this.cursor.isAfterLast(); this.cursor.moveToNext()) {
            dateStr = this.cursor.getString(this.cursor.getColumnIndex("m_date"));
            Calendar nextCalendar = CommonUtils.parseDate(dateStr);
            // Calendar field 5 is DATE, so this moves the previous date forward one day to test
            // adjacency.
            calendar.add(5, 1);
            if (nextCalendar.equals(calendar)) {
               // Despite the names, maxStreak counts the current run of day-to-day steps and
               // currentStreak keeps the best run seen.
               ++maxStreak;
            } else {
               if (maxStreak > currentStreak) {
                  currentStreak = maxStreak;
               }

               maxStreak = 0;
            }

            calendar = (Calendar)nextCalendar.clone();
         }

         this.cursor.close();
         if (maxStreak > currentStreak) {
            currentStreak = maxStreak;
         }

         // A run of n steps spans n + 1 days. For dates 1, 2, 3 and 5 the best run is 2 steps,
         // giving 3; three dates with no adjacent pair give 1.
         this.achievementCount = currentStreak + 1;
      }

      SharedPreferences prefs = this.context.getSharedPreferences("myprefs", 0);
      String checkData = prefs.getString("setCheckAch15_18", "");
      // checkAchCount is the size of the list parsed from the stored string; an absent preference
      // is parsed from the empty default.
      ArrayList checkList = CommonUtils.parseList(checkData);
      this.checkAchCount = checkList.size();
      // For each ccid up to 3 this counts rows with cdonet above 0; ccid values below 1 are
      // skipped by the switch, and slots with no row keep their earlier values.
      this.cursor = this.db.rawQuery("select ccid, sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted from tcomplextrain  where ccid <= 3 group by ccid", (String[])null);
      if (this.cursor != null && this.cursor.getCount() > 0) {
         this.cursor.moveToFirst();

         while(!this.cursor.isAfterLast()) {
            switch(this.cursor.getInt(this.cursor.getColumnIndex("ccid"))) {
            case 1:
               this.dayCounts[0] = this.cursor.getInt(this.cursor.getColumnIndex("totalDaysCompleted"));
               break;
            case 2:
               this.dayCounts[1] = this.cursor.getInt(this.cursor.getColumnIndex("totalDaysCompleted"));
               break;
            case 3:
               this.dayCounts[2] = this.cursor.getInt(this.cursor.getColumnIndex("totalDaysCompleted"));
            }

            this.cursor.moveToNext();
         }
      }

      if (this.cursor != null) {
         this.cursor.close();
      }

      this.cursor = this.db.rawQuery("select sum(ldoing) as stime from tdcomplex", (String[])null);
      if (this.cursor != null && this.cursor.getCount() > 0) {
         this.cursor.moveToFirst();
         int totalSeconds = this.cursor.getInt(this.cursor.getColumnIndex("stime"));
         // Integer division floors the total, so 125 seconds gives 2 minutes.
         this.studyMinutes = totalSeconds / 60;
         this.cursor.close();
      } else {
         this.studyMinutes = 0;
         if (this.cursor != null) {
            this.cursor.close();
         }
      }
   }
}
