/*
 * Shows the exercise list in a RecyclerView backed by ExercisesListAdapter and keeps the host
 * screen in step with what the user has selected. Whenever the selection changes, and again on
 * every onStart, setProgress updates the activity title and shows or hides MainActivity's exercise
 * button. fillList runs in onViewCreated, before onStart, so the adapter normally exists by the
 * first refresh. Even so, setProgress treats a null adapter as an empty selection. onDestroyView
 * drops the binding and asks the adapter to clean up.
 */
package taltelin.mpilates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import java.util.Locale
import taltelin.mpilates.classes.exercises.ExercisesListAdapter
import taltelin.mpilates.databinding.FragmentMainExercisesBinding

class MainExercisesFragment : Fragment() {
    private var _binding: FragmentMainExercisesBinding? = null
    /**
     * Throws if used after onDestroyView and before the next onCreateView, because _binding is
     * null then.
     */
    private val binding get() = _binding!!
    private var exercisesListAdapter: ExercisesListAdapter? = null

    private fun fillList() {
        exercisesListAdapter = ExercisesListAdapter(requireContext(), object : ExercisesListAdapter.SelectExercises{
            override fun selected() {
                setProgress()
            }
        })
        exercisesListAdapter?.setClickListener(object : ExercisesListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The tapped row's position is passed along with its name, icon and difficulty
                // views.
                ExerciseViewerActivity.startViewAll(requireActivity(), position, view.findViewById(R.id.loaName),
                    view.findViewById(R.id.loaIcon), view.findViewById(R.id.loaHard))

            }
        })
        binding.faList.adapter = exercisesListAdapter
    }

    override fun onStart() {
        super.onStart()
        setProgress()
    }

    /**
     * Records whether the exercise button is currently shown, so hideExerButton is called only
     * when the selection goes from non-empty to empty, not on every refresh.
     */
    private var isVisibleMe = false
    private fun setProgress(){
        // The host activity must be a MainActivity, and nothing changes unless it reports
        // exercises as active.
        if ((requireActivity() as MainActivity).isExercisesActive()) {
            if(exercisesListAdapter?.selectedExercises.isNullOrEmpty()) {
                if(isVisibleMe) (requireActivity() as MainActivity).hideExerButton()
                isVisibleMe = false
                val tile = resources.getString(R.string.app_title1)
                setTitle(tile)
            }else {
                isVisibleMe = true
                (requireActivity() as MainActivity).showExerButton(exercisesListAdapter?.selectedExercisesLine?:"")
                // With three exercises selected this gives "<exercises string>: 3". Locale.US
                // keeps the count in ASCII digits whatever the app language is.
                val title = String.format(Locale.US, "%s: %d", getString(R.string.exercises), exercisesListAdapter?.selectedExercises?.size ?: 0)
                setTitle(title)
            }
        }
    }

    private fun setTitle(s: String) {
        requireActivity().title = s
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainExercisesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillList()

        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.list_divider2)?.let {
            decoration.setDrawable(it)
        }
        binding.faList.addItemDecoration(decoration)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Runs after the binding is cleared, so clean must not depend on the list view.
        exercisesListAdapter?.clean()
    }
}
