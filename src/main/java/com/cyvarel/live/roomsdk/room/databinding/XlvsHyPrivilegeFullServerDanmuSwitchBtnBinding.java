/*
 * Binds the views of a switch layout: a LinearLayout container, an image and three text views.
 * inflate inflates the layout and passes the root to bind. bind looks up each child and builds the
 * instance only when all five are present.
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

/**
 * Once built, the binding keeps the same view references for its whole life. It does not follow
 * later changes to the view tree.
 */
public final class XlvsHyPrivilegeFullServerDanmuSwitchBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clPart1;

  /**
   * The id name iv_educate_example_img also appears in the educate sheet layout, where it is bound
   * as ShapeableImageView. Here it is typed ImageView, and the lookup casts to this type, so a
   * view of an unrelated class under this id throws ClassCastException.
   */
  @NonNull
  public final ImageView ivEducateExampleImg;

  @NonNull
  public final TextView tvDominatingScreen;

  @NonNull
  public final TextView tvFullServer;

  @NonNull
  public final TextView tvRoom;

  private XlvsHyPrivilegeFullServerDanmuSwitchBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clPart1, @NonNull ImageView ivEducateExampleImg,
      @NonNull TextView tvDominatingScreen, @NonNull TextView tvFullServer, @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.clPart1 = clPart1;
    this.ivEducateExampleImg = ivEducateExampleImg;
    this.tvDominatingScreen = tvDominatingScreen;
    this.tvFullServer = tvFullServer;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyPrivilegeFullServerDanmuSwitchBtnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The flag only controls addView, so the
   * returned view is always the inflated root.
   */
  @NonNull
  public static XlvsHyPrivilegeFullServerDanmuSwitchBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_privilege_full_server_danmu_switch_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any one missing view among the five makes this method throw NullPointerException. Callers
   * never get a binding with a null field.
   */
  @NonNull
  public static XlvsHyPrivilegeFullServerDanmuSwitchBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first stores its id, so the error path reports the exact id that broke out of
      // the block.
      id = RoomResources.id.cl_part1;
      LinearLayout clPart1 = ViewBindings.findChildViewById(rootView, id);
      if (clPart1 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_educate_example_img;
      ImageView ivEducateExampleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEducateExampleImg == null) {
        break missingId;
      }

      id = RoomResources.id.tv_dominating_screen;
      TextView tvDominatingScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDominatingScreen == null) {
        break missingId;
      }

      id = RoomResources.id.tv_full_server;
      TextView tvFullServer = ViewBindings.findChildViewById(rootView, id);
      if (tvFullServer == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new XlvsHyPrivilegeFullServerDanmuSwitchBtnBinding((ConstraintLayout) rootView,
          clPart1, ivEducateExampleImg, tvDominatingScreen, tvFullServer, tvRoom);
    }
    // Builds the message from the resource name of the failed id, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
