/*
 * Binds the voice panel layout to typed references: a ConstraintLayout holding a ripple
 * background, a start image and two text views. The panel can be inflated on its own.
 * XlvsHyViewChatInputBinding.bind also calls bind on the panel view it finds inside the chat input
 * layout. In both cases bind throws at the first missing child, so a returned binding has every
 * field set.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RippleBackground;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewChatVoicePanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RippleBackground rippleBackground;

    @NonNull
    public final ImageView startVoice;

    /**
     * Bound as AppCompatTextView, so the view under voice_notify_msg must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView voiceNotifyMsg;

    @NonNull
    public final TextView voiceTouchNotify;

    private XlvsHyViewChatVoicePanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull RippleBackground rippleBackground, @NonNull ImageView startVoice,
            @NonNull AppCompatTextView voiceNotifyMsg, @NonNull TextView voiceTouchNotify) {
        this.rootView = rootView;
        this.rippleBackground = rippleBackground;
        this.startVoice = startVoice;
        this.voiceNotifyMsg = voiceNotifyMsg;
        this.voiceTouchNotify = voiceTouchNotify;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsHyViewChatVoicePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyViewChatVoicePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so bind gets the panel root; a non-null parent still supplies layout
        // parameters, and attaching happens below.
        View root = inflater.inflate(R_2.layout.xlvs_hy_view_chat_voice_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyViewChatVoicePanelBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R_2.id.ripple_background;
            RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
            if (rippleBackground == null) {
                break missingId;
            }

            id = R_2.id.start_voice;
            ImageView startVoice = ViewBindings.findChildViewById(rootView, id);
            if (startVoice == null) {
                break missingId;
            }

            id = R_2.id.voice_notify_msg;
            AppCompatTextView voiceNotifyMsg = ViewBindings.findChildViewById(rootView, id);
            if (voiceNotifyMsg == null) {
                break missingId;
            }

            id = R_2.id.voice_touch_notify;
            TextView voiceTouchNotify = ViewBindings.findChildViewById(rootView, id);
            if (voiceTouchNotify == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children are found; when
            // called from the chat input binding, a panel of another class fails here.
            return new XlvsHyViewChatVoicePanelBinding((ConstraintLayout) rootView, rippleBackground,
                    startVoice, voiceNotifyMsg, voiceTouchNotify);
        }
        // Resolves the failing id to its full resource name; when reached through the chat input
        // binding, the message names a panel child rather than a chat input child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
