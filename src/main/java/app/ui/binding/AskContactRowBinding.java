/*
 * Holds typed references to the views of the ask_detail_contact_row layout: a ConstraintLayout
 * root, a view-all Chip, an icon, and title and subtitle TextViews. The static inflate method
 * builds the row from the layout and looks up each child by id in a fixed order. It then either
 * returns a binding holding all four children or throws, naming the first id it could not find.
 * getRoot hands the root back to callers that only know the ViewBinding interface.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.zalralor.calltime.R;

public final class AskContactRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chip btnViewAll;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactSubtitle;

  @NonNull
  public final TextView contactTitle;

  public AskContactRowBinding(@NonNull ConstraintLayout rootView, @NonNull Chip btnViewAll,
      @NonNull ImageView contactIcon, @NonNull TextView contactSubtitle,
      @NonNull TextView contactTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.contactIcon = contactIcon;
    this.contactSubtitle = contactSubtitle;
    this.contactTitle = contactTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AskContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the inflated layout itself
    // rather than the parent; attaching is done separately just below when asked.
    View root = inflater.inflate(R.layout.ask_detail_contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the id being looked up at each step, so after a break it still names the view that
    // was missing.
    int id;
    // Each missing view breaks out of this labelled block to the throw below; only when all four
    // are found does the return run.
    missingId: {
      id = R.id.btn_view_all;
      Chip btnViewAll = (Chip) root.findViewById(id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ImageView contactIcon = (ImageView) root.findViewById(id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_subtitle;
      TextView contactSubtitle = (TextView) root.findViewById(id);
      if (contactSubtitle == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = (TextView) root.findViewById(id);
      if (contactTitle == null) {
        break missingId;
      }

      return new AskContactRowBinding((ConstraintLayout) root, btnViewAll, contactIcon,
          contactSubtitle, contactTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, such as one ending in
    // id/contact_icon, for a readable message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
