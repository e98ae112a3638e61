/*
 * Binds the item_login_other_option layout, whose root is itself an AppCompatImageView with no
 * child lookups. bind checks the root for null, casts it, and stores the same view as both the
 * root and ivLoginOptionIcon, so both fields always refer to one object.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;

public final class ItemLoginOtherOptionBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView ivLoginOptionIcon;

    private ItemLoginOtherOptionBinding(@NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView ivLoginOptionIcon) {
        this.rootView = rootView;
        this.ivLoginOptionIcon = ivLoginOptionIcon;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLoginOtherOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoginOtherOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. The addView below performs the attach when
        // requested and needs a non-null parent then.
        View root = inflater.inflate(R.layout.item_login_other_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoginOtherOptionBinding bind(@NonNull View rootView) {
        // The root is the only view bound, so null is rejected here and the exception message is
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The icon is the root view itself, so no child search is done. A root of another class
        // causes ClassCastException here.
        AppCompatImageView ivLoginOptionIcon = (AppCompatImageView) rootView;

        return new ItemLoginOtherOptionBinding((AppCompatImageView) rootView, ivLoginOptionIcon);
    }
}
