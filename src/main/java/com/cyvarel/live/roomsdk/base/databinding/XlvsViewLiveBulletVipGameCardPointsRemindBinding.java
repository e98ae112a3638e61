/*
 * Gives typed access to the views of a bullet-style points reminder layout whose root is a
 * FilletLinearLayout. inflate builds the tree from the layout resource and passes it to bind. bind
 * checks the single required text child and stores both views in final fields.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewLiveBulletVipGameCardPointsRemindBinding implements ViewBinding {
  @NonNull
  private final FilletLinearLayout rootView;

  /**
   * The same object as the private rootView, published under the name of the layout root's own id.
   */
  @NonNull
  public final FilletLinearLayout flLiveBulletRootView;

  @NonNull
  public final TextView tvTimerInRoomGetPoint;

  private XlvsViewLiveBulletVipGameCardPointsRemindBinding(
      @NonNull FilletLinearLayout rootView,
      @NonNull FilletLinearLayout flLiveBulletRootView,
      @NonNull TextView tvTimerInRoomGetPoint) {
    this.rootView = rootView;
    this.flLiveBulletRootView = flLiveBulletRootView;
    this.tvTimerInRoomGetPoint = tvTimerInRoomGetPoint;
  }

  @Override
  @NonNull
  public FilletLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletVipGameCardPointsRemindBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletVipGameCardPointsRemindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here. The view is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_view_live_bullet_vip_game_card_points_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletVipGameCardPointsRemindBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The root view is reused by cast because it is the layout's own top element. A root that is
      // not a FilletLinearLayout fails with ClassCastException before any child is looked up.
      FilletLinearLayout flLiveBulletRootView = (FilletLinearLayout) rootView;

      id = R_2.id.tvTimerInRoomGetPoint;
      TextView tvTimerInRoomGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerInRoomGetPoint == null) {
        break missingId;
      }

      return new XlvsViewLiveBulletVipGameCardPointsRemindBinding((FilletLinearLayout) rootView,
          flLiveBulletRootView, tvTimerInRoomGetPoint);
    }
    // Only reached when tvTimerInRoomGetPoint is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
