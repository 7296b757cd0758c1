/*
 * Supplies a ViewPager2 with thirteen page fragments and creates each one on demand from its
 * position. FragmentStateAdapter hosts the pages in the given manager and lifecycle.
 */
package taltelin.mpilates.presentation.greet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GreetingsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return PAGES_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        // Position 3 gives ObScr5 and position 4 gives ObScr4. Since PAGES_COUNT is 13, the else
        // branch is reached only by position 12, which gives ObScr13.
        return when (position) {
            0 -> ObScr1()
            1 -> ObScr2()
            2 -> ObScr3()
            3 -> ObScr5()
            4 -> ObScr4()
            5 -> ObScr6()
            6 -> ObScr7()
            7 -> ObScr8()
            8 -> ObScr9()
            9 -> ObScr10()
            10 -> ObScr11()
            11 -> ObScr12()
            else -> ObScr13()
        }
    }
    companion object{
        const val PAGES_COUNT = 13
    }
}
