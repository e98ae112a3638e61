/*
 * Holds the views of the item_post_long_pic layout: a LinearLayout root with a top-left tag image,
 * a thumbnail WebImageView and three post sub-layouts for member info, text and the bottom bar.
 * inflate builds the tree and passes its root to bind. bind resolves the five children in
 * declaration order and throws a NullPointerException naming the first one it cannot find. Every
 * public field is therefore non-null once a binding exists.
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
import com.cyvarel.live.app.biz.post.view.PostBottomLayout;
import com.cyvarel.live.app.biz.post.view.PostMemberLayout;
import com.cyvarel.live.app.biz.post.view.PostTextLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;

public final class ItemPostLongPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTagLeftTop;

  @NonNull
  public final PostBottomLayout postBottomLayout;

  @NonNull
  public final PostMemberLayout postMemberLayout;

  @NonNull
  public final PostTextLayout postTextLayout;

  @NonNull
  public final WebImageView winThum;

  private ItemPostLongPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTagLeftTop,
      @NonNull PostBottomLayout postBottomLayout, @NonNull PostMemberLayout postMemberLayout,
      @NonNull PostTextLayout postTextLayout, @NonNull WebImageView winThum) {
    this.rootView = rootView;
    this.ivTagLeftTop = ivTagLeftTop;
    this.postBottomLayout = postBottomLayout;
    this.postMemberLayout = postMemberLayout;
    this.postTextLayout = postTextLayout;
    this.winThum = winThum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received.
    return rootView;
  }

  @NonNull
  public static ItemPostLongPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostLongPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call yields the layout root. Attaching, when wanted,
    // is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_long_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostLongPicBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of the labeled block. The code after the block runs only on
    // failure, because success returns from inside it.
    missingId: {
      id = R.id.ivTagLeftTop;
      ImageView ivTagLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLeftTop == null) {
        break missingId;
      }

      id = R.id.postBottomLayout;
      PostBottomLayout postBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (postBottomLayout == null) {
        break missingId;
      }

      id = R.id.postMemberLayout;
      PostMemberLayout postMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (postMemberLayout == null) {
        break missingId;
      }

      id = R.id.postTextLayout;
      PostTextLayout postTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (postTextLayout == null) {
        break missingId;
      }

      id = R.id.winThum;
      WebImageView winThum = ViewBindings.findChildViewById(rootView, id);
      if (winThum == null) {
        break missingId;
      }

      // ClassCastException results here if the inflated root is not a LinearLayout.
      return new ItemPostLongPicBinding((LinearLayout) rootView, ivTagLeftTop, postBottomLayout,
          postMemberLayout, postTextLayout, winThum);
    }
    // For a missing winThum, id still holds R.id.winThum, so the message ends with that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
