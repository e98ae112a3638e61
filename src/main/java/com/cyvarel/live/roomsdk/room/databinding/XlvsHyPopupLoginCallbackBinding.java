/*
 * Binds the login-callback popup layout, a ConstraintLayout root that holds a top bubble image and
 * a description text view. inflate builds the tree and defers to bind. bind checks the two
 * children in order, first ivTopBubble and then tv_welcome_msg_educate_desc, and returns an
 * immutable holder in which the root doubles as clEducatePopup. When a child is absent, the first
 * one missing in that order is named in a NullPointerException.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyPopupLoginCallbackBinding implements ViewBinding {
    /**
     * Backing value for getRoot; bind fills it and clEducatePopup from one cast of the same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEducatePopup;

    @NonNull
    public final ImageView ivTopBubble;

    @NonNull
    public final AppCompatTextView tvWelcomeMsgEducateDesc;

    private XlvsHyPopupLoginCallbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEducatePopup, @NonNull ImageView ivTopBubble,
            @NonNull AppCompatTextView tvWelcomeMsgEducateDesc) {
        this.rootView = rootView;
        this.clEducatePopup = clEducatePopup;
        this.ivTopBubble = ivTopBubble;
        this.tvWelcomeMsgEducateDesc = tvWelcomeMsgEducateDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a detached root with no parent.
     */
    @NonNull
    public static XlvsHyPopupLoginCallbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyPopupLoginCallbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; the root is added to it afterwards, and only when
        // attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R_2.layout.xlvs_hy_popup_login_callback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyPopupLoginCallbackBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If both children were missing, only ivTopBubble would
        // be reported, because its check runs first.
        int id;
        missingId: {
            // A cast rather than a lookup; it throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout clEducatePopup = (ConstraintLayout) rootView;

            id = R_2.id.ivTopBubble;
            ImageView ivTopBubble = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBubble == null) {
                break missingId;
            }

            id = R_2.id.tv_welcome_msg_educate_desc;
            AppCompatTextView tvWelcomeMsgEducateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeMsgEducateDesc == null) {
                break missingId;
            }

            return new XlvsHyPopupLoginCallbackBinding((ConstraintLayout) rootView, clEducatePopup,
                    ivTopBubble, tvWelcomeMsgEducateDesc);
        }
        // Converts the failing ID into its resource name so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
