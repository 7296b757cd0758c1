/*
 * Runs when a dialog is shown and, depending on kind, either adjusts the BottomSheetBehavior
 * attached to the dialog's design_bottom_sheet view or posts a ViewTask on an edit field. Kinds 0
 * through 12 all take the same steps on a DialogBase target, and every other kind treats target as
 * an EditText. The constructor pairs a target with its kind and onShow reads both, so the target's
 * type must match the kind or the cast throws ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import taltelin.mpilates.AddMeasureActivity;
import taltelin.mpilates.R;

public final class BottomSheetExpander implements DialogInterface.OnShowListener {
    /**
     * Values 0 to 12 mean a dialog whose bottom sheet is adjusted; any other value means an
     * EditText.
     */
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so one field can hold either a dialog or an EditText; onShow
     * casts it according to kind.
     */
    public final KeyEvent.Callback target;

    public BottomSheetExpander(KeyEvent.Callback obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The dialog argument is not used; the sheet is always looked up through target, so target
     * must be the dialog being shown.
     */
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        switch (this.kind) {
            case 0: {
                // The DialogBase cast means kind 0 also needs a DialogBase target, even though it
                // is held through the CompatDialog type.
                final CompatDialog compatDialog = (DialogBase) this.target;
                int i = AddMeasureActivity.NO_VALUE;
                View view = compatDialog.findViewById(R.id.design_bottom_sheet);
                // getClass() acts as a null check: if the dialog has no design_bottom_sheet view,
                // NullPointerException is thrown here, before BottomSheetBehavior.from is reached.
                view.getClass();
                // from() returns the behavior already attached to the view's layout params and
                // throws if the view's parent has none, so the changes below act on the live
                // sheet.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            case 1: {
                // Kinds 1 to 12 repeat kind 0's steps exactly, so any change to how the sheet is
                // set up must be made in each of these branches.
                final DialogBase dialogBase = (DialogBase) this.target;
                View view = dialogBase.findViewById(R.id.design_bottom_sheet);
                view.getClass();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            case 2: {
                final DialogBase dialogBase = (DialogBase) this.target;
                View view = dialogBase.findViewById(R.id.design_bottom_sheet);
                view.getClass();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            case 3: {
                final DialogBase dialogBase = (DialogBase) this.target;
                View view = dialogBase.findViewById(R.id.design_bottom_sheet);
                view.getClass();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            case 4: {
                final DialogBase dialogBase = (DialogBase) this.target;
                View view = dialogBase.findViewById(R.id.design_bottom_sheet);
                view.getClass();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            case 5: {
                final DialogBase dialogBase = (DialogBase) this.target;
                View view = dialogBase.findViewById(R.id.design_bottom_sheet);
                view.getClass();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            case 6: {
                final DialogBase dialogBase = (DialogBase) this.target;
                View view = dialogBase.findViewById(R.id.design_bottom_sheet);
                view.getClass();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            case 7: {
                final DialogBase dialogBase = (DialogBase) this.target;
                View view = dialogBase.findViewById(R.id.design_bottom_sheet);
                view.getClass();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            case 8: {
                final DialogBase dialogBase = (DialogBase) this.target;
                View view = dialogBase.findViewById(R.id.design_bottom_sheet);
                view.getClass();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            case 9: {
                final DialogBase dialogBase = (DialogBase) this.target;
                View view = dialogBase.findViewById(R.id.design_bottom_sheet);
                view.getClass();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            case 10: {
                final DialogBase dialogBase = (DialogBase) this.target;
                View view = dialogBase.findViewById(R.id.design_bottom_sheet);
                view.getClass();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            case 11: {
                final DialogBase dialogBase = (DialogBase) this.target;
                View view = dialogBase.findViewById(R.id.design_bottom_sheet);
                view.getClass();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            // Last dialog kind: 13 and above, and all negative values, fall through to the
            // EditText branch.
            case 12: {
                final DialogBase dialogBase = (DialogBase) this.target;
                View view = dialogBase.findViewById(R.id.design_bottom_sheet);
                view.getClass();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                behavior.I(3);
                behavior.J = true;
                break;
            }
            default: {
                final EditText editText = (EditText) this.target;
                // post() queues the ViewTask on the view's message queue, so its work runs after
                // this show callback has returned, not inside it.
                editText.post(new ViewTask(11, editText));
                break;
            }
        }
    }
}
