/*
 * Counts how often each exercise id appears in a program's workouts and orders exercise ids by
 * that count, with a logging helper for lists and an admin flag kept in the "myprefs" shared
 * preferences. getExercisesUsage builds the count map and sortByUsage takes that map to order a
 * given list.
 */
package taltelin.mpilates.classes.program;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import taltelin.mpilates.db.PDBHelper;
import taltelin.mpilates.helpers.Utils;

public class ComplexCreator {

    /**
     * Counts are kept for exercise ids 1 to 99, all starting at 0. tid -1 counts every workout of
     * the program; any other tid counts only workouts whose _id is below it. For example, rows
     * listing [3, 5] and [5] give 3 a count of 1 and 5 a count of 2.
     */
    public static HashMap<Integer, Integer> getExercisesUsage(Context cont, int pid, int tid) {
        Log.d("sexC", "program_id = " + pid + ", upTo = " + tid);
        HashMap<Integer, Integer> map = new HashMap<>();
        for (int i = 1; i <= 99; i++)
            map.put(i, 0);
        String clause = tid == -1 ? "" : " AND _id < " + tid;
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select act_ids from tcomplextrain where ccid = " + pid + clause, null);
        if (c != null)
            if (c.getCount() > 0) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    Log.d("sexC", "line = " + c.getString(c.getColumnIndex("act_ids")));
                    ArrayList<Integer> list = Utils.getListFromString(c.getString(c.getColumnIndex("act_ids")));
                    for (int i = 0; i < list.size(); i++)
                        map.put(list.get(i), map.get(list.get(i)) + 1);
                    c.moveToNext();
                }
            }
        if (c != null) c.close();
        dbHelper.close();
        db.close();
        return map;
    }

    public static void printList(ArrayList<Integer> list) {
        if (list != null && !list.isEmpty()) {
            Log.d("sex", "---");
            String s = "";
            for (int i = 0; i < list.size(); i++) {
                s += list.get(i) + " ";
            }
            Log.d("sex", s);
            Log.d("sex", "---");
        } else Log.d("sex", "list empty");
    }

    public static boolean isAdmin(Context cont) {
        // Reads false when the key was never set.
        return (cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isAdmin", false));
    }

    public static void setAdmin(Context cont, boolean isAdmin) {
        cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("isAdmin", isAdmin).apply();
    }

    /**
     * Pairs each id with its usage and sorts the pairs on the usage column through ComplexSort;
     * returns null rather than an empty list for null or empty input.
     */
    public static ArrayList<Integer> sortByUsage(Context cont, ArrayList<Integer> list, HashMap<Integer, Integer> usageHash) {

        if (list != null && !list.isEmpty()) {
            int[][] a = new int[list.size()][2];
            for (int i = 0; i < list.size(); i++) {
                a[i][0] = list.get(i);
                a[i][1] = usageHash.get(a[i][0]);
            }
            ComplexSort.sortbyColumnA(a, 1);
            ArrayList<Integer> res = new ArrayList<>();
            for (int[] ints : a) res.add(ints[0]);
            return res;
        } else return null;
    }

}
