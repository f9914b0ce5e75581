/*
 * Handles two Menu taps: kind 0 navigates to the committee selection destination, and kind 1
 * clears the tenancy selection and signs the user out. Other kinds throw a NullPointerException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelKt;
import app.contact.AppHelpers;
import app.viewmodel.AppViewModel;
import app.menu.ClearTenancyCoroutine;
import app.menu.TenancyViewModel;

import com.zalralor.calltime.R;
import com.zalralor.calltime.ui.user.Menu;

public final class MenuClick implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public MenuClick(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        Menu menu = (Menu)target;
        NavController controller = NavHostFragment.findNavController(menu);
        controller.navigate(R.id.menuSelectCommittee, new Bundle(), null);
      } break;
     case 1: {
       Menu menu = (Menu)target;
        TenancyViewModel tenancyViewModel = menu.getTenancyViewModel();
        // postValue passes each value to the main thread, so observers see the null account and
        // the empty committee, name and state after this handler returns, not at once.
        tenancyViewModel.getSelectedAccount().postValue(null);
        tenancyViewModel.getSelectedCommittee().postValue("");
        tenancyViewModel.getSelectedAccountName().postValue("");
        tenancyViewModel.getSelectedState().postValue("");
        // The clearing coroutine runs in the view model's scope and is only launched here; signOut
        // below is called without waiting for it to finish.
        AppHelpers.launch(ViewModelKt.getViewModelScope(tenancyViewModel), new
          ClearTenancyCoroutine(tenancyViewModel), tenancyViewModel.getScope());
        AppViewModel appViewModel = menu.getViewModel();
        FragmentActivity activity = menu.requireActivity();
        appViewModel.signOut(activity);
      } break;

      default : throw null;
    }

  }
}
