package taltelin.mpilates.helpers

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The turning spinner shown while data loads.
 */
class SpinnerLoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
