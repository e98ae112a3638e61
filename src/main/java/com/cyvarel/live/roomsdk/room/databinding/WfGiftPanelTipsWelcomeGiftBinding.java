/*
 * Wraps a layout whose root is a TipsWelcomeGiftView and returns that root through getRoot. Both
 * inflate overloads lead into bind, which does the only check and the cast.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsWelcomeGiftView;

public final class WfGiftPanelTipsWelcomeGiftBinding implements ViewBinding {
    @NonNull
    private final TipsWelcomeGiftView rootView;

    private WfGiftPanelTipsWelcomeGiftBinding(@NonNull TipsWelcomeGiftView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TipsWelcomeGiftView getRoot() {
        return rootView;
    }

    @NonNull
    public static WfGiftPanelTipsWelcomeGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfGiftPanelTipsWelcomeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params for the root, and attaching is done
        // separately below, so a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(RoomResources.layout.wf_gift_panel_tips_welcome_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfGiftPanelTipsWelcomeGiftBinding bind(@NonNull View rootView) {
        // This check is needed because casting null would succeed silently below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // The layout has no child views to look up, so binding is just a cast, and a root of
        // another type throws ClassCastException.
        return new WfGiftPanelTipsWelcomeGiftBinding((TipsWelcomeGiftView) rootView);
    }
}
