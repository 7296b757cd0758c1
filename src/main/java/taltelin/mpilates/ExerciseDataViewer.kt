/*
 * Shows one exercise at a time from a list handed over in the launching intent, with previous/next
 * navigation, like/dislike marks, optional time editing, and a switch between a local animation or
 * image and an embedded YouTube player. onCreate builds a Workout from the EXERCISES_LIST extra
 * and calls setExerciseData for the selected index. setExerciseData rebuilds the MActivity, fills
 * the views, refreshes the like icons and resets the media area through showViewAnim. The three
 * companion starters differ only in the extras and transitions they pass. finish saves the likes
 * and, when times are editable, returns the list as the activity result.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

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
import taltelin.mpilates.databinding.ActivityExerciseDataViewerBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.Utils

class ExerciseDataViewer : AppCompatActivity() {

    private lateinit var binding: ActivityExerciseDataViewerBinding

    /**
     * Exercise currently on screen; setExerciseData replaces it on every navigation, so it is null
     * only before the first call.
     */
    var ma: MActivity? = null
    /**
     * Index into workout.exerIds and workout.exerTimes; it starts from the EXERCISE_SELECTION
     * extra and moves one step at a time with the prev/next buttons.
     */
    var activeSlider: Int = 0
    var workout: Workout? = null
    private lateinit var exerciseLikes: ExerciseLike
    /**
     * Comes from the isCanModifyTime extra; when true the time controls are shown and finish
     * returns the list as a result.
     */
    var canModifyTime: Boolean = true
    /**
     * Set from whether the startFromTraining extra exists, not from its value; finish uses it to
     * pick the fade exit animation.
     */
    var startFromTraining: Boolean = false

    /**
     * Gives -1 for an index outside exerTimes; with three times, position 3 returns -1.
     */
    private fun getExerciseTime(position: Int): Int {
        return if (position < 0 || position >= workout!!.exerTimes.size) -1
        else workout!!.exerTimes[position]
    }
    /**
     * Drops the held YouTube player and builds a new MActivity for exerId before any view reads
     * ma. Breathing text appears only when Pro is enabled; otherwise a fixed prompt string is
     * shown.
     */
    private fun setExerciseData(exerId: Int) {
        youTubePlayerParent = null
        ma = MActivity(this, exerId)

        binding.aedTitle.text = ma!!.name
        binding.aedDescr.text = SpanMaker.getSpan(this, ma!!.descr)
        binding.aedHard.setImageResource(ExerciseData.getHardIcon(ma!!.hard))
        binding.aedMuscle.text = ma!!.muscles
        binding.aedBreathing.text = if(Money.isProEnabled(this)) ma!!.breath else getString(R.string.evBreathPro)
        binding.aedComments.text = ExerciseData.getComments(this, exerId)

        setLikes()
        showViewAnim()


        // Counter is one-based: activeSlider 2 in a list of 5 shows "3/5".
        binding.aedExerciseNumber.text = "${activeSlider + 1}/${workout!!.exerIds.size}"
        // The time label is refreshed only when editable, because the time block is hidden
        // otherwise.
        if (canModifyTime) binding.aedTime.text = Utils.getTimeWrite(getExerciseTime(activeSlider))
        // The prev/next arrows are dimmed to 0.4 at the first and last exercise, matching the
        // bounds checks in their click handlers.
        binding.aedExercisePrev.alpha = if (activeSlider == 0) 0.4f else 1.0f
        binding.aedExerciseNext.alpha = if (activeSlider + 1 == workout!!.exerIds.size) 0.4f else 1.0f

        binding.fpSelector1.isSelected = true
        binding.fpSelector2.isSelected = false
    }

    /**
     * Quietly ignores bad positions and any value below 10, so a stored 12 minus 5 would give 7,
     * be dropped, and stay at 12.
     */
    private fun setExerciseTime(position: Int, timeNew: Int) {
        if (position >= 0 && position < workout!!.exerTimes.size && timeNew >= 10) workout!!.exerTimes[position] = timeNew
    }

    /**
     * Tints the two like icons by stored status: LIKED gives accent and grey, NOT_LIKED gives grey
     * and red, NO gives grey and grey. The status is looked up by the id at activeSlider, which
     * matches ma.id once setExerciseData has run.
     */
    private fun setLikes() {
        if (workout != null) {
            when (exerciseLikes.getLikeStatus(workout!!.exerIds[activeSlider])) {
                ExerciseLike.LikeStatus.LIKED -> {
                    binding.fevLikeYes.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.colorAccent
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.fevLikeNo.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.background2
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
                ExerciseLike.LikeStatus.NOT_LIKED -> {
                    binding.fevLikeYes.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.background2
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.fevLikeNo.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.red
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
                ExerciseLike.LikeStatus.NO -> {
                    binding.fevLikeYes.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.background2
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.fevLikeNo.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.background2
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }

        }
    }

    /**
     * Wires the plus and minus buttons in steps of 5. Plus animates to the computed value. Minus
     * re-reads the stored time, so a rejected drop animates to the unchanged value: a time of 10
     * tries 5, is refused, and animates 10 to 10.
     */
    private fun setTimes() {
        binding.aedPlus.setOnClickListener {
            val oldTime: Int = getExerciseTime(activeSlider)
            val newTime: Int = oldTime + 5
            setExerciseTime(activeSlider, newTime)
            AnimateHelper.animateTextTime(binding.aedTime, oldTime, newTime)
        }
        binding.aedMinus.setOnClickListener {
            val oldTime: Int = getExerciseTime(activeSlider)
            val newTime: Int = oldTime - 5
            setExerciseTime(activeSlider, newTime)
            AnimateHelper.animateTextTime(binding.aedTime, oldTime, getExerciseTime(activeSlider))
        }
    }

    /**
     * Embedded player created by showViewYT; the reference is kept after the fragment is removed,
     * and onPause tests it.
     */
    private var mYoutubePlayerFragment: YouTubePlayerSupportFragment? = null
    var videoPlayer: VideoPlayer? = null
    /**
     * Selects the first tab and removes any YouTube fragment before showing local media. A
     * video-type exercise plays ma.photos through VideoPlayer; any other type loads ma.photos into
     * the image view with Glide. It also runs when an embedded YouTube video ends.
     */
    fun showViewAnim() {
        binding.fpSelector1.isSelected = true
        binding.fpSelector2.isSelected = false

        binding.fpSelector1L.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        binding.fpSelector2L.setBackgroundColor(ContextCompat.getColor(this, R.color.white))


        if(mYoutubePlayerFragment != null)
            supportFragmentManager.beginTransaction().remove(mYoutubePlayerFragment!!).commit()
        binding.fevYTF.visibility = View.GONE

        if (ma != null) {
            if (ma!!.videoType == ExerciseData.VideoType.video) {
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

    val apiKey = "YOUR_API_KEY"
    /**
     * Selects the second tab, stops the local video and hides both local views. Each call creates
     * a new player fragment that replaces whatever is in fevYTF. When ma is null, the link for
     * exercise id 1 is used.
     */
    private fun showViewYT() {
        binding.fpSelector1.isSelected = false
        binding.fpSelector2.isSelected = true

        binding.fpSelector1L.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.fpSelector2L.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))

        val ytLink = ExerciseData.getYTLink(this, if (ma != null) ma!!.id else 1)
        binding.fevYTF.visibility = View.VISIBLE
        if(videoPlayer != null) videoPlayer!!.stop()
        binding.aedVideo.visibility = View.GONE
        binding.aedImg.visibility = View.GONE

        mYoutubePlayerFragment = YouTubePlayerSupportFragment.newInstance()
        val onInitializedListener: YouTubePlayer.OnInitializedListener =
            object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationFailure(
                    provider: YouTubePlayer.Provider,
                    youTubeInitializationResult: YouTubeInitializationResult
                ) {
                    // Fall back to opening the video outside the app
                    val VIDEO_URL = "https://youtu.be/" + ytLink
                    val viewIntent = Intent(
                        "android.intent.action.VIEW", Uri.parse(VIDEO_URL)
                    )
                    startActivity(viewIntent)
                }

                override fun onInitializationSuccess(
                    provider: YouTubePlayer.Provider,
                    youTubePlayer: YouTubePlayer,
                    b: Boolean
                ) {
                    // The flag is the YouTube API's restored indicator; setup runs only on a fresh
                    // player. cueVideo loads the clip without starting it, fullscreen is turned
                    // off, and reaching the end swaps back to the animation view.
                    if (!b) {
                        youTubePlayer.setFullscreen(false)
                        youTubePlayer.setShowFullscreenButton(false)
                        youTubePlayer.cueVideo(ytLink)
                        youTubePlayer.setPlayerStateChangeListener(object: YouTubePlayer.PlayerStateChangeListener{
                            override fun onLoading() {}
                            override fun onLoaded(s: String) {}
                            override fun onAdStarted() {}
                            override fun onVideoStarted() {}
                            override fun onVideoEnded() {
                                showViewAnim()
                            }
                            override fun onError(errorReason: YouTubePlayer.ErrorReason) {}

                        })
                        // The player is kept here only after a successful fresh initialisation.
                        youTubePlayerParent = youTubePlayer
                    }
                }
            }

        // The fragment is attached to the container before initialize is called on it.
        supportFragmentManager.beginTransaction().replace(R.id.fevYTF, mYoutubePlayerFragment!!)
            .commit()
        mYoutubePlayerFragment?.initialize(apiKey, onInitializedListener)
    }

    /**
     * Last player handed over by a successful initialisation; setExerciseData resets it to null.
     */
    var youTubePlayerParent : YouTubePlayer? = null

    companion object {
        /**
         * Request code passed to startActivityForResult, so the caller can match the returned
         * list.
         */
        const val RESULT_CODE = 432
        /**
         * Editable launch: times can be changed and finish sends the list back. The video view is
         * shared under the name "aedVideo" for the scene transition.
         */
        fun StartResult( activity: Activity, exercisesList: String, index: Int, title: String, aedVideo: View) {
            val intent = Intent(activity, ExerciseDataViewer::class.java)
            intent.putExtra("EXERCISES_LIST", exercisesList)
            intent.putExtra("EXERCISE_SELECTION", index)
            intent.putExtra("TITLE", title)
            intent.putExtra("isCanModifyTime", true)
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation( activity, aedVideo,  "aedVideo")
            activity.startActivityForResult(intent, RESULT_CODE, options.toBundle())
        }
        /**
         * Read-only launch over every exercise, with the list line taken from ExerciseData. Title,
         * video and difficulty views are shared for the transition.
         */
        fun StartViewAllA(
            activity: Activity,
            index: Int,
            aedTitle: View,
            aedVideo: View,
            aedHard: View
        ) {
            val intent = Intent(activity, ExerciseDataViewer::class.java)
            val exerciseListLine: String = ExerciseData.getAllExercisesLine()
            intent.putExtra("EXERCISES_LIST", exerciseListLine)
            intent.putExtra("EXERCISE_SELECTION", index)
            intent.putExtra("VIEW_ALL", true)
            intent.putExtra("TITLE", activity.getString(R.string.exercises))
            intent.putExtra("isCanModifyTime", false)
            val p1 = Pair.create(aedTitle, "aedTitle")
            val p2 = Pair.create(aedVideo, "aedVideo")
            val p3 = Pair.create(aedHard, "aedHard")
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, p1, p2, p3)
            activity.startActivity(intent, options.toBundle())
        }

        /**
         * Read-only launch with a fade in; the startFromTraining extra makes finish play the
         * matching fade out.
         */
        fun startFromTraining(activity: Activity, exercisesList: String, index: Int) {
            val intent = Intent(activity, ExerciseDataViewer::class.java)
            intent.putExtra("EXERCISES_LIST", exercisesList)
            intent.putExtra("EXERCISE_SELECTION", index)
            intent.putExtra("VIEW_ALL", true)
            intent.putExtra("TITLE", activity.getString(R.string.exercises))
            intent.putExtra("isCanModifyTime", false)
            intent.putExtra("startFromTraining", true)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_alpha0, R.anim.from_alpha_none)
        }
    }

    /**
     * Likes are saved on every exit that goes through finish, including back, the home arrow and
     * the empty-list return in onCreate.
     */
    override fun finish() {
        exerciseLikes.saveLikes()
        if (canModifyTime) {
            val intent = Intent()
            // Sends workout.exercies back under the same key the list arrived with.
            intent.putExtra("EXERCISES_LIST", workout!!.exercies)
            setResult(RESULT_OK, intent)
        }
        super.finish()
        // The exit animation is overridden after super.finish so it applies to this closing
        // activity.
        if(startFromTraining) overridePendingTransition(R.anim.from_alpha_none, R.anim.from_alpha1)
    }
    /**
     * Back goes through finish so likes are saved and any result is set.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExerciseDataViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.amToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.extras!!.getString("TITLE", "")
        workout = Workout(this, intent.extras!!.getString("EXERCISES_LIST", ""))
        // Created before the empty-list check because finish calls saveLikes on it.
        exerciseLikes = ExerciseLike(this)
        // An empty list closes at once; canModifyTime still holds its default true here, so finish
        // also sets a result.
        if (workout!!.exerIds.isEmpty()) {
            finish()
            return
        }
        canModifyTime = intent.extras!!.getBoolean("isCanModifyTime")
        activeSlider = intent.extras!!.getInt("EXERCISE_SELECTION")
        startFromTraining = intent?.hasExtra("startFromTraining") ?: false

        // Created before setExerciseData because showViewAnim hands the video to it.
        videoPlayer = VideoPlayer(binding.aedVideo, this)

        setExerciseData(workout!!.exerIds[activeSlider])

        // Both like buttons store the status under ma.id, redraw the icons and show the same toast
        // text.
        binding.fevLikeYesC.setOnClickListener {
            exerciseLikes.setLikeStatus(ma!!.id, ExerciseLike.LikeStatus.LIKED)
            setLikes()
            Utils.toast(this, getString(R.string.exerciseLike))
        }
        binding.fevLikeNoC.setOnClickListener {
            exerciseLikes.setLikeStatus(ma!!.id, ExerciseLike.LikeStatus.NOT_LIKED)
            setLikes()
            Utils.toast(this, getString(R.string.exerciseLike))
        }
        // Moves only while not at the first exercise, then reloads the views for the new index.
        binding.aedExercisePrev.setOnClickListener {
            if (activeSlider > 0) {
                activeSlider--
                setExerciseData(workout!!.exerIds[activeSlider])
            }
        }
        // Moves only while before the last exercise, so activeSlider stays inside exerIds.
        binding.aedExerciseNext.setOnClickListener {
            if (activeSlider < workout!!.exerIds.size - 1) {
                activeSlider++
                setExerciseData(workout!!.exerIds[activeSlider])
            }
        }

        // The time block is hidden, and its handlers are never attached, when editing is off.
        binding.aedTimes.visibility = if (!canModifyTime) View.GONE else View.VISIBLE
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
            // Logs the watch event with ma's id, or -1 when no exercise is loaded.
            FALogEvent.logEventWatchYT(this, ma?.id ?: -1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the local video player when the activity is destroyed.
        if(videoPlayer != null) videoPlayer!!.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // Reload the current exercise so the YouTube view is swapped back for the animation
        if(mYoutubePlayerFragment != null) setExerciseData(workout!!.exerIds[activeSlider])
    }
    /**
     * The toolbar up arrow closes the activity through finish, the same path as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
