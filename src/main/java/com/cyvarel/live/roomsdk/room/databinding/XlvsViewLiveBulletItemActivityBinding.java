/*
 * Binds the bullet activity item layout, rooted at a FrameLayout, to final references for one
 * ImageView, four TextViews and a WebImageView. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then delegate to bind. bind resolves the six children
 * in a fixed order. It builds the binding only if every child exists; otherwise it throws, naming
 * the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveBulletItemActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvNumSub;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final WebImageView wivCover;

  /**
   * Called only from bind after every lookup succeeded, so each field stays non-null for the
   * binding's lifetime.
   */
  private XlvsViewLiveBulletItemActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSub, @NonNull TextView tvNumSub, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTxt, @NonNull WebImageView wivCover) {
    this.rootView = rootView;
    this.ivSub = ivSub;
    this.tvNumSub = tvNumSub;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTxt = tvTxt;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent layout params, which the caller must add to a
   * container.
   */
  @NonNull
  public static XlvsViewLiveBulletItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the explicit addView
    // below, after the parent has supplied layout params. With attachToParent true, a null parent
    // fails at that addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_sub, tv_num_sub, tv_time, tv_title, tv_txt, wiv_cover, so when
   * several are absent the error reports the earliest of them.
   */
  @NonNull
  public static XlvsViewLiveBulletItemActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = RoomResources.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = RoomResources.id.tv_num_sub;
      TextView tvNumSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSub == null) {
        break missingId;
      }

      id = RoomResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_cover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; otherwise ClassCastException is thrown
      // even though all six children were found.
      return new XlvsViewLiveBulletItemActivityBinding((FrameLayout) rootView, ivSub, tvNumSub,
          tvTime, tvTitle, tvTxt, wivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
