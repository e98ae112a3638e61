/*
 * Binds a small popup layout whose root is a ConstraintLayout holding an arrow image and a guide
 * text. The root is exposed twice, through getRoot and through clRoot, and both are the same
 * object. inflate either leaves the view detached or adds it to a parent, and bind then requires
 * the two child ids iv_arrow and tv_voice_card_guide.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class WfVoiceCardEntryGuidePopupBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Not looked up by id. bind assigns the root itself here, so this field is never reported
     * missing and always equals getRoot().
     */
    public final ConstraintLayout clRoot;

    public final ImageView ivArrow;

    public final TextView tvVoiceCardGuide;

    private WfVoiceCardEntryGuidePopupBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot,
            @NonNull ImageView ivArrow,
            @NonNull TextView tvVoiceCardGuide
    ) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivArrow = ivArrow;
        this.tvVoiceCardGuide = tvVoiceCardGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfVoiceCardEntryGuidePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params derived from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfVoiceCardEntryGuidePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies layout params and
        // attaching happens through addView. When attachToParent is true, parent must be non-null,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.wf_voice_card_entry_guide_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfVoiceCardEntryGuidePopupBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup. A root that is not a ConstraintLayout therefore
            // fails with ClassCastException rather than with the missing-view message.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow != null) {
                id = R.id.tv_voice_card_guide;
                TextView tvVoiceCardGuide = ViewBindings.findChildViewById(rootView, id);
                if (tvVoiceCardGuide != null) {
                    return new WfVoiceCardEntryGuidePopupBinding(
                            (ConstraintLayout) rootView,
                            clRoot,
                            ivArrow,
                            tvVoiceCardGuide
                    );
                }
            }
        }
        // Example: if iv_arrow is absent, the message names iv_arrow and tv_voice_card_guide is
        // never checked.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
