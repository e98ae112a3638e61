/*
 * Binds a layout whose LinearLayout root holds an AvatarView, a FakeBoldTextView and a
 * FilletTextView, all required. inflate builds the tree and hands its root to bind. bind looks the
 * three up in that order and either builds the binding or throws naming the first ID it could not
 * find.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ItemBlackListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView ivAvatar;

    @NonNull
    public final FakeBoldTextView tvName;

    @NonNull
    public final FilletTextView tvUnblock;

    private ItemBlackListBinding(@NonNull LinearLayout rootView, @NonNull AvatarView ivAvatar,
            @NonNull FakeBoldTextView tvName, @NonNull FilletTextView tvUnblock) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvUnblock = tvUnblock;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand only when attachToParent is true, so bind
     * always receives the layout root; attaching requires a non-null parent.
     */
    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558613, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so if tvUnblock is missing after the other two
        // were found, the error names the tvUnblock ID.
        int id = 2131364069;
        AvatarView ivAvatar = (AvatarView)ViewBindings.findChildViewById(rootView, 2131364069);
        if (ivAvatar != null) {
            id = 2131367118;
            // Same numeric ID as tvName in ItemAddressBinding, but here the view must be a
            // FakeBoldTextView for the cast to succeed, not a FilletTextView.
            FakeBoldTextView tvName = (FakeBoldTextView)ViewBindings.findChildViewById(rootView, 2131367118);
            if (tvName != null) {
                id = 2131367458;
                FilletTextView tvUnblock = (FilletTextView)ViewBindings.findChildViewById(rootView, 2131367458);
                if (tvUnblock != null) {
                    // Only reached when all three lookups succeeded; the root is cast to
                    // LinearLayout.
                    return new ItemBlackListBinding((LinearLayout)rootView, ivAvatar, tvName, tvUnblock);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
