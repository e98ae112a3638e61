/*
 * Holds typed references to the nineteen child views of a layout whose root is a ConstraintLayout.
 * Besides plain images, texts and views, these include a ViewStub, a CardView, a FamilyLabelView,
 * a FilletLinearLayout and a RatioImageView. inflate builds the tree without attaching it through
 * the inflater and passes the root to bind. bind searches each id in the listed order: the first
 * absent one ends the search and is named in a NullPointerException, while a complete set goes to
 * the private constructor.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.family.FamilyLabelView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemHomeRoomCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the stub itself. An inflated ViewStub replaces itself in its parent, so after
   * inflation this field no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub animViewVoiceStub;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FamilyLabelView familyLabel;

  @NonNull
  public final FilletLinearLayout fllTemplateInfo;

  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final ImageView ivCoverBorder;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRedPack;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTemplateIcon;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvNotStartedTag;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomTag1;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvTemplateName;

  /**
   * This is held as a plain View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View viewBottomMask;

  @NonNull
  public final View viewTagMask;

  private XlvsHyItemHomeRoomCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub animViewVoiceStub, @NonNull CardView cardView,
      @NonNull FamilyLabelView familyLabel, @NonNull FilletLinearLayout fllTemplateInfo,
      @NonNull RatioImageView ivCover, @NonNull ImageView ivCoverBorder, @NonNull ImageView ivLock,
      @NonNull ImageView ivRedPack, @NonNull ImageView ivTag, @NonNull ImageView ivTemplateIcon,
      @NonNull TextView tvMemberCount, @NonNull TextView tvNotStartedTag, @NonNull TextView tvPk,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomTag1, @NonNull TextView tvRoomType,
      @NonNull TextView tvTemplateName, @NonNull View viewBottomMask, @NonNull View viewTagMask) {
    this.rootView = rootView;
    this.animViewVoiceStub = animViewVoiceStub;
    this.cardView = cardView;
    this.familyLabel = familyLabel;
    this.fllTemplateInfo = fllTemplateInfo;
    this.ivCover = ivCover;
    this.ivCoverBorder = ivCoverBorder;
    this.ivLock = ivLock;
    this.ivRedPack = ivRedPack;
    this.ivTag = ivTag;
    this.ivTemplateIcon = ivTemplateIcon;
    this.tvMemberCount = tvMemberCount;
    this.tvNotStartedTag = tvNotStartedTag;
    this.tvPk = tvPk;
    this.tvRoomName = tvRoomName;
    this.tvRoomTag1 = tvRoomTag1;
    this.tvRoomType = tvRoomType;
    this.tvTemplateName = tvTemplateName;
    this.viewBottomMask = viewBottomMask;
    this.viewTagMask = viewTagMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor. Unlike the children, it is not a
    // public field.
    return rootView;
  }

  @NonNull
  public static XlvsHyItemHomeRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent for layout params and nothing is attached, so the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemHomeRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns the layout root. With attachToRoot
    // true it would return parent, which bind cannot use as this root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_home_room_card, parent, false);
    // A non-null parent is required here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemHomeRoomCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Because id is reassigned before every search, the break leaves it at the failing lookup. The
    // order below also decides which id is named when several are absent.
    missingId: {
      id = RoomResources.id.anim_view_voice_stub;
      // bind must run while the stub is still in the tree, since an inflated ViewStub removes
      // itself from its parent and this lookup would then fail.
      ViewStub animViewVoiceStub = ViewBindings.findChildViewById(rootView, id);
      if (animViewVoiceStub == null) {
        break missingId;
      }

      id = RoomResources.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = RoomResources.id.family_label;
      FamilyLabelView familyLabel = ViewBindings.findChildViewById(rootView, id);
      if (familyLabel == null) {
        break missingId;
      }

      id = RoomResources.id.fllTemplateInfo;
      FilletLinearLayout fllTemplateInfo = ViewBindings.findChildViewById(rootView, id);
      if (fllTemplateInfo == null) {
        break missingId;
      }

      id = RoomResources.id.iv_cover;
      // The result is cast to RatioImageView on assignment, so a view under iv_cover of another
      // class throws ClassCastException rather than the missing-view error.
      RatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = RoomResources.id.iv_cover_border;
      ImageView ivCoverBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBorder == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = RoomResources.id.iv_red_pack;
      ImageView ivRedPack = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack == null) {
        break missingId;
      }

      id = RoomResources.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = RoomResources.id.ivTemplateIcon;
      ImageView ivTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateIcon == null) {
        break missingId;
      }

      // Ten lookups have passed by this point, so a layout lacking only tv_member_count fails here
      // with that name.
      id = RoomResources.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = RoomResources.id.tvNotStartedTag;
      TextView tvNotStartedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStartedTag == null) {
        break missingId;
      }

      id = RoomResources.id.tv_pk;
      TextView tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_tag_1;
      TextView tvRoomTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_type;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = RoomResources.id.tvTemplateName;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = RoomResources.id.viewBottomMask;
      View viewBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMask == null) {
        break missingId;
      }

      id = RoomResources.id.view_tag_mask;
      View viewTagMask = ViewBindings.findChildViewById(rootView, id);
      if (viewTagMask == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeed. The root cast requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new XlvsHyItemHomeRoomCardBinding((ConstraintLayout) rootView, animViewVoiceStub,
          cardView, familyLabel, fllTemplateInfo, ivCover, ivCoverBorder, ivLock, ivRedPack, ivTag,
          ivTemplateIcon, tvMemberCount, tvNotStartedTag, tvPk, tvRoomName, tvRoomTag1, tvRoomType,
          tvTemplateName, viewBottomMask, viewTagMask);
    }
    // Example: in a tree whose only gap is view_tag_mask, eighteen lookups pass and the break
    // leaves id equal to RoomResources.id.view_tag_mask. The message then ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
