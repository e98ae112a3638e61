/*
 * Wraps the activity_chat_setting layout in typed, final view fields. Either inflate overload ends
 * in bind. bind finds the Enter-key newline container and its switch, the title view and two
 * send-button text views, and stops at the first id it cannot find. The root LinearLayout is held
 * twice: privately for getRoot, and publicly as rootView.
 */
package com.cyvarel.live.app.databinding;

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

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class ActivityChatSettingBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills this field and rootView with the same LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout enterKeyNewlineContainer;

    /**
     * No lookup fills this field. bind casts the root it received, so this field and getRoot()
     * refer to one object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppSwitch switchEnterKeyNewline;

    @NonNull
    public final CommonTitleView titleView;

    @NonNull
    public final TextView tvIndependentSendButton;

    @NonNull
    public final TextView tvIndependentSendButtonDesc;

    /**
     * Private, so every instance comes from bind after all five lookups have returned non-null
     * views.
     */
    private ActivityChatSettingBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout enterKeyNewlineContainer, @NonNull LinearLayout rootView,
            @NonNull AppSwitch switchEnterKeyNewline, @NonNull CommonTitleView titleView,
            @NonNull TextView tvIndependentSendButton,
            @NonNull TextView tvIndependentSendButtonDesc) {
        this.rootLayout = rootLayout;
        this.enterKeyNewlineContainer = enterKeyNewlineContainer;
        this.rootView = rootView;
        this.switchEnterKeyNewline = switchEnterKeyNewline;
        this.titleView = titleView;
        this.tvIndependentSendButton = tvIndependentSendButton;
        this.tvIndependentSendButtonDesc = tvIndependentSendButtonDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the inflater returns the root itself
        // rather than the parent, and bind gets what it expects. The root is added by hand
        // afterwards; passing true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatSettingBinding bind(@NonNull View rootView) {
        int id;
        // Every search first records its id, so after a break id holds the missing one. For
        // example, a layout without tv_independent_send_button leaves the block there, and
        // tv_independent_send_button_desc is never checked.
        missingId: {
            id = R.id.enter_key_newline_container;
            ConstraintLayout enterKeyNewlineContainer = ViewBindings.findChildViewById(rootView, id);
            if (enterKeyNewlineContainer == null) {
                break missingId;
            }

            // The root is cast between two lookups. A root that is not a LinearLayout therefore
            // throws ClassCastException here, before switch_enter_key_newline is searched, and
            // never reaches the missing-id message.
            LinearLayout rootView2 = (LinearLayout) rootView;

            id = R.id.switch_enter_key_newline;
            AppSwitch switchEnterKeyNewline = ViewBindings.findChildViewById(rootView, id);
            if (switchEnterKeyNewline == null) {
                break missingId;
            }

            id = R.id.title_view;
            CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_independent_send_button;
            TextView tvIndependentSendButton = ViewBindings.findChildViewById(rootView, id);
            if (tvIndependentSendButton == null) {
                break missingId;
            }

            id = R.id.tv_independent_send_button_desc;
            TextView tvIndependentSendButtonDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvIndependentSendButtonDesc == null) {
                break missingId;
            }

            // The first argument repeats the cast already done for rootView2, so the private root
            // and the public rootView are the same instance.
            return new ActivityChatSettingBinding((LinearLayout) rootView, enterKeyNewlineContainer,
                    rootView2, switchEnterKeyNewline, titleView, tvIndependentSendButton,
                    tvIndependentSendButtonDesc);
        }
        // The message carries the full resource name in package:id/name form, which turns a
        // layout/binding mismatch into a readable crash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
