/*
 * Exposes the views of layout fragment_contact_list under two sets of field names, a generic set
 * and one named after the layout's ids. The constructor writes each of its four child arguments
 * into both fields of a pair, so each pair refers to one view object. bind fills the constructor
 * from ids found under the root, and getRoot returns the CoordinatorLayout passed first.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding containing Root, Toolbar, AppBar, button and List.
 */
public final class ListScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView listView;

    /** The ids of layout fragment_contact_list: its save button, app bar, toolbar and list. */
    @NonNull
    public final MaterialButton btnFooterSave;
    @NonNull
    public final AppBarLayout contactAppToolbar;
    @NonNull
    public final MaterialToolbar contactToolbar;
    @NonNull
    public final RecyclerView rvContacts;

    public ListScreenBinding(
            @NonNull CoordinatorLayout root,
            @NonNull MaterialButton fab,
            @NonNull AppBarLayout appBar,
            @NonNull MaterialToolbar toolbar,
            @NonNull RecyclerView list
    ) {
        this.root = root;
        this.actionButton = fab;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.listView = list;
        // These repeat the references just stored, so actionButton and btnFooterSave are the same
        // button, and a listener set through one is seen through the other.
        this.btnFooterSave = fab;
        this.contactAppToolbar = appBar;
        this.contactToolbar = toolbar;
        this.rvContacts = list;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Binds fragment_contact_list, whose root is the CoordinatorLayout. */
    @NonNull
    public static ListScreenBinding bind(@NonNull View view) {
        // The root must be a CoordinatorLayout or the cast throws; the children are looked up
        // under it in the constructor's parameter order.
        return new ListScreenBinding((CoordinatorLayout) view,
                view.findViewById(com.zalralor.calltime.R.id.btn_footer_save),
                view.findViewById(com.zalralor.calltime.R.id.contact_app_toolbar),
                view.findViewById(com.zalralor.calltime.R.id.contact_toolbar),
                view.findViewById(com.zalralor.calltime.R.id.rv_contacts));
    }
}
