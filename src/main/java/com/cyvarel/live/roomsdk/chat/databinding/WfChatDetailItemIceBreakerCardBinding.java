/*
 * Exposes the ten required child views of a ConstraintLayout-rooted card as public final fields:
 * two images, a header row, three word rows with their three text views, and a title. Inflation
 * builds the tree, then bind resolves each child by id in a fixed order. A layout lacking any of
 * these views fails at once, naming the first missing id, instead of producing a partly filled
 * object.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatDetailItemIceBreakerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGreet;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Each word row and each word text view is looked up by its own id. Bind does not check that
   * tvWord1 sits inside layoutWord1, or any similar pairing.
   */
  @NonNull
  public final LinearLayout layoutWord1;

  @NonNull
  public final LinearLayout layoutWord2;

  @NonNull
  public final LinearLayout layoutWord3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  @NonNull
  public final TextView tvWord3;

  private WfChatDetailItemIceBreakerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGreet, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutWord1,
      @NonNull LinearLayout layoutWord2, @NonNull LinearLayout layoutWord3,
      @NonNull TextView tvTitle, @NonNull TextView tvWord1, @NonNull TextView tvWord2,
      @NonNull TextView tvWord3) {
    this.rootView = rootView;
    this.ivGreet = ivGreet;
    this.ivRefresh = ivRefresh;
    this.layoutHeader = layoutHeader;
    this.layoutWord1 = layoutWord1;
    this.layoutWord2 = layoutWord2;
    this.layoutWord3 = layoutWord3;
    this.tvTitle = tvTitle;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
    this.tvWord3 = tvWord3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatDetailItemIceBreakerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatDetailItemIceBreakerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater, and it needs
    // a non-null parent.
    View root = inflater.inflate(R_2.layout.wf_chat_detail_item_ice_breaker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatDetailItemIceBreakerCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared, and id is reassigned before each one so
    // the break carries the id that failed. For example, if only tv_word_2 is absent, the eight
    // earlier lookups succeed, id equals R_2.id.tv_word_2, and tv_word_3 is never searched.
    missingId: {
      id = R_2.id.iv_greet;
      ImageView ivGreet = ViewBindings.findChildViewById(rootView, id);
      if (ivGreet == null) {
        break missingId;
      }

      id = R_2.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R_2.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R_2.id.layout_word_1;
      LinearLayout layoutWord1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWord1 == null) {
        break missingId;
      }

      id = R_2.id.layout_word_2;
      LinearLayout layoutWord2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWord2 == null) {
        break missingId;
      }

      id = R_2.id.layout_word_3;
      LinearLayout layoutWord3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWord3 == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R_2.id.tv_word_1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R_2.id.tv_word_2;
      TextView tvWord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord2 == null) {
        break missingId;
      }

      id = R_2.id.tv_word_3;
      TextView tvWord3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what allows every field to
      // carry @NonNull.
      return new WfChatDetailItemIceBreakerCardBinding((ConstraintLayout) rootView, ivGreet,
          ivRefresh, layoutHeader, layoutWord1, layoutWord2, layoutWord3, tvTitle, tvWord1, tvWord2,
          tvWord3);
    }
    // The NullPointerException message is the fixed prefix followed by the resource name of the
    // failing id, such as the qualified name of tv_word_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
