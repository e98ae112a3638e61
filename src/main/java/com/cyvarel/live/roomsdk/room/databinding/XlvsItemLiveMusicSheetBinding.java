/*
 * Maps the xlvs_item_live_music_sheet layout to a FrameLayout root and three child views: a delete
 * icon, a Lottie animation view and a name label. Inflating or binding an existing view both go
 * through bind, which builds the binding only when all three views are present. If one is absent,
 * bind throws a NullPointerException naming the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemLiveMusicSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, which matches the cast made when the binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The view with id iv_lottie must be a SafeLottieAnimationView or a subclass, or its lookup
   * throws a ClassCastException.
   */
  @NonNull
  public final SafeLottieAnimationView ivLottie;

  @NonNull
  public final FakeBoldTextView tvName;

  private XlvsItemLiveMusicSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDelete, @NonNull SafeLottieAnimationView ivLottie,
      @NonNull FakeBoldTextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivLottie = ivLottie;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemLiveMusicSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemLiveMusicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams but not attached, so the returned view is the row
    // root itself.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_live_music_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemLiveMusicSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookup order iv_delete, iv_lottie, tv_name decides which id is reported when more than
    // one view is missing.
    missingId: {
      id = RoomResources.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lottie;
      SafeLottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      FakeBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after every lookup returned a view. The root must itself be a FrameLayout for
      // the cast to succeed.
      return new XlvsItemLiveMusicSheetBinding((FrameLayout) rootView, ivDelete, ivLottie, tvName);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
