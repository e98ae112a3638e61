/*
 * Holds typed references to nine child views of the xlvs_hy_view_light_up_detail layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which also accepts a root inflated
 * elsewhere. bind looks up each required child by id in a fixed order and passes them to the
 * private constructor. An instance only stores the views it was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewLightUpDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final HorizontalAutoscrollLayout hasl;

  @NonNull
  public final WebImageView ivBig;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoldBig;

  @NonNull
  public final FilletTextView tvHeaderCount;

  @NonNull
  public final TextView tvNameBig;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is non-null once an instance exists.
   */
  private XlvsHyViewLightUpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNormal, @NonNull HorizontalAutoscrollLayout hasl,
      @NonNull WebImageView ivBig, @NonNull ImageView ivGold, @NonNull RecyclerView recycler,
      @NonNull TextView tvDetail, @NonNull TextView tvGoldBig,
      @NonNull FilletTextView tvHeaderCount, @NonNull TextView tvNameBig) {
    this.rootView = rootView;
    this.clNormal = clNormal;
    this.hasl = hasl;
    this.ivBig = ivBig;
    this.ivGold = ivGold;
    this.recycler = recycler;
    this.tvDetail = tvDetail;
    this.tvGoldBig = tvGoldBig;
    this.tvHeaderCount = tvHeaderCount;
    this.tvNameBig = tvNameBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached hierarchy by delegating with a null parent and attachToParent false, so no
   * parent layout params are applied.
   */
  @NonNull
  public static XlvsHyViewLightUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added to it afterwards
   * when attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static XlvsHyViewLightUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs
    // because it casts that root to LinearLayout.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_light_up_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewLightUpDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break the error names exactly the view
    // that was absent.
    int id;
    // A null result jumps past the return to the throwing code; only a root holding all nine
    // children reaches the constructor.
    missingId: {
      id = RoomResources.id.cl_normal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = RoomResources.id.hasl;
      HorizontalAutoscrollLayout hasl = ViewBindings.findChildViewById(rootView, id);
      if (hasl == null) {
        break missingId;
      }

      id = RoomResources.id.iv_big;
      WebImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = RoomResources.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = RoomResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = RoomResources.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gold_big;
      TextView tvGoldBig = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBig == null) {
        break missingId;
      }

      id = RoomResources.id.tv_header_count;
      FilletTextView tvHeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name_big;
      TextView tvNameBig = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBig == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new XlvsHyViewLightUpDetailBinding((LinearLayout) rootView, clNormal, hasl, ivBig,
          ivGold, recycler, tvDetail, tvGoldBig, tvHeaderCount, tvNameBig);
    }
    // Example: if iv_big is absent, cl_normal and hasl resolve, id still holds iv_big at the
    // break, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
