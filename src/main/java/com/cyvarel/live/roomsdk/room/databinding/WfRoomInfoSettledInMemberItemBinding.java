/*
 * Binds one settled-in member row layout, which has a ConstraintLayout root and five required
 * children: an avatar, a gender icon, a nameplate image, a name text and a nameplate text. Both
 * inflate overloads build the row and hand it to bind. bind finds each child by id in turn and
 * throws, naming the id, at the first one absent. Each binding owns one row's references and holds
 * no other state.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Every field is final and set once, through the private constructor that only bind calls, so a
 * binding never refers to views from two different rows.
 */
public final class WfRoomInfoSettledInMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView ivAvatarView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivSettledInNameplate;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final TextView tvSettledInNameplate;

  /**
   * No checks are made here; bind has already confirmed all five children exist before it reaches
   * this call.
   */
  private WfRoomInfoSettledInMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView ivAvatarView, @NonNull ImageView ivGender,
      @NonNull ImageView ivSettledInNameplate, @NonNull FakeBoldTextView tvName,
      @NonNull TextView tvSettledInNameplate) {
    this.rootView = rootView;
    this.ivAvatarView = ivAvatarView;
    this.ivGender = ivGender;
    this.ivSettledInNameplate = ivSettledInNameplate;
    this.tvName = tvName;
    this.tvSettledInNameplate = tvSettledInNameplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfRoomInfoSettledInMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfRoomInfoSettledInMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row root but is not attached to here; attaching
    // happens below and only on request.
    View root = inflater.inflate(RoomResources.layout.wf_room_info_settled_in_member_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfRoomInfoSettledInMemberItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Breaking out of this block on a null lookup leaves id on the missing view's resource, which
    // the throw after the block reports.
    missingId: {
      id = RoomResources.id.ivAvatarView;
      UserAvatarView ivAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarView == null) {
        break missingId;
      }

      id = RoomResources.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = RoomResources.id.ivSettledInNameplate;
      ImageView ivSettledInNameplate = ViewBindings.findChildViewById(rootView, id);
      if (ivSettledInNameplate == null) {
        break missingId;
      }

      id = RoomResources.id.tvName;
      FakeBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tvSettledInNameplate;
      TextView tvSettledInNameplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledInNameplate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException after all five lookups succeed.
      return new WfRoomInfoSettledInMemberItemBinding((ConstraintLayout) rootView, ivAvatarView,
          ivGender, ivSettledInNameplate, tvName, tvSettledInNameplate);
    }
    // The error message uses the resource name for the last id tried, which is the first one
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
