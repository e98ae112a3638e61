/*
 * Binds the host album layout, which, unlike the other bindings here, has no root of its own.
 * inflate adds the layout's views straight into the given parent and then binds that parent, so
 * getRoot returns the caller's container. bind resolves nineteen child views by id and stops at
 * the first one missing; they include a photo ViewPager2 with its page indicator, gender and jump
 * controls, visit and like texts, and a like-guide animation. Because rootView is kept as a plain
 * View with no cast, bind accepts any container holding these ids, and every field is final once
 * the instance is constructed.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.album.AlbumViewPagerIndicator;

public final class XlvsHyLayoutHostAlbumBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, rather than a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AlbumViewPagerIndicator albumViewPageIndicator;

  @NonNull
  public final CardView cardViewPhoto;

  @NonNull
  public final FilletLinearLayout flUserJump;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final GenderLinearLayout layoutGender;

  @NonNull
  public final ConstraintLayout layoutMe;

  @NonNull
  public final SafeLottieAnimationView likeGuideAnimView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final FilletTextView tvJumpBtn;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final View viewClickUser;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 vpPhoto;

  private XlvsHyLayoutHostAlbumBinding(@NonNull View rootView,
      @NonNull AlbumViewPagerIndicator albumViewPageIndicator, @NonNull CardView cardViewPhoto,
      @NonNull FilletLinearLayout flUserJump, @NonNull ConstraintLayout layoutContainer,
      @NonNull GenderLinearLayout layoutGender, @NonNull ConstraintLayout layoutMe,
      @NonNull SafeLottieAnimationView likeGuideAnimView, @NonNull TextView tvEdit,
      @NonNull FilletTextView tvJumpBtn, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvPhotoCount, @NonNull TextView tvUserDesc, @NonNull TextView tvVisit,
      @NonNull TextView tvVisitCount, @NonNull View viewClickUser, @NonNull View viewDivider,
      @NonNull View viewTop, @NonNull ViewPager2 vpPhoto) {
    this.rootView = rootView;
    this.albumViewPageIndicator = albumViewPageIndicator;
    this.cardViewPhoto = cardViewPhoto;
    this.flUserJump = flUserJump;
    this.layoutContainer = layoutContainer;
    this.layoutGender = layoutGender;
    this.layoutMe = layoutMe;
    this.likeGuideAnimView = likeGuideAnimView;
    this.tvEdit = tvEdit;
    this.tvJumpBtn = tvJumpBtn;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPhotoCount = tvPhotoCount;
    this.tvUserDesc = tvUserDesc;
    this.tvVisit = tvVisit;
    this.tvVisitCount = tvVisitCount;
    this.viewClickUser = viewClickUser;
    this.viewDivider = viewDivider;
    this.viewTop = viewTop;
    this.vpPhoto = vpPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutHostAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A container is required because the inflated views are added into it. Without one, the
    // method fails with a NullPointerException whose message is just parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they already live in the
    // caller's hierarchy afterwards and no addView is needed.
    inflater.inflate(RoomResources.layout.xlvs_hy_layout_host_album, parent);
    // Binding parent rather than the inflater's return value means the lookups search all of
    // parent's children, including any that were there before this layout was added.
    return bind(parent);
  }

  @NonNull
  public static XlvsHyLayoutHostAlbumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in field order, from album_view_page_indicator to vp_photo. The first absent
    // view ends the block, so when several are missing only the earliest one in this order is
    // reported.
    missingId: {
      id = RoomResources.id.album_view_page_indicator;
      // ViewBindings.findChildViewById searches only rootView's children, so a matching id on
      // rootView itself would not satisfy any of these lookups.
      AlbumViewPagerIndicator albumViewPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (albumViewPageIndicator == null) {
        break missingId;
      }

      id = RoomResources.id.card_view_photo;
      CardView cardViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPhoto == null) {
        break missingId;
      }

      id = RoomResources.id.flUserJump;
      FilletLinearLayout flUserJump = ViewBindings.findChildViewById(rootView, id);
      if (flUserJump == null) {
        break missingId;
      }

      id = RoomResources.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = RoomResources.id.layout_gender;
      GenderLinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = RoomResources.id.layout_me;
      ConstraintLayout layoutMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutMe == null) {
        break missingId;
      }

      id = RoomResources.id.like_guide_anim_view;
      SafeLottieAnimationView likeGuideAnimView = ViewBindings.findChildViewById(rootView, id);
      if (likeGuideAnimView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = RoomResources.id.tvJumpBtn;
      FilletTextView tvJumpBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpBtn == null) {
        break missingId;
      }

      id = RoomResources.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = RoomResources.id.tvUserDesc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = RoomResources.id.tv_visit_count;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      id = RoomResources.id.view_click_user;
      View viewClickUser = ViewBindings.findChildViewById(rootView, id);
      if (viewClickUser == null) {
        break missingId;
      }

      id = RoomResources.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = RoomResources.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = RoomResources.id.vp_photo;
      ViewPager2 vpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoto == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the stored root keeps whatever View subclass the caller
      // supplied.
      return new XlvsHyLayoutHostAlbumBinding(rootView, albumViewPageIndicator, cardViewPhoto,
          flUserJump, layoutContainer, layoutGender, layoutMe, likeGuideAnimView, tvEdit, tvJumpBtn,
          tvLike, tvName, tvPhotoCount, tvUserDesc, tvVisit, tvVisitCount, viewClickUser,
          viewDivider, viewTop, vpPhoto);
    }
    // Example: if every view is present except tv_visit, the block exits at that check with id set
    // to RoomResources.id.tv_visit, and getResourceName turns it into a name of the form
    // package:id/tv_visit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so a caller that does not
    // catch it fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
