package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form field row holding a plain text input and an autocomplete dropdown.
 */
public final class DropdownFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText text;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AutoCompleteTextView textView;

  /**
   * Two TextInputLayout arguments are easy to swap. The third is the one exposed as
   * textInputLayout, so keep the order exact.
   */
  public DropdownFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText text, @NonNull TextInputLayout textInputLayout,
      @NonNull AutoCompleteTextView textView,
      @NonNull TextInputLayout textViewContainer) {
    this.rootView = rootView;
    this.text = text;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
