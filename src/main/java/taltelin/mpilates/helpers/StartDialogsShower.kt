package taltelin.mpilates.helpers

import android.app.Activity
import taltelin.mpilates.MoneyActivity
import taltelin.mpilates.classes.money.MoneyShower
import taltelin.mpilates.classes.rate.NativeReviewManager

/**
 * On start shows the onboarding or the paywall when due, otherwise asks for a review.
 */
class StartDialogsShower(activity: Activity) {
    init {
        val showRules = MoneyShower(activity)
        if (showRules.willShow()) {
            if (showRules.willShowOnboarding()) {
                MoneyActivity.startOnboarding(activity)
                showRules.showed()
            } else {
                MoneyActivity.start(activity)
                showRules.showed()
            }
        } else {
            // The review is requested only when no paywall or onboarding opens, so both never
            // appear on the same start.
            NativeReviewManager(activity).doReview()
        }
    }
}
