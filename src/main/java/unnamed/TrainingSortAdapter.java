/*
 * One RecyclerView adapter serves three lists, chosen through mode by the constructor: 0 for a
 * settings list hosted by a SettingsControlView, 1 for one hosted by an AnimatedView, and 2 for a
 * sortable list of training exercises. The untyped fields host, items, subtitles and icons are
 * cast according to mode, and every override switches on it. In modes 0 and 1, rows are shown or
 * collapsed according to the host player's commands. In mode 2, each row is bound from a SortItem,
 * styled by setChecked, and given click and touch listeners that receive this adapter, the
 * exercise id and the holder.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import taltelin.mpilates.R;
import taltelin.mpilates.TrainingSortActivity;

public final class TrainingSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * mode never changes after construction, so the branch each override takes stays fixed for the
     * adapter's life.
     */
    public final int mode;
    /**
     * In modes 0 and 1, host is the view, items is a String array, subtitles is a String array of
     * the same length and icons is a Drawable array. In mode 2, items must hold an ArrayList of
     * SortItem and icons the TrainingSortActivity, and the no-argument constructor sets neither.
     */
    public Object host;
    public Object items;
    public Object subtitles;
    public Object icons;

    // Returns the position of the exercise with this id, or 0 if it isn't in the list.
    public int getExercisePosition(int pos){
        for(int i = 0; i< ((ArrayList<SortItem>)items).size(); i++){
            if(pos == ((ArrayList<SortItem>)items).get(i).id){
                return (i);
            }
        }
        return 0;
    }

    /**
     * Restyles one mode-2 row for the checked state of exercise id pos: name colour, difficulty
     * drawable, exercise image and check mark. With isStart false, the check mark is set to a
     * static yes or no image; with isStart true, it instead plays the show or hide animation.
     */
    public void setChecked(TrainingSortHolder v, boolean checked, int pos, boolean isStart){
        TextView ltsName = v.nameText;
        ImageView ltsIcon = v.exerciseIcon;
        ImageView ltsChecked = v.checkIcon;
        TrainingSortActivity a = (TrainingSortActivity) icons;
        if(checked){
            ltsName.setTextColor(ContextColors.get(a, R.color.Body));
        } else {
            ltsName.setTextColor(ContextColors.get(a, R.color.Body2));
        }
        if(!isStart){
            ltsChecked.setImageResource(checked?R.drawable.ic_check_yes:R.drawable.ic_check_no);
        }
        //hard
        ImageView ltsHard = v.hardIcon;
        // Levels 2 and 3 pick their own drawable, and any other level falls back to the level-1
        // drawable: a checked level 3 gives hard_nbgc_3 and a checked level 0 gives hard_nbgc_1.
        // The nbgc set is used when checked and the nbg set when not.
        int sl = ExerciseUtils.getLevel(a, pos);
        int hn;
        if(checked){
            switch(sl){
                case 2:{
                    hn = (R.drawable.hard_nbgc_2);
                } break;
                case 3:{
                    hn = (R.drawable.hard_nbgc_3);
                } break;
                default:{
                    hn = (R.drawable.hard_nbgc_1);
                }break;
            }
        } else {
            switch(sl){
                case 2:{
                    hn = (R.drawable.hard_nbg_2);
                } break;
                case 3:{
                    hn = (R.drawable.hard_nbg_3);
                } break;
                default:{
                    hn = (R.drawable.hard_nbg_1);
                }break;
            }
        }
        ltsHard.setImageResource(hn);
        if(checked){
            com.bumptech.glide.a.e(a)
                    .l(ExerciseUtils.getImage(a, pos)).into(ltsIcon);
            //anim
            if(isStart){
                // The animation starts only if the loaded drawable is Animatable; otherwise it is
                // shown as a still image.
                ltsChecked.setImageDrawable(DrawableLoader.load(a, R.drawable.ic_check_animation2_show));
                Drawable d = ltsChecked.getDrawable();
                if (d instanceof Animatable) {
                    ((Animatable) d).start();
                }
            }
        } else {
            // unchecked exercises get a transformed icon
            com.bumptech.glide.a.e(a)
                    .l(ExerciseUtils.getImage(a, pos))
                    .apply((ImageOptions) new ImageOptions().transform(new IconTransformation(0), true))
                    .into(ltsIcon);
            //anim
            if(isStart){
                ltsChecked.setImageDrawable(DrawableLoader.load(a, R.drawable.ic_check_animation2_hide));
                Drawable d = ltsChecked.getDrawable();
                if (d instanceof Animatable) {
                    ((Animatable) d).start();
                }
            }
        }
    }

    /**
     * Mode 1. subtitles starts with every entry null, so onBindViewHolder hides each subtitle
     * unless its entry is set in the array; the mode-0 constructor below does the same.
     */
    public TrainingSortAdapter(AnimatedView animatedView, String[] items, Drawable[] icons) {
        this.mode = 1;
        this.host = animatedView;
        this.items = items;
        this.subtitles = new String[items.length];
        this.icons = icons;
    }
    public TrainingSortAdapter(SettingsControlView settingsListViewHolders, String[] items, Drawable[] icons) {
        this.mode = 0;
        this.host = settingsListViewHolders;
        this.items = items;
        this.subtitles = new String[items.length];
        this.icons = icons;
    }
    /**
     * Mode 2 leaves host, items, subtitles and icons null, so getItemCount reports 0 until items
     * is assigned.
     */
    public TrainingSortAdapter(){
        this.mode = 2;
    }

    @Override
    public int getItemViewType(int position) {
        // In mode 2 every row has view type 1; the other modes keep the default.
        switch (this.mode) {
            case 2: {
                return 1;
            }
            default: {
                return super.getItemViewType(position);
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0: {
                return ((String[])this.items).length;
            }
            case 1: {
                return ((String[])this.items).length;
            }
            default: {
                return this.items == null ? 0 : ((ArrayList)this.items).size();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Modes 0 and 1 use the row position as its stable id; mode 2 uses the default.
        switch (this.mode) {
            case 0: {
                return position;
            }
            case 1: {
                return position;
            }
            default: {
                return super.getItemId(position);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int p){
        switch(this.mode){
            case 0:{
                SettingsItemHolder holderCopy = (SettingsItemHolder) holder;
                // A disabled option is collapsed to a 0 by 0 row instead of being removed, so row
                // positions still line up with the items array; enabled rows get -1 by -2 params.
                if (this.isSettingOptionEnabled(p)) {
                    holderCopy.itemView.setLayoutParams(new SizeLayoutParams(-1, -2));
                } else {
                    holderCopy.itemView.setLayoutParams(new SizeLayoutParams(0, 0));
                }
                holderCopy.title.setText(((String[])this.items)[p]);
                String subtitle = ((String[])this.subtitles)[p];
                if (subtitle == null) {
                    // Visibility 8 is View.GONE, so a null subtitle or icon takes no space in the
                    // row.
                    holderCopy.subtitle.setVisibility(8);
                } else {
                    holderCopy.subtitle.setText(subtitle);
                }
                Drawable icon = ((Drawable[])this.icons)[p];
                if (icon == null) {
                    holderCopy.icon.setVisibility(8);
                } else {
                    holderCopy.icon.setImageDrawable(icon);
                }
            } break;
            case 1: {
                PlayerSettingsItemHolder holderCopy = (PlayerSettingsItemHolder) holder;
                if (this.isPlayerOptionEnabled(p)) {
                    holderCopy.itemView.setLayoutParams(new SizeLayoutParams(-1, -2));
                } else {
                    holderCopy.itemView.setLayoutParams(new SizeLayoutParams(0, 0));
                }
                holderCopy.title.setText(((String[])this.items)[p]);
                String subtitle = ((String[])this.subtitles)[p];
                if (subtitle == null) {
                    holderCopy.subtitle.setVisibility(8);
                } else {
                    holderCopy.subtitle.setText(subtitle);
                }
                Drawable icon = ((Drawable[])this.icons)[p];
                if (icon == null) {
                    holderCopy.icon.setVisibility(8);
                } else {
                    holderCopy.icon.setImageDrawable(icon);
                }
            } break;
            default: {
                // The SortItem id, not the adapter position p, selects the exercise for the name,
                // image, sides, level and listeners.
                int pos = ((ArrayList<SortItem>)items).get(p).id;
                TrainingSortHolder h = (TrainingSortHolder) holder;
                TrainingSortActivity a = (TrainingSortActivity) icons;
                String n = "";
                // Names come from the exercisesNames array at id minus 1, so id 1 reads index 0;
                // ids outside 1 to 99 show an empty name.
                if (pos >= 1 && pos <= 99) {
                    n = a.getResources().getStringArray(R.array.exercisesNames)[pos - 1];
                }
                h.nameText.setText(n);
                //icon
                com.bumptech.glide.a.e(a)
                        .l(ExerciseUtils.getImage(a, pos)).into(h.exerciseIcon);
                //sides
                h.sidesText.setVisibility((ExerciseUtils.getSides(a, pos)==2)?View.VISIBLE:View.GONE);
                //Time
                h.timeText.setText(CalendarUtils.formatDuration(((ArrayList<SortItem>)items).get(p).time));

                // isStart is false here, so binding sets the check image directly and never
                // replays the animation.
                setChecked(h, ((ArrayList<SortItem>)items).get(p).checked, pos, false);
                // Each control gets its own listener instance, told apart by the last argument: 0
                // for the check icon, 1 for plus and 2 for minus.
                h.checkIcon.setOnClickListener(new TrainingSortClickListener(this, pos, h, 0));
                h.sortHandle.setOnTouchListener(new TrainingSortTouchListener(this, 0, h));
                h.timesLayout.setVisibility((((ArrayList<SortItem>)items).get(p).checked)?View.VISIBLE:View.GONE);
                h.plusButton.setOnClickListener(new TrainingSortClickListener(this, pos, h, 1));
                h.minusButton.setOnClickListener(new TrainingSortClickListener(this, pos, h, 2));
            } break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        switch(this.mode){
            case 0:{
                // Modes 0 and 1 inflate with the host view's context; mode 2 uses the parent's
                // context.
                SettingsControlView settingsListViewHolders = (SettingsControlView) this.host;
                return new SettingsItemHolder(settingsListViewHolders, LayoutInflater.from(settingsListViewHolders.getContext()).inflate(R.layout.bm_exo_styled_settings_list_item, parent, false));
            }
            case 1:{
                AnimatedView animatedView = (AnimatedView) this.host;
                return new PlayerSettingsItemHolder(animatedView, LayoutInflater.from(animatedView.getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false));
            }
            default:{
                TrainingSortHolder h = new TrainingSortHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_training_sort, parent, false));
                // Child views are looked up once here and kept on the holder, so binding reuses
                // them without further findViewById calls.
                h.hardIcon = (ImageView) h.itemView.findViewById(R.id.ltsHard);

                h.exerciseIcon = (ImageView) h.itemView.findViewById(R.id.ltsIcon);
                h.sortHandle = (ImageView) h.itemView.findViewById(R.id.ltsSort);
                h.checkIcon = (ImageView) h.itemView.findViewById(R.id.ltsChecked);
                h.nameText = (TextView) h.itemView.findViewById(R.id.ltsName);

                h.minusButton = (ImageView) h.itemView.findViewById(R.id.ltsMinus);
                h.plusButton = (ImageView) h.itemView.findViewById(R.id.ltsPlus);

                h.sidesText = (TextView) h.itemView.findViewById(R.id.ltsSides);
                h.timeText = (TextView) h.itemView.findViewById(R.id.ltsTime);
                h.timesLayout = (LinearLayout) h.itemView.findViewById(R.id.ltsTimes);
                return h;
            }
        }
    }

    /**
     * Returns false when the host has no player; option 0 needs command 13, option 1 needs both 30
     * and 29, and any other index is enabled.
     */
    public boolean isPlayerOptionEnabled(int optionIndex) {
        AnimatedView animatedView = (AnimatedView) host;
        if (animatedView.player != null) {
            if (optionIndex == 0) {
                return ((PlayerController)animatedView.player).hasCommand(13);
            }
            if (optionIndex != 1 || ((PlayerController)animatedView.player).hasCommand(30) && ((PlayerController)animatedView.player).hasCommand(29)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Applies the same rule as isPlayerOptionEnabled, reading the SettingsControlView's player as
     * a ForwardingController.
     */
    public boolean isSettingOptionEnabled(int optionIndex) {
        SettingsControlView settingsView = (SettingsControlView) host;
        if (settingsView.player != null) {
            if (optionIndex == 0) {
                return ((ForwardingController)settingsView.player).hasCommand(13);
            }
            if (optionIndex != 1 || ((ForwardingController)settingsView.player).hasCommand(30) && ((ForwardingController)settingsView.player).hasCommand(29)) {
                return true;
            }
        }
        return false;
    }
}
