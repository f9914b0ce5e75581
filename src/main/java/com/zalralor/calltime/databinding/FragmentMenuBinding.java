/*
 * Holds the views of a menu screen: an app bar with toolbar, a committee picker, two texts for the
 * selected committee, and a logout button. There is no bind or inflate method, so a caller finds
 * the views and passes them in constructor order; getRoot returns the CoordinatorLayout given
 * first.
 */
package com.zalralor.calltime.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding containing an app bar with toolbar, a button and two text views.
 */
public final class FragmentMenuBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final Button btnLogout;
    @NonNull
    public final LinearLayout committeePicker;
    @NonNull
    public final AppBarLayout menuAppBarLayout;
    @NonNull
    public final Toolbar menuToolbar;
    @NonNull
    public final TextView selectedCommittee;
    @NonNull
    public final TextView selectedCommitteeDetails;

    /**
     * content and inner are both LinearLayout and title and subtitle both TextView, so only
     * position decides which becomes committeePicker, and which of the two texts is
     * selectedCommittee and which its details.
     */
    public FragmentMenuBinding(
            @NonNull CoordinatorLayout root,
            @NonNull Button fab,
            @NonNull LinearLayout content,
            @NonNull LinearLayout inner,
            @NonNull AppBarLayout appBar,
            @NonNull Toolbar toolbar,
            @NonNull TextView title,
            @NonNull TextView subtitle
    ) {
        this.root = root;
        this.btnLogout = fab;
        this.committeePicker = content;
        this.menuAppBarLayout = appBar;
        this.menuToolbar = toolbar;
        this.selectedCommittee = title;
        this.selectedCommitteeDetails = subtitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
