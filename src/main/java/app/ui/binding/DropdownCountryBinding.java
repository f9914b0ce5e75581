/*
 * Builds the new-phone form from the dropdown_country layout: a ConstraintLayout root, an
 * AutoCompleteTextView for the phone type and a nested CountryPickerBinding for the code and
 * number. inflate creates the root and looks up the dropdown and its layout. It then binds the
 * child with id phone_wrapper as the nested binding. Several field names share one view or one
 * nested binding, so they all point at the same objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalralor.calltime.R;

public final class DropdownCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountryPickerBinding autoCompleteHeader;

  @NonNull
  public final AutoCompleteTextView textView;

  /** The phone form's views, as its row reads them. */
  @NonNull
  public final AutoCompleteTextView dropdown;

  @NonNull
  public final CountryPickerBinding phoneWrapper;

  @NonNull
  public final CountryPickerBinding countryRow;

  public DropdownCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView textView, @NonNull TextInputLayout autoCompleteLayout,
      @NonNull CountryPickerBinding autoCompleteHeader) {
    this.rootView = rootView;
    this.textView = textView;
    this.autoCompleteHeader = autoCompleteHeader;
    this.dropdown = textView;
    this.phoneWrapper = autoCompleteHeader;
    // phoneWrapper, countryRow and autoCompleteHeader are one CountryPickerBinding; dropdown and
    // textView are one AutoCompleteTextView.
    this.countryRow = autoCompleteHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates dropdown_country, the form for a new phone: its type, country code and number. */
  @NonNull
  public static DropdownCountryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    View root = Rows.inflate(inflater, R.layout.dropdown_country, parent, attachToParent);
    // CountryPickerBinding.bind runs on the phone_wrapper child, so that child must be a
    // LinearLayout or the cast inside bind fails.
    return new DropdownCountryBinding((ConstraintLayout) root, root.findViewById(R.id.dropdown),
        root.findViewById(R.id.dropdown_layout),
        CountryPickerBinding.bind(root.findViewById(R.id.phone_wrapper)));
  }
}
