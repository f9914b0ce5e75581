/*
 * Passes a tap on an option row to the OptionPickerSheet's adapter as the row's adapter position.
 * Kinds 0 and 1 do the same, and other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.asks.templates.OptionPickerSheet;
import app.asks.templates.OptionViewHolder;

public final class ListItemClick implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object extra;

  public ListItemClick(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(View view) { int position;
    switch (kind) {
      case 0 :
        // The position is read from the view holder at click time, not stored when the listener
        // was built, so it follows the row if the list shifts.
        position = ((OptionViewHolder)extra).getAdapterPosition();
        ((OptionPickerSheet.OptionAdapter)target).handleClick(position);
        break;
      case 1 :
        position = ((OptionViewHolder)extra).getAdapterPosition();
        ((OptionPickerSheet.OptionAdapter)target).handleClick(position);
        break;
      default :
        throw null;
    }
  }
}
