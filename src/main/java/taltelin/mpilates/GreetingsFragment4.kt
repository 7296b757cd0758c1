/*
 * Shows the fourth onboarding step, a set of five toggle rows for goals numbered 1 to 5. The
 * chosen ids live in list, which is loaded from the space-separated string that
 * MParameters.getGoals returns. Each tap toggles one id, repaints only that row and writes the
 * whole list back at once. The save button therefore only tells GreetingsActivity to move on with
 * 3.
 */
package taltelin.mpilates

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.databinding.FragmentGreetings4Binding

class GreetingsFragment4 : Fragment() {

    private var _binding: FragmentGreetings4Binding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Holds the selected goal ids in the order they were tapped, with no duplicates, because
     * addList removes an id that is already present. onViewCreated replaces it with the stored
     * value.
     */
    var list: MutableList<Int> = ArrayList()
    private fun addList(i: Int) {
        // On MutableList<Int>, remove(i) removes the element equal to i, not the item at index i.
        // For example, with [3, 1], tapping 3 leaves [1].
        if (!list.contains(i)) list.add(i) else list.remove(i)
    }

    /**
     * Rebuilds the id list from the stored string. A null or empty string gives an empty list, and
     * each token between single spaces must parse with toInt, otherwise a NumberFormatException is
     * thrown.
     */
    private fun getListS(): MutableList<Int> {
        val al: MutableList<Int> = ArrayList()
        val s = MParameters.getGoals(requireContext())
        if (s != null && s.isNotEmpty()) {
            val sp = s.split(" ")
            for (si in sp) {
                al.add(si.toInt())
            }
        }
        return al
    }

    /**
     * Joins list with single spaces, for example [3, 1] becomes "3 1" and an empty list becomes
     * "". This is the format getListS splits on.
     */
    private fun setListS() {
        var r = ""
        for (i in list) {
            if (r.isNotEmpty()) r += " "
            r += i
        }
        MParameters.setGoals(requireContext(), r)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings4Binding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * Switches one row between its two looks. Selected means the selected background, white text,
     * a white icon tint and check_yes; otherwise the row gets the plain background, Subhead text,
     * a colorPrimary tint and check_no.
     */
    private fun setSelection(isSelected: Boolean, bg: ConstraintLayout, txt: TextView, img: ImageView, img2: ImageView) {
        bg.background = ContextCompat.getDrawable(requireContext(), if (isSelected) R.drawable.fs4_bg_selected else R.drawable.fs4_bg)
        txt.setTextColor(ContextCompat.getColor(requireContext(), if (isSelected) R.color.white else R.color.Subhead))
        img.setColorFilter(ContextCompat.getColor(requireContext(), if (!isSelected) R.color.colorPrimary else R.color.white), PorterDuff.Mode.SRC_IN)
        img2.setImageResource(if (isSelected) R.drawable.check_yes else R.drawable.check_no)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list must be loaded before the rows are painted, so the first paint shows the stored
        // selection.
        list = getListS()

        setSelection(list.contains(1), binding.fs6T1, binding.fs6T1t, binding.fs6T1i, binding.fs6T1i2)
        setSelection(list.contains(2), binding.fs6T2, binding.fs6T2t, binding.fs6T2i, binding.fs6T2i2)
        setSelection(list.contains(3), binding.fs6T3, binding.fs6T3t, binding.fs6T3i, binding.fs6T3i2)
        setSelection(list.contains(4), binding.fs6T4, binding.fs6T4t, binding.fs6T4i, binding.fs6T4i2)
        setSelection(list.contains(5), binding.fs6T5, binding.fs6T5t, binding.fs6T5i, binding.fs6T5i2)

        // Every row listener follows the same order: toggle the id, repaint from the updated list,
        // then persist. Leaving out setListS would make the toggle last only until the view is
        // rebuilt.
        binding.fs6T1.setOnClickListener {
            addList(1)
            setSelection(list.contains(1), binding.fs6T1, binding.fs6T1t, binding.fs6T1i, binding.fs6T1i2)
            setListS()
        }
        binding.fs6T2.setOnClickListener {
            addList(2)
            setSelection(list.contains(2), binding.fs6T2, binding.fs6T2t, binding.fs6T2i, binding.fs6T2i2)
            setListS()
        }
        binding.fs6T3.setOnClickListener {
            addList(3)
            setSelection(list.contains(3), binding.fs6T3, binding.fs6T3t, binding.fs6T3i, binding.fs6T3i2)
            setListS()
        }
        binding.fs6T4.setOnClickListener {
            addList(4)
            setSelection(list.contains(4), binding.fs6T4, binding.fs6T4t, binding.fs6T4i, binding.fs6T4i2)
            setListS()
        }
        binding.fs6T5.setOnClickListener {
            addList(5)
            setSelection(list.contains(5), binding.fs6T5, binding.fs6T5t, binding.fs6T5i, binding.fs6T5i2)
            setListS()
        }
        binding.fg4Save.setOnClickListener {
            (requireActivity() as GreetingsActivity).saveFromFragment(3)
        }
        binding.fg4Step.text = String.format(getString(R.string.greetStep), 4)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
