/*
 * Binds a login screen laid out in a ConstraintLayout, keeping the login button, a settings button
 * and a logo image. bind looks up six views by id and hands them to the constructor in order; the
 * constructor stores the root, the login button, the settings button and the image from the last
 * lookup, and getRoot returns that root.
 */
package com.zalralor.calltime.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalralor.calltime.R;

/**
 * Binding containing a primary action button,
 * and a secondary button with an icon.
 */
public final class FragmentLoginBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton login;
    @NonNull
    public final ImageView zalralorLogo;
    @NonNull
    public final Button btnSettings;

    /**
     * The actionButton parameter becomes btnSettings, and zalralorLogo comes from the last
     * argument, icon, not from imageView.
     */
    public FragmentLoginBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView title,
            @NonNull MaterialButton primaryButton,
            @NonNull ImageView imageView,
            @NonNull Button actionButton,
            @NonNull ImageView icon
    ) {
        this.root = root;
        this.login = primaryButton;
        this.btnSettings = actionButton;
        this.zalralorLogo = icon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        // The fourth lookup fills imageView and the last fills icon; both are ImageView, so
        // swapping those ids would compile but store the background image as the logo.
        return new FragmentLoginBinding((ConstraintLayout) view, view.findViewById(R.id.login_title),
                view.findViewById(R.id.login), view.findViewById(R.id.login_background),
                view.findViewById(R.id.btn_settings), view.findViewById(R.id.zalralor_logo));
    }
}
