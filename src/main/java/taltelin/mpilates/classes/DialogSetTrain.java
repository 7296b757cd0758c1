/*
 * Builds and shows a workout setup dialog, either for a given list of exercise ids or for a stored
 * complex loaded by its id. Each constructor first validates its input with a matching checkStart
 * overload and returns without showing anything if that fails. It then fills the dialog_set_train
 * layout with work, ready and rest times, the circle count, total length and calories. It wires
 * plus and minus buttons that change a shared four-element int array and animate the labels from
 * old to new totals computed by MTrain. The OK button builds an MTrain from the array and two
 * toggle flags, dismisses the dialog and starts the activity that MTrain returns.
 */
package taltelin.mpilates.classes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import taltelin.mpilates.R;
import taltelin.mpilates.db.PDBHelper;
import taltelin.mpilates.helpers.Utils;

/**
 * All work happens in the constructors: creating an instance builds and shows the dialog, and the
 * class keeps no fields of its own.
 */
public class DialogSetTrain {
    /**
     * Shows the dialog for an ad-hoc exercise list; its starting work, ready and rest times come
     * from the custom values in MSettings, and it starts with one circle.
     */
    public DialogSetTrain(Activity activity, ArrayList<Integer> listAct){
        // Null or empty lists are rejected with a toast before any view is created.
        if(!checkStart(activity, listAct)) return;
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default window background with a transparent one, so the dialog's look
        // comes only from the layout.
        if(d.getWindow()!=null) d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.setContentView(R.layout.dialog_set_train);
        final TextView stdTime = (TextView) d.findViewById(R.id.stdTime);
        final TextView stdReady = (TextView) d.findViewById(R.id.stdReady);
        final TextView stdRest = (TextView) d.findViewById(R.id.stdRest);
        final TextView stdCircle = (TextView) d.findViewById(R.id.stdCircle);
        final TextView dseLength = (TextView) d.findViewById(R.id.dseLength);
        final TextView dseCalories = (TextView) d.findViewById(R.id.dseCalories);
        // work time, ready time, rest time, circles
        final int[] tdo = new int[]{MSettings.getCustomWorkTime(activity), MSettings.getCustomReadyTime(activity), MSettings.getCustomRestTime(activity), 1};
        // tdo is final so that every anonymous listener below can capture it and change its
        // elements; all of them share one array, and the OK button reads the final values from it.
        stdTime.setText(String.valueOf(tdo[0]));
        stdReady.setText(String.valueOf(tdo[1]));
        stdRest.setText(String.valueOf(tdo[2]));
        ((TextView) d.findViewById(R.id.dseProgram)).setText(R.string.customProgram);
        // The total is split by 60 into two zero-padded fields, so 754 is shown as 12:34.
        int trainLength = MTrain.getTrainTime(listAct, tdo[0],tdo[1],tdo[2],tdo[3]);
        dseLength.setText(String.format(Locale.US, "%02d:%02d", trainLength / 60, trainLength % 60));
        // Only averages of 1, 2 or 3 swap the difficulty image; any other value leaves whatever
        // image the layout already has.
        int avgHard = MTrain.getAvgHard(listAct);
        if(avgHard == 1){
            ((ImageView) d.findViewById(R.id.dstHard)).setImageResource(R.drawable.hard1);
        }else if(avgHard == 2){
            ((ImageView) d.findViewById(R.id.dstHard)).setImageResource(R.drawable.hard2);
        }else if(avgHard == 3){
            ((ImageView) d.findViewById(R.id.dstHard)).setImageResource(R.drawable.hard3);
        }
        ((TextView) d.findViewById(R.id.dseCalories)).setText(String.format(Locale.US, "%.0f", (float) MTrain.getTrainCalories(listAct, tdo[0], tdo[3])));
        ((TextView) d.findViewById(R.id.dstActNum)).setText(String.format(Locale.US, "%d", listAct.size()));

        // Work-time minus lowers the time in steps of 5 but never below 10: 20 becomes 15, 15
        // becomes 10, 12 snaps to 10, and 10 or less does nothing.
        d.findViewById(R.id.dstdom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tdo[0] >= 15){
                    // tdo[0] is changed before the animations, so tdo[0] + 5 in the calls below is
                    // the old value that each animation starts from.
                    tdo[0] -= 5;
                    Utils.animateNumber(stdTime, tdo[0] + 5, tdo[0]);
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0] + 5,tdo[1],tdo[2],tdo[3]),
                            MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
                    Utils.animateNumber(dseCalories,
                            MTrain.getTrainCalories(listAct, tdo[0] + 5, tdo[3]),
                            MTrain.getTrainCalories(listAct, tdo[0], tdo[3]));
                }else if(tdo[0] < 15 && tdo[0] > 10) {
                    // Values strictly between 10 and 15 cannot drop a full step, so they snap to
                    // 10; tdo[0] still holds the old value here and is overwritten only after the
                    // animations.
                    Utils.animateNumber(stdTime, tdo[0], 10);
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0], tdo[1],tdo[2],tdo[3]),
                            MTrain.getTrainTime(listAct, 10, tdo[1],tdo[2],tdo[3]));
                    Utils.animateNumber(dseCalories,
                            MTrain.getTrainCalories(listAct, tdo[0], tdo[3]),
                            MTrain.getTrainCalories(listAct, 10, tdo[3]));
                    // This assignment must stay after the three animations, because they read
                    // tdo[0] as the starting value.
                    tdo[0] = 10;
                }
            }
        });
        // Work-time plus has no upper bound; it adds 5 first and then animates from tdo[0] - 5 to
        // the new value, recomputing both length and calories.
        d.findViewById(R.id.dstdop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    tdo[0] += 5;
                    Utils.animateNumber(stdTime, tdo[0] -5, tdo[0]);
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0] - 5,tdo[1],tdo[2],tdo[3]),
                            MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
                    Utils.animateNumber(dseCalories,
                            MTrain.getTrainCalories(listAct, tdo[0] - 5, tdo[3]),
                            MTrain.getTrainCalories(listAct, tdo[0], tdo[3]));
            }
        });
        // Ready-time minus follows the same rule with a floor of 0, for example 7 goes to 2 and
        // then snaps to 0; calories are not animated because getTrainCalories takes only work time
        // and circles.
        d.findViewById(R.id.dstreadym).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tdo[1] >= 5){
                    tdo[1] -= 5;
                    Utils.animateNumber(stdReady, tdo[1] + 5, tdo[1]);
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0],tdo[1]+5,tdo[2],tdo[3]),
                            MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));

                }else if(tdo[1] < 5 && tdo[1] > 0) {
                    Utils.animateNumber(stdReady, tdo[1], 0);
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0], tdo[1],tdo[2],tdo[3]),
                            MTrain.getTrainTime(listAct, tdo[0], 0,tdo[2],tdo[3]));
                    tdo[1] = 0;
                }
            }
        });
        // Ready-time plus adds 5 with no upper bound and animates only the ready label and the
        // total length.
        d.findViewById(R.id.dstreadyp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tdo[1] += 5;
                Utils.animateNumber(stdReady, tdo[1] - 5, tdo[1]);
                Utils.animateTime(dseLength,
                        MTrain.getTrainTime(listAct, tdo[0],tdo[1] - 5,tdo[2],tdo[3]),
                        MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
            }
        });
        // Rest-time minus steps down by 5 to a floor of 0, snapping values from 1 to 4 straight to
        // 0; as with ready time, only the length changes, not calories.
        d.findViewById(R.id.dstrm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tdo[2] >= 5){
                    tdo[2] -= 5;
                    // Here the length is animated before the rest label, but because tdo[2] is
                    // already updated both calls use tdo[2] + 5 as the old value, so the order
                    // makes no difference.
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0],tdo[1],tdo[2]+5,tdo[3]),
                            MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
                    Utils.animateNumber(stdRest, tdo[2] + 5, tdo[2]);

                }else if(tdo[2] < 5 && tdo[2] > 0) {
                    Utils.animateNumber(stdRest, tdo[2], 0);
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0], tdo[1],tdo[2],tdo[3]),
                            MTrain.getTrainTime(listAct, tdo[0], tdo[1],0,tdo[3]));
                    tdo[2] = 0;
                }
            }
        });
        // Rest-time plus adds 5 with no upper bound.
        d.findViewById(R.id.dstrp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tdo[2] += 5;
                Utils.animateNumber(stdRest, tdo[2] - 5, tdo[2]);
                Utils.animateTime(dseLength,
                        MTrain.getTrainTime(listAct, tdo[0],tdo[1],tdo[2]-5,tdo[3]),
                        MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
            }
        });
        // Circle minus keeps at least one circle: it only acts from 2 upward, and the label is set
        // directly instead of animated.
        d.findViewById(R.id.dstcm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tdo[3] >= 2){
                    tdo[3] --;
                    stdCircle.setText(String.valueOf(tdo[3]));
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0],tdo[1],tdo[2],tdo[3] + 1),
                            MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
                    Utils.animateNumber(dseCalories,
                            MTrain.getTrainCalories(listAct, tdo[0], tdo[3] + 1),
                            MTrain.getTrainCalories(listAct, tdo[0], tdo[3]));
                }
            }
        });
        // Circle plus adds one circle with no upper bound; length and calories animate from the
        // previous count, tdo[3] - 1.
        d.findViewById(R.id.dstcp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tdo[3] ++;
                stdCircle.setText(String.valueOf(tdo[3]));
                Utils.animateTime(dseLength,
                        MTrain.getTrainTime(listAct, tdo[0],tdo[1],tdo[2],tdo[3] - 1),
                        MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
                Utils.animateNumber(dseCalories,
                        MTrain.getTrainCalories(listAct, tdo[0], tdo[3] - 1),
                        MTrain.getTrainCalories(listAct, tdo[0], tdo[3]));
            }
        });
        // The view's selected state itself is the flag passed to MTrain; it starts unselected
        // every time the dialog opens.
        final ImageView sortMe = (ImageView)d.findViewById(R.id.dstSortMe);
        sortMe.setSelected(false);
        sortMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without pro access the toggle is never flipped, so the flag stays false and the
                // pro dialog is shown instead.
                if(Money.isProEnabled(activity)) {
                    sortMe.setSelected(!sortMe.isSelected());
                }else {
                    Money.showProDialogue(activity);
                }
            }
        });
        // Second pro-gated toggle, handled exactly like sortMe; its selected state becomes the
        // last MTrain argument.
        final ImageView dstRazminka = (ImageView)d.findViewById(R.id.dstRazminka);
        dstRazminka.setSelected(false);
        dstRazminka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Money.isProEnabled(activity)) {
                    dstRazminka.setSelected(!dstRazminka.isSelected());
                }else {
                    Money.showProDialogue(activity);
                }
            }
        });
        // The MTrain constructor takes rest, work, ready and then circles, which differs from the
        // index order of tdo (work, ready, rest, circles); keep this mapping when editing either
        // side.
        d.findViewById(R.id.stdBOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MTrain train = new MTrain(
                        activity,
                        listAct,
                        tdo[2],tdo[0],tdo[1],tdo[3],
                        sortMe.isSelected(),
                        dstRazminka.isSelected());
                // The dialog is dismissed before the new activity starts, so it does not stay open
                // behind the workout screen.
                d.dismiss();
                activity.startActivity(train.stTrain());
                activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
            }
        });

        // Size and animation style are applied after setContentView and before show; the width
        // comes from Utils.getDialogWidth with 95 and the height wraps the content.
        d.getWindow().setLayout(Utils.getDialogWidth(activity, 95), WindowManager.LayoutParams.WRAP_CONTENT);
        d.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        d.show();
    }

    /**
     * Shows the dialog for a stored complex; the starting times, name and difficulty come from the
     * ComplexTrain loaded for cid instead of from settings.
     */
    public DialogSetTrain(Activity activity, Integer cid){
        // The database check runs first and shows its own toast if the complex cannot be used.
        if(!checkStart(activity, cid)) return;
        final ComplexTrain mTrain = new ComplexTrain(activity, cid);
        ArrayList<Integer> listAct = mTrain.lAct;
        // checkStart accepts an empty act_ids list, so an empty or missing exercise list is caught
        // again here and reported with a different message.
        if(listAct == null || listAct.size() == 0){
            Utils.toast(activity, activity.getString(R.string.actTrainND));
            return;
        }
        // work time, ready time, rest time, circles
        final int[] tdo = new int[]{mTrain.tdo, mTrain.tready, mTrain.trest, 1};
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(d.getWindow()!=null) d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.setContentView(R.layout.dialog_set_train);
        final TextView stdTime = (TextView) d.findViewById(R.id.stdTime);
        final TextView stdReady = (TextView) d.findViewById(R.id.stdReady);
        final TextView stdRest = (TextView) d.findViewById(R.id.stdRest);
        final TextView stdCircle = (TextView) d.findViewById(R.id.stdCircle);
        final TextView dseLength = (TextView) d.findViewById(R.id.dseLength);
        final TextView dseCalories = (TextView) d.findViewById(R.id.dseCalories);
        ((TextView) d.findViewById(R.id.dseProgram)).setText(mTrain.getName());
        // The labels are filled from the complex fields, which hold the same values as tdo[0..2]
        // at this point.
        stdTime.setText(String.format(Locale.US, "%d", mTrain.tdo));
        stdReady.setText(String.format(Locale.US, "%d", mTrain.tready));
        stdRest.setText(String.format(Locale.US, "%d", mTrain.trest));
        // Matches the initial tdo[3] of 1.
        stdCircle.setText("1");
        int trainLength = MTrain.getTrainTime(listAct, tdo[0],tdo[1],tdo[2],tdo[3]);
        dseLength.setText(String.format(Locale.US, "%02d:%02d", trainLength / 60, trainLength % 60));
        ((TextView) d.findViewById(R.id.dseCalories)).setText(String.format(Locale.US, "%.0f", (float) MTrain.getTrainCalories(listAct, tdo[0], tdo[3])));
        ((TextView) d.findViewById(R.id.dstActNum)).setText(String.format(Locale.US, "%d", listAct.size()));

        // Difficulty comes from the stored complex rather than from an average over the exercises;
        // values other than 1, 2 or 3 leave the layout image unchanged.
        switch (mTrain.hard){
            case 1:
                ((ImageView) d.findViewById(R.id.dstHard)).setImageResource(R.drawable.hard1);
                break;
            case 2:
                ((ImageView) d.findViewById(R.id.dstHard)).setImageResource(R.drawable.hard2);
                break;
            case 3:
                ((ImageView) d.findViewById(R.id.dstHard)).setImageResource(R.drawable.hard3);
                break;
        }

        // This listener and the ones after it work exactly like those in the list constructor:
        // same steps, floors of 10 for work time, 0 for ready and rest time and 1 for circles,
        // with the same update-before-animate order on tdo.
        d.findViewById(R.id.dstdom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, a stored work time of 25 goes to 20 on one tap, and 13 snaps to 10.
                if(tdo[0] >= 15){
                    tdo[0] -= 5;
                    Utils.animateNumber(stdTime, tdo[0] + 5, tdo[0]);
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0] + 5,tdo[1],tdo[2],tdo[3]),
                            MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
                    Utils.animateNumber(dseCalories,
                            MTrain.getTrainCalories(listAct, tdo[0] + 5, tdo[3]),
                            MTrain.getTrainCalories(listAct, tdo[0], tdo[3]));
                }else if(tdo[0] < 15 && tdo[0] > 10) {
                    Utils.animateNumber(stdTime, tdo[0], 10);
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0], tdo[1],tdo[2],tdo[3]),
                            MTrain.getTrainTime(listAct, 10, tdo[1],tdo[2],tdo[3]));
                    Utils.animateNumber(dseCalories,
                            MTrain.getTrainCalories(listAct, tdo[0], tdo[3]),
                            MTrain.getTrainCalories(listAct, 10, tdo[3]));
                    tdo[0] = 10;
                }
            }
        });
        d.findViewById(R.id.dstdop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No upper bound; the old value is recovered as tdo[0] - 5 after the increment.
                tdo[0] += 5;
                Utils.animateNumber(stdTime, tdo[0] -5, tdo[0]);
                Utils.animateTime(dseLength,
                        MTrain.getTrainTime(listAct, tdo[0] - 5,tdo[1],tdo[2],tdo[3]),
                        MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
                Utils.animateNumber(dseCalories,
                        MTrain.getTrainCalories(listAct, tdo[0] - 5, tdo[3]),
                        MTrain.getTrainCalories(listAct, tdo[0], tdo[3]));
            }
        });
        d.findViewById(R.id.dstreadym).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ready time floors at 0; only length is re-animated because calories do not
                // depend on ready time.
                if(tdo[1] >= 5){
                    tdo[1] -= 5;
                    Utils.animateNumber(stdReady, tdo[1] + 5, tdo[1]);
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0],tdo[1]+5,tdo[2],tdo[3]),
                            MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));

                }else if(tdo[1] < 5 && tdo[1] > 0) {
                    Utils.animateNumber(stdReady, tdo[1], 0);
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0], tdo[1],tdo[2],tdo[3]),
                            MTrain.getTrainTime(listAct, tdo[0], 0,tdo[2],tdo[3]));
                    tdo[1] = 0;
                }
            }
        });
        d.findViewById(R.id.dstreadyp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tdo[1] += 5;
                Utils.animateNumber(stdReady, tdo[1] - 5, tdo[1]);
                Utils.animateTime(dseLength,
                        MTrain.getTrainTime(listAct, tdo[0],tdo[1] - 5,tdo[2],tdo[3]),
                        MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
            }
        });
        d.findViewById(R.id.dstrm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rest time floors at 0; 3 snaps straight to 0.
                if(tdo[2] >= 5){
                    tdo[2] -= 5;
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0],tdo[1],tdo[2]+5,tdo[3]),
                            MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
                    Utils.animateNumber(stdRest, tdo[2] + 5, tdo[2]);

                }else if(tdo[2] < 5 && tdo[2] > 0) {
                    Utils.animateNumber(stdRest, tdo[2], 0);
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0], tdo[1],tdo[2],tdo[3]),
                            MTrain.getTrainTime(listAct, tdo[0], tdo[1],0,tdo[3]));
                    tdo[2] = 0;
                }
            }
        });
        d.findViewById(R.id.dstrp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tdo[2] += 5;
                Utils.animateNumber(stdRest, tdo[2] - 5, tdo[2]);
                Utils.animateTime(dseLength,
                        MTrain.getTrainTime(listAct, tdo[0],tdo[1],tdo[2]-5,tdo[3]),
                        MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
            }
        });
        d.findViewById(R.id.dstcm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one circle is always kept.
                if(tdo[3] >= 2){
                    tdo[3] --;
                    stdCircle.setText(String.valueOf(tdo[3]));
                    Utils.animateTime(dseLength,
                            MTrain.getTrainTime(listAct, tdo[0],tdo[1],tdo[2],tdo[3] + 1),
                            MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
                    Utils.animateNumber(dseCalories,
                            MTrain.getTrainCalories(listAct, tdo[0], tdo[3] + 1),
                            MTrain.getTrainCalories(listAct, tdo[0], tdo[3]));
                }
            }
        });
        d.findViewById(R.id.dstcp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tdo[3] ++;
                stdCircle.setText(String.valueOf(tdo[3]));
                Utils.animateTime(dseLength,
                        MTrain.getTrainTime(listAct, tdo[0],tdo[1],tdo[2],tdo[3] - 1),
                        MTrain.getTrainTime(listAct, tdo[0] ,tdo[1],tdo[2],tdo[3]));
                Utils.animateNumber(dseCalories,
                        MTrain.getTrainCalories(listAct, tdo[0], tdo[3] - 1),
                        MTrain.getTrainCalories(listAct, tdo[0], tdo[3]));
            }
        });
        // Starts unselected regardless of the complex; its state is read only when OK is pressed.
        final ImageView sortMe = (ImageView)d.findViewById(R.id.dstSortMe);
        sortMe.setSelected(false);
        sortMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Money.isProEnabled(activity)) {
                    sortMe.setSelected(!sortMe.isSelected());
                }else {
                    Money.showProDialogue(activity);
                }
            }
        });
        final ImageView dstRazminka = (ImageView)d.findViewById(R.id.dstRazminka);
        dstRazminka.setSelected(false);
        // Pro-gated like sortMe; non-pro users see the pro dialog and the flag stays false.
        dstRazminka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Money.isProEnabled(activity)) {
                    dstRazminka.setSelected(!dstRazminka.isSelected());
                }else {
                    Money.showProDialogue(activity);
                }
            }
        });
        d.findViewById(R.id.stdBOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same argument order as in the list constructor: rest, work, ready, circles.
                final MTrain train = new MTrain(
                        activity,
                        listAct,
                        tdo[2],tdo[0],tdo[1],tdo[3],
                        sortMe.isSelected(),
                        dstRazminka.isSelected());
                // Set after construction so the started workout carries the id of the complex it
                // came from.
                train.ComplexID = cid;
                d.dismiss();
                activity.startActivity(train.stTrain());
                activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
            }
        });

        // Same sizing and animation style as the other constructor, applied before show.
        d.getWindow().setLayout(Utils.getDialogWidth(activity, 95), WindowManager.LayoutParams.WRAP_CONTENT);
        d.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        d.show();
    }
    /**
     * Rejects a null or empty list with the shared error toast; the list constructor uses the
     * false result to abort.
     */
    private static boolean checkStart(Context context, List<Integer> listAct){
        if(listAct == null || listAct.size() == 0){
            Utils.toast(context, context.getString(R.string.DialogSetTrainError));
            return false;
        }
        return true;
    }
    /**
     * Returns true only when a tcomplextrain row with this _id exists and its act_ids column
     * parses to a non-null list; an empty list still passes.
     */
    private static boolean checkStart(Context context, Integer cid){
        boolean workCheck = false;
        PDBHelper dbHelper = new PDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The id is concatenated into the SQL text directly; a null cid becomes the text null,
        // which no _id equals, so the check fails.
        Cursor c = db.rawQuery("select * from tcomplextrain where _id = " + cid, null);
        if (c != null && c.getCount() > 0) {
            // Only the first matching row is read.
            c.moveToFirst();
            // act_ids holds the exercise ids as text, which Utils.getListFromString turns into a
            // list.
            ArrayList<Integer> _lAct = Utils.getListFromString(c.getString(c.getColumnIndex("act_ids")));
            if (_lAct != null && _lAct.size() >=0) {
                workCheck = true;
            }
        }
        // The cursor is closed on every path where it exists, before the helper and database are
        // closed.
        if (c != null) c.close();
        dbHelper.close();
        db.close();
        // Any failure, whether a missing row or an unparsable list, shows the same error toast
        // before returning false.
        if(!workCheck){
            Utils.toast(context, context.getString(R.string.DialogSetTrainError));
        }
        return workCheck;
    }
}
