/*
 * Binds the tree from R.layout.layout_menu_item by holding its LinearLayout root and nine required
 * children in final fields. This variant adds ftvDot, a FilletTextView that is looked up before
 * all the other children. The inflate overloads create the tree and call bind, and bind can be
 * used alone on an existing tree. bind builds the object only after every id resolves, and
 * otherwise throws naming the first id that is missing.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class LayoutMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilletTextView ftvDot;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RtlImageView ivRight;

  @NonNull
  public final AppCompatImageView ivRight2;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftDesc;

  @NonNull
  public final FilletTextView tvLeftStatus;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final WebImageView webImageView;

  /**
   * Only bind constructs this class, and it has already null-checked each argument.
   */
  private LayoutMenuItemBinding(@NonNull LinearLayout rootView, @NonNull FilletTextView ftvDot,
      @NonNull ImageView ivLeft, @NonNull RtlImageView ivRight, @NonNull AppCompatImageView ivRight2,
      @NonNull TextView tvLeft, @NonNull TextView tvLeftDesc, @NonNull FilletTextView tvLeftStatus,
      @NonNull TextView tvRight, @NonNull WebImageView webImageView) {
    this.rootView = rootView;
    this.ftvDot = ftvDot;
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
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. The parent, if non-null, still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.layout_menu_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, starting with ftv_dot, and each one stores its id first, so a
    // break leaves id on the view that was not found. A layout lacking both ftv_dot and tv_right
    // reports only ftv_dot, because the first step already breaks.
    missingId: {
      id = R.id.ftv_dot;
      FilletTextView ftvDot = ViewBindings.findChildViewById(rootView, id);
      if (ftvDot == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RtlImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      AppCompatImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_desc;
      TextView tvLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_status;
      FilletTextView tvLeftStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftStatus == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.web_image_view;
      WebImageView webImageView = ViewBindings.findChildViewById(rootView, id);
      if (webImageView == null) {
        break missingId;
      }

      // Runs only when all nine views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutMenuItemBinding((LinearLayout) rootView, ftvDot, ivLeft, ivRight, ivRight2,
          tvLeft, tvLeftDesc, tvLeftStatus, tvRight, webImageView);
    }
    // Produces the resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
