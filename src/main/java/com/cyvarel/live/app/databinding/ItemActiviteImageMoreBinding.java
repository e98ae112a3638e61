/*
 * Binds a layout whose FrameLayout root holds a WebImageView and a FakeBoldTextView, both
 * required; inflate builds the tree and passes the root to bind, which checks the image first and
 * the text second and stops at the first one missing.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;

public final class ItemActiviteImageMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebImageView iamgeMore;

    @NonNull
    public final FakeBoldTextView tvMore;

    private ItemActiviteImageMoreBinding(@NonNull FrameLayout rootView, @NonNull WebImageView iamgeMore,
            @NonNull FakeBoldTextView tvMore) {
        this.rootView = rootView;
        this.iamgeMore = iamgeMore;
        this.tvMore = tvMore;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemActiviteImageMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand only when attachToParent is true, so bind
     * always receives the layout root; attaching requires a non-null parent.
     */
    @NonNull
    public static ItemActiviteImageMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558608, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActiviteImageMoreBinding bind(@NonNull View rootView) {
        // id starts at the image's ID and moves to the text's ID only after the image is found, so
        // the error names whichever view was missing first.
        int id = 2131363477;
        WebImageView iamgeMore = (WebImageView)ViewBindings.findChildViewById(rootView, 2131363477);
        if (iamgeMore != null) {
            id = 2131367105;
            FakeBoldTextView tvMore = (FakeBoldTextView)ViewBindings.findChildViewById(rootView, 2131367105);
            if (tvMore != null) {
                // Only reached when both children exist; the root is cast to FrameLayout, so
                // another root class throws ClassCastException.
                return new ItemActiviteImageMoreBinding((FrameLayout)rootView, iamgeMore, tvMore);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
