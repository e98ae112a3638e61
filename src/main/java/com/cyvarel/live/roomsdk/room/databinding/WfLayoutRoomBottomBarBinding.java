/*
 * Turns the wf_layout_room_bottom_bar layout into an object whose public final fields hold 23 of
 * its views, so callers get typed references without repeated findViewById calls. Either inflate
 * overload inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up 22 views by id under the root and uses the root itself as the 23rd. It calls the
 * private constructor only when every lookup succeeds, so a binding never holds a null view; the
 * first id that does not resolve aborts bind with a NullPointerException naming that id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AutoResizeTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfLayoutRoomBottomBarBinding implements ViewBinding {
    /**
     * The layout's root. bind stores the same object in llBottomContent, so getRoot() and that
     * field return one and the same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FilletConstraintLayout fclComment;

    @NonNull
    public final FrameLayout flChat;

    @NonNull
    public final FrameLayout flMicManager;

    @NonNull
    public final ConstraintLayout flSendGift;

    @NonNull
    public final ImageView ivBottomActivity;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivDateControl;

    @NonNull
    public final ImageView ivMicManager;

    @NonNull
    public final ImageView ivMicManagerUser;

    @NonNull
    public final ImageView ivMicOffBtn;

    @NonNull
    public final ImageView ivSendGift;

    @NonNull
    public final ImageView ivTest;

    @NonNull
    public final ImageView ivVoiceOff;

    @NonNull
    public final FrameLayout llBottomActivity;

    /**
     * Not found by id: bind casts the root view itself into this field. The child lookup used for
     * the other fields searches only the root's descendants, so it could not find the root.
     */
    @NonNull
    public final ConstraintLayout llBottomContent;

    @NonNull
    public final FilletLinearLayout llMicManagerUser;

    @NonNull
    public final TextView tvBadge;

    @NonNull
    public final AutoResizeTextView tvComment;

    @NonNull
    public final TextView tvMicManagerUser;

    @NonNull
    public final TextView tvRechargeHintFrist;

    @NonNull
    public final FilletTextView tvRechargePackageHint;

    @NonNull
    public final View viewBottomActivityCircle;

    @NonNull
    public final View viewMicManagerRd;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     * The argument order in bind must match this parameter list.
     */
    private WfLayoutRoomBottomBarBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FilletConstraintLayout fclComment, @NonNull FrameLayout flChat,
                                         @NonNull FrameLayout flMicManager, @NonNull ConstraintLayout flSendGift,
                                         @NonNull ImageView ivBottomActivity, @NonNull ImageView ivChat,
                                         @NonNull ImageView ivDateControl, @NonNull ImageView ivMicManager,
                                         @NonNull ImageView ivMicManagerUser, @NonNull ImageView ivMicOffBtn,
                                         @NonNull ImageView ivSendGift, @NonNull ImageView ivTest,
                                         @NonNull ImageView ivVoiceOff, @NonNull FrameLayout llBottomActivity,
                                         @NonNull ConstraintLayout llBottomContent,
                                         @NonNull FilletLinearLayout llMicManagerUser, @NonNull TextView tvBadge,
                                         @NonNull AutoResizeTextView tvComment, @NonNull TextView tvMicManagerUser,
                                         @NonNull TextView tvRechargeHintFrist,
                                         @NonNull FilletTextView tvRechargePackageHint,
                                         @NonNull View viewBottomActivityCircle, @NonNull View viewMicManagerRd) {
        this.rootView = rootView;
        this.fclComment = fclComment;
        this.flChat = flChat;
        this.flMicManager = flMicManager;
        this.flSendGift = flSendGift;
        this.ivBottomActivity = ivBottomActivity;
        this.ivChat = ivChat;
        this.ivDateControl = ivDateControl;
        this.ivMicManager = ivMicManager;
        this.ivMicManagerUser = ivMicManagerUser;
        this.ivMicOffBtn = ivMicOffBtn;
        this.ivSendGift = ivSendGift;
        this.ivTest = ivTest;
        this.ivVoiceOff = ivVoiceOff;
        this.llBottomActivity = llBottomActivity;
        this.llBottomContent = llBottomContent;
        this.llMicManagerUser = llMicManagerUser;
        this.tvBadge = tvBadge;
        this.tvComment = tvComment;
        this.tvMicManagerUser = tvMicManagerUser;
        this.tvRechargeHintFrist = tvRechargeHintFrist;
        this.tvRechargePackageHint = tvRechargePackageHint;
        this.viewBottomActivityCircle = viewBottomActivityCircle;
        this.viewMicManagerRd = viewMicManagerRd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build the root's layout params from, and
     * nothing is attached.
     */
    @NonNull
    public static WfLayoutRoomBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfLayoutRoomBottomBarBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is passed only so the inflater can build
        // layout params for the root that suit that parent, and attaching is done separately
        // below.
        View root = inflater.inflate(RoomResources.layout.wf_layout_room_bottom_bar, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // view is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required id in the fixed order below and builds the binding only if all are
     * present. A view that has the right id but a different class fails its cast with a
     * ClassCastException instead of the missing-id message.
     */
    @NonNull
    public static WfLayoutRoomBottomBarBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it still holds the id that was not
        // found; the error message below relies on this.
        int id;
        // Every failed lookup leaves this labelled block with break, which skips the return and
        // falls through to the throw. Java keeps labels and variables in separate namespaces, so
        // the label does not clash with the String of the same name below.
        missingId: {
        id = RoomResources.id.fcl_comment;
        FilletConstraintLayout fclComment = (FilletConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (fclComment == null) {
            break missingId;
        }

        id = RoomResources.id.fl_chat;
        FrameLayout flChat = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flChat == null) {
            break missingId;
        }

        id = RoomResources.id.fl_mic_manager;
        FrameLayout flMicManager = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flMicManager == null) {
            break missingId;
        }

        id = RoomResources.id.fl_send_gift;
        ConstraintLayout flSendGift = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (flSendGift == null) {
            break missingId;
        }

        id = RoomResources.id.iv_bottom_activity;
        ImageView ivBottomActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBottomActivity == null) {
            break missingId;
        }

        id = RoomResources.id.iv_chat;
        ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivChat == null) {
            break missingId;
        }

        id = RoomResources.id.iv_date_control;
        ImageView ivDateControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivDateControl == null) {
            break missingId;
        }

        id = RoomResources.id.iv_mic_manager;
        ImageView ivMicManager = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivMicManager == null) {
            break missingId;
        }

        id = RoomResources.id.iv_mic_manager_user;
        ImageView ivMicManagerUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivMicManagerUser == null) {
            break missingId;
        }

        id = RoomResources.id.iv_mic_off_btn;
        ImageView ivMicOffBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivMicOffBtn == null) {
            break missingId;
        }

        id = RoomResources.id.iv_send_gift;
        ImageView ivSendGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivSendGift == null) {
            break missingId;
        }

        id = RoomResources.id.iv_test;
        ImageView ivTest = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTest == null) {
            break missingId;
        }

        id = RoomResources.id.iv_voice_off;
        ImageView ivVoiceOff = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivVoiceOff == null) {
            break missingId;
        }

        id = RoomResources.id.ll_bottom_activity;
        FrameLayout llBottomActivity = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (llBottomActivity == null) {
            break missingId;
        }

        // The root is cast rather than looked up, so id is not updated here. A root that is not a
        // ConstraintLayout throws a ClassCastException at this point.
        ConstraintLayout llBottomContent = (ConstraintLayout) rootView;

        id = RoomResources.id.ll_mic_manager_user;
        FilletLinearLayout llMicManagerUser = (FilletLinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llMicManagerUser == null) {
            break missingId;
        }

        id = RoomResources.id.tv_badge;
        TextView tvBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBadge == null) {
            break missingId;
        }

        id = RoomResources.id.tv_comment;
        AutoResizeTextView tvComment = (AutoResizeTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvComment == null) {
            break missingId;
        }

        id = RoomResources.id.tv_mic_manager_user;
        TextView tvMicManagerUser = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvMicManagerUser == null) {
            break missingId;
        }

        id = RoomResources.id.tv_recharge_hint_frist;
        TextView tvRechargeHintFrist = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvRechargeHintFrist == null) {
            break missingId;
        }

        id = RoomResources.id.tv_recharge_package_hint;
        FilletTextView tvRechargePackageHint = (FilletTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvRechargePackageHint == null) {
            break missingId;
        }

        // Only the base View type is needed, so the lookup result is used without a cast.
        id = RoomResources.id.view_bottom_activity_circle;
        View viewBottomActivityCircle = ViewBindings.findChildViewById(rootView, id);
        if (viewBottomActivityCircle == null) {
            break missingId;
        }

        id = RoomResources.id.view_mic_manager_rd;
        View viewMicManagerRd = ViewBindings.findChildViewById(rootView, id);
        if (viewMicManagerRd == null) {
            break missingId;
        }

        // Reached only after all 22 lookups succeed. The root appears twice in effect: once cast
        // as rootView and once as llBottomContent.
        return new WfLayoutRoomBottomBarBinding((ConstraintLayout) rootView, fclComment, flChat, flMicManager,
                flSendGift, ivBottomActivity, ivChat, ivDateControl, ivMicManager, ivMicManagerUser, ivMicOffBtn,
                ivSendGift, ivTest, ivVoiceOff, llBottomActivity, llBottomContent, llMicManagerUser, tvBadge,
                tvComment, tvMicManagerUser, tvRechargeHintFrist, tvRechargePackageHint, viewBottomActivityCircle,
                viewMicManagerRd);
        }
        // getResourceName turns the failing numeric id into its resource name. For example, a
        // missing tv_badge view is reported by a name ending in id/tv_badge rather than by a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned for a partial layout; any missing view ends the call here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
