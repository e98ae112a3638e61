/*
 * Binds the item_live_tag layout: a FrameLayout root holding a selection ImageView and a tag
 * TextView. inflate creates the views and calls bind. bind looks up iv_tag_select and then tv_tag,
 * and returns a binding only when both are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ItemLiveTagBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivTagSelect;

    @NonNull
    public final TextView tvTag;

    private ItemLiveTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTagSelect,
            @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.ivTagSelect = ivTagSelect;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLiveTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. The addView below attaches the view
        // when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_live_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveTagBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // iv_tag_select is looked up first. If both views are missing, id holds iv_tag_select
            // at the break, so that is the view reported.
            id = R.id.iv_tag_select;
            // Assigning the generic result to ImageView casts it, so a view with this ID of an
            // unrelated class raises ClassCastException.
            ImageView ivTagSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivTagSelect == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ItemLiveTagBinding((FrameLayout) rootView, ivTagSelect, tvTag);
        }
        // Reached only by a break; the resource name of the missing ID goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
