/*
 * Holds the views of the ask detail header, all found by id in the private constructor from the
 * LinearLayout root that bind receives. Because getRoot is declared to return LinearLayout,
 * callers get the typed root without a cast.
 */
package calltime.main.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalralor.calltime.R;

/** The binding of layout ask_detail_header: the contact's job, place and the contact actions. */
public final class AskDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnNote;

  @NonNull
  public final Button btnSms;

  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final TextView contactJob;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Each lookup runs once here, so the fields keep the views that were present when bind was
   * called.
   */
  private AskDetailHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.btnCall = rootView.findViewById(R.id.btn_call);
    this.btnNote = rootView.findViewById(R.id.btn_note);
    this.btnSms = rootView.findViewById(R.id.btn_sms);
    this.contactAddress = rootView.findViewById(R.id.contact_address);
    this.contactJob = rootView.findViewById(R.id.contact_job);
    this.locationIcon = rootView.findViewById(R.id.location_icon);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskDetailHeaderBinding bind(@NonNull View view) {
    // The cast throws ClassCastException when view is not a LinearLayout, before any lookup runs.
    return new AskDetailHeaderBinding((LinearLayout) view);
  }
}
