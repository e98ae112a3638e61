/*
 * Holds typed references to the seven child views of the xlvs_view_chat_task layout, which has a
 * ConstraintLayout root. The children include ImageView and WebImageView fields, a FilletTextView,
 * a TextView and a ShapeableImageView. The inflate methods create the root from the layout, add it
 * to a parent only when asked, and hand it to bind. bind finds each child by ID in a fixed order
 * and stops at the first missing one with a NullPointerException that names it; otherwise it
 * builds the binding through the private constructor.
 */
package com.cyvarel.live.roomsdk.base.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewChatTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBreakWhiteIcon;

  @NonNull
  public final WebImageView ivFloatFrame;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivIce;

  @NonNull
  public final FilletTextView tvCount;

  @NonNull
  public final TextView tvFavorability;

  @NonNull
  public final ShapeableImageView waveAmin;

  /**
   * Private so that instances only come from bind, after every view has been checked for null.
   */
  private XlvsViewChatTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBreakWhiteIcon, @NonNull WebImageView ivFloatFrame,
      @NonNull ImageView ivFrame, @NonNull ImageView ivIce, @NonNull FilletTextView tvCount,
      @NonNull TextView tvFavorability, @NonNull ShapeableImageView waveAmin) {
    this.rootView = rootView;
    this.ivBreakWhiteIcon = ivBreakWhiteIcon;
    this.ivFloatFrame = ivFloatFrame;
    this.ivFrame = ivFrame;
    this.ivIce = ivIce;
    this.tvCount = tvCount;
    this.tvFavorability = tvFavorability;
    this.waveAmin = waveAmin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewChatTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewChatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the root's layout parameters be resolved
    // from the parent without adding the root yet.
    View root = inflater.inflate(R_2.layout.xlvs_view_chat_task, parent, false);
    // Attaching needs a non-null parent. The one-argument inflate always passes false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewChatTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Lookups run in declaration order, and each one overwrites id first. If both iv_frame and
    // wave_amin are missing, the break happens at iv_frame and only that name is reported.
    missingId: {
      id = R_2.id.ivBreakWhiteIcon;
      ImageView ivBreakWhiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakWhiteIcon == null) {
        break missingId;
      }

      id = R_2.id.iv_float_frame;
      WebImageView ivFloatFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatFrame == null) {
        break missingId;
      }

      id = R_2.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R_2.id.iv_ice;
      ImageView ivIce = ViewBindings.findChildViewById(rootView, id);
      if (ivIce == null) {
        break missingId;
      }

      id = R_2.id.tv_count;
      FilletTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R_2.id.tv_favorability;
      TextView tvFavorability = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorability == null) {
        break missingId;
      }

      id = R_2.id.wave_amin;
      ShapeableImageView waveAmin = ViewBindings.findChildViewById(rootView, id);
      if (waveAmin == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new XlvsViewChatTaskBinding((ConstraintLayout) rootView, ivBreakWhiteIcon,
          ivFloatFrame, ivFrame, ivIce, tvCount, tvFavorability, waveAmin);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
