/*
 * Binds an already inflated country_picker row: a CountryCodePicker and a TextInputEditText for
 * the number under a LinearLayout root. Each of the two views is exposed under two names: ccp and
 * countryPickerView for the picker, phoneInput and countryPickerNumber for the number. Callers
 * using either naming reach the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.zalralor.calltime.R;

public final class CountryPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText countryPickerNumber;

  @NonNull
  public final CountryCodePicker countryPickerView;

  /** The country code and number, as the phone form reads them. */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText phoneInput;

  public CountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker countryPickerView,
      @NonNull TextInputEditText countryPickerNumber,
      @NonNull LinearLayout phonePickerContainer) {
    this.rootView = rootView;
    this.countryPickerView = countryPickerView;
    this.countryPickerNumber = countryPickerNumber;
    this.ccp = countryPickerView;
    this.phoneInput = countryPickerNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds country_picker. */
  @NonNull
  public static CountryPickerBinding bind(@NonNull View view) {
    // The ids ccp, phone_input and phone_input_container fill the picker, number and container
    // parameters in that order; none of the lookups is checked for null.
    return new CountryPickerBinding((LinearLayout) view, view.findViewById(R.id.ccp),
        view.findViewById(R.id.phone_input), view.findViewById(R.id.phone_input_container));
  }
}
