/*
 * Binds the dynamic-post item layout. Its LinearLayout root holds month, date and content texts,
 * two image cards with three positioned ImageViews, an image RecyclerView, and an action row with
 * like and comment icons and counts. Either inflate overload inflates without attaching and
 * funnels into bind. bind resolves sixteen children by id in a fixed order and only then calls the
 * private constructor, so a returned binding never has an unset field. The first child found
 * missing stops the lookup and raises an exception naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ItemHeartMatchDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both image cards are bound unconditionally, so the layout must contain both ids or bind fails.
   */
  @NonNull
  public final CardView cardGridImages;

  @NonNull
  public final CardView cardThreeImages;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final ImageView ivLikeIcon;

  /**
   * The top, left and bottom ImageViews share a type, so they are told apart only by the id each
   * was looked up with in bind.
   */
  @NonNull
  public final ImageView ivThreeImageBottom;

  @NonNull
  public final ImageView ivThreeImageLeft;

  @NonNull
  public final ImageView ivThreeImageTop;

  @NonNull
  public final LinearLayout llActionRow;

  @NonNull
  public final LinearLayout llCommentAction;

  @NonNull
  public final LinearLayout llLikeAction;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMonth;

  /**
   * This constructor is private, so instances come only from bind after every view has resolved.
   * Several parameters share a type, such as five ImageViews and five TextViews. Reordering them
   * here or in the call in bind would still compile but would wire fields to the wrong views.
   */
  private ItemHeartMatchDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardGridImages, @NonNull CardView cardThreeImages,
      @NonNull ImageView ivCommentIcon, @NonNull ImageView ivLikeIcon,
      @NonNull ImageView ivThreeImageBottom, @NonNull ImageView ivThreeImageLeft,
      @NonNull ImageView ivThreeImageTop, @NonNull LinearLayout llActionRow,
      @NonNull LinearLayout llCommentAction, @NonNull LinearLayout llLikeAction,
      @NonNull RecyclerView rvImages, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.cardGridImages = cardGridImages;
    this.cardThreeImages = cardThreeImages;
    this.ivCommentIcon = ivCommentIcon;
    this.ivLikeIcon = ivLikeIcon;
    this.ivThreeImageBottom = ivThreeImageBottom;
    this.ivThreeImageLeft = ivThreeImageLeft;
    this.ivThreeImageTop = ivThreeImageTop;
    this.llActionRow = llActionRow;
    this.llCommentAction = llCommentAction;
    this.llLikeAction = llLikeAction;
    this.rvImages = rvImages;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartMatchDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartMatchDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it. The next lines attach it only on
    // request, so the returned binding's root is always the inflated view.
    View root = inflater.inflate(R.layout.item_heart_match_dynamic, parent, false);
    // A true attachToParent with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartMatchDynamicBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    // The labeled block lets each failed lookup break to one shared error path. id is updated
    // before every lookup, so after a break it names the view that failed.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported. If
      // cardThreeImages and tvMonth were both absent, the message would name only cardThreeImages.
      id = R.id.cardGridImages;
      CardView cardGridImages = ViewBindings.findChildViewById(rootView, id);
      if (cardGridImages == null) {
        break missingId;
      }

      id = R.id.cardThreeImages;
      CardView cardThreeImages = ViewBindings.findChildViewById(rootView, id);
      if (cardThreeImages == null) {
        break missingId;
      }

      id = R.id.ivCommentIcon;
      ImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.ivLikeIcon;
      ImageView ivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivThreeImageBottom;
      ImageView ivThreeImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeImageBottom == null) {
        break missingId;
      }

      id = R.id.ivThreeImageLeft;
      ImageView ivThreeImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeImageLeft == null) {
        break missingId;
      }

      id = R.id.ivThreeImageTop;
      ImageView ivThreeImageTop = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeImageTop == null) {
        break missingId;
      }

      id = R.id.llActionRow;
      LinearLayout llActionRow = ViewBindings.findChildViewById(rootView, id);
      if (llActionRow == null) {
        break missingId;
      }

      id = R.id.llCommentAction;
      LinearLayout llCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (llCommentAction == null) {
        break missingId;
      }

      id = R.id.llLikeAction;
      LinearLayout llLikeAction = ViewBindings.findChildViewById(rootView, id);
      if (llLikeAction == null) {
        break missingId;
      }

      id = R.id.rvImages;
      // rvImages is only located here. Its adapter and layout manager are not set by the binding.
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order. The root
      // cast requires a LinearLayout.
      return new ItemHeartMatchDynamicBinding((LinearLayout) rootView, cardGridImages,
          cardThreeImages, ivCommentIcon, ivLikeIcon, ivThreeImageBottom, ivThreeImageLeft,
          ivThreeImageTop, llActionRow, llCommentAction, llLikeAction, rvImages, tvCommentCount,
          tvContent, tvDate, tvLikeCount, tvMonth);
    }
    // The id is turned into its resource name for the message, for example the name of the
    // ivLikeIcon entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
