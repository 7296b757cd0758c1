/*
 * Routes clicks on the training start screen by the action number given at construction. Most
 * actions adjust one field of the activity's shared ListText (margin, defaultValue, spacing, scale
 * or lineCount). They then call the matching update method on the activity and animate the total
 * and measured-width labels from the values read before the change to those read after it. Actions
 * that change defaultValue or spacing also rebuild the values list adapter. The remaining actions
 * save an edited complex to the database, start the training or sort screens, or open
 * MoneyActivity.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import taltelin.mpilates.MoneyActivity;
import taltelin.mpilates.R;
import taltelin.mpilates.TrainingSortActivity;
import taltelin.mpilates.TrainingStartActivity;

/**
 * Each instance is bound to one TrainingStartActivity and one fixed action number. Any number
 * outside 0 to 14 falls into the default branch, which raises lineCount.
 */
public final class TrainingStartControlListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick; being final, a given listener always performs the same
     * action.
     */
    public final int action;
    /**
     * The activity owns the ListText, binding, level, itemKey and adapterFlag that the branches
     * read and write.
     */
    public final TrainingStartActivity activity;

    public TrainingStartControlListener(TrainingStartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // Branches call getListText() again on each access instead of keeping one reference, and
        // compare values read before the mutation with values read after it.
        switch (this.action) {
            case 0: {
                int companion = TrainingStartActivity.companion;
                TrainingStartActivity trainingStartActivity = this.activity;
                // Margin is only lowered while it is positive, so a margin of 5 steps to 0 and
                // further clicks then do nothing.
                if (trainingStartActivity.getListText().margin > 0) {
                    // The total is captured before the change so the animation runs from the old
                    // total to the new one.
                    int widthBefore = trainingStartActivity.getListText().getTotalLength();
                    int oldValue = trainingStartActivity.getListText().margin;
                    trainingStartActivity.getListText().margin = oldValue - 5;
                    trainingStartActivity.getListText();
                    // The activity is updated before the total is read again, so the animation
                    // target reflects the new margin.
                    trainingStartActivity.updateMargin();
                    TrainingStartBinding binding = trainingStartActivity.binding;
                    // A null binding is reported through throwUninitialized, and the following
                    // throw null ensures execution cannot go on past the check even if that call
                    // returns.
                    if (binding == null) {
                        ExceptionThrower.throwUninitialized("binding");
                        throw null;
                    }
                    NumberAnimations.animateTotal(binding.totalText, widthBefore, trainingStartActivity.getListText().getTotalLength());
                }
                break;
            }
            // Raising the margin has no upper bound; each click adds 5, and unlike the spacing and
            // defaultValue branches the values list is not rebuilt.
            case 1: {
                int companion = TrainingStartActivity.companion;
                TrainingStartActivity trainingStartActivity = this.activity;
                int widthBefore = trainingStartActivity.getListText().getTotalLength();
                int oldValue = trainingStartActivity.getListText().margin;
                trainingStartActivity.getListText().margin = oldValue + 5;
                trainingStartActivity.getListText();
                trainingStartActivity.updateMargin();
                TrainingStartBinding binding = trainingStartActivity.binding;
                if (binding == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }

                NumberAnimations.animateTotal(binding.totalText, widthBefore, trainingStartActivity.getListText().getTotalLength());
                break;
            }
            case 2: {
                int companion = TrainingStartActivity.companion;
                // defaultValue only drops while it is above 10, so from 15 one click gives 10 and
                // the button then stops changing anything.
                if (this.activity.getListText().defaultValue > 10) {
                    TrainingStartActivity trainingStartActivity = this.activity;
                    int widthBefore = trainingStartActivity.getListText().getTotalLength();
                    // The measured width is a float and is truncated to int when handed to
                    // animateMeasure.
                    float widthTextBefore = trainingStartActivity.getListText().measureWidth();
                    int oldValue = trainingStartActivity.getListText().defaultValue;
                    trainingStartActivity.getListText().defaultValue = oldValue - 5;
                    ListText current = trainingStartActivity.getListText();
                    // Every entry takes the new default value
                    int size = current.values.size();
                    // The loop runs over values.size() but writes into weights, so weights must
                    // hold at least as many entries as values. Every per-entry weight is
                    // overwritten with the new default, replacing any individual weight.
                    for (int index = 0; index < size; index++) {
                        current.weights.set(index, current.defaultValue);
                    }
                    trainingStartActivity.updateDefaultValue();
                    TrainingStartBinding binding = trainingStartActivity.binding;
                    if (binding == null) {
                        ExceptionThrower.throwUninitialized("binding");
                        throw null;
                    }

                    NumberAnimations.animateTotal(binding.totalText, widthBefore, trainingStartActivity.getListText().getTotalLength());
                    binding = trainingStartActivity.binding;
                    if (binding == null) {
                        ExceptionThrower.throwUninitialized("binding");
                        throw null;
                    }

                    // Both ends of the width animation are truncated ints, so fractional width
                    // changes smaller than one unit show no movement.
                    NumberAnimations.animateMeasure(binding.measureText, (int) widthTextBefore, (int) trainingStartActivity.getListText().measureWidth());
                    binding = trainingStartActivity.binding;
                    if (binding == null) {
                        ExceptionThrower.throwUninitialized("binding");
                        throw null;
                    }

                    // Rebuild the list with the changed values
                    RecyclerView recyclerView = binding.valuesList;
                    ListText listText = trainingStartActivity.getListText();
                    String itemKey = trainingStartActivity.itemKey;
                    boolean adapterFlag = trainingStartActivity.adapterFlag;
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL. A new adapter is built
                    // because spacing is an int handed to ValuesAdapter by value, so the old
                    // adapter would keep the previous spacing.
                    recyclerView.setLayoutManager(new LinearLayoutManager(trainingStartActivity, 0, false));
                    ValuesAdapter adapter = new ValuesAdapter(trainingStartActivity, listText.values, listText.spacing, listText.weights);
                    // The callback gets the same ListText plus the activity's itemKey and
                    // adapterFlag, so interactions with list items work on the shared state.
                    adapter.callback = new AdapterCallback(adapterFlag, trainingStartActivity, listText, itemKey);
                    recyclerView.setAdapter(adapter);
                }
                break;
            }
            // Counterpart of the decrement branch with no upper limit: defaultValue grows by 5,
            // every weight is reset to it, and the list is rebuilt.
            case 3: {
                int companion = TrainingStartActivity.companion;
                TrainingStartActivity trainingStartActivity = this.activity;
                int widthBefore = trainingStartActivity.getListText().getTotalLength();
                float widthTextBefore = trainingStartActivity.getListText().measureWidth();
                int oldValue = trainingStartActivity.getListText().defaultValue;
                trainingStartActivity.getListText().defaultValue = oldValue + 5;
                ListText current = trainingStartActivity.getListText();
                // Every entry takes the new default value
                int size = current.values.size();
                for (int index = 0; index < size; index++) {
                    current.weights.set(index, current.defaultValue);
                }
                trainingStartActivity.updateDefaultValue();
                TrainingStartBinding binding = trainingStartActivity.binding;
                if (binding == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }

                NumberAnimations.animateTotal(binding.totalText, widthBefore, trainingStartActivity.getListText().getTotalLength());
                binding = trainingStartActivity.binding;
                if (binding == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }

                NumberAnimations.animateMeasure(binding.measureText, (int) widthTextBefore, (int) trainingStartActivity.getListText().measureWidth());
                binding = trainingStartActivity.binding;
                if (binding == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }

                RecyclerView recyclerView = binding.valuesList;
                ListText listText = trainingStartActivity.getListText();
                String itemKey = trainingStartActivity.itemKey;
                boolean adapterFlag = trainingStartActivity.adapterFlag;
                recyclerView.setLayoutManager(new LinearLayoutManager(trainingStartActivity, 0, false));
                ValuesAdapter adapter = new ValuesAdapter(trainingStartActivity, listText.values, listText.spacing, listText.weights);
                adapter.callback = new AdapterCallback(adapterFlag, trainingStartActivity, listText, itemKey);
                recyclerView.setAdapter(adapter);
                break;
            }
            case 4: {
                int companion = TrainingStartActivity.companion;
                TrainingStartActivity trainingStartActivity = this.activity;
                // Spacing follows the same positive-only guard as margin, but because the adapter
                // receives spacing, the list is rebuilt after each change.
                if (trainingStartActivity.getListText().spacing > 0) {
                    int widthBefore = trainingStartActivity.getListText().getTotalLength();
                    int oldValue = trainingStartActivity.getListText().spacing;
                    trainingStartActivity.getListText().spacing = oldValue - 5;
                    trainingStartActivity.getListText();
                    trainingStartActivity.updateSpacing();
                    TrainingStartBinding binding = trainingStartActivity.binding;
                    if (binding == null) {
                        ExceptionThrower.throwUninitialized("binding");
                        throw null;
                    }

                    NumberAnimations.animateTotal(binding.totalText, widthBefore, trainingStartActivity.getListText().getTotalLength());
                    binding = trainingStartActivity.binding;
                    if (binding == null) {
                        ExceptionThrower.throwUninitialized("binding");
                        throw null;
                    }

                    RecyclerView recyclerView = binding.valuesList;
                    ListText listText = trainingStartActivity.getListText();
                    String itemKey = trainingStartActivity.itemKey;
                    boolean adapterFlag = trainingStartActivity.adapterFlag;
                    recyclerView.setLayoutManager(new LinearLayoutManager(trainingStartActivity, 0, false));
                    ValuesAdapter adapter = new ValuesAdapter(trainingStartActivity, listText.values, listText.spacing, listText.weights);
                    adapter.callback = new AdapterCallback(adapterFlag, trainingStartActivity, listText, itemKey);
                    recyclerView.setAdapter(adapter);
                }
                break;
            }
            // Spacing grows by 5 per click without a limit, and the adapter is replaced so the
            // list picks up the new gap.
            case 5: {
                int companion = TrainingStartActivity.companion;
                TrainingStartActivity trainingStartActivity = this.activity;
                int widthBefore = trainingStartActivity.getListText().getTotalLength();
                int oldValue = trainingStartActivity.getListText().spacing;
                trainingStartActivity.getListText().spacing = oldValue + 5;
                trainingStartActivity.getListText();
                trainingStartActivity.updateSpacing();
                TrainingStartBinding binding = trainingStartActivity.binding;
                if (binding == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }

                NumberAnimations.animateTotal(binding.totalText, widthBefore, trainingStartActivity.getListText().getTotalLength());
                binding = trainingStartActivity.binding;
                if (binding == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }

                RecyclerView recyclerView = binding.valuesList;
                ListText listText = trainingStartActivity.getListText();
                String itemKey = trainingStartActivity.itemKey;
                boolean adapterFlag = trainingStartActivity.adapterFlag;
                recyclerView.setLayoutManager(new LinearLayoutManager(trainingStartActivity, 0, false));
                ValuesAdapter adapter = new ValuesAdapter(trainingStartActivity, listText.values, listText.spacing, listText.weights);
                adapter.callback = new AdapterCallback(adapterFlag, trainingStartActivity, listText, itemKey);
                recyclerView.setAdapter(adapter);
                break;
            }
            case 6: {
                int companion = TrainingStartActivity.companion;
                // Scale is kept at 1 or more: from 2 one click gives 1, and at 1 the click does
                // nothing.
                if (this.activity.getListText().scale > 1) {
                    TrainingStartActivity trainingStartActivity = this.activity;
                    int widthBefore = trainingStartActivity.getListText().getTotalLength();
                    float widthTextBefore = trainingStartActivity.getListText().measureWidth();
                    int oldValue = trainingStartActivity.getListText().scale;
                    trainingStartActivity.getListText().scale = oldValue - 1;
                    trainingStartActivity.getListText();
                    TrainingStartBinding binding = trainingStartActivity.binding;
                    if (binding == null) {
                        ExceptionThrower.throwUninitialized("binding");
                        throw null;
                    }

                    // The scale label is set directly to the new number, while the total, width
                    // and count labels are animated.
                    binding.scaleText.setText(String.valueOf(trainingStartActivity.getListText().scale));
                    binding = trainingStartActivity.binding;
                    if (binding == null) {
                        ExceptionThrower.throwUninitialized("binding");
                        throw null;
                    }

                    NumberAnimations.animateTotal(binding.totalText, widthBefore, trainingStartActivity.getListText().getTotalLength());
                    binding = trainingStartActivity.binding;
                    if (binding == null) {
                        ExceptionThrower.throwUninitialized("binding");
                        throw null;
                    }

                    NumberAnimations.animateMeasure(binding.measureText, (int) widthTextBefore, (int) trainingStartActivity.getListText().measureWidth());
                    binding = trainingStartActivity.binding;
                    if (binding == null) {
                        ExceptionThrower.throwUninitialized("binding");
                        throw null;
                    }

                    TextView countText = binding.countText;
                    // Scale has already been decremented, so the start value uses scale + 1. With
                    // 4 values and scale going from 3 to 2, the count animates from 12 down to 8
                    // over 400 ms.
                    int[] range = new int[]{trainingStartActivity.getListText().values.size() * (trainingStartActivity.getListText().scale + 1), trainingStartActivity.getListText().values.size() * trainingStartActivity.getListText().scale};
                    ValueAnimator animator = ValueAnimator.ofInt(range);
                    animator.setDuration(400L);
                    animator.addUpdateListener(new TextValueUpdater(countText, 2));
                    animator.start();
                    // Level drops only when it exceeds lineCount and the reduced scale is under
                    // the limit for that lineCount: below 3 for lineCount 1, below 2 for lineCount
                    // 2; a lineCount of 3 never lowers it. For example, level 3, lineCount 1 and
                    // scale going from 3 to 2 gives level 2 and hard_bg_2.
                    if (trainingStartActivity.level > trainingStartActivity.getListText().lineCount && (trainingStartActivity.getListText().lineCount == 1 && trainingStartActivity.getListText().scale < 3 || trainingStartActivity.getListText().lineCount == 2 && trainingStartActivity.getListText().scale < 2)) {
                        --trainingStartActivity.level;
                        binding = trainingStartActivity.binding;
                        if (binding == null) {
                            ExceptionThrower.throwUninitialized("binding");
                            throw null;
                        }

                        ImageView levelImage = binding.levelImage;
                        // Background for the current level
                        switch (trainingStartActivity.level) {
                            case 3:
                                levelImage.setImageResource(R.drawable.hard_bg_3);
                                break;
                            case 2:
                                levelImage.setImageResource(R.drawable.hard_bg_2);
                                break;
                            case 1:
                            // Level 1 and any other value share the first background.
                            default:
                                levelImage.setImageResource(R.drawable.hard_bg_1);
                        }
                    }
                }
                break;
            }
            case 7: {
                int companion = TrainingStartActivity.companion;
                TrainingStartActivity trainingStartActivity = this.activity;
                int widthBefore = trainingStartActivity.getListText().getTotalLength();
                float widthTextBefore = trainingStartActivity.getListText().measureWidth();
                int oldValue = trainingStartActivity.getListText().scale;
                // Scale has no upper bound; each click adds 1.
                trainingStartActivity.getListText().scale = oldValue + 1;
                trainingStartActivity.getListText();
                TrainingStartBinding binding = trainingStartActivity.binding;
                if (binding == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }

                binding.scaleText.setText(String.valueOf(trainingStartActivity.getListText().scale));
                binding = trainingStartActivity.binding;
                if (binding == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }

                NumberAnimations.animateTotal(binding.totalText, widthBefore, trainingStartActivity.getListText().getTotalLength());
                binding = trainingStartActivity.binding;
                if (binding == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }

                NumberAnimations.animateMeasure(binding.measureText, (int) widthTextBefore, (int) trainingStartActivity.getListText().measureWidth());
                binding = trainingStartActivity.binding;
                if (binding == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }

                TextView countText = binding.countText;
                // Scale has already been incremented, so the start uses scale - 1. With 4 values
                // and scale going from 2 to 3, the count animates from 8 up to 12.
                int[] range = new int[]{trainingStartActivity.getListText().values.size() * (trainingStartActivity.getListText().scale - 1), trainingStartActivity.getListText().values.size() * trainingStartActivity.getListText().scale};
                ValueAnimator animator = ValueAnimator.ofInt(range);
                animator.setDuration(400L);
                animator.addUpdateListener(new TextValueUpdater(countText, 2));
                animator.start();
                // Level rises by one per click up to 3, whatever the lineCount or scale.
                if (trainingStartActivity.level < 3) {
                    ++trainingStartActivity.level;
                    binding = trainingStartActivity.binding;
                    if (binding == null) {
                        ExceptionThrower.throwUninitialized("binding");
                        throw null;
                    }

                    ImageView levelImage = binding.levelImage;
                    switch (trainingStartActivity.level) {
                        case 3:
                            levelImage.setImageResource(R.drawable.hard_bg_3);
                            break;
                        case 2:
                            levelImage.setImageResource(R.drawable.hard_bg_2);
                            break;
                        case 1:
                        default:
                            levelImage.setImageResource(R.drawable.hard_bg_1);
                    }
                }
                break;
            }
            case 8: {
                int companion = TrainingStartActivity.companion;
                // Edit mode depends only on whether the isEDITMODE extra is present, not on its
                // value.
                if (this.activity.getIntent().hasExtra("isEDITMODE")) {
                    ComplexRecord complex = this.activity.complex;
                    // With no complex loaded nothing is saved, but the activity still finishes
                    // below.
                    if (complex != null) {
                        ListText listText = this.activity.getListText();
                        // The ListText fields map onto the record as lineCount to hard,
                        // defaultValue to timeDo, margin to timeReady, spacing to timeRest and the
                        // weighted text to actIds.
                        complex.hard = listText.lineCount;
                        complex.timeDo = listText.defaultValue;
                        complex.timeReady = listText.margin;
                        complex.timeRest = listText.spacing;
                        complex.actIds = listText.getWeightedText();
                        // Store the edited settings of the complex
                        SQLiteOpenHelper helper = new DatabaseHelper((TrainingStartActivity) complex.owner);
                        SQLiteDatabase database = helper.getReadableDatabase();
                        // Bound arguments follow the placeholder order: act_ids, tdo, tready,
                        // trest, hard, then the row whose _id equals complex.id.
                        database.execSQL("update tcomplextrain set act_ids = ?, tdo = ?, tready = ?, trest = ?, hard = ? where _id = ?",
                                new Object[]{(String) complex.actIds, complex.timeDo, complex.timeReady, complex.timeRest, complex.hard, complex.id});
                        helper.close();
                        database.close();
                    }
                } else {
                    // Outside edit mode the training screen is started from the current ListText
                    // instead of saving anything.
                    Intent intent = TrainingState.createTrainingIntent(this.activity, this.activity.getListText());
                    this.activity.startActivity(intent);
                }

                // Both paths finish this screen, so going back does not return to it.
                this.activity.finish();
                break;
            }
            case 9: {
                int companion = TrainingStartActivity.companion;
                // Starts training from the current ListText unconditionally, then closes this
                // screen.
                Intent intent = TrainingState.createTrainingIntent(this.activity, this.activity.getListText());
                this.activity.startActivity(intent);
                this.activity.finish();
                break;
            }
            case 10: {
                int companion = TrainingStartActivity.companion;
                if (this.activity.getIntent().hasExtra("isEDITMODE")) {
                    String exercises = this.activity.getListText().getWeightedText();
                    int prepareTime = this.activity.getListText().margin;
                    int doTime = this.activity.getListText().defaultValue;
                    int restTime = this.activity.getListText().spacing;
                    // TrainingSortActivity is opened for a result with request code 123. It
                    // receives the weighted exercise text and the prepare, do and rest times, with
                    // PROFRAM_ID and COMPLEX_ID both sent as -1.
                    Intent intent = new Intent(this.activity, TrainingSortActivity.class);
                    intent.putExtra("isEDIT", true);
                    intent.putExtra("isEDITFULLMODE", true);
                    intent.putExtra("EXERCISES", exercises);
                    intent.putExtra("TIME_DO", doTime);
                    intent.putExtra("TIME_PREPARE", prepareTime);
                    intent.putExtra("TIME_REST", restTime);
                    intent.putExtra("PROFRAM_ID", -1);
                    intent.putExtra("COMPLEX_ID", -1);
                    this.activity.startActivityForResult(intent, 123);
                    // The transition is applied after the new activity has been requested.
                    ActivityTransitions.applyTransition(this.activity);
                } else {
                    String exercises = this.activity.getListText().getWeightedText();
                    int prepareTime = this.activity.getListText().margin;
                    int doTime = this.activity.getListText().defaultValue;
                    int restTime = this.activity.getListText().spacing;
                    Intent intent = new Intent(this.activity, TrainingSortActivity.class);
                    intent.putExtra("isEDIT", true);
                    intent.putExtra("isEDITFULLMODE", true);
                    intent.putExtra("EXERCISES", exercises);
                    intent.putExtra("TIME_DO", doTime);
                    intent.putExtra("TIME_PREPARE", prepareTime);
                    intent.putExtra("TIME_REST", restTime);
                    intent.putExtra("PROFRAM_ID", -1);
                    intent.putExtra("COMPLEX_ID", -1);
                    this.activity.startActivityForResult(intent, 123);
                    ActivityTransitions.applyTransition(this.activity);
                }
                break;
            }
            case 11: {
                int companion = TrainingStartActivity.companion;
                // MoneyActivity is opened without finishing this screen, so it stays on the back
                // stack.
                Intent intent = new Intent(this.activity, MoneyActivity.class);
                this.activity.startActivity(intent);
                ActivityTransitions.applyTransition(this.activity);
                break;
            }
            case 12: {
                int companion = TrainingStartActivity.companion;
                TrainingStartActivity trainingStartActivity = this.activity;
                // defaultValue is lowered by the activity's step and applyOffset receives the same
                // step negated; there is no lower-bound guard here. With step 5, a defaultValue of
                // 20 becomes 15.
                trainingStartActivity.getListText().defaultValue -= trainingStartActivity.step;
                trainingStartActivity.getListText().applyOffset(-trainingStartActivity.step);
                // The displayed values are refreshed before sound 0 is played.
                trainingStartActivity.refreshValues();
                SoundUtils.play(trainingStartActivity, 0);
                break;
            }
            case 13: {
                int companion = TrainingStartActivity.companion;
                // Opens MoneyActivity in the same way as action 11, keeping this screen on the
                // back stack.
                Intent in3 = new Intent(this.activity, MoneyActivity.class);
                this.activity.startActivity(in3);
                ActivityTransitions.applyTransition(this.activity);
                break;
            }
            case 14: {
                int companion = TrainingStartActivity.companion;
                // lineCount is not lowered below 1.
                if (this.activity.getListText().lineCount > 1) {
                    ListText listText = this.activity.getListText();
                    listText.lineCount = listText.lineCount - 1;
                }

                TrainingStartBinding binding = this.activity.binding;
                if (binding == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }

                ImageView lineCountImage = binding.lineCountImage;
                // A lineCount of 3 or 2 gets its own background, and 1 or any other value uses
                // hard_bg_1. The image is set even when lineCount did not change.
                int scale_ = this.activity.getListText().lineCount;
                switch (scale_) {
                    case 3:
                        lineCountImage.setImageResource(R.drawable.hard_bg_3);
                        break;
                    case 2:
                        lineCountImage.setImageResource(R.drawable.hard_bg_2);
                        break;
                    case 1:
                    default:
                        lineCountImage.setImageResource(R.drawable.hard_bg_1);
                }
                break;
            }
            default: {
                int companion = TrainingStartActivity.companion;
                // lineCount is capped at 3; any unknown action number also ends up here and raises
                // it.
                if (this.activity.getListText().lineCount < 3) {
                    ListText listText = this.activity.getListText();
                    listText.lineCount = listText.lineCount + 1;
                }

                TrainingStartBinding binding = this.activity.binding;
                if (binding == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }

                ImageView lineCountImage = binding.lineCountImage;
                int scale_ = this.activity.getListText().lineCount;
                switch (scale_) {
                    case 3:
                        lineCountImage.setImageResource(R.drawable.hard_bg_3);
                        break;
                    case 2:
                        lineCountImage.setImageResource(R.drawable.hard_bg_2);
                        break;
                    case 1:
                    default:
                        lineCountImage.setImageResource(R.drawable.hard_bg_1);
                }
            }
        }

    }
}
