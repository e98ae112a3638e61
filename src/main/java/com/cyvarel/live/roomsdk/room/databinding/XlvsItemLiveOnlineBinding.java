/*
 * Binds the xlvs_item_live_online layout to typed references for its root ConstraintLayout and
 * thirteen child views. Both inflate overloads inflate the layout and hand the result to bind,
 * which can also be called directly on an existing view. bind checks the children one by one in a
 * fixed order and constructs the binding only when every one is present, so all public fields of
 * an instance are non-null. Otherwise it throws, naming the first id it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.StretchedImageView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout;
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.UserNameGendeLayout;

public final class XlvsItemLiveOnlineBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LiveAvatarView animAvatar;

    @NonNull
    public final FilletLabelLayout fllOnlineBg;

    @NonNull
    public final GenderLinearLayout genderLinearLayout;

    @NonNull
    public final StretchedImageView ivFangzhu;

    @NonNull
    public final ImageView ivMore;

    /**
     * A LinearLayout here, unlike XlvsItemLiveOnlineAnnualBinding, where the view under the same
     * id is a ConstraintLayout. bind enforces the class separately for each layout.
     */
    @NonNull
    public final LinearLayout llOnlineRoot;

    @NonNull
    public final FakeBoldTextView tvGold;

    @NonNull
    public final UserGradeTextLayout tvUsername;

    @NonNull
    public final LabelView userGenderAndVipLayout;

    @NonNull
    public final UserNameGendeLayout userNameGendeLayout;

    /**
     * Typed as a plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewOnlineLine;

    /**
     * A WebImageView, while wivAvatarExt below is a plain ImageView in this layout.
     */
    @NonNull
    public final WebImageView winOnlineAristocracyBg;

    @NonNull
    public final ImageView wivAvatarExt;

    /**
     * Private. Instances come only from bind, after all thirteen lookups returned non-null views.
     */
    private XlvsItemLiveOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull LiveAvatarView animAvatar,
            @NonNull FilletLabelLayout fllOnlineBg, @NonNull GenderLinearLayout genderLinearLayout,
            @NonNull StretchedImageView ivFangzhu, @NonNull ImageView ivMore, @NonNull LinearLayout llOnlineRoot,
            @NonNull FakeBoldTextView tvGold, @NonNull UserGradeTextLayout tvUsername,
            @NonNull LabelView userGenderAndVipLayout, @NonNull UserNameGendeLayout userNameGendeLayout,
            @NonNull View viewOnlineLine, @NonNull WebImageView winOnlineAristocracyBg,
            @NonNull ImageView wivAvatarExt) {
        this.rootView = rootView;
        this.animAvatar = animAvatar;
        this.fllOnlineBg = fllOnlineBg;
        this.genderLinearLayout = genderLinearLayout;
        this.ivFangzhu = ivFangzhu;
        this.ivMore = ivMore;
        this.llOnlineRoot = llOnlineRoot;
        this.tvGold = tvGold;
        this.tvUsername = tvUsername;
        this.userGenderAndVipLayout = userGenderAndVipLayout;
        this.userNameGendeLayout = userNameGendeLayout;
        this.viewOnlineLine = viewOnlineLine;
        this.winOnlineAristocracyBg = winOnlineAristocracyBg;
        this.wivAvatarExt = wivAvatarExt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsItemLiveOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is inflated without layout parameters from a
        // container and left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsItemLiveOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps root equal to the item layout
        // itself. With attach true, the inflater would return the parent instead, and bind would
        // search and cast the wrong view. A non-null parent is required whenever attachToParent is
        // true.
        View root = inflater.inflate(RoomResources.layout.xlvs_item_live_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsItemLiveOnlineBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break from this block carries the
        // failing id down to the throw. Because the order is fixed, the exception names the
        // earliest missing view in this sequence, for example anim_avatar before fll_online_bg.
        missingId: {
            id = RoomResources.id.anim_avatar;
            // findChildViewById returns null when no descendant of rootView carries the id. The
            // returned view is cast to the declared class on assignment.
            LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
            if (animAvatar == null) {
                break missingId;
            }

            id = RoomResources.id.fll_online_bg;
            FilletLabelLayout fllOnlineBg = ViewBindings.findChildViewById(rootView, id);
            if (fllOnlineBg == null) {
                break missingId;
            }

            id = RoomResources.id.genderLinearLayout;
            GenderLinearLayout genderLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderLinearLayout == null) {
                break missingId;
            }

            id = RoomResources.id.iv_fangzhu;
            StretchedImageView ivFangzhu = ViewBindings.findChildViewById(rootView, id);
            if (ivFangzhu == null) {
                break missingId;
            }

            id = RoomResources.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = RoomResources.id.ll_online_root;
            LinearLayout llOnlineRoot = ViewBindings.findChildViewById(rootView, id);
            if (llOnlineRoot == null) {
                break missingId;
            }

            id = RoomResources.id.tv_gold;
            FakeBoldTextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = RoomResources.id.tv_username;
            UserGradeTextLayout tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = RoomResources.id.userGenderAndVipLayout;
            LabelView userGenderAndVipLayout = ViewBindings.findChildViewById(rootView, id);
            if (userGenderAndVipLayout == null) {
                break missingId;
            }

            id = RoomResources.id.userNameGendeLayout;
            UserNameGendeLayout userNameGendeLayout = ViewBindings.findChildViewById(rootView, id);
            if (userNameGendeLayout == null) {
                break missingId;
            }

            id = RoomResources.id.view_online_line;
            View viewOnlineLine = ViewBindings.findChildViewById(rootView, id);
            if (viewOnlineLine == null) {
                break missingId;
            }

            id = RoomResources.id.win_online_aristocracy_bg;
            WebImageView winOnlineAristocracyBg = ViewBindings.findChildViewById(rootView, id);
            if (winOnlineAristocracyBg == null) {
                break missingId;
            }

            id = RoomResources.id.wiv_avatar_ext;
            ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
            if (wivAvatarExt == null) {
                break missingId;
            }

            // Only reached after all thirteen checks pass. rootView must be a ConstraintLayout for
            // this cast to succeed.
            return new XlvsItemLiveOnlineBinding((ConstraintLayout)rootView, animAvatar, fllOnlineBg,
                    genderLinearLayout, ivFangzhu, ivMore, llOnlineRoot, tvGold, tvUsername, userGenderAndVipLayout,
                    userNameGendeLayout, viewOnlineLine, winOnlineAristocracyBg, wivAvatarExt);
        }
        // Resolves the last id tried, which is the missing one, into its resource name so the
        // NullPointerException message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
