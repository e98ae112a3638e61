/*
 * Binds a menu-row layout whose root is a LinearLayout and exposes ten of its child views as final
 * fields, so callers skip repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by resource id in a fixed order and builds the binding only when every child is
 * present. If a child is absent, it throws a NullPointerException that names that child's
 * resource.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.image.CircleCardView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsLayoutMenuItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleCardView circleCardView;

  @NonNull
  public final ImageView ivHelpMore;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RtlImageView ivRight;

  @NonNull
  public final AppCompatImageView ivRight2;

  @NonNull
  public final FakeBoldTextView tvLeft;

  @NonNull
  public final FakeBoldTextView tvLeftDesc;

  @NonNull
  public final FilletTextView tvLeftStatus;

  @NonNull
  public final FakeBoldTextView tvRight;

  @NonNull
  public final WebImageView webImageView;

  /**
   * Private, so instances come only from bind, which checks that every argument was found in the
   * hierarchy before the fields are set.
   */
  private XlvsLayoutMenuItem2Binding(@NonNull LinearLayout rootView,
      @NonNull CircleCardView circleCardView, @NonNull ImageView ivHelpMore,
      @NonNull ImageView ivLeft, @NonNull RtlImageView ivRight,
      @NonNull AppCompatImageView ivRight2, @NonNull FakeBoldTextView tvLeft,
      @NonNull FakeBoldTextView tvLeftDesc, @NonNull FilletTextView tvLeftStatus,
      @NonNull FakeBoldTextView tvRight, @NonNull WebImageView webImageView) {
    this.rootView = rootView;
    this.circleCardView = circleCardView;
    this.ivHelpMore = ivHelpMore;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.tvLeft = tvLeft;
    this.tvLeftDesc = tvLeftDesc;
    this.tvLeftStatus = tvLeftStatus;
    this.tvRight = tvRight;
    this.webImageView = webImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMenuItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutMenuItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent serves only to build layout params.
    // Attaching through addView below means bind receives the layout's own root rather than the
    // parent, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_layout_menu_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutMenuItem2Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. Full success
    // returns from inside the block, so the code that follows runs only on failure.
    missingId: {
      // The lookup searches the views under rootView but not rootView itself. If circleCardView
      // and iv_help_more are found but iv_left is not, id still holds R_2.id.iv_left, and that
      // name is reported.
      id = R_2.id.circleCardView;
      CircleCardView circleCardView = ViewBindings.findChildViewById(rootView, id);
      if (circleCardView == null) {
        break missingId;
      }

      id = R_2.id.iv_help_more;
      ImageView ivHelpMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpMore == null) {
        break missingId;
      }

      id = R_2.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R_2.id.iv_right;
      RtlImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R_2.id.iv_right2;
      AppCompatImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R_2.id.tv_left;
      FakeBoldTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R_2.id.tv_left_desc;
      FakeBoldTextView tvLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDesc == null) {
        break missingId;
      }

      id = R_2.id.tv_left_status;
      FilletTextView tvLeftStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftStatus == null) {
        break missingId;
      }

      id = R_2.id.tv_right;
      FakeBoldTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R_2.id.webImageView;
      WebImageView webImageView = ViewBindings.findChildViewById(rootView, id);
      if (webImageView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new XlvsLayoutMenuItem2Binding((LinearLayout) rootView, circleCardView, ivHelpMore,
          ivLeft, ivRight, ivRight2, tvLeft, tvLeftDesc, tvLeftStatus, tvRight, webImageView);
    }
    // Converts the numeric id to its full resource name, so the message says which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
