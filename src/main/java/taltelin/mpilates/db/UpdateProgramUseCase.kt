/*
 * When Utils.isBooleanKey passes for "update1V1", a stored active complex of 4, 5 or 6 is reset to
 * complex 1, and setComplexActiveTrain is called with 1 and 1.
 */
package taltelin.mpilates.db

import android.content.Context
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.helpers.Utils

class UpdateProgramUseCase {
    companion object {
        fun update1(context: Context) {
            if (Utils.isBooleanKey(context, "update1V1")) {
                val activeComplex = Complex.getActiveComplex(context)
                if (activeComplex in 4..6) {
                    Complex.setActiveComplex(context, 1)
                    Complex.setComplexActiveTrain(context, 1, 1)
                }
            }
        }
    }
}
