/*
 * Maps a difficulty level to a drawable in the style named by each method; levels 1 to 3 each have
 * their own drawable, and any other value, such as 0 or 4, falls back to the level-1 drawable.
 */
package taltelin.mpilates.helpers

import taltelin.mpilates.R

object HardIcon {
    fun getBordered(hard: Int): Int{
        return when (hard){
            1 -> R.drawable.hard_bg_1
            2 -> R.drawable.hard_bg_2
            3 -> R.drawable.hard_bg_3
            else -> R.drawable.hard_bg_1
        }
    }
    fun getNormal(hard: Int): Int{
        return when (hard){
            1 -> R.drawable.hard_nbg_1
            2 -> R.drawable.hard_nbg_2
            3 -> R.drawable.hard_nbg_3
            else -> R.drawable.hard_nbg_1
        }
    }
    fun getColored(hard: Int): Int{
        return when (hard){
            1 -> R.drawable.hard_nbgc_1
            2 -> R.drawable.hard_nbgc_2
            3 -> R.drawable.hard_nbgc_3
            else -> R.drawable.hard_nbgc_1
        }
    }
}
