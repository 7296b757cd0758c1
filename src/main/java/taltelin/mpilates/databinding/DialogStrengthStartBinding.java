/*
 * Binds the views of the dialog_strength_start layout, whose root is a CardView, to typed fields,
 * so callers reach its three type rows, their texts and images, the start text and three further
 * texts without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * child by resource id in a fixed order. It calls the private constructor only once every lookup
 * has succeeded. At the first absent id it stops and throws a NullPointerException naming that id,
 * so it never returns a partial binding.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogStrengthStartBinding implements ViewBinding {
  /**
   * The layout's root view; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dssType1L;

  @NonNull
  public final TextView dssType1T;

  @NonNull
  public final ImageView dssType1TImg;

  @NonNull
  public final LinearLayout dssType2L;

  @NonNull
  public final TextView dssType2T;

  @NonNull
  public final ImageView dssType2TImg;

  @NonNull
  public final LinearLayout dssType3L;

  @NonNull
  public final TextView dssType3T;

  @NonNull
  public final ImageView dssType3TImg;

  @NonNull
  public final TextView dstStart;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  private DialogStrengthStartBinding(@NonNull CardView rootView, @NonNull LinearLayout dssType1L,
      @NonNull TextView dssType1T, @NonNull ImageView dssType1TImg,
      @NonNull LinearLayout dssType2L, @NonNull TextView dssType2T,
      @NonNull ImageView dssType2TImg, @NonNull LinearLayout dssType3L,
      @NonNull TextView dssType3T, @NonNull ImageView dssType3TImg, @NonNull TextView dstStart,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.dssType1L = dssType1L;
    this.dssType1T = dssType1T;
    this.dssType1TImg = dssType1TImg;
    this.dssType2L = dssType2L;
    this.dssType2T = dssType2T;
    this.dssType2TImg = dssType2TImg;
    this.dssType3L = dssType3L;
    this.dssType3T = dssType3T;
    this.dssType3TImg = dssType3TImg;
    this.dstStart = dstStart;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStrengthStartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStrengthStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the call returns the
    // layout's own root rather than the parent; the root is then attached separately below.
    View root = inflater.inflate(R.layout.dialog_strength_start, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStrengthStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; id is
    // set just before each search, so it always names the lookup that failed.
    missingId: {
      id = R.id.dssType1L;
      // A null result means no view with this id exists under rootView; a view of another class
      // under the id would fail the assignment with a ClassCastException instead.
      LinearLayout dssType1L = ViewBindings.findChildViewById(rootView, id);
      if (dssType1L == null) {
        break missingId;
      }

      id = R.id.dssType1T;
      TextView dssType1T = ViewBindings.findChildViewById(rootView, id);
      if (dssType1T == null) {
        break missingId;
      }

      id = R.id.dssType1TImg;
      ImageView dssType1TImg = ViewBindings.findChildViewById(rootView, id);
      if (dssType1TImg == null) {
        break missingId;
      }

      id = R.id.dssType2L;
      LinearLayout dssType2L = ViewBindings.findChildViewById(rootView, id);
      if (dssType2L == null) {
        break missingId;
      }

      id = R.id.dssType2T;
      TextView dssType2T = ViewBindings.findChildViewById(rootView, id);
      if (dssType2T == null) {
        break missingId;
      }

      id = R.id.dssType2TImg;
      ImageView dssType2TImg = ViewBindings.findChildViewById(rootView, id);
      if (dssType2TImg == null) {
        break missingId;
      }

      id = R.id.dssType3L;
      LinearLayout dssType3L = ViewBindings.findChildViewById(rootView, id);
      if (dssType3L == null) {
        break missingId;
      }

      id = R.id.dssType3T;
      TextView dssType3T = ViewBindings.findChildViewById(rootView, id);
      if (dssType3T == null) {
        break missingId;
      }

      id = R.id.dssType3TImg;
      ImageView dssType3TImg = ViewBindings.findChildViewById(rootView, id);
      if (dssType3TImg == null) {
        break missingId;
      }

      id = R.id.dstStart;
      TextView dstStart = ViewBindings.findChildViewById(rootView, id);
      if (dstStart == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast requires the inflated root
      // to be a CardView.
      return new DialogStrengthStartBinding((CardView) rootView, dssType1L, dssType1T, dssType1TImg,
          dssType2L, dssType2T, dssType2TImg, dssType3L, dssType3T, dssType3TImg, dstStart,
          textView25, textView26, textView27);
    }
    // For example, if dstStart is absent, the first nine lookups succeed, id holds R.id.dstStart,
    // and getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
