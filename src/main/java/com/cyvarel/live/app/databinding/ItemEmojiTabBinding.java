/*
 * Wraps a layout whose FrameLayout root has no required children, so the binding holds only the
 * root, and bind does no child lookups.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemEmojiTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemEmojiTabBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand only when attachToParent is true, so bind
     * always receives the layout root; attaching requires a non-null parent.
     */
    @NonNull
    public static ItemEmojiTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558614, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmojiTabBinding bind(@NonNull View rootView) {
        // Unlike the other bindings, the only check is on rootView itself: a null root throws
        // NullPointerException with the message rootView, and a root that is not a FrameLayout
        // fails the cast.
        if (rootView != null) {
            return new ItemEmojiTabBinding((FrameLayout)rootView);
        }
        throw new NullPointerException("rootView");
    }
}
