/*
 * Binds the musician-gift popup layout and exposes its views as typed final fields. inflate builds
 * the tree from the layout resource and hands the root to bind. bind checks four children in order
 * (cl_content, tv_look_wish_light, tv_musician_gift_desc, tv_musician_gift_title) and then builds
 * the holder. The root ConstraintLayout is stored both as the private root and as clEducatePopup.
 * Any absent child stops construction with a NullPointerException naming that child's resource.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyPopupMusicianGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout, unlike the cl_content field in the light-up binding. bind assigns the
     * found view to this type, so a view of another class at that ID fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout clContent;

    /**
     * Not looked up by ID: it is the root itself, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout clEducatePopup;

    @NonNull
    public final FilletTextView tvLookWishLight;

    @NonNull
    public final TextView tvMusicianGiftDesc;

    @NonNull
    public final TextView tvMusicianGiftTitle;

    private XlvsHyPopupMusicianGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout clContent, @NonNull ConstraintLayout clEducatePopup,
            @NonNull FilletTextView tvLookWishLight, @NonNull TextView tvMusicianGiftDesc,
            @NonNull TextView tvMusicianGiftTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clEducatePopup = clEducatePopup;
        this.tvLookWishLight = tvLookWishLight;
        this.tvMusicianGiftDesc = tvMusicianGiftDesc;
        this.tvMusicianGiftTitle = tvMusicianGiftTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the caller is responsible for attaching the returned root.
     */
    @NonNull
    public static XlvsHyPopupMusicianGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyPopupMusicianGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attachToRoot stays false. The explicit addView that
        // follows does the attaching, so the inflater never attaches the root itself.
        View root = inflater.inflate(R_2.layout.xlvs_hy_popup_musician_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyPopupMusicianGiftBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it holds the ID of the first child
        // that was not found. For example, if cl_content is present but tv_hint-style text views
        // are missing, the first failing one in the order above is named.
        int id;
        missingId: {
            id = R_2.id.cl_content;
            LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // The cast happens after cl_content has been found; a root of another class throws
            // ClassCastException here.
            ConstraintLayout clEducatePopup = (ConstraintLayout) rootView;

            id = R_2.id.tv_look_wish_light;
            FilletTextView tvLookWishLight = ViewBindings.findChildViewById(rootView, id);
            if (tvLookWishLight == null) {
                break missingId;
            }

            id = R_2.id.tv_musician_gift_desc;
            TextView tvMusicianGiftDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicianGiftDesc == null) {
                break missingId;
            }

            id = R_2.id.tv_musician_gift_title;
            TextView tvMusicianGiftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicianGiftTitle == null) {
                break missingId;
            }

            return new XlvsHyPopupMusicianGiftBinding((ConstraintLayout) rootView, clContent,
                    clEducatePopup, tvLookWishLight, tvMusicianGiftDesc, tvMusicianGiftTitle);
        }
        // Reached only by break. The resource name of the failing ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
