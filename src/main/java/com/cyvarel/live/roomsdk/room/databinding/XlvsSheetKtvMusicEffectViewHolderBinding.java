/*
 * Binds a small layout whose root is a ConstraintLayout to its two child views, a title text and a
 * plain view. It takes the same path as the other bindings: inflate produces the root, and bind
 * looks up both children and builds the instance, or throws naming the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetKtvMusicEffectViewHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewSelected;

    private XlvsSheetKtvMusicEffectViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
            @NonNull View viewSelected) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.viewSelected = viewSelected;
    }

    /**
     * Returned typed as ConstraintLayout, the class that bind casts the root to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsSheetKtvMusicEffectViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsSheetKtvMusicEffectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so parent can supply layout parameters while
        // bind still receives this layout's root. An attachToParent of true needs a non-null
        // parent.
        View root = inflater.inflate(RoomResources.layout.xlvs_sheet_ktv_music_effect_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsSheetKtvMusicEffectViewHolderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by resource name.
        int id;
        // If tv_title is missing, the block is left at once with id set to it, so view_selected is
        // never looked up.
        missingId: {
            id = RoomResources.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = RoomResources.id.view_selected;
            View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            return new XlvsSheetKtvMusicEffectViewHolderBinding((ConstraintLayout) rootView, tvTitle, viewSelected);
        }
        // Only the first missing id is named; getResourceName throws Resources.NotFoundException
        // for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
