package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;

/**
 * Holds typed references to the root and eleven required children of the
 * xlvs_view_item_search_room layout, so callers set text, images and visibility through fields
 * rather than repeated findViewById calls.
 */
public final class XlvsViewItemSearchRoomBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout; it is the view passed to bind, cast, and not one of
   * the eleven looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FilletLinearLayout flTag;

  @NonNull
  public final FilletImageView ivLock;

  @NonNull
  public final SafeLottieAnimationView ivLottieTag;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBlankLine;

  @NonNull
  public final WebImageView wivCover;

  /**
   * Only bind calls this constructor, and only after every child lookup succeeded, so none of the
   * stored references is null.
   */
  private XlvsViewItemSearchRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flCover, @NonNull FilletLinearLayout flTag,
      @NonNull FilletImageView ivLock, @NonNull SafeLottieAnimationView ivLottieTag,
      @NonNull TextView tvMemberCount, @NonNull TextView tvRoomTag, @NonNull TextView tvTitle,
      @NonNull View viewBlankLine, @NonNull WebImageView wivCover) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clContent = clContent;
    this.flCover = flCover;
    this.flTag = flTag;
    this.ivLock = ivLock;
    this.ivLottieTag = ivLottieTag;
    this.tvMemberCount = tvMemberCount;
    this.tvRoomTag = tvRoomTag;
    this.tvTitle = tvTitle;
    this.viewBlankLine = viewBlankLine;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the inflated root, which bind must receive; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.xlvs_view_item_search_room, parent, false);
    if (attachToParent) {
      // Attaches manually when requested; a true attachToParent with a null parent would fail
      // here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewItemSearchRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in a fixed order, from card_view to wiv_cover, and the first null result
    // breaks out with id holding that ID. For example, if only wiv_cover is missing, all ten
    // earlier lookups run and succeed, then the last break leaves id at R.id.wiv_cover, and that
    // name goes into the exception.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches beneath the given root rather than matching the root itself, so
      // each of these IDs must belong to a descendant.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      FilletLinearLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      FilletImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lottie_tag;
      SafeLottieAnimationView ivLottieTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieTag == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_blank_line;
      View viewBlankLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankLine == null) {
        break missingId;
      }

      id = R.id.wiv_cover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // All eleven children were found at this point; the given root must itself be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new XlvsViewItemSearchRoomBinding((ConstraintLayout) rootView, cardView, clContent,
          flCover, flTag, ivLock, ivLottieTag, tvMemberCount, tvRoomTag, tvTitle, viewBlankLine,
          wivCover);
    }
    // Converts the failed numeric ID to its resource name so the thrown message identifies which
    // of the eleven views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
