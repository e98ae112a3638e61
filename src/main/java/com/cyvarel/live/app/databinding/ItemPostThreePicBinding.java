/*
 * Wraps item_post_three_pic: a LinearLayout root with a CardView, three FilletWebImageView album
 * slots, a top-left tag image and three post sub-layouts for member, text and bottom bar. inflate
 * builds the tree and passes it to bind, which resolves eight children in order and throws on the
 * first one missing. Unlike the other fields, the root is stored twice. rootLayout backs getRoot,
 * and the public rootView exposes the same LinearLayout to callers.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.view.PostBottomLayout;
import com.cyvarel.live.app.biz.post.view.PostMemberLayout;
import com.cyvarel.live.app.biz.post.view.PostTextLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;

public final class ItemPostThreePicBinding implements ViewBinding {
  /**
   * This is the same object as the public rootView, and it is the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FilletWebImageView flwivAlbum1;

  @NonNull
  public final FilletWebImageView flwivAlbum2;

  @NonNull
  public final FilletWebImageView flwivAlbum3;

  @NonNull
  public final ImageView ivTagLeftTop;

  @NonNull
  public final PostBottomLayout postBottomLayout;

  @NonNull
  public final PostMemberLayout postMemberLayout;

  @NonNull
  public final PostTextLayout postTextLayout;

  /**
   * The public field for the root itself is set from the same cast as rootLayout, so rootView ==
   * getRoot() for every binding made by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The first parameter fills rootLayout and rootView_ fills the public rootView; bind passes the
   * same object for both.
   */
  private ItemPostThreePicBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FilletWebImageView flwivAlbum1, @NonNull FilletWebImageView flwivAlbum2,
      @NonNull FilletWebImageView flwivAlbum3, @NonNull ImageView ivTagLeftTop,
      @NonNull PostBottomLayout postBottomLayout, @NonNull PostMemberLayout postMemberLayout,
      @NonNull PostTextLayout postTextLayout, @NonNull LinearLayout rootView_) {
    this.rootLayout = rootView;
    this.cardView = cardView;
    this.flwivAlbum1 = flwivAlbum1;
    this.flwivAlbum2 = flwivAlbum2;
    this.flwivAlbum3 = flwivAlbum3;
    this.ivTagLeftTop = ivTagLeftTop;
    this.postBottomLayout = postBottomLayout;
    this.postMemberLayout = postMemberLayout;
    this.postTextLayout = postTextLayout;
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPostThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, not the parent. Attaching is
    // left to the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_post_three_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostThreePicBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the ID of the absent view. For
    // example, if flwiv_album2 is missing, the lookups stop there and the message names
    // flwiv_album2 even if later views are also absent.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flwiv_album1;
      FilletWebImageView flwivAlbum1 = ViewBindings.findChildViewById(rootView, id);
      if (flwivAlbum1 == null) {
        break missingId;
      }

      id = R.id.flwiv_album2;
      FilletWebImageView flwivAlbum2 = ViewBindings.findChildViewById(rootView, id);
      if (flwivAlbum2 == null) {
        break missingId;
      }

      id = R.id.flwiv_album3;
      FilletWebImageView flwivAlbum3 = ViewBindings.findChildViewById(rootView, id);
      if (flwivAlbum3 == null) {
        break missingId;
      }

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

      // The root is not looked up by ID but obtained by casting the view bind received, so it can
      // never be reported missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemPostThreePicBinding((LinearLayout) rootView, cardView, flwivAlbum1,
          flwivAlbum2, flwivAlbum3, ivTagLeftTop, postBottomLayout, postMemberLayout,
          postTextLayout, rootView_);
    }
    // Only the break path reaches here; the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
