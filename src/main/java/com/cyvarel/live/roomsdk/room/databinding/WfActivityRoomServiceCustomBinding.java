/*
 * Gives typed access to the views of the room service custom layout: three text inputs, two
 * images, a gift list container, a scroll view and four text labels, all found below a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind, and
 * bind can also wrap a view tree inflated elsewhere. bind resolves eleven views in a fixed order,
 * and the first failed lookup throws with that view's resource name. A binding that gets built
 * therefore always has every field set.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfActivityRoomServiceCustomBinding implements ViewBinding {
  /**
   * Not public; callers reach the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etServiceCustomDesc;

  @NonNull
  public final EditText etServiceCustomGiftCount;

  @NonNull
  public final EditText etServiceCustomTitle;

  @NonNull
  public final ImageView ivServiceCustomBack;

  @NonNull
  public final ImageView ivServiceCustomTitleClear;

  @NonNull
  public final LinearLayout llServiceCustomGifts;

  @NonNull
  public final ScrollView scrollServiceCustom;

  @NonNull
  public final TextView tvServiceCustomConfirm;

  @NonNull
  public final TextView tvServiceCustomDescCount;

  @NonNull
  public final TextView tvServiceCustomPageTitle;

  @NonNull
  public final TextView tvServiceCustomTitleCount;

  private WfActivityRoomServiceCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etServiceCustomDesc, @NonNull EditText etServiceCustomGiftCount,
      @NonNull EditText etServiceCustomTitle, @NonNull ImageView ivServiceCustomBack,
      @NonNull ImageView ivServiceCustomTitleClear, @NonNull LinearLayout llServiceCustomGifts,
      @NonNull ScrollView scrollServiceCustom, @NonNull TextView tvServiceCustomConfirm,
      @NonNull TextView tvServiceCustomDescCount, @NonNull TextView tvServiceCustomPageTitle,
      @NonNull TextView tvServiceCustomTitleCount) {
    this.rootView = rootView;
    this.etServiceCustomDesc = etServiceCustomDesc;
    this.etServiceCustomGiftCount = etServiceCustomGiftCount;
    this.etServiceCustomTitle = etServiceCustomTitle;
    this.ivServiceCustomBack = ivServiceCustomBack;
    this.ivServiceCustomTitleClear = ivServiceCustomTitleClear;
    this.llServiceCustomGifts = llServiceCustomGifts;
    this.scrollServiceCustom = scrollServiceCustom;
    this.tvServiceCustomConfirm = tvServiceCustomConfirm;
    this.tvServiceCustomDescCount = tvServiceCustomDescCount;
    this.tvServiceCustomPageTitle = tvServiceCustomPageTitle;
    this.tvServiceCustomTitleCount = tvServiceCustomTitleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfActivityRoomServiceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfActivityRoomServiceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching is handled by the
    // next lines.
    View root = inflater.inflate(RoomResources.layout.wf_activity_room_service_custom, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfActivityRoomServiceCustomBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      // Each lookup searches the whole tree below the root, so a view nested inside the scroll
      // view or another container is still found; the root itself never matches.
      id = RoomResources.id.et_service_custom_desc;
      // The generic return type inserts a cast to EditText here, so a view with this id but a
      // different type throws ClassCastException instead of reaching the missing-view message.
      EditText etServiceCustomDesc = ViewBindings.findChildViewById(rootView, id);
      if (etServiceCustomDesc == null) {
        break missingId;
      }

      id = RoomResources.id.et_service_custom_gift_count;
      EditText etServiceCustomGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (etServiceCustomGiftCount == null) {
        break missingId;
      }

      id = RoomResources.id.et_service_custom_title;
      EditText etServiceCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (etServiceCustomTitle == null) {
        break missingId;
      }

      id = RoomResources.id.iv_service_custom_back;
      ImageView ivServiceCustomBack = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCustomBack == null) {
        break missingId;
      }

      id = RoomResources.id.iv_service_custom_title_clear;
      ImageView ivServiceCustomTitleClear = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCustomTitleClear == null) {
        break missingId;
      }

      id = RoomResources.id.ll_service_custom_gifts;
      LinearLayout llServiceCustomGifts = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCustomGifts == null) {
        break missingId;
      }

      // If this lookup fails, id holds scroll_service_custom and the message names that view, even
      // though all six earlier views were found.
      id = RoomResources.id.scroll_service_custom;
      ScrollView scrollServiceCustom = ViewBindings.findChildViewById(rootView, id);
      if (scrollServiceCustom == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_custom_confirm;
      TextView tvServiceCustomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCustomConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_custom_desc_count;
      TextView tvServiceCustomDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCustomDescCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_custom_page_title;
      TextView tvServiceCustomPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCustomPageTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_custom_title_count;
      TextView tvServiceCustomTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCustomTitleCount == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException,
      // and only after all eleven lookups have succeeded.
      return new WfActivityRoomServiceCustomBinding((ConstraintLayout) rootView, etServiceCustomDesc,
          etServiceCustomGiftCount, etServiceCustomTitle, ivServiceCustomBack,
          ivServiceCustomTitleClear, llServiceCustomGifts, scrollServiceCustom, tvServiceCustomConfirm,
          tvServiceCustomDescCount, tvServiceCustomPageTitle, tvServiceCustomTitleCount);
    }
    // Only the first missing view in lookup order is named, so any other absent views stay
    // unreported until that one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
