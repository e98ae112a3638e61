/*
 * Binds the ask-reward count popup layout: a NestedScrollView root holding eight AppCompatTextView
 * children, ivCount1 through ivCountCustom, each exposed as a public field. The inflate overloads
 * create the tree and call bind. bind finds the eight children in a fixed order and throws on the
 * first one absent, so a returned binding holds no null child.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGiftwallAskRewardCountPopupBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each ivCount field holds an AppCompatTextView, as the declared type shows, and is looked up
     * under a resource ID with the same name as the field.
     */
    @NonNull
    public final AppCompatTextView ivCount1;

    @NonNull
    public final AppCompatTextView ivCount10;

    @NonNull
    public final AppCompatTextView ivCount188;

    @NonNull
    public final AppCompatTextView ivCount38;

    @NonNull
    public final AppCompatTextView ivCount520;

    @NonNull
    public final AppCompatTextView ivCount66;

    @NonNull
    public final AppCompatTextView ivCount99;

    @NonNull
    public final AppCompatTextView ivCountCustom;

    private WfGiftwallAskRewardCountPopupBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView ivCount1, @NonNull AppCompatTextView ivCount10,
            @NonNull AppCompatTextView ivCount188, @NonNull AppCompatTextView ivCount38,
            @NonNull AppCompatTextView ivCount520, @NonNull AppCompatTextView ivCount66,
            @NonNull AppCompatTextView ivCount99, @NonNull AppCompatTextView ivCountCustom) {
        this.rootView = rootView;
        this.ivCount1 = ivCount1;
        this.ivCount10 = ivCount10;
        this.ivCount188 = ivCount188;
        this.ivCount38 = ivCount38;
        this.ivCount520 = ivCount520;
        this.ivCount66 = ivCount66;
        this.ivCount99 = ivCount99;
        this.ivCountCustom = ivCountCustom;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static WfGiftwallAskRewardCountPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfGiftwallAskRewardCountPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(RoomResources.layout.wf_giftwall_ask_reward_count_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfGiftwallAskRewardCountPopupBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID for the error message.
        int id;
        missingId: {
            // Lookups follow the order 1, 10, 188, 38, 520, 66, 99, Custom, which matches the ID
            // names sorted as strings rather than by number. So a missing ivCount38 is reported
            // only if ivCount1, ivCount10 and ivCount188 were all found.
            id = RoomResources.id.ivCount1;
            AppCompatTextView ivCount1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCount1 == null) {
                break missingId;
            }

            id = RoomResources.id.ivCount10;
            AppCompatTextView ivCount10 = ViewBindings.findChildViewById(rootView, id);
            if (ivCount10 == null) {
                break missingId;
            }

            id = RoomResources.id.ivCount188;
            AppCompatTextView ivCount188 = ViewBindings.findChildViewById(rootView, id);
            if (ivCount188 == null) {
                break missingId;
            }

            id = RoomResources.id.ivCount38;
            AppCompatTextView ivCount38 = ViewBindings.findChildViewById(rootView, id);
            if (ivCount38 == null) {
                break missingId;
            }

            id = RoomResources.id.ivCount520;
            AppCompatTextView ivCount520 = ViewBindings.findChildViewById(rootView, id);
            if (ivCount520 == null) {
                break missingId;
            }

            id = RoomResources.id.ivCount66;
            AppCompatTextView ivCount66 = ViewBindings.findChildViewById(rootView, id);
            if (ivCount66 == null) {
                break missingId;
            }

            id = RoomResources.id.ivCount99;
            AppCompatTextView ivCount99 = ViewBindings.findChildViewById(rootView, id);
            if (ivCount99 == null) {
                break missingId;
            }

            // ivCountCustom is checked last, so its absence is reported only when all seven other
            // count views exist.
            id = RoomResources.id.ivCountCustom;
            AppCompatTextView ivCountCustom = ViewBindings.findChildViewById(rootView, id);
            if (ivCountCustom == null) {
                break missingId;
            }

            // This is reached only when all eight lookups succeeded. The root is cast to
            // NestedScrollView only now, so a wrong root type throws ClassCastException after all
            // the searches.
            return new WfGiftwallAskRewardCountPopupBinding((NestedScrollView) rootView, ivCount1,
                    ivCount10, ivCount188, ivCount38, ivCount520, ivCount66, ivCount99,
                    ivCountCustom);
        }
        // The message names the first ID in the order above that was not found; for example,
        // ivCount520 when the four before it exist and it does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
