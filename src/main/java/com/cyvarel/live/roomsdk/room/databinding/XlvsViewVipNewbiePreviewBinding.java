/*
 * Binds the xlvs_view_vip_newbie_preview layout, whose root is a LinearLayout, to twelve typed
 * references: four WebImageView icons and eight TextViews in two numbered sets of four. inflate
 * creates the tree and delegates to bind. bind fetches each view by id in a fixed order (icons 1
 * to 4, then contents 1 to 4, then counts 1 to 4) and throws on the first one it cannot find. The
 * binding links the views only through the numeric suffix shared by their field names; it does not
 * group them itself.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewVipNewbiePreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is cast from the inflated View only after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind is generic and takes its type from the variable, so a view at iv_icon1 that
   * is not a WebImageView fails with ClassCastException there.
   */
  @NonNull
  public final WebImageView ivIcon1;

  @NonNull
  public final WebImageView ivIcon2;

  @NonNull
  public final WebImageView ivIcon3;

  @NonNull
  public final WebImageView ivIcon4;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount4;

  /**
   * Arguments are positional and many share a type. Swapping, say, tvContent2 and tvCount2 here or
   * at the call in bind would compile and silently bind the wrong views.
   */
  private XlvsViewVipNewbiePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebImageView ivIcon1, @NonNull WebImageView ivIcon2, @NonNull WebImageView ivIcon3,
      @NonNull WebImageView ivIcon4, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvContent4, @NonNull TextView tvCount1,
      @NonNull TextView tvCount2, @NonNull TextView tvCount3, @NonNull TextView tvCount4) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewVipNewbiePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewVipNewbiePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // attachToRoot is false, so the view is added exactly once.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_vip_newbie_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewVipNewbiePreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, if iv_icon1 to iv_icon4 and tv_content1
    // exist but tv_content2 does not, the message names tv_content2 even when all four count views
    // are also missing.
    int id;
    missingId: {
      id = RoomResources.id.iv_icon1;
      WebImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_icon2;
      WebImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_icon3;
      WebImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_icon4;
      WebImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count4;
      TextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all twelve
      // children were found.
      return new XlvsViewVipNewbiePreviewBinding((LinearLayout) rootView, ivIcon1, ivIcon2, ivIcon3,
          ivIcon4, tvContent1, tvContent2, tvContent3, tvContent4, tvCount1, tvCount2, tvCount3,
          tvCount4);
    }
    // Resolves the int id held at the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
