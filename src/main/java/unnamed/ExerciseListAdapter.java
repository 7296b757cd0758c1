/*
 * Feeds a fixed list of 99 exercises to a RecyclerView for the fast workout screen. It loads
 * names, difficulty levels and icons from array resources and reads a work time from shared
 * preferences. Each row gets its state from the shared selectedIds list and the sideLabels map,
 * and the row buttons hand the binding and this adapter to ClickActionListener2. Positions are
 * zero-based, but exercise ids are position + 1, and the list and map both hold boxed Integer ids.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import unnamed.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;

import taltelin.mpilates.FastWorkoutActivity;
import taltelin.mpilates.R;

public final class ExerciseListAdapter extends RecyclerView.Adapter {
    public final FastWorkoutActivity activity;
    public final ExerciseSource exerciseSource;
    /**
     * Maps an exercise id to a number of seconds, which rows show through DateUtils.formatTime and
     * the summary writes after the id.
     */
    public final HashMap sideLabels;
    /**
     * Holds Integer exercise ids; rows test membership with Integer.valueOf(id), so other numeric
     * types would not match.
     */
    public final ArrayList selectedIds;
    /**
     * Indexed by position, so the array needs at least 99 entries for the rows to resolve an icon.
     */
    public final TypedArray icons;
    public final int workTime;
    /**
     * Indexed by position: 1, 2 and 3 pick matching difficulty drawables, and any other value uses
     * the level-1 drawable.
     */
    public int[] hardLevels;
    public String[] exerciseNames;
    public ExerciseListener clickListener;

    public ExerciseListAdapter(FastWorkoutActivity activity, ExerciseSource exerciseSource) {
        this.activity = activity;
        this.exerciseSource = exerciseSource;
        this.sideLabels = new HashMap();

        this.hardLevels = this.activity.getResources().getIntArray(R.array.eHard);
        this.exerciseNames = this.activity.getResources().getStringArray(R.array.exercisesNames);
        this.selectedIds = new ArrayList();

        TypedArray obtainTypedArray = this.activity.getResources().obtainTypedArray(R.array.eIcons);
        obtainTypedArray.getClass();
        this.icons = obtainTypedArray;
        // Default work time in seconds, kept when the preference is missing, unparsable or below
        // 10.
        int i = 30;
        try {
            // The stored value is a string, so "45" gives 45 seconds and "abc" makes parseInt
            // throw, which the empty catch absorbs.
            String string = this.activity.getSharedPreferences(PrefsUtils.getPrefsName(activity), 0).getString("getCustomWorkTime", "30");
            string.getClass();

            int time = Integer.parseInt(string);

            // Values below 10 seconds are ignored and the default is kept.
            if (time >= 10) {
                i = time;
            }
        } catch (Exception unused) {

        }

        this.workTime = i;
    }

    /**
     * Builds space-separated "id:seconds" pairs in selection order, for example selectedIds [3, 7]
     * with sideLabels {3=45, 7=60} gives "3:45 7:60". Returns "" when nothing is selected.
     */
    public final String getSelectedSummary() {
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList arrayList = this.selectedIds;
        if (arrayList == null || arrayList.size() == 0) {
            return "";
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            obj.getClass();
            int intValue = ((Number) obj).intValue();
            // The separator is decided by whether anything has been appended yet, before the label
            // check.
            if (!stringBuilder.toString().equals("")) {
                stringBuilder.append(" ");
            }

            if (this.sideLabels.containsKey(Integer.valueOf(intValue))) {
                stringBuilder.append(intValue);
                stringBuilder.append(":");
                stringBuilder.append(this.sideLabels.get(Integer.valueOf(intValue)));
            }
        }

        return stringBuilder.toString();
    }
    @Override
    public final int getItemCount() {
        // The row count is fixed and does not depend on the array resources or the selection.
        return 99;
    }

    @Override
    public final long getItemId(int n) {
        // The position serves as the stable item id.
        return n;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            holder.getClass();
        ListExerciseBinding viewBinding = ((ExerciseViewHolder) holder).binding;
            final TextView textView1 = (TextView) viewBinding.nameText;
            ImageView imageView2 = (ImageView) viewBinding.checkBox;
            // Ids are one-based, so position 0 is exercise 1, and this id is the key for
            // selectedIds, sideLabels and getSidesMode.
            int exerciseId = position + 1;
            String[] exerciseNames = this.exerciseNames;
            exerciseNames.getClass();
            textView1.setText(exerciseNames[position]);

            ImageView imageView3 = (ImageView) viewBinding.hardIcon;
            int[] hardLevels = this.hardLevels;
            hardLevels.getClass();
            final int hardLevel = hardLevels[position];
            final int resId;
            if (hardLevel != 1) {
                if (hardLevel != 2) {
                    if (hardLevel != 3) {
                        resId = R.drawable.hard_nbg_1;
                    } else {
                        resId = R.drawable.hard_nbg_3;
                    }
                } else {
                    resId = R.drawable.hard_nbg_2;
                }
            } else {
                resId = R.drawable.hard_nbg_1;
            }

            imageView3.setImageResource(resId);

            final FastWorkoutActivity context = this.activity;
            RequestManager requestManager = Glide.with(context);

            int iconIndex;
            // Positions run from 0 to 98, so exerciseId is 1 to 99 and this branch picks the
            // position. Index 0 is used only for an id outside that range.
            if (exerciseId < 1 || exerciseId > 99) {
                iconIndex = 0;
            } else {
                iconIndex = position;
            }
            // Glide loads the drawable resource id taken from the typed array; a missing entry
            // gives 0.
            requestManager.load(this.icons.getResourceId(iconIndex, 0)).into((ImageView) viewBinding.icon);

            ((TextView) viewBinding.nameText).setTextColor(ColorHelper.getColor(context, R.color.Body));

            boolean selected;
            ArrayList arrayList = this.selectedIds;
            if (arrayList != null) {
                // A checked row needs its id in selectedIds, for example position 4 is checked
                // when the list contains Integer 5.
                selected = arrayList.contains(Integer.valueOf(exerciseId));
            } else {
                selected = false;
            }
            imageView2.setSelected(selected);

            int res;

            if (imageView2.isSelected()) {
                res = R.drawable.ic_check_yes;
            } else {
                res = R.drawable.ic_check_no;
            }
            imageView2.setImageResource(res);

            ((LinearLayout) viewBinding.timesLayout).setVisibility((imageView2.isSelected()) ? 0 : 8);
            // The time text is written only when the row is checked and the id has a seconds
            // value.
            if (imageView2.isSelected() && this.sideLabels.containsKey(Integer.valueOf(exerciseId))) {
                TextView textView = (TextView) viewBinding.timeText;
                Object obj = this.sideLabels.get(Integer.valueOf(exerciseId));
                obj.getClass();
                textView.setText(DateUtils.formatTime(((Number) obj).intValue()));
            }

            // The tag carries the exercise id so the checkbox listener can find the exercise
            // without the position.
            imageView2.setTag(Integer.valueOf(exerciseId));
            // The last argument picks the action: 0 for the checkbox, 1 for plus and 2 for minus
            // on the two lines below.
            imageView2.setOnClickListener(new ClickActionListener2(viewBinding, this, 0));
            ((TextView) viewBinding.sidesText).setVisibility((ExerciseUtils.getSidesMode(context, exerciseId) == 2) ? 0 : 8);
            ((ImageView) viewBinding.plusButton).setOnClickListener(new ClickActionListener2(viewBinding, this, 1));
            ((ImageView) viewBinding.minusButton).setOnClickListener(new ClickActionListener2(viewBinding, this, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();

        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        View inflate = layoutInflater.inflate(R.layout.list_exercise, viewGroup, false);
            // n always holds the id being looked up, so the report below names the first view that
            // was not found.
            int n = R.id.leMinus;
            ImageView imageView = (ImageView) ViewFinder.findById(R.id.leMinus, inflate);
            if (imageView != null) {
                n = R.id.lePlus;
                ImageView imageView2 = (ImageView) ViewFinder.findById(R.id.lePlus, inflate);
                if (imageView2 != null) {
                    n = R.id.leSides;
                    TextView textView = (TextView) ViewFinder.findById(R.id.leSides, inflate);
                    if (textView != null) {
                        n = R.id.leTime;
                        TextView textView2 = (TextView) ViewFinder.findById(R.id.leTime, inflate);
                        if (textView2 != null) {
                            n = R.id.leTimes;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findById(R.id.leTimes, inflate);
                            if (linearLayout != null) {
                                n = R.id.loaChb;
                                ImageView imageView3 = (ImageView) ViewFinder.findById(R.id.loaChb, inflate);
                                if (imageView3 != null) {
                                    n = R.id.loaHard;
                                    ImageView imageView4 = (ImageView) ViewFinder.findById(R.id.loaHard, inflate);
                                    if (imageView4 != null) {
                                        n = R.id.loaIcon;
                                        ImageView imageView5 = (ImageView) ViewFinder.findById(R.id.loaIcon, inflate);
                                        if (imageView5 != null) {
                                            n = R.id.loaName;
                                            TextView textView3 = (TextView) ViewFinder.findById(R.id.loaName, inflate);
                                            if (textView3 != null) {
                                                // The inflated root is cast to ConstraintLayout, so
                                                // the row layout's root must be one.
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                final ListExerciseBinding binding = new ListExerciseBinding();
                                                binding.root = root;
                                                binding.minusButton = imageView;
                                                binding.plusButton = imageView2;
                                                binding.sidesText = textView;
                                                binding.timeText = textView2;
                                                binding.timesLayout = linearLayout;
                                                binding.checkBox = imageView3;
                                                binding.hardIcon = imageView4;
                                                binding.icon = imageView5;
                                                binding.nameText = textView3;
                                                return new ExerciseViewHolder(this, binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup returned null; the message carries the resource name of
            // the id in n.
            io.sentry.android.replay.capture.l.g("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
            return null;
    }
}
