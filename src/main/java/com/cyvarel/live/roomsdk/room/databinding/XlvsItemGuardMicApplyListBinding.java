/*
 * Binds the guard mic apply list item layout to a holder for its ConstraintLayout root and six
 * child views, including custom widgets such as UserAvatarView, FilletTextView, FakeBoldTextView
 * and LabelView. Both inflate overloads end in bind, which resolves each id in turn and either
 * builds the object or throws naming the missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemGuardMicApplyListBinding implements ViewBinding {
    @NonNull
    public final UserAvatarView ivHeader;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FilletTextView tvExpired;
    @NonNull
    public final FakeBoldTextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final FilletTextView tvRenew;
    @NonNull
    public final LabelView userGenderAndVip;

    private XlvsItemGuardMicApplyListBinding(@NonNull ConstraintLayout rootView, @NonNull UserAvatarView ivHeader, @NonNull FilletTextView tvExpired, @NonNull FakeBoldTextView tvName, @NonNull TextView tvNum, @NonNull FilletTextView tvRenew, @NonNull LabelView userGenderAndVip) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tvExpired = tvExpired;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvRenew = tvRenew;
        this.userGenderAndVip = userGenderAndVip;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XlvsItemGuardMicApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsItemGuardMicApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. It is attached afterwards when
        // attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(RoomResources.layout.xlvs_item_guard_mic_apply_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind still validates the tree after it may already be attached, so if validation fails
        // the root stays inside parent.
        return bind(root);
    }

    @NonNull
    public static XlvsItemGuardMicApplyListBinding bind(@NonNull View rootView) {
        // Lookup order is ivHeader, tvExpired, tvName, tvNum, tvRenew, userGenderAndVip, and id
        // always holds the one being tried. If tv_num is absent, the message names tv_num, and
        // tv_renew and user_gender_and_vip are never checked.
        int id = RoomResources.id.iv_header;
        // Each found view is cast to its custom widget class, so a view with this id but a
        // different class fails with ClassCastException rather than with the missing-view
        // exception.
        UserAvatarView ivHeader = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
        if (ivHeader != null) {
            id = RoomResources.id.tv_expired;
            FilletTextView tvExpired = (FilletTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpired != null) {
                id = RoomResources.id.tv_name;
                FakeBoldTextView tvName = (FakeBoldTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    id = RoomResources.id.tv_num;
                    TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvNum != null) {
                        id = RoomResources.id.tv_renew;
                        FilletTextView tvRenew = (FilletTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvRenew != null) {
                            id = RoomResources.id.user_gender_and_vip;
                            LabelView userGenderAndVip = (LabelView) ViewBindings.findChildViewById(rootView, id);
                            if (userGenderAndVip != null) {
                                // The root must be a ConstraintLayout for this cast to succeed.
                                return new XlvsItemGuardMicApplyListBinding((ConstraintLayout) rootView, ivHeader, tvExpired, tvName, tvNum, tvRenew, userGenderAndVip);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the numeric id is converted to its resource
        // name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        throw nullPointerException;
    }
}
