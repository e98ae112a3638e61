/*
 * Connects a layout with a ConstraintLayout root to its required children: an image view, a
 * LinearLayout, three text views and a plain View. The two inflate overloads build the tree and
 * pass its root to bind. bind first takes clContent directly from the root, then resolves the
 * other six fields by id lookups below the root. If any lookup finds nothing, bind throws a
 * NullPointerException naming that id. rootView and clContent hold the same object, so changes
 * made through one show through the other.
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

public final class XlvsViewVipIntegralGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView; bind assigns both from the single root passed to it.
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

  @NonNull
  public final TextView tvValue;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSelect;

  /**
   * Private, so bind is the only way to create an instance, and it passes the root twice: as
   * rootView and as clContent.
   */
  private XlvsViewVipIntegralGiftBinding(@NonNull ConstraintLayout rootView,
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
  public static XlvsViewVipIntegralGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewVipIntegralGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's own root.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_vip_integral_gift, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a null parent makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewVipIntegralGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is taken from the root directly rather than looked up, because findChildViewById
      // searches only beneath the root and would never match the root's own id. This cast runs
      // before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any missing child could be reported.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // From here on the lookups run in field order. For example, if both ll_finish and tv_day are
      // absent, the exception names ll_finish.
      id = RoomResources.id.iv_icon;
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

      // The second cast of rootView repeats the earlier one, so it cannot fail once execution gets
      // this far.
      return new XlvsViewVipIntegralGiftBinding((ConstraintLayout) rootView, clContent, ivIcon,
          llFinish, tvDay, tvTodayReceive, tvValue, viewSelect);
    }
    // Only a failed id lookup leads here; a bad root type has already thrown at the first cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
