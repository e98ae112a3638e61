/*
 * Binds a layout whose root is a ConstraintLayout to typed references for nine children: two
 * nested ConstraintLayouts, six image views and a text view. The inflate overloads load the layout
 * and delegate to bind. bind resolves the children one by one and throws on the first missing one,
 * so an instance exists only when every field is set. Nothing here sets visibility, images or
 * text, and the fields only expose the views.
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

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfHomePageGameFloatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGameFloatingBall;

  @NonNull
  public final ConstraintLayout clLeftArrow;

  @NonNull
  public final ImageView ivGameBg1;

  @NonNull
  public final ImageView ivGameBg2;

  @NonNull
  public final ImageView ivGameIcon1;

  @NonNull
  public final ImageView ivGameIcon2;

  @NonNull
  public final ImageView ivLongArrow;

  /**
   * The field is named ivSmail, but its lookup in bind uses the resource entry iv_smail, so errors
   * name iv_smail.
   */
  @NonNull
  public final ImageView ivSmail;

  @NonNull
  public final TextView tvGameDesc;

  private WfHomePageGameFloatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameFloatingBall, @NonNull ConstraintLayout clLeftArrow,
      @NonNull ImageView ivGameBg1, @NonNull ImageView ivGameBg2, @NonNull ImageView ivGameIcon1,
      @NonNull ImageView ivGameIcon2, @NonNull ImageView ivLongArrow, @NonNull ImageView ivSmail,
      @NonNull TextView tvGameDesc) {
    this.rootView = rootView;
    this.clGameFloatingBall = clGameFloatingBall;
    this.clLeftArrow = clLeftArrow;
    this.ivGameBg1 = ivGameBg1;
    this.ivGameBg2 = ivGameBg2;
    this.ivGameIcon1 = ivGameIcon1;
    this.ivGameIcon2 = ivGameIcon2;
    this.ivLongArrow = ivLongArrow;
    this.ivSmail = ivSmail;
    this.tvGameDesc = tvGameDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHomePageGameFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHomePageGameFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent still gives the root layout parameters
    // from that parent. The separate addView then attaches it, so the parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.wf_home_page_game_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHomePageGameFloatingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these nine lookups decides which id is reported when more than one child is
      // missing, because only the first failure is reached.
      id = RoomResources.id.clGameFloatingBall;
      ConstraintLayout clGameFloatingBall = ViewBindings.findChildViewById(rootView, id);
      if (clGameFloatingBall == null) {
        break missingId;
      }

      id = RoomResources.id.clLeftArrow;
      ConstraintLayout clLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (clLeftArrow == null) {
        break missingId;
      }

      id = RoomResources.id.ivGameBg1;
      ImageView ivGameBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBg1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivGameBg2;
      ImageView ivGameBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBg2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivGameIcon1;
      ImageView ivGameIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivGameIcon2;
      ImageView ivGameIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivLongArrow;
      ImageView ivLongArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLongArrow == null) {
        break missingId;
      }

      id = RoomResources.id.iv_smail;
      ImageView ivSmail = ViewBindings.findChildViewById(rootView, id);
      if (ivSmail == null) {
        break missingId;
      }

      id = RoomResources.id.tvGameDesc;
      TextView tvGameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDesc == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw ClassCastException after all children
      // have been found.
      return new WfHomePageGameFloatingViewBinding((ConstraintLayout) rootView,
          clGameFloatingBall, clLeftArrow, ivGameBg1, ivGameBg2, ivGameIcon1, ivGameIcon2,
          ivLongArrow, ivSmail, tvGameDesc);
    }
    // id still holds the failed lookup's id. For example, if the first three views resolve and
    // ivGameBg2 does not, the exception names ivGameBg2's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
