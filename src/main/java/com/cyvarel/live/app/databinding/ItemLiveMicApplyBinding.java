/*
 * Binds the nine child views of the item_live_mic_apply layout under a FrameLayout root. They are
 * an avatar, gender and gold icons, a LinearLayout, a FrameLayout, and four text views. Both
 * inflate overloads end in bind. bind checks the children one at a time and creates the binding
 * only after all nine are found. The first lookup that returns null stops the sequence, and the
 * method throws a NullPointerException naming that view's ID. Every field is final and non-null
 * once construction succeeds, so callers can use any of them without null checks.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;

public final class ItemLiveMicApplyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LiveAvatarView animAvatar;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivGold;

    @NonNull
    public final LinearLayout llGod;

    /**
     * Declared as a FrameLayout; bind assigns the lookup result to this type, so the view with
     * this ID must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout llMicApply;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvNick;

    /**
     * Private: instances come only from bind, which guarantees all nine arguments are non-null.
     */
    private ItemLiveMicApplyBinding(@NonNull FrameLayout rootView,
            @NonNull LiveAvatarView animAvatar, @NonNull ImageView ivGender,
            @NonNull ImageView ivGold, @NonNull LinearLayout llGod,
            @NonNull FrameLayout llMicApply, @NonNull TextView tvAgree, @NonNull TextView tvGold,
            @NonNull TextView tvIndex, @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.animAvatar = animAvatar;
        this.ivGender = ivGender;
        this.ivGold = ivGold;
        this.llGod = llGod;
        this.llMicApply = llMicApply;
        this.tvAgree = tvAgree;
        this.tvGold = tvGold;
        this.tvIndex = tvIndex;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLiveMicApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveMicApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters during inflation. Attaching is done
        // separately by addView, and only when attachToParent is true, in which case parent must
        // not be null.
        View root = inflater.inflate(R.layout.item_live_mic_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveMicApplyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in the order the fields are declared, and each one records its ID first.
        // If iv_gold and tv_nick are both missing, the break happens at iv_gold, the third lookup,
        // so the error reports iv_gold and tv_nick is never looked up.
        missingId: {
            id = R.id.anim_avatar;
            LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
            if (animAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_gold;
            ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
            if (ivGold == null) {
                break missingId;
            }

            id = R.id.ll_god;
            // Each typed assignment casts the found view. A view with the right ID but an
            // incompatible class raises ClassCastException instead of the missing-view error.
            LinearLayout llGod = ViewBindings.findChildViewById(rootView, id);
            if (llGod == null) {
                break missingId;
            }

            id = R.id.ll_mic_apply;
            FrameLayout llMicApply = ViewBindings.findChildViewById(rootView, id);
            if (llMicApply == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            TextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; this succeeds only if the layout's top-level
            // element is a FrameLayout.
            return new ItemLiveMicApplyBinding((FrameLayout) rootView, animAvatar, ivGender, ivGold,
                    llGod, llMicApply, tvAgree, tvGold, tvIndex, tvNick);
        }
        // Reached only by a break, so id names the first child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
