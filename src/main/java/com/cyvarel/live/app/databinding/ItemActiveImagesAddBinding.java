/*
 * Binds a small layout whose root is a RatioLayout holding one required FilletImageView: inflate
 * builds the view tree and passes its root to bind, which finds the image child or throws, naming
 * its ID.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;

public final class ItemActiveImagesAddBinding implements ViewBinding {
    @NonNull
    private final RatioLayout rootView;

    @NonNull
    public final FilletImageView ivImgAdd;

    /**
     * Same RatioLayout object as rootView, since bind passes one cast root for both, so callers
     * get public access to what getRoot returns.
     */
    @NonNull
    public final RatioLayout root;

    private ItemActiveImagesAddBinding(@NonNull RatioLayout rootView, @NonNull FilletImageView ivImgAdd,
            @NonNull RatioLayout root) {
        this.rootView = rootView;
        this.ivImgAdd = ivImgAdd;
        this.root = root;
    }

    @NonNull
    public RatioLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemActiveImagesAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root only when attachToParent is true; that case
     * needs a non-null parent because addView is called on it directly.
     */
    @NonNull
    public static ItemActiveImagesAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558606, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActiveImagesAddBinding bind(@NonNull View rootView) {
        int id = 2131364292;
        FilletImageView ivImgAdd = (FilletImageView)ViewBindings.findChildViewById(rootView, 2131364292);
        if (ivImgAdd != null) {
            // The root is cast, not searched for, so a root that is not a RatioLayout fails with
            // ClassCastException instead of the missing-view error.
            RatioLayout ratioLayout = (RatioLayout)rootView;
            return new ItemActiveImagesAddBinding(ratioLayout, ivImgAdd, ratioLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
