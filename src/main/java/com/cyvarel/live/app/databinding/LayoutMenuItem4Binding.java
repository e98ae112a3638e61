/*
 * Binds the tree from R.layout.layout_menu_item4 by pairing its LinearLayout root with eight
 * required children, each held in a final field. The inflate overloads create the tree and
 * delegate to bind, and bind can also be called on a tree that already exists. bind resolves the
 * ids one after another, builds the object only when all eight resolve, and throws naming the
 * first id it could not find. tvLeft and tvRight are plain TextViews here, and tvLeftStatus is a
 * FakeBoldTextView.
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
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;

public final class LayoutMenuItem4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final FakeBoldTextView tvLeftStatus;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final WebImageView webImageView;

  /**
   * Reached only from bind, after every reference has been resolved.
   */
  private LayoutMenuItem4Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RtlImageView ivRight, @NonNull AppCompatImageView ivRight2, @NonNull TextView tvLeft,
      @NonNull TextView tvLeftDesc, @NonNull FakeBoldTextView tvLeftStatus,
      @NonNull TextView tvRight, @NonNull WebImageView webImageView) {
    this.rootView = rootView;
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
  public static LayoutMenuItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root. The parent, if
    // present, only provides layout params here.
    View root = inflater.inflate(R.layout.layout_menu_item4, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuItem4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and goes to the error path. Because id is
    // assigned before every lookup, it holds the id whose lookup came back null. If tv_left_desc
    // is missing, the first four steps pass, the fifth breaks, and tv_left_desc is the name
    // reported.
    missingId: {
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
      FakeBoldTextView tvLeftStatus = ViewBindings.findChildViewById(rootView, id);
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

      // All eight lookups succeeded. Casting rootView throws ClassCastException if the root is not
      // a LinearLayout.
      return new LayoutMenuItem4Binding((LinearLayout) rootView, ivLeft, ivRight, ivRight2, tvLeft,
          tvLeftDesc, tvLeftStatus, tvRight, webImageView);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
