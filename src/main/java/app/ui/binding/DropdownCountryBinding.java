package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Dropdown row whose country picker views sit in a nested binding.
 */
public final class DropdownCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountryPickerBinding autoCompleteHeader;

  @NonNull
  public final AutoCompleteTextView textView;

  /**
   * autoCompleteHeader is passed last. Its picker and number field are reached through it, not as
   * fields here.
   */
  public DropdownCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView textView, @NonNull TextInputLayout autoCompleteLayout,
      @NonNull CountryPickerBinding autoCompleteHeader) {
    this.rootView = rootView;
    this.textView = textView;
    this.autoCompleteHeader = autoCompleteHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
