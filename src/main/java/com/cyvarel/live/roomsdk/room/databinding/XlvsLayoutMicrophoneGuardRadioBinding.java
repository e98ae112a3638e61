/*
 * Binds a ConstraintLayout-rooted microphone layout to two views: a LinearLayout and the host
 * MicrophoneView. inflate loads the layout and passes its root to bind. bind finds both children
 * by ID and throws with the name of the first one that is absent instead of returning a partial
 * binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView;

public final class XlvsLayoutMicrophoneGuardRadioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutMicLine1;

    @NonNull
    public final MicrophoneView microphoneHost;

    private XlvsLayoutMicrophoneGuardRadioBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull LinearLayout layoutMicLine1,
                                                  @NonNull MicrophoneView microphoneHost) {
        this.rootView = rootView;
        this.layoutMicLine1 = layoutMicLine1;
        this.microphoneHost = microphoneHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsLayoutMicrophoneGuardRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsLayoutMicrophoneGuardRadioBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root, and added by
        // hand below; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(RoomResources.layout.xlvs_layout_microphone_guard_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsLayoutMicrophoneGuardRadioBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw, with id left at the ID that
        // failed. layout_mic_line_1 is checked before microphone_host, so it is the one reported
        // when both are missing.
        missingId: {
            id = RoomResources.id.layout_mic_line_1;
            LinearLayout layoutMicLine1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutMicLine1 == null) {
                break missingId;
            }

            id = RoomResources.id.microphone_host;
            MicrophoneView microphoneHost = ViewBindings.findChildViewById(rootView, id);
            if (microphoneHost == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass, so a root that is not a
            // ConstraintLayout shows up as ClassCastException only when both children are present.
            return new XlvsLayoutMicrophoneGuardRadioBinding((ConstraintLayout) rootView,
                    layoutMicLine1, microphoneHost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
