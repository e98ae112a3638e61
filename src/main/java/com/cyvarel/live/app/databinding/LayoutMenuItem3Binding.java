/*
 * Wraps the view tree inflated from R.layout.layout_menu_item3 in one object that holds the
 * LinearLayout root and a final field for each of its nine required child views. Callers either
 * inflate through one of the two inflate methods or hand an existing tree to bind. Both routes end
 * in bind, which looks up every child by id and fails on the first one that is absent. Otherwise
 * bind passes the children to the private constructor. The fields never change after construction,
 * so a binding always refers to the one tree it was built from.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class LayoutMenuItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RtlImageView ivRight;

  @NonNull
  public final AppCompatImageView ivRight2;

  @NonNull
  public final FakeBoldTextView tvLeft;

  @NonNull
  public final TextView tvLeftBottomDesc;

  @NonNull
  public final FakeBoldTextView tvLeftDesc;

  @NonNull
  public final FilletTextView tvLeftStatus;

  @NonNull
  public final FakeBoldTextView tvRight;

  @NonNull
  public final WebImageView webImageView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private LayoutMenuItem3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RtlImageView ivRight, @NonNull AppCompatImageView ivRight2,
      @NonNull FakeBoldTextView tvLeft, @NonNull TextView tvLeftBottomDesc,
      @NonNull FakeBoldTextView tvLeftDesc, @NonNull FilletTextView tvLeftStatus,
      @NonNull FakeBoldTextView tvRight, @NonNull WebImageView webImageView) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.tvLeft = tvLeft;
    this.tvLeftBottomDesc = tvLeftBottomDesc;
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
  public static LayoutMenuItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, while
    // a non-null parent still supplies layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_menu_item3, parent, false);
    if (attachToParent) {
      // A null parent here throws, because addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuItem3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // the absent view. For example, if iv_left and iv_right are found but iv_right2 is not, the
    // third step breaks and the message names iv_right2. Only the first missing id is ever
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
      FakeBoldTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_bottom_desc;
      TextView tvLeftBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_desc;
      FakeBoldTextView tvLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_status;
      FilletTextView tvLeftStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftStatus == null) {
        break missingId;
      }

      id = R.id.tv_right;
      FakeBoldTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.web_image_view;
      WebImageView webImageView = ViewBindings.findChildViewById(rootView, id);
      if (webImageView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutMenuItem3Binding((LinearLayout) rootView, ivLeft, ivRight, ivRight2, tvLeft,
          tvLeftBottomDesc, tvLeftDesc, tvLeftStatus, tvRight, webImageView);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
