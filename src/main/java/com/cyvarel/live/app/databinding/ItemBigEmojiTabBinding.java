/*
 * Binds a layout whose FrameLayout root holds a single required WebImageView; inflate passes the
 * inflated root to bind, which finds that child or throws naming its ID.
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

import com.cyvarel.live.base.biz.widget.WebImageView;

public final class ItemBigEmojiTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebImageView ivEmojiTab;

    private ItemBigEmojiTabBinding(@NonNull FrameLayout rootView, @NonNull WebImageView ivEmojiTab) {
        this.rootView = rootView;
        this.ivEmojiTab = ivEmojiTab;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBigEmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand only when attachToParent is true, so bind
     * always gets the layout root; attaching requires a non-null parent.
     */
    @NonNull
    public static ItemBigEmojiTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558612, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBigEmojiTabBinding bind(@NonNull View rootView) {
        // One lookup only, so the ID constant is used directly both here and in the error message.
        WebImageView ivEmojiTab = (WebImageView)ViewBindings.findChildViewById(rootView, 2131364177);
        if (ivEmojiTab != null) {
            // The root is cast to FrameLayout; another root class throws ClassCastException.
            return new ItemBigEmojiTabBinding((FrameLayout)rootView, ivEmojiTab);
        }
        String missingId = rootView.getResources().getResourceName(2131364177);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
