/*
 * Holds a FrameLayout root with one CurrencyEditText, built directly through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalralor.calltime.ui.utility.CurrencyEditText;

public final class CurrencyInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CurrencyEditText amountEdt;

  /** pledge_amount_input, as the pledge amount row reads it. */
  @NonNull
  public final CurrencyEditText amount;

  public CurrencyInputBinding(@NonNull FrameLayout rootView,
      @NonNull CurrencyEditText amountEdt, @NonNull TextInputLayout amountLayout) {
    this.rootView = rootView;
    this.amountEdt = amountEdt;
    // amount and amountEdt are the same CurrencyEditText, so either name reads or sets the same
    // amount.
    this.amount = amountEdt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
