/*
 * Turns the gift-trick item layout into one object holding typed references to its sixteen named
 * child views and its root ConstraintLayout. inflate builds the view tree from
 * RoomResources.layout.xlvs_item_gift_trick, optionally attaches it to a parent, then hands it to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * once every one is found. If a lookup fails, bind throws a NullPointerException naming the first
 * missing id, so callers get either a fully populated binding or none.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Instances exist only through bind, since the constructor is private. Every public field is final
 * and non-null because bind refuses to build the object while any view is missing.
 */
public final class XlvsItemGiftTrickBinding implements ViewBinding {
    @NonNull
    public final View giftSelectedBg;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivGiftSheet;
    @NonNull
    public final WebImageView ivProp;
    @NonNull
    public final WebImageView ivSubscriptDesc;
    @NonNull
    public final ImageView ivTrickGiftAvatar;
    @NonNull
    public final LinearLayout llProp;
    @NonNull
    public final LinearLayout llSubscriptDesc;
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
     * than as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDebugGiftType;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvGiftOfflineTime;
    @NonNull
    public final TextView tvGiftValue;
    @NonNull
    public final TextView tvOwnNum;
    @NonNull
    public final TextView tvProp;
    @NonNull
    public final TextView tvSubscriptDesc;
    @NonNull
    public final TextView tvWearDesc;

    /**
     * Stores references that bind has already resolved and does no checks of its own, so it must
     * only receive views found under rootView.
     */
    private XlvsItemGiftTrickBinding(@NonNull ConstraintLayout rootView, @NonNull View giftSelectedBg, @NonNull ImageView ivCoin, @NonNull ImageView ivGiftSheet, @NonNull WebImageView ivProp, @NonNull WebImageView ivSubscriptDesc, @NonNull ImageView ivTrickGiftAvatar, @NonNull LinearLayout llProp, @NonNull LinearLayout llSubscriptDesc, @NonNull TextView tvDebugGiftType, @NonNull TextView tvGiftName, @NonNull TextView tvGiftOfflineTime, @NonNull TextView tvGiftValue, @NonNull TextView tvOwnNum, @NonNull TextView tvProp, @NonNull TextView tvSubscriptDesc, @NonNull TextView tvWearDesc) {
        this.rootView = rootView;
        this.giftSelectedBg = giftSelectedBg;
        this.ivCoin = ivCoin;
        this.ivGiftSheet = ivGiftSheet;
        this.ivProp = ivProp;
        this.ivSubscriptDesc = ivSubscriptDesc;
        this.ivTrickGiftAvatar = ivTrickGiftAvatar;
        this.llProp = llProp;
        this.llSubscriptDesc = llSubscriptDesc;
        this.tvDebugGiftType = tvDebugGiftType;
        this.tvGiftName = tvGiftName;
        this.tvGiftOfflineTime = tvGiftOfflineTime;
        this.tvGiftValue = tvGiftValue;
        this.tvOwnNum = tvOwnNum;
        this.tvProp = tvProp;
        this.tvSubscriptDesc = tvSubscriptDesc;
        this.tvWearDesc = tvWearDesc;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call; code that holds the binding adds or removes this
        // view, not the individual children.
        return this.rootView;
    }

    @NonNull
    public static XlvsItemGiftTrickBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root gets no layout params
        // from a parent and the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsItemGiftTrickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // that suit parent's type without adding the view yet; attaching is done separately below.
        View root = inflater.inflate(RoomResources.layout.xlvs_item_gift_trick, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even though the root may
        // already be inside parent.
        return bind(root);
    }

    /**
     * Also usable on a root inflated elsewhere, as long as that root is a ConstraintLayout holding
     * all sixteen ids.
     */
    @NonNull
    public static XlvsItemGiftTrickBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after the chain it holds the first id not found.
        // If gift_selected_bg and iv_coin exist but iv_gift_sheet does not, the exception names
        // iv_gift_sheet and no later id is tried.
        int id = RoomResources.id.gift_selected_bg;
        // ViewBindings.findChildViewById searches below rootView and returns null when nothing
        // with the id is found, which drives each nested check.
        View giftSelectedBg = ViewBindings.findChildViewById(rootView, id);
        if (giftSelectedBg != null) {
            id = RoomResources.id.iv_coin;
            // Each result is cast to its declared widget type, so a view with the right id but an
            // unrelated class throws ClassCastException instead of the missing-view error.
            ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoin != null) {
                id = RoomResources.id.iv_gift_sheet;
                ImageView ivGiftSheet = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivGiftSheet != null) {
                    id = RoomResources.id.iv_prop;
                    WebImageView ivProp = (WebImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivProp != null) {
                        id = RoomResources.id.iv_subscript_desc;
                        WebImageView ivSubscriptDesc = (WebImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivSubscriptDesc != null) {
                            id = RoomResources.id.iv_trick_gift_avatar;
                            ImageView ivTrickGiftAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivTrickGiftAvatar != null) {
                                id = RoomResources.id.ll_prop;
                                LinearLayout llProp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llProp != null) {
                                    id = RoomResources.id.ll_subscript_desc;
                                    LinearLayout llSubscriptDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llSubscriptDesc != null) {
                                        id = RoomResources.id.tvDebugGiftType;
                                        TextView tvDebugGiftType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvDebugGiftType != null) {
                                            id = RoomResources.id.tv_gift_name;
                                            TextView tvGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvGiftName != null) {
                                                id = RoomResources.id.tvGiftOfflineTime;
                                                TextView tvGiftOfflineTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvGiftOfflineTime != null) {
                                                    id = RoomResources.id.tv_gift_value;
                                                    TextView tvGiftValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvGiftValue != null) {
                                                        id = RoomResources.id.tv_own_num;
                                                        TextView tvOwnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvOwnNum != null) {
                                                            id = RoomResources.id.tv_prop;
                                                            TextView tvProp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvProp != null) {
                                                                id = RoomResources.id.tv_subscript_desc;
                                                                TextView tvSubscriptDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSubscriptDesc != null) {
                                                                    id = RoomResources.id.tv_wear_desc;
                                                                    TextView tvWearDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvWearDesc != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        // Casting rootView to ConstraintLayout throws
                                                                        // ClassCastException if bind is handed a root of
                                                                        // another type.
                                                                        return new XlvsItemGiftTrickBinding((ConstraintLayout) rootView, giftSelectedBg, ivCoin, ivGiftSheet, ivProp, ivSubscriptDesc, ivTrickGiftAvatar, llProp, llSubscriptDesc, tvDebugGiftType, tvGiftName, tvGiftOfflineTime, tvGiftValue, tvOwnNum, tvProp, tvSubscriptDesc, tvWearDesc);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control falls through to here from any failed check, and getResourceName turns the saved
        // numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers are not forced to handle it; a layout that does
        // not match fails at bind time rather than at a later first use of a field.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        throw nullPointerException;
    }
}
