/*
 * Builds a list section header from list_section_header: a ConstraintLayout root with a section
 * title and a FontTextView collapse indicator. inflate creates the layout and checks the indicator
 * and then the title by id. It either returns a binding or throws a NullPointerException naming
 * the first absent id. The indicator is stored under two names, collapsibleIndicator and
 * indicator, both pointing at the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalralor.calltime.R;

import info.androidhive.fontawesome.FontTextView;

public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView collapsibleIndicator;

  @NonNull
  public final TextView sectionTitle;

  /** collapsible_indicator, as the asks list's headers read it. */
  @NonNull
  public final FontTextView indicator;

  public SectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView collapsibleIndicator, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.collapsibleIndicator = collapsibleIndicator;
    this.sectionTitle = sectionTitle;
    // indicator aliases collapsibleIndicator, so changing either changes the one indicator view.
    this.indicator = collapsibleIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the header itself; addView below
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.list_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // If collapsible_indicator is missing, section_title is never looked up.
    missingId: {
      id = R.id.collapsible_indicator;
      FontTextView collapsibleIndicator = (FontTextView) root.findViewById(id);
      if (collapsibleIndicator == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = (TextView) root.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new SectionHeaderBinding((ConstraintLayout) root, collapsibleIndicator,
          sectionTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
