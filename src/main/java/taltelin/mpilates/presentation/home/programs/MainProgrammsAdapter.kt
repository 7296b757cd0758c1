/*
 * Fills a fixed eight-row vertical home list of workout program categories. getItemViewType maps
 * each position to a view type, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder casts the holder back and passes it to a bind method for that category. Row 0
 * shows either a prompt to create a personal program or a paged carousel of existing ones, chosen
 * from the PAPersonalData held in mainPersonalProgramsData. The other rows show fixed sets of
 * built-in workouts looked up by negative ids, plus one native ad row that collapses when
 * showNativeAds returns false. Creating a program replaces that data and rebinds row 0.
 */
package taltelin.mpilates.presentation.home.programs

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import taltelin.mpilates.R
import taltelin.mpilates.TrainingStartActivity
import taltelin.mpilates.classes.adding.AddingWorkout
import taltelin.mpilates.classes.ads.AdsMain
import taltelin.mpilates.classes.program.ComplexAdd
import taltelin.mpilates.classes.workout.Workout
import taltelin.mpilates.databinding.MainProgramsAdsBinding
import taltelin.mpilates.databinding.MainProgramsBackBinding
import taltelin.mpilates.databinding.MainProgramsBellyBinding
import taltelin.mpilates.databinding.MainProgramsEnergyBinding
import taltelin.mpilates.databinding.MainProgramsPersonalHasBinding
import taltelin.mpilates.databinding.MainProgramsPersonalNoneBinding
import taltelin.mpilates.databinding.MainProgramsStretchBinding
import taltelin.mpilates.helpers.HardIcon
import taltelin.mpilates.helpers.RecyclerViewFullPage
import taltelin.mpilates.helpers.Utils

/**
 * The Activity is used for resource lookups, Glide loads, building PAPersonalData and
 * AddingWorkout objects, and as the context passed to TrainingStartActivity.
 */
class MainProgrammsAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Decides row 0's view type and feeds the carousel adapter. It is built here and replaced only
     * in the creation callback in bindPersonalNone.
     */
    private var mainPersonalProgramsData = PAPersonalData(context)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each view type gets its own holder class even where layouts are shared: CAT_BODY reuses
        // the energy layout and CAT_WEIGHT the belly layout, so their bind methods address the
        // same binding fields. Unknown types fall back to an energy holder, but onBindViewHolder
        // has no branch for them, so such a row would stay unbound.
        return when (viewType) {
            CAT_PERSONAL_NONE -> CatPersonalNone(MainProgramsPersonalNoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            CAT_PERSONAL_HAS -> CatPersonalHas(MainProgramsPersonalHasBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            CAT_ENERGY -> CatEnergy(MainProgramsEnergyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            CAT_BODY -> CatBody(MainProgramsEnergyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            CAT_BELLY -> CatBelly(MainProgramsBellyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            CAT_BACK -> CatBack(MainProgramsBackBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            CAT_WEIGHT -> CatWeight(MainProgramsBellyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            CAT_STRETCH -> CatStretch(MainProgramsStretchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            CAT_ADS -> CatAds(MainProgramsAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> CatEnergy(MainProgramsEnergyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        }
    }

    /**
     * The casts hold only because onCreateViewHolder built each holder for the same itemViewType.
     * Changing one mapping without the other raises a ClassCastException here. position is not
     * read, since each type sits at exactly one position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            CAT_PERSONAL_NONE -> bindPersonalNone(holder as CatPersonalNone)
            CAT_PERSONAL_HAS -> bindCatPersonalHas(holder as CatPersonalHas)
            CAT_ENERGY -> bindCatEnergy(holder as CatEnergy)
            CAT_BODY -> bindCatBody(holder as CatBody)
            CAT_BELLY -> bindCatBelly(holder as CatBelly)
            CAT_BACK -> bindCatBack(holder as CatBack)
            CAT_WEIGHT -> bindCatWeight(holder as CatWeight)
            CAT_STRETCH -> bindCatStretch(holder as CatStretch)
            CAT_ADS -> {
                val ads = holder as CatAds
                // The Boolean from AdsMain.showNativeAds decides whether the ad row takes any
                // space.
                if (AdsMain.showNativeAds(context, ads.binding.mpaAds)) {
                    holder.itemView.visibility = View.VISIBLE
                    // A recycled ad holder may still carry the 0×0 params from an earlier false
                    // result. This branch therefore restores full-width, wrap-height params rather
                    // than only changing visibility.
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                            .WRAP_CONTENT
                    )
                } else {
                    // GONE together with zero-size params leaves no gap where the ad row would be.
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
        }
    }

    // The first row shows the personal programs block; every other position is its own category type.
    override fun getItemViewType(position: Int): Int {
        // Example: with personal programs, position 0 yields 8, and position 5 yields 5
        // (CAT_WEIGHT). Positions 1–7 work only because the companion constants 1–7 equal their
        // positions. CAT_PERSONAL_HAS is 8, so it cannot clash with any position below the item
        // count.
        if (position == 0) {
            return if (mainPersonalProgramsData.hasPersonalPrograms()) {
                CAT_PERSONAL_HAS
            } else {
                CAT_PERSONAL_NONE
            }
        } else return position
    }

    override fun getItemCount(): Int {
        // Row 0 plus seven categories at positions 1–7. A count of 9 would give position 8 the
        // CAT_PERSONAL_HAS type and bind a second carousel.
        return 8
    }

    private fun bindPersonalNone(holder: CatPersonalNone) {
        holder.binding.mpPersonalCreate.setOnClickListener {
            // The callback rebuilds the personal data and calls notifyItemChanged(0). The
            // RecyclerView then asks getItemViewType again, so row 0 can switch to the carousel
            // layout once hasPersonalPrograms returns true.
            ComplexAdd.CreateNewProgram(context) {
                mainPersonalProgramsData = PAPersonalData(context)
                notifyItemChanged(0)
            }
        }
    }

    private fun bindCatPersonalHas(holder: CatPersonalHas) {
        // A new PAPersonalAdapter is attached on every bind, so the carousel uses whatever
        // mainPersonalProgramsData holds at that moment.
        holder.binding.mpProgramsVP.adapter = PAPersonalAdapter(context, mainPersonalProgramsData)


        val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.list_divider_vertical16)
        // If the drawable lookup returns null, the decoration keeps DividerItemDecoration's
        // default divider from the theme.
        if (drawable != null)
            itemDecorator.setDrawable(drawable)
        // The same inner RecyclerView can be bound again. Without removing earlier decorations
        // first, each bind would add another divider on top.
        while (holder.binding.mpProgramsVP.itemDecorationCount > 0)
            holder.binding.mpProgramsVP.removeItemDecorationAt(0)
        holder.binding.mpProgramsVP.addItemDecoration(itemDecorator)
        // The fling listener is cleared before a new RecyclerViewFullPage is attached, so a
        // listener left from an earlier bind of this view is not kept alongside it.
        holder.binding.mpProgramsVP.onFlingListener = null
        val snapHelper = RecyclerViewFullPage()
        snapHelper.attachToRecyclerView(holder.binding.mpProgramsVP)

    }

    /**
     * Energy category: index 0 of the parallel addingCatNames and addingCatDescr arrays, with
     * workouts -1 to -4. Each of the four item views gets an icon, name, bordered difficulty icon,
     * status image, duration and a click handler.
     */
    private fun bindCatEnergy(holder: CatEnergy) = with(holder) {
        binding.mpeTitle.text = context.resources.getStringArray(R.array.addingCatNames)[0]
        binding.mpeSubtitle.text = context.resources.getStringArray(R.array.addingCatDescr)[0]
        val items = listOf(binding.mpeAw1, binding.mpeAw2, binding.mpeAw3, binding.mpeAw4)
        val workouts = listOf(
            AddingWorkout(context, -1),
            AddingWorkout(context, -2),
            AddingWorkout(context, -3),
            AddingWorkout(context, -4)
        )
        // items[i] and workouts[i] are paired by index, so this range must match the size of both
        // lists.
        for (i in 0..3) {
            val item = items[i]
            val workout = workouts[i]
            Glide.with(context).load(workout.icon).into(item.mpeiImg)
            item.mpeiName.text = workout.name
            item.mpeiHard.setImageResource(HardIcon.getBordered(workout.hard))
            // The status image marks locked or completed workouts and is cleared for any other.
            if (workout.isLocked) item.mpeiStatus.setImageResource(R.drawable.aw_locked)
            else if (workout.isCompleted) item.mpeiStatus.setImageResource(R.drawable.aw_competed)
            else item.mpeiStatus.setImageDrawable(null)
            // The duration comes from wrapping the AddingWorkout in a Workout and formatting its
            // workoutTime as minutes with Utils.getTimeWriteMin.
            item.mpeiTime.text = Utils.getTimeWriteMin(context, Workout(context, workout).workoutTime)
            // workout is a new val on each pass, so each listener captures its own workout id and
            // locked flag rather than those of the last item.
            item.mpeiParent.setOnClickListener {
                TrainingStartActivity.startAddingWorkout(context, workout.workoutId, workout.isLocked)
            }
        }
    }

    /**
     * Body category shares the energy layout, so it fills the same mpe fields. It reads index 5 of
     * the category arrays and workouts -23 to -26.
     */
    private fun bindCatBody(holder: CatBody) = with(holder) {
        binding.mpeTitle.text = context.resources.getStringArray(R.array.addingCatNames)[5]
        binding.mpeSubtitle.text = context.resources.getStringArray(R.array.addingCatDescr)[5]
        val items = listOf(binding.mpeAw1, binding.mpeAw2, binding.mpeAw3, binding.mpeAw4)
        val workouts = listOf(
            AddingWorkout(context, -23),
            AddingWorkout(context, -24),
            AddingWorkout(context, -25),
            AddingWorkout(context, -26)
        )
        // Four items and four workouts, so the range is 0..3.
        for (i in 0..3) {
            val item = items[i]
            val workout = workouts[i]
            Glide.with(context).load(workout.icon).into(item.mpeiImg)
            item.mpeiName.text = workout.name
            item.mpeiHard.setImageResource(HardIcon.getBordered(workout.hard))
            if (workout.isLocked) item.mpeiStatus.setImageResource(R.drawable.aw_locked)
            else if (workout.isCompleted) item.mpeiStatus.setImageResource(R.drawable.aw_competed)
            item.mpeiTime.text = Utils.getTimeWriteMin(context, Workout(context, workout).workoutTime)
            item.mpeiParent.setOnClickListener {
                TrainingStartActivity.startAddingWorkout(context, workout.workoutId, workout.isLocked)
            }
        }
    }

    /**
     * Belly category: index 1 and three workouts -5 to -7, using HardIcon.getNormal rather than
     * getBordered for the difficulty icon.
     */
    private fun bindCatBelly(holder: CatBelly) = with(holder) {
        binding.mpbTitle.text = context.resources.getStringArray(R.array.addingCatNames)[1]
        binding.mpbSubtitle.text = context.resources.getStringArray(R.array.addingCatDescr)[1]
        val items = listOf(binding.mpbAw1, binding.mpbAw2, binding.mpbAw3)
        val workouts = listOf(
            AddingWorkout(context, -5),
            AddingWorkout(context, -6),
            AddingWorkout(context, -7)
        )
        // Three items here, so the range is 0..2 to match both lists.
        for (i in 0..2) {
            val item = items[i]
            val workout = workouts[i]
            Glide.with(context).load(workout.icon).into(item.mpbiImg)
            item.mpbiName.text = workout.name
            item.mpbiHard.setImageResource(HardIcon.getNormal(workout.hard))
            if (workout.isLocked) item.mpbiStatus.setImageResource(R.drawable.aw_locked)
            else if (workout.isCompleted) item.mpbiStatus.setImageResource(R.drawable.aw_competed)
            item.mpbiTime.text = Utils.getTimeWriteMin(context, Workout(context, workout).workoutTime)
            item.mpbiParent.setOnClickListener {
                TrainingStartActivity.startAddingWorkout(context, workout.workoutId, workout.isLocked)
            }
        }
    }

    /**
     * Weight category reuses the belly layout and its mpb fields, with index 3 of the category
     * arrays and workouts -20 to -22.
     */
    private fun bindCatWeight(holder: CatWeight) = with(holder) {
        binding.mpbTitle.text = context.resources.getStringArray(R.array.addingCatNames)[3]
        binding.mpbSubtitle.text = context.resources.getStringArray(R.array.addingCatDescr)[3]
        val items = listOf(binding.mpbAw1, binding.mpbAw2, binding.mpbAw3)
        val workouts = listOf(
            AddingWorkout(context, -20),
            AddingWorkout(context, -21),
            AddingWorkout(context, -22)
        )
        for (i in 0..2) {
            val item = items[i]
            val workout = workouts[i]
            Glide.with(context).load(workout.icon).into(item.mpbiImg)
            item.mpbiName.text = workout.name
            // Like belly, this uses the normal difficulty icon because the shared layout is the
            // same.
            item.mpbiHard.setImageResource(HardIcon.getNormal(workout.hard))
            if (workout.isLocked) item.mpbiStatus.setImageResource(R.drawable.aw_locked)
            else if (workout.isCompleted) item.mpbiStatus.setImageResource(R.drawable.aw_competed)
            item.mpbiTime.text = Utils.getTimeWriteMin(context, Workout(context, workout).workoutTime)
            item.mpbiParent.setOnClickListener {
                TrainingStartActivity.startAddingWorkout(context, workout.workoutId, workout.isLocked)
            }
        }
    }

    /**
     * Back category: index 2 and four workouts -14 to -17, in its own layout with mpba-prefixed
     * fields and bordered difficulty icons.
     */
    private fun bindCatBack(holder: CatBack) = with(holder) {
        binding.mpbaTitle.text = context.resources.getStringArray(R.array.addingCatNames)[2]
        binding.mpbaSubtitle.text = context.resources.getStringArray(R.array.addingCatDescr)[2]
        val items = listOf(binding.mpbaAw1, binding.mpbaAw2, binding.mpbaAw3, binding.mpbaAw4)
        val workouts = listOf(
            AddingWorkout(context, -14),
            AddingWorkout(context, -15),
            AddingWorkout(context, -16),
            AddingWorkout(context, -17)
        )
        // Four items, so the range is 0..3 to match both lists.
        for (i in 0..3) {
            val item = items[i]
            val workout = workouts[i]
            Glide.with(context).load(workout.icon).into(item.mpbaiImg)
            item.mpbaiName.text = workout.name
            item.mpbaiHard.setImageResource(HardIcon.getBordered(workout.hard))
            if (workout.isLocked) item.mpbaiStatus.setImageResource(R.drawable.aw_locked)
            else if (workout.isCompleted) item.mpbaiStatus.setImageResource(R.drawable.aw_competed)
            item.mpbaiTime.text = Utils.getTimeWriteMin(context, Workout(context, workout).workoutTime)
            item.mpbaiParent.setOnClickListener {
                TrainingStartActivity.startAddingWorkout(context, workout.workoutId, workout.isLocked)
            }
        }
    }

    /**
     * Stretch category: index 4 and workouts -11 to -13. The item views in its layout use the same
     * mpei field names as the energy layout, though the binding type differs.
     */
    private fun bindCatStretch(holder: CatStretch) = with(holder) {
        binding.mpsTitle.text = context.resources.getStringArray(R.array.addingCatNames)[4]
        binding.mpsSubtitle.text = context.resources.getStringArray(R.array.addingCatDescr)[4]
        val items = listOf(binding.mpsAw1, binding.mpsAw2, binding.mpsAw3)
        val workouts = listOf(
            AddingWorkout(context, -11),
            AddingWorkout(context, -12),
            AddingWorkout(context, -13)
        )
        // Three items, so the range is 0..2.
        for (i in 0..2) {
            val item = items[i]
            val workout = workouts[i]
            Glide.with(context).load(workout.icon).into(item.mpeiImg)
            item.mpeiName.text = workout.name
            item.mpeiHard.setImageResource(HardIcon.getBordered(workout.hard))
            if (workout.isLocked) item.mpeiStatus.setImageResource(R.drawable.aw_locked)
            else if (workout.isCompleted) item.mpeiStatus.setImageResource(R.drawable.aw_competed)
            item.mpeiTime.text = Utils.getTimeWriteMin(context, Workout(context, workout).workoutTime)
            item.mpeiParent.setOnClickListener {
                TrainingStartActivity.startAddingWorkout(context, workout.workoutId, workout.isLocked)
            }
        }
    }

    /**
     * Each holder only wraps a generated binding. The separate classes let onBindViewHolder cast
     * by view type, including CatWeight and CatBody, whose binding types are shared with belly and
     * energy.
     */
    inner class CatPersonalNone(val binding: MainProgramsPersonalNoneBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CatPersonalHas(val binding: MainProgramsPersonalHasBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CatEnergy(val binding: MainProgramsEnergyBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CatBelly(val binding: MainProgramsBellyBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CatBack(val binding: MainProgramsBackBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CatWeight(val binding: MainProgramsBellyBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CatStretch(val binding: MainProgramsStretchBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CatAds(val binding: MainProgramsAdsBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CatBody(val binding: MainProgramsEnergyBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Constants 1–7 double as adapter positions through getItemViewType, and every constant
     * selects a branch in onCreateViewHolder and onBindViewHolder.
     */
    companion object {
        private const val CAT_PERSONAL_NONE = 0
        private const val CAT_ENERGY = 1
        private const val CAT_BELLY = 2
        private const val CAT_ADS = 3
        private const val CAT_BACK = 4
        private const val CAT_WEIGHT = 5
        private const val CAT_STRETCH = 6
        private const val CAT_BODY = 7

        /**
         * Kept outside the 0–7 position range so it never equals a category position.
         * getItemViewType returns it only for row 0.
         */
        private const val CAT_PERSONAL_HAS = 8
    }
}
