/*
 * Binds the light-up popup layout and exposes its views as typed final fields. inflate builds the
 * view tree from the layout resource and hands the root to bind. bind looks up cl_content,
 * tv_find, tv_hint and tv_title in that order, then builds an immutable holder in which the root
 * ConstraintLayout also serves as clEducatePopup. If a required child is absent, bind stops at the
 * first missing one and throws a NullPointerException that names its resource.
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

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyPopupLightUpBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind passes the same cast object here and as clEducatePopup, so
     * both references always point at one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clEducatePopup;

    @NonNull
    public final FilletTextView tvFind;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final FakeBoldTextView tvTitle;

    private XlvsHyPopupLightUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clEducatePopup,
            @NonNull FilletTextView tvFind, @NonNull TextView tvHint,
            @NonNull FakeBoldTextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clEducatePopup = clEducatePopup;
        this.tvFind = tvFind;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params derived from a parent and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static XlvsHyPopupLightUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyPopupLightUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // the parent and leaves attaching to the explicit addView below. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R_2.layout.xlvs_hy_popup_light_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyPopupLightUpBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so a break out of the block leaves it
        // naming exactly the view that was not found.
        int id;
        missingId: {
            id = R_2.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // The root itself doubles as clEducatePopup; the cast throws ClassCastException if the
            // view passed in is not a ConstraintLayout.
            ConstraintLayout clEducatePopup = (ConstraintLayout) rootView;

            id = R_2.id.tv_find;
            FilletTextView tvFind = ViewBindings.findChildViewById(rootView, id);
            if (tvFind == null) {
                break missingId;
            }

            id = R_2.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R_2.id.tv_title;
            FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new XlvsHyPopupLightUpBinding((ConstraintLayout) rootView, clContent,
                    clEducatePopup, tvFind, tvHint, tvTitle);
        }
        // Reached only through a break. getResourceName turns the failing ID into its full
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
