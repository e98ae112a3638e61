/*
 * Binds the musician rule popup layout, a ConstraintLayout root that contains one required text
 * view, tv_welcome_msg_educate_desc. inflate builds the tree and calls bind on the root. bind
 * casts the root, finds the text view and returns an immutable holder that exposes the root both
 * through getRoot and as clEducatePopup. If the text view is absent, a NullPointerException with
 * its resource name is thrown.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyPopupMusicianRuleBinding implements ViewBinding {
    /**
     * Shared with clEducatePopup; both fields receive the same cast root in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEducatePopup;

    @NonNull
    public final AppCompatTextView tvWelcomeMsgEducateDesc;

    private XlvsHyPopupMusicianRuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEducatePopup,
            @NonNull AppCompatTextView tvWelcomeMsgEducateDesc) {
        this.rootView = rootView;
        this.clEducatePopup = clEducatePopup;
        this.tvWelcomeMsgEducateDesc = tvWelcomeMsgEducateDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent overload: the root is returned detached, without parent-derived layout params.
     */
    @NonNull
    public static XlvsHyPopupMusicianRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyPopupMusicianRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but never lets the inflater attach; attachment
        // is done separately below when requested.
        View root = inflater.inflate(R_2.layout.xlvs_hy_popup_musician_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyPopupMusicianRuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Throws ClassCastException before the lookup if the root is not a ConstraintLayout.
            ConstraintLayout clEducatePopup = (ConstraintLayout) rootView;

            id = R_2.id.tv_welcome_msg_educate_desc;
            AppCompatTextView tvWelcomeMsgEducateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeMsgEducateDesc == null) {
                break missingId;
            }

            return new XlvsHyPopupMusicianRuleBinding((ConstraintLayout) rootView, clEducatePopup,
                    tvWelcomeMsgEducateDesc);
        }
        // With a single lookup, id can only be the description view's ID when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
