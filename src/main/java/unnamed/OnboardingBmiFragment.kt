/*
 * Lets the user pick a body weight on two number pickers, one for the whole part and one for
 * tenths, and shows the BMI that the view model computes from it. onCreateView looks up every
 * required child view and builds the binding only when all of them are present. onViewCreated
 * seeds a 75 kg weight, sets picker ranges and values for metric or imperial units, and attaches
 * listeners. Each picker change runs updateBmi, which writes the weight back in kilograms and
 * refreshes the BMI view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.shawnlin.numberpicker.NumberPicker
import taltelin.mpilates.R
import taltelin.mpilates.classes.measure.BmiView

class OnboardingBmiFragment : BaseFragment() {
    var binding: BmiBinding? = null
    var isMetric = false
    /**
     * The view model is obtained on first access of bmiModel, not when the fragment is
     * constructed.
     */
    val bmiModelLazy = LazyValue(FragmentProvider(16, this))

    val bmiModel: BmiViewModel
        get() = bmiModelLazy.value as BmiViewModel

    fun updateBmi() {
        // Weight is the whole part plus tenths, stored in kilograms. In imperial mode, 165 and 3
        // give 165.3 lb, which divided by 2.20462 is about 74.98 kg.
        bmiModel.latestWeight =
            ((binding!!.wholePicker as NumberPicker).value.toFloat() + (binding!!.decimalPicker as NumberPicker).value / 10f).let {
                if (isMetric) it else it / 2.20462f
            }
        (binding!!.bmiView as BmiView).setValue(bmiModel.bmi)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so clearing binding here drops the view references until
        // onCreateView builds a new binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new view starts from 75 kg and marks a weight as present, so the BMI view shows a
        // value before the user touches a picker.
        bmiModel.latestWeight = 75f
        bmiModel.hasWeight = true
        // The pickers show the 75 kg default as 75 in metric mode and 165 in imperial mode,
        // because 75 times 2.20462 is about 165.35 and toInt truncates. The tenths picker gets
        // tenthsOf of the same number.
        isMetric = isMetricUnits(requireContext())

        (binding!!.unitText as TextView).text = getString(if (isMetric) R.string.txt_kg else R.string.txt_lb)
        // The metric range is 20 to 220, from 100 times 2.2 truncated, and the imperial range is
        // 40 to 750. The value listeners are attached only after the pickers are seeded, so
        // seeding does not call updateBmi.
        if (isMetric) {
            (binding!!.wholePicker as NumberPicker).maxValue = (100 * 2.2f).toInt()
            (binding!!.wholePicker as NumberPicker).minValue = 20
        } else {
            (binding!!.wholePicker as NumberPicker).maxValue = 750
            (binding!!.wholePicker as NumberPicker).minValue = 40
        }
        (binding!!.wholePicker as NumberPicker).value =
            if (isMetric) bmiModel.latestWeight.toInt() else (bmiModel.latestWeight * 2.20462f).toInt()

        (binding!!.decimalPicker as NumberPicker).value =
            if (isMetric) bmiModel.latestWeight.tenthsOf().toInt() else (bmiModel.latestWeight * 2.20462f).tenthsOf()
                .toInt()
        (binding!!.bmiView as BmiView).setValue(bmiModel.bmi)
        (binding!!.wholePicker as NumberPicker).setOnValueChangedListener { picker, oldVal, newVal -> updateBmi() }
        (binding!!.decimalPicker as NumberPicker).setOnValueChangedListener { picker, oldVal, newVal -> updateBmi() }
        (binding!!.saveLayout as LinearLayout).setOnClickListener(SharedClickListener(17, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_obv4, container, false)
        // id always holds the ID about to be looked up, so when a lookup returns null the report
        // names that view. The comma and title views are checked but not kept in the binding.
        var id = R.id.ob4BmiL
        if (ViewFinder.findChildViewById(R.id.ob4BmiL, view) as LinearLayout? != null) {
            id = R.id.ob4BmiValue
            val bmiView = ViewFinder.findChildViewById(R.id.ob4BmiValue, view) as BmiView?
            if (bmiView != null) {
                id = R.id.ob4Comma
                if (ViewFinder.findChildViewById(R.id.ob4Comma, view) as TextView? != null) {
                    id = R.id.ob4Num1
                    val wholePicker = ViewFinder.findChildViewById(R.id.ob4Num1, view) as NumberPicker?
                    if (wholePicker != null) {
                        id = R.id.ob4Num2
                        val decimalPicker = ViewFinder.findChildViewById(R.id.ob4Num2, view) as NumberPicker?
                        if (decimalPicker != null) {
                            id = R.id.ob4Save
                            val saveLayout = ViewFinder.findChildViewById(R.id.ob4Save, view) as LinearLayout?
                            if (saveLayout != null) {
                                id = R.id.ob4Title1
                                if (ViewFinder.findChildViewById(R.id.ob4Title1, view) as TextView? != null) {
                                    id = R.id.ob4Title2
                                    if (ViewFinder.findChildViewById(R.id.ob4Title2, view) as MaterialTextView? != null) {
                                        id = R.id.ob4Unit
                                        val unitText = ViewFinder.findChildViewById(R.id.ob4Unit, view) as TextView?
                                        if (unitText != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root element must be of that type.
                                            val root = view as ConstraintLayout
                                            binding = BmiBinding(
                                                root, bmiView, wholePicker, decimalPicker,
                                                saveLayout, unitText
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first required child view that is missing from the layout
        io.sentry.android.replay.capture.l.g("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
