/*
 * Binds a floating entry item with a FrameLayout root containing two ConstraintLayout containers,
 * a game-entry image, a header image, a reminder image, a pack image, and count and time texts.
 * inflate produces the item, optionally attaches it to a parent, and passes it to bind. bind
 * resolves all eight children by id in a fixed order and aborts on the first one missing, naming
 * it in the exception. The binding only exposes these views; what they show is set elsewhere.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemFamilyFloatEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by its own id anywhere below the root; bind does not check how this container and
   * clRedEnvEntry are nested relative to each other.
   */
  @NonNull
  public final ConstraintLayout clRedEnv;

  @NonNull
  public final ConstraintLayout clRedEnvEntry;

  /**
   * Typed as AppCompatImageView, so the view under this id must be of that class or a subclass, or
   * the lookup's cast throws.
   */
  @NonNull
  public final AppCompatImageView ivGameEntry;

  @NonNull
  public final FilletImageView ivHeader;

  @NonNull
  public final ImageView ivRedEnvRemind;

  @NonNull
  public final ImageView ivRedPack;

  /**
   * Both count and time use FilletTextView; a plain TextView under either id would fail the
   * lookup's cast.
   */
  @NonNull
  public final FilletTextView tvCount;

  @NonNull
  public final FilletTextView tvTime;

  private XlvsItemFamilyFloatEntryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRedEnv, @NonNull ConstraintLayout clRedEnvEntry,
      @NonNull AppCompatImageView ivGameEntry, @NonNull FilletImageView ivHeader,
      @NonNull ImageView ivRedEnvRemind, @NonNull ImageView ivRedPack,
      @NonNull FilletTextView tvCount, @NonNull FilletTextView tvTime) {
    this.rootView = rootView;
    this.clRedEnv = clRedEnv;
    this.clRedEnvEntry = clRedEnvEntry;
    this.ivGameEntry = ivGameEntry;
    this.ivHeader = ivHeader;
    this.ivRedEnvRemind = ivRedEnvRemind;
    this.ivRedPack = ivRedPack;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemFamilyFloatEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemFamilyFloatEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; attachment happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_family_float_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemFamilyFloatEntryBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the listed order; if iv_red_pack is absent, the first five succeed, the
    // block exits with id holding iv_red_pack, and tv_count and tv_time are never searched.
    missingId: {
      id = RoomResources.id.cl_red_env;
      // The search covers the root's descendants but skips the root, so these containers must be
      // children inside the FrameLayout, not the root itself.
      ConstraintLayout clRedEnv = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnv == null) {
        break missingId;
      }

      id = RoomResources.id.cl_red_env_entry;
      ConstraintLayout clRedEnvEntry = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvEntry == null) {
        break missingId;
      }

      id = RoomResources.id.iv_game_entry;
      AppCompatImageView ivGameEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivGameEntry == null) {
        break missingId;
      }

      id = RoomResources.id.iv_header;
      FilletImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = RoomResources.id.iv_red_env_remind;
      ImageView ivRedEnvRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnvRemind == null) {
        break missingId;
      }

      id = RoomResources.id.iv_red_pack;
      ImageView ivRedPack = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count;
      FilletTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_time;
      FilletTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a non-FrameLayout root throws
      // ClassCastException here.
      return new XlvsItemFamilyFloatEntryBinding((FrameLayout) rootView, clRedEnv, clRedEnvEntry,
          ivGameEntry, ivHeader, ivRedEnvRemind, ivRedPack, tvCount, tvTime);
    }
    // Reached only by a break, so a NullPointerException is thrown only after a lookup has
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
