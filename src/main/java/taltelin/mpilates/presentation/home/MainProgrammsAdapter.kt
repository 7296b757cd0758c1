/*
 * Fills a home-screen list with seven fixed rows: six workout-category cards and one native-ad
 * slot. Each row's position doubles as its view type, so onCreateViewHolder picks a binding per
 * position and onBindViewHolder fills that binding. Each card gets a title and subtitle from
 * string arrays and a fixed set of AddingWorkout entries. Every workout tile shows an icon, name,
 * difficulty badge, lock or completion status and duration. Tapping a locked tile opens
 * MoneyActivity; tapping any other tile starts the workout through TrainingStartActivity. The ad
 * row is shown or collapsed depending on whether AdsMain placed a native ad.
 */
package taltelin.mpilates.presentation.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import taltelin.mpilates.MoneyActivity
import taltelin.mpilates.R
import taltelin.mpilates.TrainingStartActivity
import taltelin.mpilates.classes.adding.AddingWorkout
import taltelin.mpilates.classes.ads.AdsMain
import taltelin.mpilates.classes.workout.Workout
import taltelin.mpilates.databinding.MainProgramsAdsBinding
import taltelin.mpilates.databinding.MainProgramsBackBinding
import taltelin.mpilates.databinding.MainProgramsBellyBinding
import taltelin.mpilates.databinding.MainProgramsEnergyBinding
import taltelin.mpilates.databinding.MainProgramsStretchBinding
import taltelin.mpilates.helpers.HardIcon
import taltelin.mpilates.helpers.Utils

    /**
     * The Activity serves as the Context for resources, Glide and workout lookups. It is also the
     * launcher passed to MoneyActivity and TrainingStartActivity from tile clicks.
     */
    class MainProgrammsAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each view type maps to one holder class. CatWeight shares the belly layout and CatBody
         * shares the energy layout, so each of those pairs exposes the same binding fields.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                CAT_BACK -> CatBack(MainProgramsBackBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                CAT_WEIGHT -> CatWeight(MainProgramsBellyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                CAT_STRETCH -> CatStretch(
                    MainProgramsStretchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                CAT_BODY -> CatBody(MainProgramsEnergyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                CAT_ENERGY -> CatEnergy(MainProgramsEnergyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                CAT_BELLY -> CatBelly(MainProgramsBellyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                CAT_ADS -> CatAds(MainProgramsAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                else -> CatEnergy(MainProgramsEnergyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

        /**
         * The count of seven matches the seven companion constants, values 0 through 6. A larger
         * count would create extra rows through the fallback branch above that are never bound.
         */
        override fun getItemCount(): Int = 7
        /**
         * Using the position as the view type gives every row its own type, so a holder is only
         * rebound to the row it was created for. For example, position 3 yields type 3, which is
         * CAT_BACK, so a MainProgramsBackBinding is inflated.
         */
        override fun getItemViewType(position: Int): Int = position
        /**
         * Every category branch follows the same steps: set the header texts, build the card's
         * AddingWorkout list, then walk the tile bindings in order and pair tile i with workout i.
         * The workout list must be at least as long as the tile list, because workouts[index]
         * throws for an unmatched tile.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                CAT_BACK -> {
                    (holder as CatBack).binding.also {
                        // String array indices skip the ad row. Positions 0 and 1 use indices 0
                        // and 1, and positions 3 to 6 use position minus one, so CAT_BACK at
                        // position 3 reads index 2. Both arrays therefore need at least six
                        // entries.
                        it.mpbaTitle.text = context.resources.getStringArray(R.array.addingCatNames)[2]
                        it.mpbaSubtitle.text = context.resources.getStringArray(R.array.addingCatDescr)[2]
                        // Each card has its own fixed ids. Each AddingWorkout is built from the
                        // context and an id and supplies the icon, name, difficulty, lock and
                        // completion flags, and workout id used below.
                        val workouts = listOf(
                            AddingWorkout(context, -14),
                            AddingWorkout(context, -15),
                            AddingWorkout(context, -16),
                            AddingWorkout(context, -17)
                        )
                        // The back layout has four tiles, matched one to one with the four
                        // workouts above.
                        listOf(it.mpbaAw1, it.mpbaAw2, it.mpbaAw3, it.mpbaAw4).forEachIndexed { index, viewAW ->
                            val aw = workouts[index]
                            // Glide loads whatever aw.icon holds into the tile image and ties the
                            // request to the Activity's lifecycle.
                            Glide.with(context).load(aw.icon).into(viewAW.mpbaiImg)
                            viewAW.mpbaiName.text = aw.name
                            // The back, stretch, body and energy cards use the bordered difficulty
                            // icon. The two cards built on the belly layout use HardIcon.getNormal
                            // instead.
                            viewAW.mpbaiHard.setImageResource(HardIcon.getBordered(aw.hard))
                            // The status image is only set for locked or completed workouts. In
                            // every other case it is cleared.
                            if (aw.isLocked) viewAW.mpbaiStatus.setImageResource(R.drawable.aw_locked)
                            else if (aw.isCompleted) viewAW.mpbaiStatus.setImageResource(R.drawable.aw_competed)
                            else viewAW.mpbaiStatus.setImageDrawable(null)

                            // A full Workout is built from the AddingWorkout only to read its
                            // workoutTime, which Utils.getTimeWriteMin turns into display text.
                            // This construction runs for every tile on every bind.
                            viewAW.mpbaiTime.text = Utils.getTimeWriteMin(
                                context,
                                Workout(context, aw).workoutTime
                            )
                            // The lock check runs at tap time against the AddingWorkout captured
                            // during this bind. A locked workout opens MoneyActivity instead of
                            // starting; any other workout starts by its workoutId.
                            viewAW.mpbaiParent.setOnClickListener {
                                if (aw.isLocked) {
                                    MoneyActivity.start(context)
                                } else
                                    TrainingStartActivity.startAddingWorkout(context, aw.workoutId)
                            }
                        }
                    }

                }
                // CAT_WEIGHT reuses the belly layout, so its fields carry the mpb prefix, and it
                // reads header index 3 for position 4.
                CAT_WEIGHT -> {
                    (holder as CatWeight).binding.also {
                        it.mpbTitle.text = context.resources.getStringArray(R.array.addingCatNames)[3]
                        it.mpbSubtitle.text = context.resources.getStringArray(R.array.addingCatDescr)[3]
                        val workouts = listOf(
                            AddingWorkout(context, -20),
                            AddingWorkout(context, -21),
                            AddingWorkout(context, -22)
                        )
                        // The belly layout has three tiles, so exactly three workouts are built
                        // for this card.
                        listOf(it.mpbAw1, it.mpbAw2, it.mpbAw3).forEachIndexed { index, viewAW ->
                            val aw = workouts[index]
                            Glide.with(context).load(aw.icon).into(viewAW.mpbiImg)
                            viewAW.mpbiName.text = aw.name
                            viewAW.mpbiHard.setImageResource(HardIcon.getNormal(aw.hard))
                            // The status is cleared in the final case so that a rebound holder
                            // does not keep an icon set on an earlier bind.
                            if (aw.isLocked) viewAW.mpbiStatus.setImageResource(R.drawable.aw_locked)
                            else if (aw.isCompleted)
                                viewAW.mpbiStatus.setImageResource(R.drawable.aw_competed)
                            else viewAW.mpbiStatus.setImageDrawable(null)

                            viewAW.mpbiTime.text = Utils.getTimeWriteMin(
                                context,
                                Workout(context, aw).workoutTime
                            )
                            viewAW.mpbiParent.setOnClickListener {
                                if (aw.isLocked) {
                                    MoneyActivity.start(context)
                                } else {
                                    TrainingStartActivity.startAddingWorkout(context, aw.workoutId)
                                }
                            }
                        }
                    }
                }
                // The stretch layout's tile bindings expose fields with the mpei prefix, the same
                // names the energy layout's tiles use. Header index 4 serves position 5.
                CAT_STRETCH -> {
                    (holder as CatStretch).binding.also {
                        it.mpsTitle.text = context.resources.getStringArray(R.array.addingCatNames)[4]
                        it.mpsSubtitle.text = context.resources.getStringArray(R.array.addingCatDescr)[4]
                        val workouts = listOf(
                            AddingWorkout(context, -11),
                            AddingWorkout(context, -12),
                            AddingWorkout(context, -13)
                        )
                        listOf(it.mpsAw1, it.mpsAw2, it.mpsAw3).forEachIndexed { index, viewAW ->
                            val aw = workouts[index]
                            Glide.with(context).load(aw.icon).into(viewAW.mpeiImg)
                            viewAW.mpeiName.text = aw.name
                            viewAW.mpeiHard.setImageResource(HardIcon.getBordered(aw.hard))
                            if (aw.isLocked) viewAW.mpeiStatus.setImageResource(R.drawable.aw_locked)
                            else if (aw.isCompleted) viewAW.mpeiStatus.setImageResource(R.drawable.aw_competed)
                            else viewAW.mpeiStatus.setImageDrawable(null)

                            viewAW.mpeiTime.text = Utils.getTimeWriteMin(
                                context,
                                Workout(context, aw).workoutTime
                            )
                            viewAW.mpeiParent.setOnClickListener {
                                if (aw.isLocked) {
                                    MoneyActivity.start(context)
                                } else
                                    TrainingStartActivity.startAddingWorkout(context, aw.workoutId)
                            }
                        }
                    }
                }
                // CAT_BODY reuses the energy layout and is bound exactly like CAT_ENERGY. It
                // differs only in header index 5 and workout ids -23 to -26.
                CAT_BODY -> {
                    (holder as CatBody).binding.also {
                        it.mpeTitle.text = context.resources.getStringArray(R.array.addingCatNames)[5]
                        it.mpeSubtitle.text = context.resources.getStringArray(R.array.addingCatDescr)[5]
                        val workouts = listOf(
                            AddingWorkout(context, -23),
                            AddingWorkout(context, -24),
                            AddingWorkout(context, -25),
                            AddingWorkout(context, -26)
                        )
                        listOf(it.mpeAw1, it.mpeAw2, it.mpeAw3, it.mpeAw4).forEachIndexed { index, viewAW ->
                            val aw = workouts[index]
                            Glide.with(context).load(aw.icon).into(viewAW.mpeiImg)
                            viewAW.mpeiName.text = aw.name
                            viewAW.mpeiHard.setImageResource(HardIcon.getBordered(aw.hard))
                            if (aw.isLocked) viewAW.mpeiStatus.setImageResource(R.drawable.aw_locked)
                            else if (aw.isCompleted) viewAW.mpeiStatus.setImageResource(R.drawable.aw_competed)
                            else viewAW.mpeiStatus.setImageDrawable(null)

                            viewAW.mpeiTime.text = Utils.getTimeWriteMin(
                                context,
                                Workout(context, aw).workoutTime
                            )
                            viewAW.mpeiParent.setOnClickListener {
                                if (aw.isLocked) {
                                    MoneyActivity.start(context)
                                } else
                                    TrainingStartActivity.startAddingWorkout(context, aw.workoutId)
                            }
                        }
                    }
                }
                // Position 0, the first row, reads header index 0 and binds four tiles.
                CAT_ENERGY -> {
                    (holder as CatEnergy).binding.also {
                        it.mpeTitle.text = context.resources.getStringArray(R.array.addingCatNames)[0]
                        it.mpeSubtitle.text = context.resources.getStringArray(R.array.addingCatDescr)[0]
                        val workouts = listOf(
                            AddingWorkout(context, -1),
                            AddingWorkout(context, -2),
                            AddingWorkout(context, -3),
                            AddingWorkout(context, -4)
                        )
                        listOf(it.mpeAw1, it.mpeAw2, it.mpeAw3, it.mpeAw4).forEachIndexed { index, viewAW ->
                            val aw = workouts[index]
                            Glide.with(context).load(aw.icon).into(viewAW.mpeiImg)
                            viewAW.mpeiName.text = aw.name
                            viewAW.mpeiHard.setImageResource(HardIcon.getBordered(aw.hard))
                            if (aw.isLocked) viewAW.mpeiStatus.setImageResource(R.drawable.aw_locked)
                            else if (aw.isCompleted) viewAW.mpeiStatus.setImageResource(R.drawable.aw_competed)
                            else viewAW.mpeiStatus.setImageDrawable(null)

                            viewAW.mpeiTime.text = Utils.getTimeWriteMin(
                                context,
                                Workout(context, aw).workoutTime
                            )
                            viewAW.mpeiParent.setOnClickListener {
                                if (aw.isLocked) {
                                    MoneyActivity.start(context)
                                } else
                                    TrainingStartActivity.startAddingWorkout(context, aw.workoutId)
                            }
                        }
                    }
                }
                // Position 1 reads header index 1 and shares its layout and tile code with
                // CAT_WEIGHT.
                CAT_BELLY -> {
                    (holder as CatBelly).binding.also {
                        it.mpbTitle.text = context.resources.getStringArray(R.array.addingCatNames)[1]
                        it.mpbSubtitle.text = context.resources.getStringArray(R.array.addingCatDescr)[1]
                        val workouts = listOf(
                            AddingWorkout(context, -5),
                            AddingWorkout(context, -6),
                            AddingWorkout(context, -7)
                        )
                        listOf(it.mpbAw1, it.mpbAw2, it.mpbAw3).forEachIndexed { index, viewAW ->
                            val aw = workouts[index]
                            Glide.with(context).load(aw.icon).into(viewAW.mpbiImg)
                            viewAW.mpbiName.text = aw.name
                            viewAW.mpbiHard.setImageResource(HardIcon.getNormal(aw.hard))
                            if (aw.isLocked) viewAW.mpbiStatus.setImageResource(R.drawable.aw_locked)
                            else if (aw.isCompleted) viewAW.mpbiStatus.setImageResource(R.drawable.aw_competed)
                            else viewAW.mpbiStatus.setImageDrawable(null)

                            viewAW.mpbiTime.text = Utils.getTimeWriteMin(
                                context,
                                Workout(context, aw).workoutTime
                            )
                            viewAW.mpbiParent.setOnClickListener {
                                if (aw.isLocked) {
                                    MoneyActivity.start(context)
                                } else
                                    TrainingStartActivity.startAddingWorkout(context, aw.workoutId)
                            }
                        }
                    }
                }
                CAT_ADS -> {
                    (holder as CatAds).binding.also {
                        // showNativeAds returns whether it placed an ad into mpaAds, and the row's
                        // visibility and size follow that result.
                        if (AdsMain.showNativeAds(context, it.mpaAds)) {
                            holder.itemView.visibility = View.VISIBLE
                            // The layout params are replaced on every bind. A row collapsed on an
                            // earlier bind can then grow back to full width and content height
                            // once an ad is available.
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                                RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT
                            )
                        } else {
                            // GONE is paired with zero-size params so the row takes no space
                            // between the belly and back cards.
                            holder.itemView.visibility = View.GONE
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                                0,
                                0
                            )
                        }
                    }
                }
            }
        }

        /**
         * Each holder only carries its generated binding. The class chosen in onCreateViewHolder
         * decides which branch of onBindViewHolder casts it.
         */
        inner class CatEnergy(val binding: MainProgramsEnergyBinding) : RecyclerView.ViewHolder(binding.root)

        inner class CatBelly(val binding: MainProgramsBellyBinding) : RecyclerView.ViewHolder(binding.root)

        inner class CatAds(val binding: MainProgramsAdsBinding) : RecyclerView.ViewHolder(binding.root)

        inner class CatBack(val binding: MainProgramsBackBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * CatWeight wraps a belly binding, not a layout of its own.
         */
        inner class CatWeight(val binding: MainProgramsBellyBinding) : RecyclerView.ViewHolder(binding.root)

        inner class CatStretch(val binding: MainProgramsStretchBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * CatBody wraps an energy binding, so its fields match CatEnergy's.
         */
        inner class CatBody(val binding: MainProgramsEnergyBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * The constants serve both as view types and as list positions, so their values set the
         * row order: energy, belly, ad, back, weight, stretch, body.
         */
        companion object {
            private const val CAT_ENERGY = 0
            private const val CAT_BELLY = 1
            /**
             * The ad row sits at position 2, which is why the category string indices shift down
             * by one for the rows after it.
             */
            private const val CAT_ADS = 2
            private const val CAT_BACK = 3
            private const val CAT_WEIGHT = 4
            private const val CAT_STRETCH = 5
            private const val CAT_BODY = 6
        }
    }
