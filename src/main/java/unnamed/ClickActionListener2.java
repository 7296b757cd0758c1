/*
 * Click handler for one row of the exercise list, with three behaviours chosen by actionType. Type
 * 0 toggles the row's selection. Type 1 raises the row's stored time by 5. Any other type lowers
 * it by 5. All three share the adapter's selectedIds list and sideLabels map, both keyed by the
 * Integer tag on the row's check icon. After a toggle, the owning FastWorkoutActivity is updated
 * from the new selection size: its action button is shown or hidden and its title is changed.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import taltelin.mpilates.FastWorkoutActivity;
import taltelin.mpilates.R;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * 0 toggles selection, 1 adds 5 to the row's time, and every other value subtracts 5.
     */
    public final int actionType;
    public final ItemViews holder;
    public final ExerciseListAdapter adapter;

    public ClickActionListener2(ItemViews holder, ExerciseListAdapter adapter, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                ExerciseListAdapter exerciseListAdapter = adapter;
                ArrayList list = exerciseListAdapter.selectedIds;
                HashMap hashMap = exerciseListAdapter.sideLabels;
                ImageView imageView = (ImageView) holder.checkIcon;
                LinearLayout layout = (LinearLayout) holder.timeLayout;
                // The selection is flipped first, so each later isSelected() call below sees the
                // new state.
                imageView.setSelected(!imageView.isSelected());
                FastWorkoutActivity fastWorkoutActivity = exerciseListAdapter.activity;
                if (imageView.isSelected()) {
                    // On selecting, the show animation is loaded and started only if the drawable
                    // is Animatable.
                    imageView.setImageDrawable(DrawableLoader.load(fastWorkoutActivity, R.drawable.ic_check_animation2_show));
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).start();
                    }
                    if (list != null) {
                        list.add((Integer) imageView.getTag());
                    }
                    // A newly selected row starts at the adapter's current workTime and is keyed
                    // by the icon tag, as in the add to selectedIds above.
                    hashMap.put((Integer) imageView.getTag(), exerciseListAdapter.workTime);
                    ViewAnimations.show(layout);
                    TextView textView = (TextView) holder.timeText;
                    Object obj = hashMap.get((Integer) imageView.getTag());
                    // getClass() throws NullPointerException if no time is stored under the tag,
                    // before the unboxing below.
                    obj.getClass();
                    textView.setText(CalendarUtils.formatTime(((Number) obj).intValue()));
                } else {
                    imageView.setImageDrawable(DrawableLoader.load(fastWorkoutActivity, R.drawable.ic_check_animation2_hide));
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).start();
                    }
                    if (list != null) {
                        list.remove((Integer) imageView.getTag());
                    }
                    // Deselecting drops the row's time entirely, so reselecting later restarts it
                    // from workTime.
                    hashMap.remove((Integer) imageView.getTag());
                    ViewAnimations.hide(layout);
                }
                CallbackHolder exerciseSource = adapter.exerciseSource;
                if (exerciseSource != null) {
                    // The callback owner is cast to FastWorkoutActivity, so the holder must be
                    // owned by that activity.
                    FastWorkoutActivity fastWorkoutActivity2 = (FastWorkoutActivity) exerciseSource.owner;
                    ExerciseListAdapter exerciseListAdapter3 = fastWorkoutActivity2.exerciseAdapter;
                    if (exerciseListAdapter3 != null) {
                        ArrayList list4 = exerciseListAdapter3.selectedIds;
                        // A non-empty selection keeps the button on screen; an empty one falls
                        // through to the hide branch below.
                        if (list4 != null && list4.size() != 0) {
                            fastWorkoutActivity2.buttonShown = true;
                            ActivityBinding activityBinding = fastWorkoutActivity2.binding;
                            if (activityBinding == null) {
                                ExceptionThrower.throwUninitialized("binding");
                                throw null;
                            }
                            View frameLayout = (Button) activityBinding.actionButton;
                            // The appear animation runs only when the button is GONE (8), so
                            // further selections do not replay it.
                            if (frameLayout.getVisibility() == 8) {
                                frameLayout.startAnimation(AnimationUtils.loadAnimation(fastWorkoutActivity2, R.anim.button_appear));
                                frameLayout.setVisibility(0);
                            }
                            Locale locale = Locale.US;
                            String string = fastWorkoutActivity2.getString(R.string.exercises);
                            ExerciseListAdapter exerciseListAdapter4 = fastWorkoutActivity2.exerciseAdapter;
                            // The count falls back to 0 when the adapter or its list is missing.
                            fastWorkoutActivity2.setTitle(String.format(locale, "", Arrays.copyOf(new Object[]{string, Integer.valueOf(exerciseListAdapter4 != null && exerciseListAdapter4.selectedIds != null ? exerciseListAdapter4.selectedIds.size() : 0)}, 2)));
                            return;
                        }
                    }
                    // The hide animation plays only if the button was marked shown and is still
                    // VISIBLE (0).
                    if (fastWorkoutActivity2.buttonShown) {
                        ActivityBinding activityBinding2 = fastWorkoutActivity2.binding;
                        if (activityBinding2 == null) {
                            ExceptionThrower.throwUninitialized("binding");
                            throw null;
                        }
                        View frameLayout2 = (Button) activityBinding2.actionButton;
                        if (frameLayout2.getVisibility() == 0) {
                            frameLayout2.startAnimation(AnimationUtils.loadAnimation(fastWorkoutActivity2, R.anim.button_hide));
                            frameLayout2.setVisibility(8);
                        }
                    }
                    // The flag is cleared on every empty-selection click, whether or not the
                    // button was animated.
                    fastWorkoutActivity2.buttonShown = false;
                    fastWorkoutActivity2.setTitle(fastWorkoutActivity2.getResources().getString(R.string.app_title1));
                    return;
                }
                return;
            case 1:
                HashMap hashMap2 = adapter.sideLabels;
                Object tag = ((ImageView) holder.checkIcon).getTag();
                tag.getClass();
                Integer num = (Integer) tag;
                // Only selected rows have a stored time, so clicks on unselected rows change
                // nothing.
                if (hashMap2.containsKey(num)) {
                    Object obj2 = hashMap2.get(num);
                    obj2.getClass();
                    // Example: a stored 30 becomes 35, and the text then animates from 30 to 35.
                    hashMap2.put(num, Integer.valueOf(((Number) obj2).intValue() + 5));
                    TextView textView2 = (TextView) holder.timeText;
                    Object obj3 = hashMap2.get(num);
                    obj3.getClass();
                    // The previous value is rebuilt by undoing the +5, so it is correct only right
                    // after the put above.
                    int iIntValue = ((Number) obj3).intValue() - 5;
                    Object obj4 = hashMap2.get(num);
                    obj4.getClass();
                    ViewAnimations.animateValue(textView2, iIntValue, ((Number) obj4).intValue());
                    return;
                }
                return;
            default:
                HashMap hashMap3 = adapter.sideLabels;
                Object tag2 = ((ImageView) holder.checkIcon).getTag();
                tag2.getClass();
                Integer num2 = (Integer) tag2;
                if (hashMap3.containsKey(num2)) {
                    Object obj5 = hashMap3.get(num2);
                    obj5.getClass();
                    // With the limit at 15, the stored time never drops below 10: 15 becomes 10,
                    // but 14 or 10 is left unchanged.
                    if (((Number) obj5).intValue() >= 15) {
                        Object obj6 = hashMap3.get(num2);
                        obj6.getClass();
                        hashMap3.put(num2, Integer.valueOf(((Number) obj6).intValue() - 5));
                        TextView textView3 = (TextView) holder.timeText;
                        Object obj7 = hashMap3.get(num2);
                        obj7.getClass();
                        // The start value is rebuilt by adding 5 back, so 20 → 15 animates from 20
                        // to 15.
                        int iIntValue2 = ((Number) obj7).intValue() + 5;
                        Object obj8 = hashMap3.get(num2);
                        obj8.getClass();
                        ViewAnimations.animateValue(textView3, iIntValue2, ((Number) obj8).intValue());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
