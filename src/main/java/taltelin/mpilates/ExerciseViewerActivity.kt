/*
 * Shows the exercises of a workout one at a time. The list, start index, title and options come in
 * as Intent extras built by the companion starters. onCreate parses the list into a Workout, and
 * activeSlider indexes both its exerIds and exerTimes. setExerciseData redraws everything for the
 * exercise at activeSlider and is re-run on prev/next and on pause. showViewAnim and showViewYT
 * switch the media area between a local video or image and an embedded YouTube fragment. When the
 * list was opened with time editing, finish hands the edited list back as the activity result.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.bumptech.glide.Glide
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import taltelin.mpilates.classes.ads.FALogEvent
import taltelin.mpilates.classes.exercises.ExerciseData
import taltelin.mpilates.classes.exercises.ExerciseLike
import taltelin.mpilates.classes.exercises.MActivity
import taltelin.mpilates.classes.exercises.SpanMaker
import taltelin.mpilates.classes.exercises.VideoPlayer
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.workout.Workout
import taltelin.mpilates.databinding.ActivityExerciseViewerBinding
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.HardIcon
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen
import taltelin.mpilates.helpers.Utils

class ExerciseViewerActivity : AppCompatActivity() {
    /**
     * Built from the "EXERCISES_LIST" extra; its exerIds and exerTimes are read by position with
     * activeSlider.
     */
    var workout: Workout? = null
    private lateinit var exerciseLikes: ExerciseLike
    /**
     * The exercise currently on screen; setExerciseData replaces it on every navigation and the
     * like buttons write against its id.
     */
    private var ma: MActivity? = null
    /**
     * A new instance is created on each YouTube tab tap and is not cleared afterwards, so once set
     * it stays non-null for onPause and showViewAnim.
     */
    private var mYoutubePlayerFragment: YouTubePlayerSupportFragment? = null
    /**
     * Only startResult passes true; it controls both the time editor and whether finish returns a
     * result.
     */
    private var canModifyTime = true
    private var startFromTraining = false
    /**
     * Set only when the player initializes without restore, and reset to null whenever another
     * exercise is drawn.
     */
    var youTubePlayerParent: YouTubePlayer? = null
    private var videoPlayer: VideoPlayer? = null
    /**
     * Prev/next keep it within 0..exerIds.size-1; the starting value from the extra is used
     * without a bounds check.
     */
    private var activeSlider = 0
    private val apiKey = "YOUR_YOUTUBE_API_KEY"
    private lateinit var binding: ActivityExerciseViewerBinding

    override fun attachBaseContext(base: Context) {
        // Resources for this activity are looked up through the context that LocaleHelper.onAttach
        // returns instead of the raw base.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExerciseViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.amToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // The extras are dereferenced with !!, so every launch must go through a starter that sets
        // them, as the three companion functions do.
        title = intent.extras!!.getString("TITLE", "")
        workout = Workout(this, intent.extras!!.getString("EXERCISES_LIST", ""))
        exerciseLikes = ExerciseLike(this)
        // An empty list closes at once. canModifyTime still holds its default true here, so finish
        // also sets an OK result carrying the list.
        if (workout!!.exerIds.size == 0) {
            finish()
            return
        }
        canModifyTime = intent.extras!!.getBoolean("isCanModifyTime")
        activeSlider = intent.extras!!.getInt("EXERCISE_SELECTION")
        // Presence of the extra is enough; its boolean value is not read.
        startFromTraining =
            (if (intent != null) intent.hasExtra("startFromTraining") else false)!!
        videoPlayer = VideoPlayer(
            binding.aedVideo,
            this as Activity
        )
        // Must run after canModifyTime and activeSlider are read, because setExerciseData uses
        // both to fill the time label and the counter.
        setExerciseData(workout!!.exerIds[activeSlider].toInt())

        // setLikes re-reads the status by exerIds[activeSlider], which is the same exercise as ma
        // because setExerciseData builds ma from that id.
        binding.fevLikeYesC.setOnClickListener {
            exerciseLikes.setLikeStatus(ma!!.id, ExerciseLike.LikeStatus.LIKED)
            setLikes()
            Utils.toast(this, getString(R.string.exerciseLike))
        }
        binding.fevLikeNoC.setOnClickListener {
            exerciseLikes.setLikeStatus(
                ma!!.id,
                ExerciseLike.LikeStatus.NOT_LIKED
            )
            setLikes()
            Utils.toast(this, getString(R.string.exerciseLike))
        }
        binding.aedExercisePrev.setOnClickListener {
            // At index 0 the tap does nothing; the button is only dimmed, not disabled.
            if (activeSlider > 0) {
                activeSlider--
                setExerciseData(workout!!.exerIds[activeSlider].toInt())
            }
        }
        binding.aedExerciseNext.setOnClickListener {
            if (activeSlider < workout!!.exerIds.size - 1) {
                activeSlider++
                setExerciseData(workout!!.exerIds[activeSlider].toInt())
            }
        }
        // Time controls are hidden, and their listeners never attached, for the browse-only
        // launches.
        binding.aedTimes.visibility =
            if (!canModifyTime) View.GONE else View.VISIBLE
        if (canModifyTime) setTimes()
        binding.fpSelector1.setOnClickListener {
            binding.fpSelector1.isSelected = true
            binding.fpSelector2.isSelected = false
            showViewAnim()
        }
        binding.fpSelector2.setOnClickListener {
            binding.fpSelector2.isSelected = true
            binding.fpSelector1.isSelected = false
            showViewYT()
            // Logs -1 as the id if no exercise has been loaded.
            FALogEvent.logEventWatchYT(this, if (ma != null) ma!!.id else -1)
        }
        goBack()
    }

    private fun goBack(){
        // The callback is tied to this activity's lifecycle. It routes system back through finish,
        // so likes are saved and the result is set exactly as for the toolbar home button.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    /**
     * Colours the two thumbs from the stored status. LIKED tints yes with the accent and no with
     * background2; NOT_LIKED tints no red; NO greys both.
     */
    private fun setLikes() {
        if (workout != null) {
            val likeStatus: ExerciseLike.LikeStatus =
                exerciseLikes.getLikeStatus(workout!!.exerIds[activeSlider].toInt())
            when (likeStatus) {
                ExerciseLike.LikeStatus.LIKED -> {
                    binding.fevLikeYes.setColorFilter(
                        ContextCompat.getColor(this, R.color.colorAccent),
                        PorterDuff.Mode.SRC_IN
                    )
                    binding.fevLikeNo.setColorFilter(
                        ContextCompat.getColor(this, R.color.background2),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                ExerciseLike.LikeStatus.NOT_LIKED -> {
                    binding.fevLikeYes.setColorFilter(
                        ContextCompat.getColor(this, R.color.background2),
                        PorterDuff.Mode.SRC_IN
                    )
                    binding.fevLikeNo.setColorFilter(
                        ContextCompat.getColor(this, R.color.red),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                ExerciseLike.LikeStatus.NO -> {
                    binding.fevLikeYes.setColorFilter(
                        ContextCompat.getColor(this, R.color.background2),
                        PorterDuff.Mode.SRC_IN
                    )
                    binding.fevLikeNo.setColorFilter(
                        ContextCompat.getColor(this, R.color.background2),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    private fun setTimes() {
        // Each tap changes the current exercise by 5. Starting from 10, minus would ask for 5,
        // which setExerciseTime drops, so the label shows 10 again.
        binding.aedPlus.setOnClickListener { v: View? ->
            val time = getExerciseTime(activeSlider)
            setExerciseTime(activeSlider, time + 5)
            binding.aedTime.text =
                DTFormatter.getLength(this, getExerciseTime(activeSlider), true)
        }
        binding.aedMinus.setOnClickListener { v: View? ->
            val time = getExerciseTime(activeSlider)
            setExerciseTime(activeSlider, time - 5)
            binding.aedTime.text =
                DTFormatter.getLength(this, getExerciseTime(activeSlider), true)
        }
    }

    /**
     * Returns -1 for a position outside exerTimes; a plus tap would then ask for 4, which is also
     * dropped.
     */
    private fun getExerciseTime(position: Int): Int {
        return if (position >= 0 && position < workout!!.exerTimes.size) workout!!.exerTimes[position].toInt() else -1
    }

    // Times below 10 are ignored
    private fun setExerciseTime(position: Int, timeNew: Int) {
        if (position >= 0 && position < workout!!.exerTimes.size && timeNew >= 10) workout!!.exerTimes[position] =
            timeNew
    }

    /**
     * Also reached from system back and the home button, so likes persist on every exit path
     * handled here.
     */
    override fun finish() {
        exerciseLikes.saveLikes()
        if (canModifyTime) {
            val intent = Intent()
            // Returned under the same key it arrived with, so the caller of startResult can
            // rebuild its Workout from the edited times.
            intent.putExtra("EXERCISES_LIST", workout!!.exercies)
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
        // The closing transition runs only for training launches, pairing with overrideOpen in
        // startFromTraining.
        if (startFromTraining) overrideClose()
    }

    /**
     * Redraws the screen for one exercise. It rebuilds ma, fills the texts, refreshes the likes,
     * and falls back to the animation tab, which removes any YouTube fragment. It then updates the
     * counter, time and arrow dimming.
     */
    private fun setExerciseData(exerciseId: Int) {
        youTubePlayerParent = null
        ma = MActivity(this, exerciseId)
        binding.aedTitle.text = ma!!.name
        binding.aedDescr.text = SpanMaker.getSpan(this, ma!!.descr)
        binding.aedHard.setImageResource(HardIcon.getBordered(ma!!.hard))
        binding.aedMuscle.text = ma!!.muscles
        // Breathing text is shown only when Pro is enabled; otherwise a Pro prompt string replaces
        // it.
        binding.aedBreathing.text = if (Money.isProEnabled(this)) ma!!.breath else getString(R.string.evBreathPro)
        binding.aedComments.text = ExerciseData.getComments(this, exerciseId)
        setLikes()
        showViewAnim()
        // Counter is one-based: activeSlider 2 in a list of 5 shows "3/5".
        binding.aedExerciseNumber.text =
            (activeSlider + 1).toString() + "/" + workout!!.exerIds.size
        if (canModifyTime) binding.aedTime.text =
            DTFormatter.getLength(this, getExerciseTime(activeSlider), true)
        // Arrows are dimmed to 0.4 at the first and last positions.
        binding.aedExercisePrev.alpha = if (activeSlider == 0) 0.4f else 1f
        binding.aedExerciseNext.alpha =
            if (activeSlider + 1 == workout!!.exerIds.size) 0.4f else 1f
        binding.fpSelector1.isSelected = true
        binding.fpSelector2.isSelected = false
    }

    /**
     * Stops and hides the local video, then builds a fresh player fragment, puts it in fevYTF and
     * initializes it.
     */
    private fun showViewYT() {
        binding.fpSelector1.isSelected = false
        binding.fpSelector2.isSelected = true
        binding.fpSelector1L.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.fpSelector2L.setBackgroundColor(
            ContextCompat.getColor(this, R.color.primaryStart)
        )
        // Falls back to exercise id 1 when ma is null.
        val ytLink: String? = ExerciseData.getYTLink(this, if (ma != null) ma!!.id else 1)
        binding.fevYTF.visibility = View.VISIBLE
        videoPlayer?.stop()
        binding.aedVideo.visibility = View.GONE
        binding.aedImg.visibility = View.GONE
        mYoutubePlayerFragment = YouTubePlayerSupportFragment.newInstance()
        val init = object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider,
                youTubePlayer: YouTubePlayer,
                b: Boolean
            ) {
                // The flag is the restore flag; cueing and listener setup happen only on a fresh
                // initialization.
                if (!b) {
                    youTubePlayer.setFullscreen(false)
                    youTubePlayer.setShowFullscreenButton(false)
                    youTubePlayer.cueVideo(ytLink)
                    youTubePlayer.setPlayerStateChangeListener(object :
                        YouTubePlayer.PlayerStateChangeListener {
                        override fun onLoading() {}
                        override fun onLoaded(s: String) {}
                        override fun onAdStarted() {}
                        override fun onVideoStarted() {}
                        // When the clip ends the screen returns to the animation view, which also
                        // removes this fragment.
                        override fun onVideoEnded() {
                            showViewAnim()
                        }

                        override fun onError(errorReason: YouTubePlayer.ErrorReason) {}
                    })
                    youTubePlayerParent = youTubePlayer
                }
            }

            // Falls back to opening the video outside the app
            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider,
                youTubeInitializationResult: YouTubeInitializationResult
            ) {
                // On failure the link id is opened as a youtu.be URL in another app, but only if
                // some app resolves the intent; any exception from starting it is ignored.
                ytLink?.let {
                    val url = "https://youtu.be/$it"
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is attached before initialize is called on it.
        transaction.replace(R.id.fevYTF, mYoutubePlayerFragment!!)
        transaction.commit()
        mYoutubePlayerFragment?.initialize(apiKey, init)
    }

    override fun onPause() {
        super.onPause()
        // Once a YouTube fragment has existed, every pause redraws the current exercise. That
        // removes the player and returns the screen to the animation tab.
        if (mYoutubePlayerFragment != null) setExerciseData(workout!!.exerIds[activeSlider].toInt())
    }

    fun showViewAnim() {
        binding.fpSelector1.isSelected = true
        binding.fpSelector2.isSelected = false
        binding.fpSelector1L.setBackgroundColor(
            ContextCompat.getColor(this, R.color.primaryStart)
        )
        binding.fpSelector2L.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // Removes the fragment if one was ever created; the field is not reset, so later calls
        // repeat the removal.
        if (mYoutubePlayerFragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(mYoutubePlayerFragment!!)
            transaction.commit()
        }
        binding.fevYTF.visibility = View.GONE
        if (ma != null) {
            // The same photos value is either streamed through VideoPlayer or loaded as an image
            // by Glide, depending on the exercise's video type.
            if (ma!!.videoType === ExerciseData.VideoType.video) {
                binding.aedVideo.visibility = View.VISIBLE
                binding.aedImg.visibility = View.GONE
                if (videoPlayer != null) videoPlayer!!.showVideoV(ma!!.photos)
            } else {
                binding.aedVideo.visibility = View.GONE
                binding.aedImg.visibility = View.VISIBLE
                Glide.with(this).load(ma!!.photos).into(binding.aedImg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the local video player after the activity is torn down.
        videoPlayer?.releasePlayer()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Request code used by startResult; callers match it in their result handler.
         */
        const val RESULT_CODE = 432
        /**
         * Opens the full exercise catalogue at a given index, read-only. Three views are shared
         * into the transition under the names the viewer's layout uses.
         */
        fun startViewAll(
            activity: Activity,
            index: Int,
            aedTitle: View,
            aedVideo: View,
            aedHard: View
        ) {
            val intent = Intent(activity, ExerciseViewerActivity::class.java)
            intent.putExtra(
                "EXERCISES_LIST",
                ExerciseData.getAllExercisesLine()
            )
            intent.putExtra("EXERCISE_SELECTION", index)
            intent.putExtra("VIEW_ALL", true)
            intent.putExtra("TITLE", activity.getString(R.string.exercises))
            intent.putExtra("isCanModifyTime", false)
            val options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(
                    activity,
                    Pair.create(aedTitle, "aedTitle"),
                    Pair.create(aedVideo, "aedVideo"),
                    Pair.create(aedHard, "aedHard")
                )
            activity.startActivity(intent, options.toBundle())
        }

        /**
         * Opens a caller's workout list with time editing on, for a result under RESULT_CODE. Only
         * the video view is shared in the transition.
         */
        fun startResult(
            activity: Activity,
            exercisesList: String,
            index: Int,
            title: String,
            aedVideo: View
        ) {
            val intent = Intent(activity, ExerciseViewerActivity::class.java)
            intent.putExtra("EXERCISES_LIST", exercisesList)
            intent.putExtra("EXERCISE_SELECTION", index)
            intent.putExtra("TITLE", title)
            intent.putExtra("isCanModifyTime", true)
            val options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(
                    activity,
                    aedVideo,
                    "aedVideo"
                )
            activity.startActivityForResult(intent, RESULT_CODE, options.toBundle())
        }

        /**
         * Opens a training list read-only without a shared-element transition. It uses
         * overrideOpen here and overrideClose in finish.
         */
        fun startFromTraining(activity: Activity, exercisesList: String, index: Int) {
            val intent = Intent(activity, ExerciseViewerActivity::class.java)
            intent.putExtra("EXERCISES_LIST", exercisesList)
            intent.putExtra("EXERCISE_SELECTION", index)
            intent.putExtra("VIEW_ALL", true)
            intent.putExtra("TITLE", activity.getString(R.string.exercises))
            intent.putExtra("isCanModifyTime", false)
            intent.putExtra("startFromTraining", true)
            activity.startActivity(intent)
            activity.overrideOpen()
        }
    }
}
