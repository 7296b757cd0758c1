/*
 * Inflates the third onboarding screen and binds its required views, or returns no view when one
 * is missing. Once the view exists, it loads a male or female image through a Glide request
 * manager picked from the view's place in the hierarchy. It also fills the text view and sends
 * clicks on the save view to the hosting activity. The binding lives from onCreateView to
 * onDestroyView, and onViewCreated needs it set.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import taltelin.mpilates.R

class Onboarding3Fragment : vl1() {

    /**
     * Set only when onCreateView finds every required view. onViewCreated reads it with !!, so it
     * depends on that success, and onDestroyView clears it.
     */
    private var binding: FragmentObv3Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_obv3, container, false)
        // Bind the required views; the id of the first missing one is reported
        var id = R.id.ob3Img
        val ob3Img = th0.q(R.id.ob3Img, view) as ImageView?
        if (ob3Img != null) {
            id = R.id.ob3Save
            val ob3Save = th0.q(R.id.ob3Save, view) as LinearLayout?
            if (ob3Save != null) {
                id = R.id.ob3Text
                val ob3Text = th0.q(R.id.ob3Text, view) as TextView?
                if (ob3Text != null) {
                    id = R.id.ob3Title
                    // ob3Title must exist, but it is only checked and never kept in the binding.
                    if (th0.q(R.id.ob3Title, view) as TextView? != null) {
                        val root = view as ConstraintLayout
                        binding = FragmentObv3Binding(root, ob3Img, ob3Save, ob3Text, 6)
                        return root
                    }
                }
            }
        }
        // No binding is set on this path and null is returned, so the fragment has no view for
        // onViewCreated to work on.
        io.sentry.android.replay.capture.l.g(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Use the request manager of the fragment hosting the image, else of the activity or the application
        var target: View = binding!!.ob3Img as ImageView
        val retriever = com.bumptech.glide.a.b(target.context)
        val requestManager: t64
        // Off the main thread the hierarchy walk below is skipped and the application-level
        // manager is used.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.e(target.context.applicationContext)
        } else {
            qg8.i(target.context, "Unable to obtain a request manager for a view without a Context")
            val hostActivity: Activity? = u64.a(target.context)
            if (hostActivity == null) {
                requestManager = retriever.e(target.context.applicationContext)
            } else if (hostActivity is yl1) {
                // retriever.b serves as a view-to-fragment map. It is cleared before it is filled
                // and again after the walk, so it holds no views between calls.
                val viewFragments = retriever.b
                viewFragments.clear()
                u64.b(hostActivity.c().c.V(), viewFragments)
                val content = hostActivity.findViewById<View>(android.R.id.content)
                var fragment: vl1? = null
                // Climbs from the image view toward the activity's content view. It stops at the
                // first view mapped to a fragment, or when the parent is not a View.
                while (target != content) {
                    fragment = viewFragments[target] as vl1?
                    if (fragment != null || target.parent !is View) {
                        break
                    }
                    target = target.parent as View
                }
                viewFragments.clear()
                // If no ancestor maps to a fragment, the activity's own manager is used.
                requestManager = if (fragment != null) retriever.c(fragment) else retriever.d(hostActivity)
            } else {
                requestManager = retriever.e(target.context.applicationContext)
            }
        }
        // The drawable is picked by isMale on the fragment's context and loaded into ob3Img.
        requestManager
            .l(
                if (isMale(requireContext())) R.drawable.ob3_male
                else R.drawable.ob3_female
            )
            .x(binding!!.ob3Img as ImageView)
        (binding!!.ob3Text as TextView).text = ty1.a(getString(R.string.ob3Text), 0)
        (binding!!.ob3Save as LinearLayout).setOnClickListener {
            (activity as OnBoardingActivity).nextFragment2()
        }
    }

}
