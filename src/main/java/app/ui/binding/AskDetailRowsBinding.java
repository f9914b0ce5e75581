/*
 * Holds the views of the detail_item_ask_details layout: a LinearLayout root, the combined
 * type-and-amount value, the ask's note, and three AskDetailRow entries for the contributions
 * total, what is left to give and the most recent contribution. inflate passes the layout and the
 * attach flag to Rows.inflate. It then looks each child up by id and hands them to the constructor
 * in its parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalralor.calltime.ui.asks.detail.tabs.views.AskDetailRow;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalralor.calltime.R;

public final class AskDetailRowsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView askNote;

  @NonNull
  public final AskDetailRow contributionsTotal;

  @NonNull
  public final AskDetailRow leftToGive;

  @NonNull
  public final AskDetailRow mostRecentContribution;

  @NonNull
  public final TextView askCombinedTypeAmountValue;

  /**
   * Three TextViews come first: the type and amount's label (not kept), their value and the ask's
   * note. The three AskDetailRow entries follow in the layout's order.
   */
  public AskDetailRowsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askCombinedTypeAmountLabel, @NonNull TextView askCombinedTypeAmountValue,
      @NonNull TextView askNote, @NonNull AskDetailRow contributionsTotal,
      @NonNull AskDetailRow leftToGive, @NonNull AskDetailRow mostRecentContribution) {
    this.rootView = rootView;
    this.askCombinedTypeAmountValue = askCombinedTypeAmountValue;
    this.askNote = askNote;
    this.contributionsTotal = contributionsTotal;
    this.leftToGive = leftToGive;
    this.mostRecentContribution = mostRecentContribution;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates detail_item_ask_details, the ask's type, amount and totals. */
  @NonNull
  public static AskDetailRowsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is forwarded to Rows.inflate rather than handled in this method.
    View root = Rows.inflate(inflater, R.layout.detail_item_ask_details, parent, attachToParent);
    // The seven arguments follow the constructor's order: label, value, note, then total, left to
    // give and most recent. findViewById is generic here, so the type each result is cast to comes
    // from the parameter it fills.
    return new AskDetailRowsBinding((LinearLayout) root,
        root.findViewById(R.id.ask_combined_type_amount_label),
        root.findViewById(R.id.ask_combined_type_amount_value), root.findViewById(R.id.ask_note),
        root.findViewById(R.id.contributions_total), root.findViewById(R.id.left_to_give),
        root.findViewById(R.id.most_recent_contribution));
  }
}
