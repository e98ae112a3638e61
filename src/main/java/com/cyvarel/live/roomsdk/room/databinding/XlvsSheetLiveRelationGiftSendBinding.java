/*
 * Wraps an inflated gift-sending sheet layout and exposes sixteen of its descendant views as final
 * fields, next to the root FrameLayout. Both inflate overloads end in bind, and bind can also be
 * called on a view tree that already exists. bind looks up each view by resource id in a fixed
 * order and builds the instance only if every lookup succeeds. The first id that finds nothing
 * stops the whole bind with an exception naming that id. All fields are set once in the private
 * constructor.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetLiveRelationGiftSendBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(), whose return type is narrowed from View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCount;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivChangeLoveText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final LinearLayout layoutChooseNumContainer;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftCountTitle;

  @NonNull
  public final TextView tvLoveText;

  @NonNull
  public final TextView tvLoveTextTitle;

  @NonNull
  public final View viewBg;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; the constructor only stores references and does no checks of its own.
   */
  private XlvsSheetLiveRelationGiftSendBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCount, @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2,
      @NonNull ImageView ivChangeLoveText, @NonNull ImageView ivClose, @NonNull ImageView ivHeart,
      @NonNull LinearLayout layoutChooseNumContainer, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull RecyclerView rvGiftList, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvGiftCount, @NonNull TextView tvGiftCountTitle,
      @NonNull TextView tvLoveText, @NonNull TextView tvLoveTextTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flCount = flCount;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivChangeLoveText = ivChangeLoveText;
    this.ivClose = ivClose;
    this.ivHeart = ivHeart;
    this.layoutChooseNumContainer = layoutChooseNumContainer;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rvGiftList = rvGiftList;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftCountTitle = tvGiftCountTitle;
    this.tvLoveText = tvLoveText;
    this.tvLoveTextTitle = tvLoveTextTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveRelationGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into
    // LayoutParams, so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveRelationGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; a non-null parent still supplies LayoutParams
    // built from the root's layout_ attributes. The manual addView below keeps bind working on the
    // layout root, not on the parent that inflate(..., true) would return.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_relation_gift_send, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLiveRelationGiftSendBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is still set when a break leaves the block, so
    // the error below names exactly the view that was not found.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks to the error path, and full
    // success returns from inside it. Because the order is fixed, if both tv_desc and view_bg were
    // absent only tv_desc would be reported.
    missingId: {
      id = RoomResources.id.fl_count;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null on no match. Its generic result is cast to the declared type, so a view of
      // another class under this id throws ClassCastException here.
      FrameLayout flCount = ViewBindings.findChildViewById(rootView, id);
      if (flCount == null) {
        break missingId;
      }

      id = RoomResources.id.iv_avatar_1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_avatar_2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_change_love_text;
      ImageView ivChangeLoveText = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeLoveText == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = RoomResources.id.layout_choose_num_container;
      LinearLayout layoutChooseNumContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseNumContainer == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.rv_gift_list;
      RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = RoomResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gift_count_title;
      TextView tvGiftCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCountTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_love_text;
      TextView tvLoveText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveText == null) {
        break missingId;
      }

      id = RoomResources.id.tv_love_text_title;
      TextView tvLoveTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveTextTitle == null) {
        break missingId;
      }

      id = RoomResources.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeeded; the cast needs the bound root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new XlvsSheetLiveRelationGiftSendBinding((FrameLayout) rootView, flCount, ivAvatar1,
          ivAvatar2, ivChangeLoveText, ivClose, ivHeart, layoutChooseNumContainer,
          layoutSheetDialog, rvGiftList, tvConfirm, tvDesc, tvGiftCount, tvGiftCountTitle,
          tvLoveText, tvLoveTextTitle, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // these resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
