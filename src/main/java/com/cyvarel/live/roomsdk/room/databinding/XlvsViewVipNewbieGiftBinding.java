/*
 * Wraps the xlvs_view_vip_newbie_gift layout. inflate builds the tree, and bind checks that six
 * required child views exist and returns one object holding them plus the root. Unlike the big
 * variant beside it, clContent is not a looked-up child but the root itself, so clContent and
 * getRoot() return the same ConstraintLayout. Either every field is set or bind throws, so callers
 * need no null checks on the fields.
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

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewVipNewbieGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; it is exposed publicly, while rootView is reachable only through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTodayReceive;

  /**
   * A plain TextView here, whereas the big layout types tv_value as FilletTextView, so the two
   * bindings are not interchangeable for that field.
   */
  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewSelect;

  private XlvsViewVipNewbieGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llFinish, @NonNull TextView tvDay, @NonNull TextView tvTodayReceive,
      @NonNull TextView tvValue, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.llFinish = llFinish;
    this.tvDay = tvDay;
    this.tvTodayReceive = tvTodayReceive;
    this.tvValue = tvValue;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewVipNewbieGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewVipNewbieGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the child is added manually afterwards. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_vip_newbie_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewVipNewbieGiftBinding bind(@NonNull View rootView) {
    int id;
    // The cast below runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing id is checked.
    missingId: {
      // The root view itself is the content layout
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = RoomResources.id.iv_icon;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so iv_icon must sit below the root.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = RoomResources.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = RoomResources.id.tv_today_receive;
      TextView tvTodayReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayReceive == null) {
        break missingId;
      }

      id = RoomResources.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = RoomResources.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // rootView is cast a second time here; both constructor arguments are the same object.
      return new XlvsViewVipNewbieGiftBinding((ConstraintLayout) rootView, clContent, ivIcon,
          llFinish, tvDay, tvTodayReceive, tvValue, viewSelect);
    }
    // After a break, id names the first missing view in lookup order. An id that is unknown to the
    // resources would throw Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
