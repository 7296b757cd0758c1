/*
 * Runs the dialogs that create, rename and delete user programs, and appends workouts to a
 * program. CreateNewProgram first checks whether a free user may add another program and otherwise
 * opens the purchase screen; on confirm it inserts a tcomplex row with a fresh cid and reports
 * that cid back through ComplexAddResult. EditProgram loads a Complex, lets the user rename it or
 * mark it deleted, and reports through the same callback. addNewWorkout appends a tcomplextrain
 * row at the next day and makes it the active workout when it is the program's first.
 */
package taltelin.mpilates.classes.program;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import taltelin.mpilates.MoneyActivity;
import taltelin.mpilates.R;
import taltelin.mpilates.classes.achievements.AchVerifier;
import taltelin.mpilates.classes.ads.FALogEvent;
import taltelin.mpilates.classes.money.Money;
import taltelin.mpilates.classes.workout.Workout;
import taltelin.mpilates.db.PDBHelper;
import taltelin.mpilates.helpers.Utils;

public class ComplexAdd {

    // EDIT PROGRAM
    public static void EditProgram(Activity cont, int cid, ComplexAddResult complexAddResult){

        Complex complex = new Complex(cont, cid);
        final Dialog dialog = new Dialog(cont);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_add_program);
        final EditText dapet1 = (EditText) dialog.findViewById(R.id.dapet1);
        dapet1.setText(complex.name);
        dapet1.requestFocus();
        dapet1.selectAll();

        TextView dapeTitle = (TextView) dialog.findViewById(R.id.dapeTitle);
        dapeTitle.setText(R.string.edit);
        TextView dapeText = (TextView) dialog.findViewById(R.id.dapeText);
        dapeText.setText(R.string.dapeText2);

        dialog.findViewById(R.id.dapeDelete).setOnClickListener(v -> {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(cont);
            builder.setTitle(R.string.dapeDeleteT);
            builder.setMessage(R.string.dapeDeleteM);
            builder.setPositiveButton(R.string.delete, (d, w2) -> {
                d.dismiss();
                // Deleting only sets the flag; the program row and its workouts stay in the
                // database.
                complex.deleted = 1;
                complex.save();
                // If the deleted program was the active one, program 1 becomes active, which also
                // resets the hardness coefficient through setActiveComplex.
                if (Complex.getActiveComplex(cont) == complex.cid) {
                    Complex.setActiveComplex(cont, 1);
                }
                // Reports the highest cid still present, so the caller can select another program
                // after the delete.
                complexAddResult.result(getLastCreatedId(cont));
                dialog.dismiss();
            });
            builder.setNegativeButton(R.string.cancel, (d, w2) -> {
                d.dismiss();
                dialog.dismiss();
            });
            builder.setCancelable(true);
            builder.show();
        });

        dialog.findViewById(R.id.dapeok).setOnClickListener(v -> {
            // An empty name is refused with a toast and the dialog stays open.
            if(dapet1.getText().toString().isEmpty()){
                taltelin.mpilates.helpers.Utils.toast(cont, cont.getString(R.string.complexAddEmptyName));
                return;
            }
            complex.name = dapet1.getText().toString();
            complex.save();
            complexAddResult.result(-1);
            dialog.dismiss();
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(Utils.getDialogWidth(cont, 90), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    // CREATE PROGRAM
    public static void CreateNewProgram(Activity cont, ComplexAddResult complexAddResult){
        // Free users who already have a named program are sent to MoneyActivity instead of seeing
        // the dialog.
        if(!checkProOk(cont)) {
            MoneyActivity.Companion.start(cont);
            return;
        }
            final Dialog dialog = new Dialog(cont);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_add_program);
            final EditText dapet1 = (EditText) dialog.findViewById(R.id.dapet1);
            dialog.findViewById(R.id.dapeok).setOnClickListener(v -> {
                if(dapet1.getText().toString().isEmpty()){
                    taltelin.mpilates.helpers.Utils.toast(cont, cont.getString(R.string.complexAddEmptyName));
                    return;
                }
                AchVerifier.AchHapenned(cont, 4);
                ComplexAdd.createActivitySayEdit(cont, dapet1.getText().toString());
                // Called right after the insert, so it returns the cid just created, since new
                // cids are always the highest.
                complexAddResult.result(getLastCreatedId(cont));
                dialog.dismiss();
            });
            // The delete button has no meaning for a program that does not exist yet.
            dialog.findViewById(R.id.dapeDelete).setVisibility(View.GONE);
            // Focus and the soft keyboard are requested in a post after the dialog is shown, once
            // the field is attached to a window.
            dialog.setOnShowListener(dialog1 -> dapet1.post(() -> {
                dapet1.requestFocus();
                InputMethodManager imm = (InputMethodManager) dapet1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(dapet1, InputMethodManager.SHOW_IMPLICIT);
                }
            }));

            if (dialog.getWindow() != null) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
                dialog.getWindow().setLayout(Utils.getDialogWidth(cont, 90), WindowManager.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            FALogEvent.logEventNewProg(cont);
    }

    /**
     * Returns true for pro users; otherwise true only when no program that is not deleted has a
     * non-empty name, so a free user can keep one named program.
     */
    private static Boolean checkProOk(Activity cont){
        if(Money.Companion.isProEnabled(cont)) return true;
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int cnt = 0;
        Cursor cursor = db.rawQuery("select count(*) as mn from tcomplex where (deleted is null or deleted!=1) and name !=''", null);
        if(cursor!=null)
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                cnt = cursor.getInt(cursor.getColumnIndex("mn"));
            }
        if(cursor!=null) cursor.close();
        db.close();
        dbHelper.close();
        return cnt < 1;
    }

    /**
     * Highest cid in tcomplex among rows not deleted, raised to at least PROGRAMS_COUNT + 1.
     */
    public static int getLastCreatedId(Context cont){
        // PROGRAMS_COUNT + 1 is the floor: with only built-in programs present, the result is the
        // first user cid.
        int mx = ComplexInfo.PROGRAMS_COUNT + 1;
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select max(cid) as mn from tcomplex where (deleted is null or deleted!=1)", null);
        if(cursor!=null)
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                int max = cursor.getInt(cursor.getColumnIndex("mn"));
                mx = Math.max(mx, max);
            }
        if(cursor!=null) cursor.close();
        db.close();
        dbHelper.close();
        return mx;
    }

    /**
     * New cid is the highest cid in tcomplex plus one, counting deleted rows too, so a deleted
     * program's cid is not handed out again; it is raised to at least PROGRAMS_COUNT + 1.
     */
    private static void createActivitySayEdit(Activity cont, String name){
        int mx = taltelin.mpilates.classes.program.ComplexInfo.PROGRAMS_COUNT + 1;
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select max(cid) as mn from tcomplex", null);
        if(cursor!=null)
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                int max = cursor.getInt(cursor.getColumnIndex("mn"));
                mx = max + 1;
            }
        mx = Math.max(taltelin.mpilates.classes.program.ComplexInfo.PROGRAMS_COUNT + 1, mx);
        if(cursor!=null) cursor.close();
        // The name is bound as a parameter; activetrain -1 makes readers fall back to the
        // program's first workout once it has one.
        db.execSQL("insert into tcomplex (cid, name, hard, activetrain, payed, deleted) values(?, ?, 2, -1,0,0);", new Object[]{mx, name});
        db.close();
        dbHelper.close();
    }

    public interface ComplexAddResult{
        void result(int cid);
    }

    /**
     * Appends the workout at level 1 on the day after the program's highest cday (day 1 if nothing
     * is read), and returns the highest _id of the program's workouts, taken as the new row.
     */
    public static int addNewWorkout(Activity cont, int cid, Workout workout){
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int day = 1;
        Cursor cursor = db.rawQuery("select max(cday) as mx from tcomplextrain where ccid = " + cid, null);
        if(cursor!=null) if(cursor.getCount()>0){
            cursor.moveToFirst();
            day = cursor.getInt(cursor.getColumnIndex("mx")) + 1;
        }
        if(cursor!=null) cursor.close();
        ContentValues cv = new ContentValues();
        cv.put("ccid", cid);
        cv.put("level", 1);
        cv.put("cday", day);
        cv.put("act_ids", workout.getExercies());
        cv.put("tready", workout.getTimePrepare());
        cv.put("tdo", workout.getTimeDo());
        cv.put("trest", workout.getTimeRest());
        cv.put("cdonet", 0);
        cv.put("hard", workout.getHard());
        cv.put("payed", 0);
        db.insert("tcomplextrain", null, cv);
        int activeWorkouts = 0;
        int train_id = -1;
        cursor = db.rawQuery("select count(*) as cn, max(_id) as added_workout_id from tcomplextrain where ccid = "+cid, null);
        if(cursor!=null)
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                train_id = cursor.getInt(cursor.getColumnIndex("added_workout_id"));
                activeWorkouts = cursor.getInt(cursor.getColumnIndex("cn"));
                // A count of 1 means this insert is the program's first workout, so it becomes the
                // active one; later additions leave activetrain alone.
                if(activeWorkouts==1){
                    //save it as active
                    ContentValues cvc = new ContentValues();
                    cvc.put("activetrain", train_id);
                    db.update("tcomplex", cvc, "cid = " + cid, null);
                }
            }
        if(cursor!=null) cursor.close();
        db.close();
        dbHelper.close();
        return train_id;
    }

}
