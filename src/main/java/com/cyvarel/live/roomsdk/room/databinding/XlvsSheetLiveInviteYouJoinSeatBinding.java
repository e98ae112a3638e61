/*
 * Collects eight views of one layout under a FrameLayout root into final fields, so callers reach
 * each by a typed name. inflate creates the hierarchy without attaching it, optionally adds it to
 * the parent, then hands it to bind. bind resolves the views in alphabetical order of resource
 * name and throws on the first one missing, naming it. The dim_view, image_avatar, wiv_avatar_ext
 * and layout_sheet_dialog IDs recur with the same names in other layouts of this package.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetLiveInviteYouJoinSeatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnJoinSeat is a FilletConstraintLayout and btnJoinSeatText a FakeBoldTextView under a
   * separate ID; both must exist for bind to succeed.
   */
  @NonNull
  public final FilletConstraintLayout btnJoinSeat;

  @NonNull
  public final FakeBoldTextView btnJoinSeatText;

  @NonNull
  public final View dimView;

  @NonNull
  public final LiveAvatarView imageAvatar;

  @NonNull
  public final TextView joinSeatTitle;

  @NonNull
  public final FrameLayout layoutSheetDialog;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ImageView wivAvatarExt;

  private XlvsSheetLiveInviteYouJoinSeatBinding(@NonNull FrameLayout rootView,
      @NonNull FilletConstraintLayout btnJoinSeat, @NonNull FakeBoldTextView btnJoinSeatText,
      @NonNull View dimView, @NonNull LiveAvatarView imageAvatar, @NonNull TextView joinSeatTitle,
      @NonNull FrameLayout layoutSheetDialog, @NonNull TextView tvNick,
      @NonNull ImageView wivAvatarExt) {
    this.rootView = rootView;
    this.btnJoinSeat = btnJoinSeat;
    this.btnJoinSeatText = btnJoinSeatText;
    this.dimView = dimView;
    this.imageAvatar = imageAvatar;
    this.joinSeatTitle = joinSeatTitle;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvNick = tvNick;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveInviteYouJoinSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root has no parent layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveInviteYouJoinSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated view, which bind needs; passing true
    // would make inflate return the parent instead.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_invite_you_join_seat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLiveInviteYouJoinSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.btn_join_seat;
      FilletConstraintLayout btnJoinSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinSeat == null) {
        break missingId;
      }

      id = RoomResources.id.btn_join_seat_text;
      // Found views are cast on assignment, so a view of the wrong class under btn_join_seat_text
      // throws ClassCastException instead of reaching the missing-view error.
      FakeBoldTextView btnJoinSeatText = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinSeatText == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.image_avatar;
      LiveAvatarView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.join_seat_title;
      TextView joinSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinSeatTitle == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned non-null views.
      return new XlvsSheetLiveInviteYouJoinSeatBinding((FrameLayout) rootView, btnJoinSeat,
          btnJoinSeatText, dimView, imageAvatar, joinSeatTitle, layoutSheetDialog, tvNick,
          wivAvatarExt);
    }
    // For example, if only join_seat_title is absent, the first four lookups pass and id is left
    // at join_seat_title, so the NullPointerException message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
