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

/**
 * Ask detail section: TextViews for title and creator, plus three AskDetailRow entries.
 */
public final class AskDetailRowsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView detailCreator;

  @NonNull
  public final AskDetailRow detailFlag;

  @NonNull
  public final AskDetailRow detailMedia;

  @NonNull
  public final AskDetailRow detailNotes;

  @NonNull
  public final TextView detailTitle;

  /** The ids of layout detail_item_ask_details, in the constructor's order. */
  @NonNull
  public final TextView askCombinedTypeAmountValue;

  @NonNull
  public final TextView askNote;

  @NonNull
  public final AskDetailRow contributionsTotal;

  @NonNull
  public final AskDetailRow leftToGive;

  @NonNull
  public final AskDetailRow mostRecentContribution;

  /**
   * Three TextViews come first: detailTitle is the second and detailCreator the third. Flag, media
   * and notes follow in that order.
   */
  public AskDetailRowsBinding(@NonNull LinearLayout rootView, @NonNull TextView detailAskName,
      @NonNull TextView detailTitle, @NonNull TextView detailCreator,
      @NonNull AskDetailRow detailFlag, @NonNull AskDetailRow detailMedia,
      @NonNull AskDetailRow detailNotes) {
    this.rootView = rootView;
    this.detailTitle = detailTitle;
    this.detailCreator = detailCreator;
    this.detailFlag = detailFlag;
    this.detailMedia = detailMedia;
    this.detailNotes = detailNotes;
    this.askCombinedTypeAmountValue = detailTitle;
    this.askNote = detailCreator;
    this.contributionsTotal = detailFlag;
    this.leftToGive = detailMedia;
    this.mostRecentContribution = detailNotes;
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
    View root = Rows.inflate(inflater, R.layout.detail_item_ask_details, parent, attachToParent);
    return new AskDetailRowsBinding((LinearLayout) root,
        root.findViewById(R.id.ask_combined_type_amount_label),
        root.findViewById(R.id.ask_combined_type_amount_value), root.findViewById(R.id.ask_note),
        root.findViewById(R.id.contributions_total), root.findViewById(R.id.left_to_give),
        root.findViewById(R.id.most_recent_contribution));
  }
}
