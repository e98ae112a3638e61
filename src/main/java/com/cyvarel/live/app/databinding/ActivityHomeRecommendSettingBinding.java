/*
 * Binds the home recommend settings layout: a LinearLayout root holding a title bar, two
 * ConstraintLayout containers, two AppSwitch controls and four text views. inflate creates the
 * layout and defers to bind, which finds each required child by ID in a fixed order and throws
 * with the first ID it cannot find. The private rootView_ and the public rootView refer to the
 * same root object.
 */
package com.cyvarel.live.app.databinding;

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

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class ActivityHomeRecommendSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout clAcceptSendingPlaymates;

  @NonNull
  public final ConstraintLayout clAllowRoomRelease;

  /**
   * The same object as rootView_, made public: bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppSwitch switchAcceptSendingPlaymates;

  @NonNull
  public final AppSwitch switchAllowRoomRelease;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvDescAcceptSendingPlaymates;

  @NonNull
  public final TextView tvDescAllowRoomRelease;

  @NonNull
  public final TextView tvTitleAcceptSendingPlaymates;

  @NonNull
  public final TextView tvTitleAllowRoomRelease;

  /**
   * Private: bind calls it only after all nine child lookups have found their views.
   */
  private ActivityHomeRecommendSettingBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout clAcceptSendingPlaymates,
      @NonNull ConstraintLayout clAllowRoomRelease, @NonNull LinearLayout rootView,
      @NonNull AppSwitch switchAcceptSendingPlaymates, @NonNull AppSwitch switchAllowRoomRelease,
      @NonNull CommonTitleView titleView, @NonNull TextView tvDescAcceptSendingPlaymates,
      @NonNull TextView tvDescAllowRoomRelease, @NonNull TextView tvTitleAcceptSendingPlaymates,
      @NonNull TextView tvTitleAllowRoomRelease) {
    this.rootView_ = rootView_;
    this.clAcceptSendingPlaymates = clAcceptSendingPlaymates;
    this.clAllowRoomRelease = clAllowRoomRelease;
    this.rootView = rootView;
    this.switchAcceptSendingPlaymates = switchAcceptSendingPlaymates;
    this.switchAllowRoomRelease = switchAllowRoomRelease;
    this.titleView = titleView;
    this.tvDescAcceptSendingPlaymates = tvDescAcceptSendingPlaymates;
    this.tvDescAllowRoomRelease = tvDescAllowRoomRelease;
    this.tvTitleAcceptSendingPlaymates = tvTitleAcceptSendingPlaymates;
    this.tvTitleAllowRoomRelease = tvTitleAllowRoomRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHomeRecommendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here, so the inflater returns the layout root that bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_home_recommend_setting, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeRecommendSettingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is set before each search, so a break leaves it naming the missing view,
    // and the throw below reports it.
    missingId: {
      id = R.id.cl_accept_sending_playmates;
      ConstraintLayout clAcceptSendingPlaymates = ViewBindings.findChildViewById(rootView, id);
      if (clAcceptSendingPlaymates == null) {
        break missingId;
      }

      id = R.id.cl_allow_room_release;
      ConstraintLayout clAllowRoomRelease = ViewBindings.findChildViewById(rootView, id);
      if (clAllowRoomRelease == null) {
        break missingId;
      }

      // The root is cast instead of looked up. If the root is not a LinearLayout, this throws
      // ClassCastException before the switches are searched.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.switch_accept_sending_playmates;
      AppSwitch switchAcceptSendingPlaymates = ViewBindings.findChildViewById(rootView, id);
      if (switchAcceptSendingPlaymates == null) {
        break missingId;
      }

      id = R.id.switch_allow_room_release;
      AppSwitch switchAllowRoomRelease = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowRoomRelease == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_desc_accept_sending_playmates;
      TextView tvDescAcceptSendingPlaymates = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAcceptSendingPlaymates == null) {
        break missingId;
      }

      id = R.id.tv_desc_allow_room_release;
      TextView tvDescAllowRoomRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAllowRoomRelease == null) {
        break missingId;
      }

      id = R.id.tv_title_accept_sending_playmates;
      TextView tvTitleAcceptSendingPlaymates = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAcceptSendingPlaymates == null) {
        break missingId;
      }

      id = R.id.tv_title_allow_room_release;
      TextView tvTitleAllowRoomRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAllowRoomRelease == null) {
        break missingId;
      }

      // The root is cast again for rootView_, while rootView2, the same object, fills the public
      // rootView.
      return new ActivityHomeRecommendSettingBinding((LinearLayout) rootView,
          clAcceptSendingPlaymates, clAllowRoomRelease, rootView2, switchAcceptSendingPlaymates,
          switchAllowRoomRelease, titleView, tvDescAcceptSendingPlaymates, tvDescAllowRoomRelease,
          tvTitleAcceptSendingPlaymates, tvTitleAllowRoomRelease);
    }
    // For example, if only tv_title_allow_room_release is absent, every earlier lookup succeeds,
    // id ends on that ID, and the message names it.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
