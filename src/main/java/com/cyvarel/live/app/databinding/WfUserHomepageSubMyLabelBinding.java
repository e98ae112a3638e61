/*
 * Maps the wf_user_homepage_sub_my_label layout onto two fields: the ConstraintLayout root and the
 * UserTagLayoutView inside it, which bind requires and reports by name if absent.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.user.view.UserTagLayoutView;

public final class WfUserHomepageSubMyLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPersonalLabel;

    @NonNull
    public final UserTagLayoutView utlvMyTag;

    private WfUserHomepageSubMyLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPersonalLabel, @NonNull UserTagLayoutView utlvMyTag) {
        this.rootView = rootView;
        this.clPersonalLabel = clPersonalLabel;
        this.utlvMyTag = utlvMyTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfUserHomepageSubMyLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfUserHomepageSubMyLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wf_user_homepage_sub_my_label, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfUserHomepageSubMyLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Not looked up: the root is cast directly, so only utlvMyTag can cause the
            // missing-view exception.
            ConstraintLayout clPersonalLabel = (ConstraintLayout) rootView;

            // With one lookup, id is either this value at the break or unused because the block
            // returned.
            id = R.id.utlvMyTag;
            UserTagLayoutView utlvMyTag = ViewBindings.findChildViewById(rootView, id);
            if (utlvMyTag == null) {
                break missingId;
            }

            return new WfUserHomepageSubMyLabelBinding((ConstraintLayout) rootView,
                    clPersonalLabel, utlvMyTag);
        }
        // Example: inflating a layout without utlvMyTag ends here with a message ending in the
        // full resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
