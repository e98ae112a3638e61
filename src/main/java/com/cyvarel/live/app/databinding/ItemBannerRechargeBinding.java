/*
 * Binds a layout whose ConstraintLayout root holds a single required WebImageView; inflate passes
 * the inflated root to bind, which finds that child or throws naming its ID.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;

public final class ItemBannerRechargeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebImageView iv;

    private ItemBannerRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull WebImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBannerRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand only when attachToParent is true, so bind
     * always gets the layout root; attaching requires a non-null parent.
     */
    @NonNull
    public static ItemBannerRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558611, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerRechargeBinding bind(@NonNull View rootView) {
        // One lookup only, so the ID constant is used directly both here and in the error message.
        WebImageView iv = (WebImageView)ViewBindings.findChildViewById(rootView, 2131363595);
        if (iv != null) {
            // The root is cast to ConstraintLayout; another root class throws ClassCastException.
            return new ItemBannerRechargeBinding((ConstraintLayout)rootView, iv);
        }
        String missingId = rootView.getResources().getResourceName(2131363595);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
