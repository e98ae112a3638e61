/*
 * Binds the small tree from R.layout.layout_menu_item6, a LinearLayout root with three required
 * children: an image and two styled text views. inflate creates the tree and delegates to bind.
 * bind resolves iv_left, tv_left and tv_left_status in that order, then builds the object or
 * throws naming the first id that did not resolve.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class LayoutMenuItem6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final FakeBoldTextView tvLeft;

  @NonNull
  public final FilletTextView tvLeftStatus;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private LayoutMenuItem6Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull FakeBoldTextView tvLeft, @NonNull FilletTextView tvLeftStatus) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvLeft = tvLeft;
    this.tvLeftStatus = tvLeftStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching happens next,
    // only on request.
    View root = inflater.inflate(R.layout.layout_menu_item6, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuItem6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it pointing at the missing view. With
    // iv_left present and tv_left absent, the second step breaks and tv_left is reported.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_left;
      FakeBoldTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_status;
      FilletTextView tvLeftStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and otherwise throws ClassCastException.
      return new LayoutMenuItem6Binding((LinearLayout) rootView, ivLeft, tvLeft, tvLeftStatus);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
