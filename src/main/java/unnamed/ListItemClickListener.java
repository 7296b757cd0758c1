/*
 * Handles list-row clicks for several screens with one listener class: kind picks the behaviour
 * and target is cast to the screen that kind expects. Kinds 0 to 3 read an Integer id from the tag
 * of a view inside the clicked row and hand it to ActivityLauncher2.openAddMeasure,
 * TrainingCompletedDataActivity or NotificationDialogs.showEditor. Any other kind treats target as
 * the program viewer. The click position is looked up in its workout cursor, and the pro-version
 * preference decides whether the workout is selected, opened, sent to sorting or redirected to
 * MoneyActivity. A target whose class does not match its kind fails with a ClassCastException on
 * the first click.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import taltelin.mpilates.AddMeasureActivity;
import taltelin.mpilates.HistoryMeasurementsFragment;
import taltelin.mpilates.HistoryWorkoutsFragment;
import taltelin.mpilates.MoneyActivity;
import taltelin.mpilates.NotificationsActivity;
import taltelin.mpilates.ProgramViewerActivity;
import taltelin.mpilates.R;
import taltelin.mpilates.TrainingCompletedDataActivity;
import taltelin.mpilates.TrainingSortActivity;
import taltelin.mpilates.TrainingStartActivity;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Selects the branch in onItemClick; 0 to 3 are handled explicitly and every other value takes
     * the program-viewer branch.
     */
    public final int kind;
    /**
     * The screen object the click acts on; its required class depends on kind.
     */
    public final Object target;

    public ListItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long rowId) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                HistoryMeasurementsFragment historyMeasurementsFragment = (HistoryMeasurementsFragment) target;
                // getClass() serves as a null check: a null view throws NullPointerException
                // before any lookup.
                view.getClass();
                // Rows without an lwDate view are ignored, so the click does nothing for them.
                if (view.findViewById(R.id.lwDate) != null) {
                    int noValue = AddMeasureActivity.NO_VALUE;
                    FragmentHostActivity fragmentHostActivityRequireActivity = historyMeasurementsFragment.requireActivity();
                    fragmentHostActivityRequireActivity.getClass();

                    // The row's lwDate view carries the id as its tag; a missing tag throws
                    // NullPointerException at getClass() and a non-Integer tag throws
                    // ClassCastException on the cast below.
                    Object tag = view.findViewById(R.id.lwDate).getTag();
                    tag.getClass();

                    ActivityLauncher2.openAddMeasure(
                            fragmentHostActivityRequireActivity,
                            (Integer) tag
                    );
                }
                break;
            case 1:
                HistoryWorkoutsFragment historyWorkoutsFragment = (HistoryWorkoutsFragment) target;
                view.getClass();
                // Both the lhwTime1 view and an attached activity are required; checking
                // getActivity() first keeps requireActivity() from failing when the fragment is
                // detached.
                if (view.findViewById(R.id.lhwTime1) != null && historyWorkoutsFragment.getActivity() != null) {
                    int completedRequestCode = TrainingCompletedDataActivity.REQUEST_CODE;

                    Activity activityRequireActivity = historyWorkoutsFragment.requireActivity();
                    activityRequireActivity.getClass();
                    Object tag2 = view.findViewById(R.id.lhwTime1).getTag();
                    tag2.getClass();
                    // The lhwTime1 tag holds the workout id, unboxed here and passed on under the
                    // "train_id" extra.
                    int trainingId = (Integer) tag2;
                    Intent intent = new Intent(activityRequireActivity, (Class<?>) TrainingCompletedDataActivity.class);
                    intent.putExtra("train_id", trainingId);
                    activityRequireActivity.startActivity(intent);
                    // The transition animation runs after startActivity so it applies to the
                    // screen just launched.
                    TransitionHelper.animateOpen(activityRequireActivity);
                }
                break;
            case 2:
                NotificationsActivity notificationsActivity = (NotificationsActivity) target;
                int notificationsRequestCode = NotificationsActivity.REQUEST_CODE;
                view.getClass();
                // Unlike kinds 0 and 1, there is no check that lnName exists; a row without it
                // throws NullPointerException here.
                Object tag3 = view.findViewById(R.id.lnName).getTag();
                tag3.getClass();
                // Passes the lnName tag as the id, with a callback built for the same activity.
                NotificationDialogs.showEditor(notificationsActivity, (Integer) tag3, new ActivityCallback(3, notificationsActivity));
                break;
            case 3:
                PhotoGalleryFragment photoGalleryFragment = (PhotoGalleryFragment) target;
                view.getClass();
                int noValue2 = AddMeasureActivity.NO_VALUE;
                FragmentHostActivity fragmentHostActivityRequireActivity2 = photoGalleryFragment.requireActivity();
                fragmentHostActivityRequireActivity2.getClass();
                // Same route as kind 0, but the id comes from the lpgParent view's tag and there
                // is no presence check.
                Object tag4 = view.findViewById(R.id.lpgParent).getTag();
                tag4.getClass();
                ActivityLauncher2.openAddMeasure(
                        fragmentHostActivityRequireActivity2,
                        (Integer) tag4
                );
                break;
            default:
                final ProgramViewerActivity programViewerActivity = (ProgramViewerActivity) target;
                Cursor cursor = programViewerActivity.workoutCursor;
                cursor.getClass();
                // A position beyond the cursor's rows makes moveToPosition return false and leads
                // to the sort branch below; for example, with 8 workouts, position 8 takes the
                // else branch.
                if (cursor.moveToPosition(position)) {
                    Cursor cursor2 = programViewerActivity.workoutCursor;
                    cursor2.getClass();
                    Cursor cursor3 = programViewerActivity.workoutCursor;
                    cursor3.getClass();
                    // Reads the workout id of the clicked row from the cursor positioned just
                    // above.
                    final int trainId = cursor2.getInt(cursor3.getColumnIndex(""));
                    int proEnabled = programViewerActivity.getSharedPreferences("myprefs", 0).getBoolean("pro_version_enabled", false) ? 1 : 0;
                    TrainingComplex trainingComplex = programViewerActivity.trainingComplex;
                    int defaultActiveTrain = 1;
                    // With no complex loaded, the id 1 is used, so the free-tier rule for complex
                    // 1 applies.
                    int complexId = trainingComplex != null ? trainingComplex.complexId : 1;
                    // Free users may only open the listed workouts of each complex.
                    if (proEnabled != 0
                            ? true
                            : (complexId == 1 && 1 <= trainId && trainId < 11)
                            ? true
                            : (complexId == 2 && 15 <= trainId && trainId < 20)
                            ? true
                            : (complexId == 4 && trainId == 43)
                            ? true
                            : ((complexId == 5 && trainId == 49) ? true : complexId == 6 && trainId == 55)) {
                        // Reached for pro users or for the free workouts in the condition above:
                        // complex 1 ids 1 to 10, complex 2 ids 15 to 19, and only 43, 49 and 55
                        // for complexes 4, 5 and 6. For example, complex 2 with id 20 fails and
                        // goes to MoneyActivity.
                        trainingComplex.getClass();
                        // A click on a workout that is not active only makes it active; clicking
                        // the already active workout opens it.
                        if (trainingComplex.activeTrain != trainId) {
                            TrainingComplex trainingComplex2 = programViewerActivity.trainingComplex;
                            trainingComplex2.getClass();
                            trainingComplex2.activeTrain = trainId;
                            final ProgramWorkoutAdapter programWorkoutAdapter = programViewerActivity.workoutAdapter;
                            if (programWorkoutAdapter != null) {
                                TrainingComplex trainingComplex3 = programViewerActivity.trainingComplex;
                                // The adapter's highlighted row follows the complex's new active
                                // id, falling back to 1 when the complex is null.
                                programWorkoutAdapter.activeWorkoutId = trainingComplex3 != null ? trainingComplex3.activeTrain : defaultActiveTrain;
                            }
                            if (programWorkoutAdapter != null) {
                                programWorkoutAdapter.notifyDataSetChanged();
                            }
                            ProgramViewerBinding binding = programViewerActivity.binding;
                            if (binding == null) {
                                // binding must be set before clicks can arrive; throwUninitialized
                                // receives the field name, and throw null ends the branch if it
                                // returns.
                                ExceptionThrower.throwUninitialized("binding");
                                throw null;
                            }
                            ((ListView) binding.workoutsList).invalidate();
                            // Views are refreshed only after activeTrain and the adapter are
                            // updated, so they show the new selection.
                            programViewerActivity.updateViews();
                            TrainingComplex trainingComplex4 = programViewerActivity.trainingComplex;
                            trainingComplex4.getClass();
                            // The new active workout is saved last, after the screen reflects it.
                            trainingComplex4.saveActiveTrain();
                        } else {
                            // Opens TrainingStartActivity in edit mode with starting enabled,
                            // passing the workout id as an extra.
                            Intent intent2 = new Intent(programViewerActivity, (Class<?>) TrainingStartActivity.class);
                            intent2.putExtra("isEDITMODE", true);
                            intent2.putExtra("", trainId);
                            intent2.putExtra("isStartEnabled", true);
                            programViewerActivity.startActivity(intent2);
                            TransitionHelper.animateOpen(programViewerActivity);
                        }
                    } else {
                        // Workouts outside the free set send non-pro users to MoneyActivity.
                        programViewerActivity.startActivity(new Intent(programViewerActivity, (Class<?>) MoneyActivity.class));
                        TransitionHelper.animateOpen(programViewerActivity);
                    }
                } else {
                    // Only complexes with customName set react to clicks outside the cursor rows;
                    // for others the click does nothing.
                    TrainingComplex trainingComplex5 = programViewerActivity.trainingComplex;
                    if (trainingComplex5 != null && trainingComplex5.customName) {
                        Context context = (Context) trainingComplex5.context;
                        context.getClass();
                        int proEnabled2 = context.getSharedPreferences("myprefs", 0).getBoolean("pro_version_enabled", false) ? 1 : 0;
                        int trainCount = trainingComplex5.trainCount;
                        // Sorting is allowed for pro users or while the complex has fewer than 5
                        // trainings; for example, a free user with trainCount 5 is sent to
                        // MoneyActivity.
                        if (proEnabled2 != 0 || trainCount < 5) {
                            int sortRequestCode = TrainingSortActivity.REQUEST_CODE;
                            TrainingComplex trainingComplex6 = programViewerActivity.trainingComplex;
                            trainingComplex6.getClass();
                            // Opens training sorting for the current complex's id.
                            ExerciseUtils.openTrainingSort(programViewerActivity, trainingComplex6.complexId);
                        } else {
                            programViewerActivity.startActivity(new Intent(programViewerActivity, (Class<?>) MoneyActivity.class));
                            TransitionHelper.animateOpen(programViewerActivity);
                        }
                    }
                }
                break;
        }
    }
}
