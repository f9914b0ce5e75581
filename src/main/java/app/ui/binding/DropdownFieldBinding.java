/*
 * Builds the new-email form from the dropdown_field layout: a ConstraintLayout root, the email's
 * TextInputEditText with its TextInputLayout, and an AutoCompleteTextView for the type. inflate
 * inflates the layout and looks up four children by id, passing them in constructor order. The
 * dropdown's own layout is passed last, and only the other three children become fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalralor.calltime.R;

public final class DropdownFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final AutoCompleteTextView dropdown;

  /**
   * Two TextInputLayout arguments are easy to swap. The third is the one exposed as
   * emailInputLayout, so keep the order exact.
   */
  public DropdownFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
      @NonNull AutoCompleteTextView dropdown,
      @NonNull TextInputLayout dropdownLayout) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.dropdown = dropdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates dropdown_field, the form for a new email: its type and address. */
  @NonNull
  public static DropdownFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    View root = Rows.inflate(inflater, R.layout.dropdown_field, parent, attachToParent);
    // Ids map in order to emailInput, emailInputLayout, dropdown and dropdownLayout; findViewById
    // takes each type from the parameter it fills, so a view of the wrong type shows up as a
    // ClassCastException at this call.
    return new DropdownFieldBinding((ConstraintLayout) root, root.findViewById(R.id.email_input),
        root.findViewById(R.id.email_input_layout), root.findViewById(R.id.dropdown),
        root.findViewById(R.id.dropdown_layout));
  }
}
