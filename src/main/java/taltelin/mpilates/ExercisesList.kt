/*
 * Lists the exercises and keeps the host MainActivity in step with the user's selection. fillList
 * builds an ExercisesListAdapter whose selection callback calls setProgress, and whose item clicks
 * open ExerciseDataViewer at the tapped position with the row's loaName, loaIcon and loaHard
 * views. onStart calls setProgress again. While MainActivity reports exercises as active,
 * setProgress either shows its exercise button with a count in the title, or hides the button and
 * restores the app title. isVisibleMe records whether the button is shown, and the adapter is
 * cleaned when the view is destroyed.
 */
package taltelin.mpilates

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import java.util.Locale
import taltelin.mpilates.classes.exercises.ExercisesListAdapter
import taltelin.mpilates.databinding.FragmentMactivitysBinding

class ExercisesList:Fragment() {
    private var _binding: FragmentMactivitysBinding? = null
    private val binding get() = _binding!!
    /**
     * True while this fragment has asked MainActivity to show the exercise button, and
     * setVisibleMe lets other code overwrite it.
     */
    private var isVisibleMe = false
    private var exercisesListAdapter: ExercisesListAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMactivitysBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The adapter is released together with the view, and fillList creates a new one in the
        // next onViewCreated.
        if (exercisesListAdapter!=null) exercisesListAdapter!!.clean()
    }


    /**
     * Refreshes the button and title whenever the fragment starts again, not only when the
     * selection changes.
     */
    override fun onStart() {
        super.onStart()
        setProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillList()
        val dividerItemDecoration = DividerItemDecoration(requireContext(),DividerItemDecoration.VERTICAL)
        val verticalDivider = ContextCompat.getDrawable(requireContext(), R.drawable.list_divider2);
        if (verticalDivider!=null) dividerItemDecoration.setDrawable(verticalDivider)
        binding.faList.addItemDecoration(dividerItemDecoration)
    }

    fun isVisibleMe(): Boolean {
        return isVisibleMe
    }

    fun setVisibleMe(visibleMe: Boolean) {
        isVisibleMe = visibleMe
    }

    private fun fillList() {
        exercisesListAdapter= ExercisesListAdapter(requireContext(), object :
            ExercisesListAdapter.SelectExercises{
            override fun selected() {
                setProgress()
            }
        })
        exercisesListAdapter!!.setClickListener(object : ExercisesListAdapter.ItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                ExerciseDataViewer.StartViewAllA(
                    requireActivity() as Activity, position, view.findViewById<View>(R.id.loaName), view.findViewById<View>(
                        R.id.loaIcon
                    ), view.findViewById(R.id.loaHard)
                )
            }

        })
        binding.faList.adapter = exercisesListAdapter
    }
    private fun setProgress() {
        // The cast requires the host to be MainActivity, and nothing changes while its exercises
        // state is inactive.
        if ((requireActivity() as MainActivity).isExercisesActive()) {
            if (exercisesListAdapter != null && exercisesListAdapter!!.selectedExercises != null && exercisesListAdapter!!.selectedExercises!!.size != 0) {
                isVisibleMe = true
                (requireActivity() as MainActivity).showExerButton(exercisesListAdapter!!.selectedExercisesLine ?: "")
                // Locale.US keeps the count in ASCII digits. With three exercises selected, the
                // title is the exercises string followed by ": 3".
                setTitle(String.format(
                    Locale.US, "%s: %d", getString(R.string.exercises),
                    if (exercisesListAdapter!!.selectedExercises == null) 0 else exercisesListAdapter!!.selectedExercises!!.size
                ))
            } else {
                // hideExerButton is called only if this fragment had shown the button, so an empty
                // selection does not hide it again on every refresh.
                if (isVisibleMe) (requireActivity() as MainActivity).hideExerButton()
                isVisibleMe = false
                setTitle(resources.getString(R.string.app_title1))
            }
        }
    }

    private fun setTitle(title: String) {
        requireActivity().title = title
    }

}
