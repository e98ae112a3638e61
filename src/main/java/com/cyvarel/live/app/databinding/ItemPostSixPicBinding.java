/*
 * Wraps item_post_six_pic: a LinearLayout root with a CardView, a top-left tag ImageView, a
 * RecyclerView photo list and three post sub-layouts for member, text and bottom bar. Callers
 * either inflate the layout, optionally attaching it to a parent, or bind an existing view tree;
 * both paths end in bind. bind resolves the six children in a fixed order and builds the binding
 * only if each one is found. Otherwise it throws with the resource name of the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.view.PostBottomLayout;
import com.cyvarel.live.app.biz.post.view.PostMemberLayout;
import com.cyvarel.live.app.biz.post.view.PostTextLayout;

public final class ItemPostSixPicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivTagLeftTop;

  @NonNull
  public final PostBottomLayout postBottomLayout;

  @NonNull
  public final PostMemberLayout postMemberLayout;

  @NonNull
  public final PostTextLayout postTextLayout;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvPhotoList;

  private ItemPostSixPicBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivTagLeftTop, @NonNull PostBottomLayout postBottomLayout,
      @NonNull PostMemberLayout postMemberLayout, @NonNull PostTextLayout postTextLayout,
      @NonNull RecyclerView rvPhotoList) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTagLeftTop = ivTagLeftTop;
    this.postBottomLayout = postBottomLayout;
    this.postMemberLayout = postMemberLayout;
    this.postTextLayout = postTextLayout;
    this.rvPhotoList = rvPhotoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostSixPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostSixPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root unattached until the addView below.
    View root = inflater.inflate(R.layout.item_post_six_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostSixPicBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order card_view, ivTagLeftTop, postBottomLayout, postMemberLayout,
    // postTextLayout, rvPhotoList decides which ID is reported when more than one is missing. For
    // example, with card_view and rvPhotoList both absent, the message names card_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.rvPhotoList;
      RecyclerView rvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
        break missingId;
      }

      return new ItemPostSixPicBinding((LinearLayout) rootView, cardView, ivTagLeftTop,
          postBottomLayout, postMemberLayout, postTextLayout, rvPhotoList);
    }
    // This point is reached only through a break, so id is the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
