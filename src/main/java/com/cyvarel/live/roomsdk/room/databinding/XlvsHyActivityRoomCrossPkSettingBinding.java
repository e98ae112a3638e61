/*
 * Binds the views of the xlvs_hy_activity_room_cross_pk_setting layout to typed final fields.
 * inflate creates the tree, and bind looks up each required child one id at a time, failing on the
 * first one that is absent. The root is exposed twice: privately as rootView_ for getRoot, and
 * publicly as rootView. bind fills both with the same LinearLayout object. The ConstraintLayout,
 * AppSwitch and title and description TextView fields come in parallel pairs, one set for each
 * switch.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class XlvsHyActivityRoomCrossPkSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout clAutoMatch;

  @NonNull
  public final ConstraintLayout clRefuseInvite;

  /**
   * Public handle on the root itself, identical to what getRoot returns. bind takes it from the
   * cast root, not from findChildViewById, because that lookup never matches the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppSwitch switchAutoMatch;

  @NonNull
  public final AppSwitch switchRefuseInvite;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvDescAutoMatch;

  @NonNull
  public final TextView tvDescRefuseInvite;

  @NonNull
  public final TextView tvTitleAutoMatch;

  @NonNull
  public final TextView tvTitleRefuseInvite;

  /**
   * bind passes the same object as both rootView_ and rootView.
   */
  private XlvsHyActivityRoomCrossPkSettingBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout clAutoMatch, @NonNull ConstraintLayout clRefuseInvite,
      @NonNull LinearLayout rootView, @NonNull AppSwitch switchAutoMatch,
      @NonNull AppSwitch switchRefuseInvite, @NonNull CommonTitleView titleView,
      @NonNull TextView tvDescAutoMatch, @NonNull TextView tvDescRefuseInvite,
      @NonNull TextView tvTitleAutoMatch, @NonNull TextView tvTitleRefuseInvite) {
    this.rootView_ = rootView_;
    this.clAutoMatch = clAutoMatch;
    this.clRefuseInvite = clRefuseInvite;
    this.rootView = rootView;
    this.switchAutoMatch = switchAutoMatch;
    this.switchRefuseInvite = switchRefuseInvite;
    this.titleView = titleView;
    this.tvDescAutoMatch = tvDescAutoMatch;
    this.tvDescRefuseInvite = tvDescRefuseInvite;
    this.tvTitleAutoMatch = tvTitleAutoMatch;
    this.tvTitleRefuseInvite = tvTitleRefuseInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyActivityRoomCrossPkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityRoomCrossPkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, not
    // the parent. Attaching happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_room_cross_pk_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityRoomCrossPkSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks here with id set to the view that was missing. All later lookups are
    // skipped.
    missingId: {
      id = RoomResources.id.clAutoMatch;
      ConstraintLayout clAutoMatch = ViewBindings.findChildViewById(rootView, id);
      if (clAutoMatch == null) {
        break missingId;
      }

      id = RoomResources.id.clRefuseInvite;
      ConstraintLayout clRefuseInvite = ViewBindings.findChildViewById(rootView, id);
      if (clRefuseInvite == null) {
        break missingId;
      }

      // The root is cast between the lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException before the switch lookups run, even if those views are also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = RoomResources.id.switchAutoMatch;
      // The generic result is assigned straight to AppSwitch, so a view with this id but another
      // class throws ClassCastException here instead of being reported as missing.
      AppSwitch switchAutoMatch = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoMatch == null) {
        break missingId;
      }

      id = RoomResources.id.switchRefuseInvite;
      AppSwitch switchRefuseInvite = ViewBindings.findChildViewById(rootView, id);
      if (switchRefuseInvite == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = RoomResources.id.tvDescAutoMatch;
      TextView tvDescAutoMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAutoMatch == null) {
        break missingId;
      }

      id = RoomResources.id.tvDescRefuseInvite;
      TextView tvDescRefuseInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRefuseInvite == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitleAutoMatch;
      TextView tvTitleAutoMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAutoMatch == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitleRefuseInvite;
      TextView tvTitleRefuseInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRefuseInvite == null) {
        break missingId;
      }

      // The root goes in twice: cast again for rootView_, and as the earlier rootView_ local,
      // which becomes the public rootView field.
      return new XlvsHyActivityRoomCrossPkSettingBinding((LinearLayout) rootView, clAutoMatch,
          clRefuseInvite, rootView_, switchAutoMatch, switchRefuseInvite, titleView, tvDescAutoMatch,
          tvDescRefuseInvite, tvTitleAutoMatch, tvTitleRefuseInvite);
    }
    // The message names the first missing view. For example, if only tvTitleRefuseInvite is
    // absent, the message ends in id/tvTitleRefuseInvite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
