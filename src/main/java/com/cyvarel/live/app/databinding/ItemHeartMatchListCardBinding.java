/*
 * Binds the list-card item layout, whose CardView root holds a cover image, a say-hi image, a
 * nickname text, a gender view, an online container with its own text, and a gradient mask view.
 * Either inflate overload inflates without attaching and hands the root to bind. bind looks up the
 * seven children by id in a fixed order and builds the binding only when all are found. A missing
 * child raises an exception naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.UserGenderView;

public final class ItemHeartMatchListCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSwipeSayHi;

  /**
   * online is a LinearLayout looked up by its own id. tvOnline is resolved separately, so both ids
   * must exist in the layout.
   */
  @NonNull
  public final LinearLayout online;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final UserGenderView userGenderView;

  /**
   * vInfoGradientMask is bound as a plain View, so only View-level members are available through
   * this field.
   */
  @NonNull
  public final View vInfoGradientMask;

  /**
   * The constructor is private and is reached only from bind once every child has resolved. The
   * two ImageView and two TextView parameters could be swapped without a compile error, so their
   * order must match the call in bind.
   */
  private ItemHeartMatchListCardBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivSwipeSayHi, @NonNull LinearLayout online,
      @NonNull TextView tvNickname, @NonNull TextView tvOnline,
      @NonNull UserGenderView userGenderView, @NonNull View vInfoGradientMask) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSwipeSayHi = ivSwipeSayHi;
    this.online = online;
    this.tvNickname = tvNickname;
    this.tvOnline = tvOnline;
    this.userGenderView = userGenderView;
    this.vInfoGradientMask = vInfoGradientMask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartMatchListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartMatchListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the returned root is the card itself.
    // Attaching happens next, and only when requested.
    View root = inflater.inflate(R.layout.item_heart_match_list_card, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartMatchListCardBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    // Each lookup sets id first, so a break leaves id on the failed child. For example, if ivCover
    // and ivSwipeSayHi resolve but online does not, the message names online.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSwipeSayHi;
      ImageView ivSwipeSayHi = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeSayHi == null) {
        break missingId;
      }

      id = R.id.online;
      LinearLayout online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.userGenderView;
      UserGenderView userGenderView = ViewBindings.findChildViewById(rootView, id);
      if (userGenderView == null) {
        break missingId;
      }

      id = R.id.vInfoGradientMask;
      View vInfoGradientMask = ViewBindings.findChildViewById(rootView, id);
      if (vInfoGradientMask == null) {
        break missingId;
      }

      // The root cast requires a CardView.
      return new ItemHeartMatchListCardBinding((CardView) rootView, ivCover, ivSwipeSayHi, online,
          tvNickname, tvOnline, userGenderView, vInfoGradientMask);
    }
    // This is reached only after a break. id holds the first missing child in lookup order, even
    // if later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
