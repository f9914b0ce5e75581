/*
 * Wraps the inflated access-denied screen: bind casts the root to ConstraintLayout, finds the
 * logout and retry buttons and a title view by id, and passes them to the constructor, which keeps
 * the root and both buttons.
 */
package com.zalralor.calltime.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralor.calltime.R;

public final class FragmentAccessDeniedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnRetry;

  /**
   * btnLogout and btnRetry are both Buttons, so swapping them compiles but wires each action to
   * the other side.
   */
  public FragmentAccessDeniedBinding(@NonNull ConstraintLayout rootView, @NonNull Button leftBtn,
      @NonNull Button rightBtn, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnLogout = leftBtn;
    this.btnRetry = rightBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessDeniedBinding bind(@NonNull View view) {
    // Order matters: btn_logout goes first and btn_retry second to land in btnLogout and btnRetry;
    // the cast throws ClassCastException when the root is not a ConstraintLayout.
    return new FragmentAccessDeniedBinding((ConstraintLayout) view, view.findViewById(R.id.btn_logout),
        view.findViewById(R.id.btn_retry), view.findViewById(R.id.access_denied_title));
  }
}
