package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalralor.calltime.R;

/**
 * Card row whose call result section is a nested binding. That section's views are reached
 * through callResultContent, not as fields here.
 */
public final class CardContentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintDetailBinding callResultContent;

  @NonNull
  public final ConstraintLayout logCallContainer;

  @NonNull
  public final View logCallDivider;

  @NonNull
  public final TextView btnLogCall;

  @NonNull
  public final TextView noteText;

  /**
   * btnLogCall comes second and noteText last. Both are TextViews, so swapping them compiles but
   * shows each in the other's place.
   */
  public CardContentBinding(@NonNull CardView rootView, @NonNull TextView btnLogCall,
      @NonNull ConstraintDetailBinding callResultContent,
      @NonNull ConstraintLayout logCallContainer, @NonNull View logCallDivider,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.btnLogCall = btnLogCall;
    this.callResultContent = callResultContent;
    this.logCallContainer = logCallContainer;
    this.logCallDivider = logCallDivider;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates ask_detail_call_results, the call result card. */
  @NonNull
  public static CardContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    View root = Rows.inflate(inflater, R.layout.ask_detail_call_results, parent, attachToParent);
    return new CardContentBinding((CardView) root, root.findViewById(R.id.btn_log_call),
        ConstraintDetailBinding.bind(root.findViewById(R.id.call_result_content)),
        root.findViewById(R.id.log_call_container), root.findViewById(R.id.log_call_divider),
        root.findViewById(R.id.note_text));
  }
}
