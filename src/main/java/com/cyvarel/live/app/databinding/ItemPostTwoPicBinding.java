/*
 * Wraps item_post_two_pic: a LinearLayout root holding a CardView, a top-left tag ImageView, a
 * RecyclerView for photos and three post sub-layouts for member, text and bottom bar. bind
 * resolves the six children in sequence and throws a NullPointerException naming the first ID not
 * found. Both inflate overloads route through bind, so a binding exists only when every one of
 * those views was found.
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

public final class ItemPostTwoPicBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot.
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
   * Bound as a plain RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvPhotoList;

  private ItemPostTwoPicBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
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
  public static ItemPostTwoPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back unattached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTwoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches, so it returns the layout root that bind expects. addView
    // does the attaching when requested and dereferences parent.
    View root = inflater.inflate(R.layout.item_post_two_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTwoPicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are ordered card_view, ivTagLeftTop, postBottomLayout, postMemberLayout,
    // postTextLayout, rvPhotoList. If only postTextLayout is absent, id equals R.id.postTextLayout
    // at the break, and that is the name reported.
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

      // The cast throws ClassCastException when the root is some other view type.
      return new ItemPostTwoPicBinding((LinearLayout) rootView, cardView, ivTagLeftTop,
          postBottomLayout, postMemberLayout, postTextLayout, rvPhotoList);
    }
    // getResourceName turns the int ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
