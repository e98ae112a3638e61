/*
 * Binds the game entry banner: a ConstraintLayout root with a map image, title and subtitle texts,
 * and a plain View for the game-center click area. inflate creates the layout and calls bind. bind
 * looks up the four children in order and throws NullPointerException naming the first missing id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ItemPlayTogetherGameEntryBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only base View calls such as setOnClickListener are available on it
   * without a cast.
   */
  public final View gameCenterClickArea;

  public final ImageView ivMap;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  private ItemPlayTogetherGameEntryBannerBinding(ConstraintLayout rootView,
      View gameCenterClickArea, ImageView ivMap, TextView tvSubTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.gameCenterClickArea = gameCenterClickArea;
    this.ivMap = ivMap;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayTogetherGameEntryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayTogetherGameEntryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the check below. Requesting attachment with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_play_together_game_entry_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayTogetherGameEntryBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order gameCenterClickArea, ivMap, tvSubTitle, tvTitle, and the first
    // failure breaks out. So if tvTitle and ivMap are both absent, the message names ivMap.
    missingId: {
      id = R.id.gameCenterClickArea;
      View gameCenterClickArea = ViewBindings.findChildViewById(rootView, id);
      if (gameCenterClickArea == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPlayTogetherGameEntryBannerBinding((ConstraintLayout) rootView,
          gameCenterClickArea, ivMap, tvSubTitle, tvTitle);
    }
    // Reached only through a break, so id is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
