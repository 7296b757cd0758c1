package taltelin.mpilates.classes.money

import android.app.Activity
import android.content.Context
import taltelin.mpilates.MoneyActivity
import taltelin.mpilates.classes.program.ComplexInfo

/**
 * Pro state and what it opens. Pro is on only while the billing profile reports the "premium"
 * access level (MainActivity and MoneyActivity store it here).
 */
class Money {
    companion object {
        /** Free workouts, counted from a program's first: program 1 level 1 and level 2 days 1 to 4, program 2 level 1. */
        private val FREE_WORKOUTS = mapOf(1 to 11, 2 to 7)
        private const val DAYS_IN_PROGRAM = 14
        private const val KEY_PRO = "isProEnabled"
        private const val KEY_PRODUCT = "proProductId"

        /** One-time purchases: SKU[0] and SKU[2] switch the paywall to its single-price layout. */
        @JvmField
        val SKU = arrayOf(
            "taltelin.mpilates.pro",
            "taltelin.mpilates.pro1",
            "taltelin.mpilates.pro2"
        )

        /**
         * Subscriptions as the paywall keys them: sub4 and sub5 plans as "product:basePlan", the
         * others by product id. Card 0 shows 0, 3, 5, 8; card 1 shows 1, 4, 6, 7, 9; card 2 shows 2
         * and the lifetime product 10.
         */
        @JvmField
        val skuSubs = arrayOf(
            "taltelin.mpilates.sub1",
            "taltelin.mpilates.sub2",
            "taltelin.mpilates.sub3",
            "taltelin.mpilates.sub4:m3",
            "taltelin.mpilates.sub4:y1",
            "taltelin.mpilates.sub5:m1",
            "taltelin.mpilates.sub5:m3",
            "taltelin.mpilates.sub5:y1",
            "taltelin.mpilates.sub6",
            "taltelin.mpilates.sub7",
            "taltelin.mpilates.sub5lt"
        )
        private const val LIFETIME = "taltelin.mpilates.lifetime1"

        private fun prefs(context: Context) =
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)

        @JvmStatic
        fun isProEnabled(context: Context): Boolean = prefs(context).getBoolean(KEY_PRO, false)

        /** Called only with an active "premium" access level from the billing profile. */
        @JvmStatic
        fun setProEnabled(context: Context, productId: String) {
            prefs(context).edit().putBoolean(KEY_PRO, true).putString(KEY_PRODUCT, productId).apply()
        }

        @JvmStatic
        fun setProDisabled(context: Context) {
            prefs(context).edit().putBoolean(KEY_PRO, false).putString(KEY_PRODUCT, "").apply()
        }

        /** The product of the active access level, "" without pro. */
        @JvmStatic
        fun getProductId(context: Context): String = prefs(context).getString(KEY_PRODUCT, "") ?: ""

        /**
         * The paywall card of an owned product: 0, 1 or 2 for subscriptions, 3 for a lifetime
         * purchase, -1 for an unknown product.
         */
        @JvmStatic
        fun getActiveProductIdId(productId: String): Int = when (productId) {
            skuSubs[0], skuSubs[3], skuSubs[5], skuSubs[8] -> 0
            skuSubs[1], skuSubs[4], skuSubs[6], skuSubs[9] -> 1
            skuSubs[2], skuSubs[7] -> 2
            skuSubs[10], LIFETIME, in SKU -> 3
            else -> -1
        }

        /** Users with pro see the plans they may change to; everyone else the main paywall. */
        @JvmStatic
        fun getPaywallName(isProEnabled: Boolean, activeProductId: String): String =
            if (isProEnabled && getActiveProductIdId(activeProductId) in 0..2) "prochange" else "maintest"

        /** Drops a zero fraction and non-breaking spaces from a store price: "9,00 €" gives "9 €". */
        @JvmStatic
        fun clearPrice(price: String): String =
            price.replace('\u00A0', ' ').replace(Regex("[.,]00(?!\\d)"), "").trim()

        /** A Pro-only option was tapped without Pro: the paywall opens. */
        @JvmStatic
        fun showProDialogue(activity: Activity) {
            MoneyActivity.start(activity)
        }

        @JvmStatic
        fun getFreeWorkoutsCount(hasPro: Boolean, cid: Int): Int =
            if (hasPro) DAYS_IN_PROGRAM else FREE_WORKOUTS[cid] ?: 0

        /**
         * Built-in workouts' ids run in program order, 14 a program, so the place of workoutId in
         * its program is workoutId - (cid - 1) * 14. The user's own programs are always open.
         */
        @JvmStatic
        fun isWorkoutOpened(hasPro: Boolean, cid: Int, workoutId: Int): Boolean {
            if (hasPro || cid > ComplexInfo.PROGRAMS_COUNT) return true
            return workoutId - (cid - 1) * DAYS_IN_PROGRAM <= getFreeWorkoutsCount(false, cid)
        }
    }
}
