/*
 * Button handler for a MainActivity dialog: kind 0 starts the call permission request and
 * dismisses the dialog, kind 1 dials the pending number and cancels it.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalralor.calltime.ui.MainActivity;

public final class MainDialogClick implements DialogInterface.OnClickListener {

  public final int kind;
  public final Object target;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    switch (kind) {
      case 0: {
        MainActivity mainActivity = (MainActivity) target;
        mainActivity.launchCallPermissionRequest();
        dialogInterface.dismiss();
        break;
      }
      case 1:
        MainActivity.dialPendingNumber((MainActivity) target);
        // cancel is used here instead of dismiss, so any cancel listener on the dialog also runs.
        dialogInterface.cancel();
        break;
      default:
        throw null;
    }
  }

  public MainDialogClick(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
