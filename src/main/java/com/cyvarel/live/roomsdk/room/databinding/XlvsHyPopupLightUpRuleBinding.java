/*
 * Binds the light-up rule popup layout, whose ConstraintLayout root holds one required descendant
 * text view. inflate creates the view tree and passes its root to bind. bind casts the root, looks
 * up tv_welcome_msg_educate_desc and wraps both in an immutable holder. If the child is missing,
 * bind throws a NullPointerException naming the resource instead of returning a partly filled
 * binding.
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

public final class XlvsHyPopupLightUpRuleBinding implements ViewBinding {
    /**
     * Same object as clEducatePopup, because bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEducatePopup;

    @NonNull
    public final AppCompatTextView tvWelcomeMsgEducateDesc;

    private XlvsHyPopupLightUpRuleBinding(@NonNull ConstraintLayout rootView,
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
     * Shortcut with no parent: the root is left detached and has no layout params derived from a
     * parent.
     */
    @NonNull
    public static XlvsHyPopupLightUpRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyPopupLightUpRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens after inflation, and only
        // when the flag asks for it.
        View root = inflater.inflate(R_2.layout.xlvs_hy_popup_light_up_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyPopupLightUpRuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException before the ID check.
            ConstraintLayout clEducatePopup = (ConstraintLayout) rootView;

            id = R_2.id.tv_welcome_msg_educate_desc;
            AppCompatTextView tvWelcomeMsgEducateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeMsgEducateDesc == null) {
                break missingId;
            }

            return new XlvsHyPopupLightUpRuleBinding((ConstraintLayout) rootView, clEducatePopup,
                    tvWelcomeMsgEducateDesc);
        }
        // Only one lookup can fail, so id here is always the description view's ID, shown by its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
