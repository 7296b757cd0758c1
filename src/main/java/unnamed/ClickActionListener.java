/*
 * Runs one of several click actions chosen by the int kind, using up to four untyped payloads
 * whose meaning depends on that kind. Each constructor fixes kind and fills the payloads, and
 * onClick casts them back to the types its branch expects, so the payload order given at
 * construction must match the casts in the matching case. The branches ask for confirmation before
 * deleting a complex, record and close the strength test, save a weekly workout goal, add a named
 * complex to the tcomplex table, and apply a chosen track on two player kinds. Any other kind goes
 * to z1.V.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.EditText;

import taltelin.mpilates.R;
import taltelin.mpilates.StrengthActivity;

public final class ClickActionListener implements View.OnClickListener
{
    // Selects which action onClick performs
    public final int kind;
    /**
     * The payloads are untyped, and each kind reads them with fixed casts, so a payload of the
     * wrong type throws ClassCastException only when the view is clicked.
     */
    public final Object payload1;
    public final Object payload4;
    public final Object payload3;
    public final Object payload2;

    /**
     * Sets kind 1, so a click shows a confirmation dialog instead of deleting the complex at once.
     */
    public ClickActionListener(TrainingComplex complex, ComplexListHolder listHolder, Activity activity, Dialog dialog)
    {
        kind = 0X01;
        payload4 = activity;
        payload1 = complex;
        payload2 = listHolder;
        payload3 = dialog;
    }

    public ClickActionListener(com.applovin.impl.z1 source, com.applovin.impl.sdk.ad.b ad, com.applovin.impl.sdk.k sdk, Activity activity)
    {
        kind = 6;
        payload1 = source;
        payload2 = ad;
        payload3 = sdk;
        payload4 = activity;
    }

    /**
     * Kinds 0, 3, 4 and 5 can only be set through this constructor. Arguments go first to
     * payload1, second to payload2, third to payload3 and fourth to payload4, even though the
     * parameter list orders them first, fourth, second, third.
     */
    public ClickActionListener(Object first, Object fourth, Object second, Object third, int kind)
    {
        this.kind = kind;
        payload1 = first;
        payload4 = fourth;
        payload2 = second;
        payload3 = third;
    }

    /**
     * Sets kind 2. The summary goes into payload4 and the holder into payload2, matching the casts
     * in case 2.
     */
    public ClickActionListener(StrengthActivity activity, StrengthSummary summary, Dialog dialog, ActivityHolder holder)
    {
        kind = 2;
        payload1 = activity;
        payload4 = summary;
        payload3 = dialog;
        payload2 = holder;
    }

    @Override
    public final void onClick(View v)
    {
        label0:
        {
            switch(kind)
            {
            default:
                // Passes all four payloads and the clicked view unchanged, so the payloads must
                // have the z1 constructor's types.
                com.applovin.impl.z1.V((com.applovin.impl.z1)payload1, (com.applovin.impl.sdk.ad.b)payload2, (com.applovin.impl.sdk.k)payload3, (Activity)payload4, v);
                break label0;
            case 1: // '\001'
                Activity deleteActivity = (Activity)payload4;
                TrainingComplex complex = (TrainingComplex)payload1;
                ComplexListHolder complexHolder = (ComplexListHolder)payload2;
                Dialog deleteDialog = (Dialog)payload3;
                // The positive button receives a DeleteComplexListener carrying the same complex,
                // holder, activity and outer dialog, and cancel gets a DismissListener for that
                // outer dialog; cancelable lets the confirmation itself be dismissed.
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(deleteActivity, 0);
                DialogParams dialogParams = dialogBuilder.params;
                dialogParams.title = dialogParams.context.getText(R.string.dapeDeleteT);
                dialogParams.message = dialogParams.context.getText(R.string.dapeDeleteM);
                DeleteComplexListener deleteListener = new DeleteComplexListener(complex, complexHolder, deleteActivity, deleteDialog);

                dialogBuilder.setPositiveButton(R.string.delete, deleteListener);
                dialogBuilder.setNegativeButton(R.string.cancel, new DismissListener(0, deleteDialog));
                dialogParams.cancelable = true;
                dialogBuilder.show();
                break;

            case 2: // '\002'
                StrengthActivity strengthActivity = (StrengthActivity)payload1;
                StrengthSummary summary = (StrengthSummary)payload4;
                Dialog strengthDialog = (Dialog)payload3;
                ActivityHolder activityHolder = (ActivityHolder)payload2;
                // The event is recorded before the dialog is dismissed and the holder's activity
                // is finished. holder.activity must be a StrengthActivity, or the cast throws.
                TestEvents.record(strengthActivity, TestType.STRENGTH_TEST);
                int score = summary.score;
                strengthDialog.dismiss();
                ((StrengthActivity)activityHolder.activity).finish();
                break;

            case 3: // '\003'
                Context context = (Context)payload1;
                // The chosen count is the first element of payload4's Integer array. An empty
                // array or a null element throws before anything is saved.
                Integer weekValues[] = (Integer[])payload4;
                WeekGoalCallback goalCallback = (WeekGoalCallback)payload2;
                BaseDialog goalDialog = (SheetDialog)payload3;
                int workoutsWeek = weekValues[0].intValue();
                // apply updates the in-memory preferences immediately and writes them to disk in
                // the background, so the callback below sees the new goal if it reads "myprefs".
                context.getSharedPreferences("myprefs", 0).edit().putInt("getWorkoutsWeek", workoutsWeek).apply();
                goalCallback.onGoalChanged();
                goalDialog.dismiss();
                break;
            case 0:
                EditText editText = (EditText)payload1;
                Activity addActivity = (Activity)payload4;
                ComplexListHolder listHolder = (ComplexListHolder)payload2;
                Dialog addDialog = (Dialog)payload3;

                // An empty name only shows complexAddEmptyName and leaves the dialog open. A name
                // made only of spaces is not empty, so it is accepted as it is.
                if (!editText.getText().toString().isEmpty()) {
                    ProgressStats.setAchievementHappened(addActivity, 4);
                    String cName = editText.getText().toString();

                    SQLiteOpenHelper trainingDatabaseHelper = new TrainingDatabaseHelper(addActivity);

                    SQLiteDatabase sqLiteDatabase = trainingDatabaseHelper.getReadableDatabase();
                    // New ids continue after the largest existing cid.
                    Cursor cursor = sqLiteDatabase.rawQuery("select max(cid) as mn from tcomplex", null);
                    int cid= 7;
                    if (cursor != null&&cursor.getCount()>0) {
                            cursor.moveToFirst();
                            cid = cursor.getInt(cursor.getColumnIndex("mn"));
                            cid ++;
                    }
                    // Keeps the id at 7 or above whatever the query returned. A largest cid of 3
                    // gives 4 and then 7, while a largest cid of 10 gives 11. A null or empty
                    // cursor leaves the starting 7.
                    cid = Math.max(cid, 7);
                    if (cursor!=null)cursor.close();
                    // Only cid and the name are bound as arguments; the other columns take the
                    // fixed literals written in the statement.
                    sqLiteDatabase.execSQL("insert into tcomplex (cid, name, hard, activetrain, payed, deleted) " +
                            "values(?, ?, 2, -1,0,0);", new Object[]{cid, cName});
                    sqLiteDatabase.close();
                    trainingDatabaseHelper.close();
                    // The list is reloaded only after the database and helper are closed, and the
                    // input dialog closes last.
                    listHolder.setComplexes(BundleFactory.loadComplexes(addActivity));
                    addDialog.dismiss();
                } else
                    CalendarUtils.showMessage(addActivity, addActivity.getString(R.string.complexAddEmptyName));

                break;

            case 4: // '\004'
                TrackMenuAdapter adapter = (TrackMenuAdapter)payload1;
                TrackPlayer player = (TrackPlayer)payload4;
                TrackSet trackSet = (TrackSet)payload2;
                // The player must also be a TrackPlayerBase, and the branch does nothing unless
                // hasCommand(29) returns true.
                TrackPlayerBase basePlayer = (TrackPlayerBase)player;
                TrackEntry entry = (TrackEntry)payload3;

                // Apply the chosen track and close the settings window
                if (basePlayer.hasCommand(29))
                {
                    TrackParams currentParams = basePlayer.getTrackParams();
                    // getClass makes null parameters fail here. The builder copies them and calls
                    // clearChoicesOfType for the chosen set's type before putting the new
                    // single-index choice under its set. It then enables the type of the entry's
                    // group.
                    currentParams.getClass();
                    TrackParamsBuilder paramsBuilder = new TrackParamsBuilder(currentParams);
                    TrackChoice choice = new TrackChoice(trackSet, FrozenList.of(entry.trackIndex));
                    TrackSet chosenSet = choice.trackSet;
                    paramsBuilder.clearChoicesOfType(chosenSet.type);
                    paramsBuilder.choices.put(chosenSet, choice);
                    paramsBuilder.enableType(entry.group.trackSet.type);
                    TrackParams newParams = new TrackParams(paramsBuilder);

                    basePlayer.setTrackParams(newParams);
                    // The adapter gets the entry name, then the owner's settingsWindow is
                    // dismissed; in this branch the owner must be a PlayerControls.
                    adapter.onTrackSelected(entry.name);
                    ((PlayerControls)((TrackMenuAdapter)adapter).owner).settingsWindow.dismiss();
                }
                break;
            case 5:
                TrackMenuAdapter mediaAdapter = (TrackMenuAdapter)payload1;
                MediaTrackPlayer mediaPlayer = (MediaTrackPlayer)payload4;
                MediaTrackSet mediaTrackSet = (MediaTrackSet)payload2;
                MediaTrackPlayerBase mediaBasePlayer = (MediaTrackPlayerBase)mediaPlayer;
                MediaTrackEntry mediaEntry = (MediaTrackEntry)payload3;
                // Apply the chosen track and close the settings window
                if (mediaBasePlayer.hasCommand(29))
                {
                    // Takes the same steps as the TrackPlayer branch using the Media types. Here
                    // the adapter's owner must be an AnimatedView.
                    MediaTrackParams currentParams = mediaBasePlayer.getTrackParams();
                    currentParams.getClass();
                    MediaTrackParamsBuilder paramsBuilder = new MediaTrackParamsBuilder(currentParams);
                    MediaTrackChoice choice = new MediaTrackChoice(mediaTrackSet, FrozenList.of(mediaEntry.trackIndex));
                    MediaTrackSet chosenSet = choice.trackSet;
                    paramsBuilder.clearChoicesOfType(chosenSet.type);
                    paramsBuilder.choices.put(chosenSet, choice);
                    paramsBuilder.enableType(mediaEntry.group.trackSet.type);
                    MediaTrackParams newParams = new MediaTrackParams(paramsBuilder);

                    mediaBasePlayer.setTrackParams(newParams);
                    mediaAdapter.onTrackSelected(mediaEntry.name);
                    ((AnimatedView)((TrackMenuAdapter)mediaAdapter).owner).settingsWindow.dismiss();
                }

                break;

            }


        }
    }
}
