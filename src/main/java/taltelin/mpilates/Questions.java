/*
 * Shows a question-and-answer screen in which each of thirteen question views shows or hides its
 * matching answer view with a 300 ms fade. A tap on the qMine view opens a feedback dialog through
 * PreRate. Questions_ViewBinding routes that tap to onViewClicked, which is why ButterKnife.bind
 * runs in onCreate. Start slides the screen in from the right, and finish and onBackPressed apply
 * the opposite slide on the way out.
 */
package taltelin.mpilates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import butterknife.ButterKnife;

import taltelin.mpilates.helpers.PreRate;

public class Questions extends AppCompatActivity {

    /**
     * The transition override applies to the activity start issued on the line above, so the two
     * calls must stay in this order.
     */
    public static void Start(Activity a){
        a.startActivity(new Intent(a, Questions.class));
        a.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // qID and sID are parallel: index i pairs question i with answer i. The loop runs to
        // qID.length and indexes sID with the same i, so both arrays must keep the same length (13
        // each).
        Integer qID[] = {R.id.qT1, R.id.qT2, R.id.qT3, R.id.qT4, R.id.qT5, R.id.qT6, R.id.qT7, R.id.qT8, R.id.qT9, R.id.qT10, R.id.qT11, R.id.qT12, R.id.qT13};
        final Integer sID[] = {R.id.qS1, R.id.qS2, R.id.qS3, R.id.qS4, R.id.qS5, R.id.qS6, R.id.qS7, R.id.qS8, R.id.qS9, R.id.qS10, R.id.qS11, R.id.qS12, R.id.qS13};
        for (int i = 0; i < qID.length; i++) {
            // The listeners need a final copy of the loop index to know which answer view they
            // control.
            final int finalI = i;
            findViewById(qID[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Visibility is read at tap time. animationShow sets VISIBLE at once, so a
                    // second tap during a fade-in starts a fade-out.
                    if (findViewById(sID[finalI]).getVisibility() == View.VISIBLE){
                        animationHide(findViewById(sID[finalI]));
                    }else{
                        animationShow(findViewById(sID[finalI]));
                    }
                }
            });
            // The answer view gets the same toggle, so tapping either the question or the answer
            // collapses an open answer.
            findViewById(sID[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (findViewById(sID[finalI]).getVisibility() == View.VISIBLE){
                        animationHide(findViewById(sID[finalI]));
                    }else{
                        animationShow(findViewById(sID[finalI]));
                    }
                }
            });
        }
    }

    /**
     * Returns true without inflating anything, so the menu is empty and only the home arrow
     * reaches onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by Questions_ViewBinding. Only the qMine id is acted on, and any other id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.qMine){
            PreRate.init(this, "feedback@studio.example", getString(R.string.prerate_emaail), false)
                    .setDialogText(getString(R.string.questTitle), getString(R.string.questMess))
                    .showFeedbackDialog();
        }
    }

    /**
     * The view becomes VISIBLE before the fade starts, so it takes up space from the first frame.
     * Alpha follows interpolatedTime, so halfway through the 300 ms it is 0.5, and the final frame
     * sets exactly 1.
     */
    void animationShow(final View v){
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setAlpha(1);
                } else {
                    v.setAlpha(interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(300); // in ms
        v.startAnimation(a);
    }
    /**
     * Alpha runs as 1 minus the progress, so at 0.25 it is 0.75. Only the final frame sets GONE,
     * so the layout collapses when the fade ends rather than at its start.
     */
    void animationHide(final View v){
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setAlpha(0);
                    v.setVisibility(View.GONE);
                } else {
                    v.setAlpha(1 - interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(300); // in ms
        v.startAnimation(a);
    }
    /**
     * Setting the transition after super.finish gives the reverse slide, in from the left, when
     * leaving this screen.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    /**
     * The back key gets the same exit slide as the home arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
}
