/*
 * A goal-picker screen shows five tappable cards, each standing for goal ids 1 to 5. When the view
 * is created, it loads the stored goal string into list, paints each card's look and wires the
 * click handlers. Each tap toggles that id in list, repaints only that card, and then writes the
 * whole list back to storage. This means the saved goals always match the latest tap. The save
 * button passes control to the host activity.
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

class Greetings4 : Fragment() {
    private var _binding: FragmentGreetings4Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    var list : MutableList<Int> = mutableListOf()
    fun addList(item: Int){
        // Toggles membership, so the list never holds duplicates; for example [1,3] with 3 gives
        // [1], and with 2 gives [1,3,2].
        if (!list.contains(item)) list.add(item) else list.remove(item)
    }

    // Goals are stored as space-separated ids
    val listS : MutableList<Int>
        get() {
            // Builds a fresh list on every read, so edits to the result do not touch storage.
            val resultL = mutableListOf<Int>()
            val s = MParameters.getGoals(requireContext())
            if (s != null && s.isNotEmpty()) {
                // A stored "1 4" becomes [1,4]; a null or empty string leaves the list empty, and
                // every part must parse as an integer or toInt throws.
                val parts = s.split(" ").toTypedArray()
                for (index in parts.indices) {
                    val goal = parts[index].toInt()
                    resultL.add(goal)
                }
            }
            return resultL
        }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting from the saved selection makes the first tap on a card unselect a goal that was
        // already chosen.
        list = listS
        setSelection(list.contains(1),binding.fs6T1,binding.fs6T1t,binding.fs6T1i,binding.fs6T1i2)
        setSelection(list.contains(2),binding.fs6T2,binding.fs6T2t,binding.fs6T2i,binding.fs6T2i2)
        setSelection(list.contains(3),binding.fs6T3,binding.fs6T3t,binding.fs6T3i,binding.fs6T3i2)
        setSelection(list.contains(4),binding.fs6T4,binding.fs6T4t,binding.fs6T4i,binding.fs6T4i2)
        setSelection(list.contains(5),binding.fs6T5,binding.fs6T5t,binding.fs6T5i,binding.fs6T5i2)
        binding.fs6T1.setOnClickListener {
            addList(1)
            setSelection(list.contains(1),binding.fs6T1,binding.fs6T1t,binding.fs6T1i,binding.fs6T1i2)
            setListS()
        }
        binding.fs6T2.setOnClickListener {
            addList(2)
            setSelection(list.contains(2),binding.fs6T2,binding.fs6T2t,binding.fs6T2i,binding.fs6T2i2)
            setListS()
        }
        binding.fs6T3.setOnClickListener {
            addList(3)
            setSelection(list.contains(3),binding.fs6T3,binding.fs6T3t,binding.fs6T3i,binding.fs6T3i2)
            setListS()
        }
        binding.fs6T4.setOnClickListener {
            addList(4)
            setSelection(list.contains(4),binding.fs6T4,binding.fs6T4t,binding.fs6T4i,binding.fs6T4i2)
            setListS()
        }
        binding.fs6T5.setOnClickListener {
            addList(5)
            setSelection(list.contains(5),binding.fs6T5,binding.fs6T5t,binding.fs6T5i,binding.fs6T5i2)
            setListS()
        }

        // The cast throws if the hosting activity is not a GreetingsN.
        binding.fg4Save.setOnClickListener {
            (requireActivity() as GreetingsN).saveFromFragment(3)
        }
        // Puts the step number 4 into the greetStep format string.
        binding.fg4Step.text = String.format(getString(R.string.greetStep), 4)

    }
    fun setListS() {
        // Joins ids in list order, which is tap order, so [3,1] is stored as "3 1" and an empty
        // list stores "".
        var s = ""
        for (index in list) {
            val i = index.toInt()
            if (s.isNotEmpty()) s += " "
            s += i
        }
        MParameters.setGoals(requireContext(),s)
    }
    /**
     * Selected cards get the selected background, white text, a white-tinted icon and the filled
     * check; unselected cards get the plain background, Subhead text, a colorPrimary-tinted icon
     * and the empty check.
     */
    fun setSelection(selected: Boolean, bg: ConstraintLayout, text: TextView, img: ImageView, img2: ImageView){
        bg.background = ContextCompat.getDrawable(requireContext(),
            if (selected) R.drawable.fs4_bg_selected else R.drawable.fs4_bg)
        text.setTextColor(ContextCompat.getColor(
            requireContext(),
            if (selected) R.color.white else R.color.Subhead
        ))
        img.setColorFilter(ContextCompat.getColor(
            requireContext(),
            if (selected) R.color.white else R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
        img2.setImageResource(if (selected) R.drawable.ic_gcheck else R.drawable.ic_gcheck0)
    }
}
