/*
 * Binds the host-album screen's layout, fourteen named views under a ConstraintLayout root, to
 * typed public fields. inflate builds the view tree from the layout resource and passes its root
 * to bind, which resolves each child by id in declaration order and either builds the binding or
 * throws a NullPointerException naming the first id not found. The fields are final and set once
 * by the private constructor, so callers can read any of them without null checks.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class XlvsHyActivityHostAlbumBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; unlike the other fields it is not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenStatus;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * line1, line1Gap, viewOutside and the two placeholders are typed as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line1Gap;

  @NonNull
  public final AppSwitch switchOnline;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAlbumSwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOutside;

  @NonNull
  public final View viewPhotoPlaceholder;

  @NonNull
  public final View viewTopPlaceholder;

  @NonNull
  public final ViewPager2 vpAlbum;

  /**
   * Takes the views in the same order bind finds them; bind is the only caller, so each argument
   * has already been checked non-null.
   */
  private XlvsHyActivityHostAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenStatus, @NonNull EmptyView emptyView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutContainer, @NonNull View line1,
      @NonNull View line1Gap, @NonNull AppSwitch switchOnline, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAlbumSwitch, @NonNull TextView tvTitle, @NonNull View viewOutside,
      @NonNull View viewPhotoPlaceholder, @NonNull View viewTopPlaceholder,
      @NonNull ViewPager2 vpAlbum) {
    this.rootView = rootView;
    this.clOpenStatus = clOpenStatus;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.layoutContainer = layoutContainer;
    this.line1 = line1;
    this.line1Gap = line1Gap;
    this.switchOnline = switchOnline;
    this.tabLayout = tabLayout;
    this.tvAlbumSwitch = tvAlbumSwitch;
    this.tvTitle = tvTitle;
    this.viewOutside = viewOutside;
    this.viewPhotoPlaceholder = viewPhotoPlaceholder;
    this.viewTopPlaceholder = viewTopPlaceholder;
    this.vpAlbum = vpAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityHostAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityHostAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, while attachToRoot false
    // keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_host_album, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityHostAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so at any break id names exactly the view that
      // failed.
      id = RoomResources.id.cl_open_status;
      ConstraintLayout clOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (clOpenStatus == null) {
        break missingId;
      }

      id = RoomResources.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = RoomResources.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = RoomResources.id.line1_gap;
      View line1Gap = ViewBindings.findChildViewById(rootView, id);
      if (line1Gap == null) {
        break missingId;
      }

      id = RoomResources.id.switch_online;
      AppSwitch switchOnline = ViewBindings.findChildViewById(rootView, id);
      if (switchOnline == null) {
        break missingId;
      }

      id = RoomResources.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = RoomResources.id.tv_album_switch;
      TextView tvAlbumSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSwitch == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.view_outside;
      View viewOutside = ViewBindings.findChildViewById(rootView, id);
      if (viewOutside == null) {
        break missingId;
      }

      id = RoomResources.id.view_photo_placeholder;
      View viewPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotoPlaceholder == null) {
        break missingId;
      }

      id = RoomResources.id.view_top_placeholder;
      View viewTopPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPlaceholder == null) {
        break missingId;
      }

      // Example: if the first thirteen lookups succeed and vp_album is absent, the break leaves id
      // at RoomResources.id.vp_album and the message names that resource.
      id = RoomResources.id.vp_album;
      ViewPager2 vpAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vpAlbum == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though all lookups passed.
      return new XlvsHyActivityHostAlbumBinding((ConstraintLayout) rootView, clOpenStatus, emptyView,
          ivClose, layoutContainer, line1, line1Gap, switchOnline, tabLayout, tvAlbumSwitch,
          tvTitle, viewOutside, viewPhotoPlaceholder, viewTopPlaceholder, vpAlbum);
    }
    // Only the first missing view is reported; later ones are not checked once the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
