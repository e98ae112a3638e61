/*
 * Binds the profile card item layout: a CardView root with a cover ImageView and an id TextView.
 * Both inflate overloads inflate without attaching and delegate to bind. bind resolves ivCardCover
 * and then tvCardId, and constructs the binding only after both lookups succeed. A missing child
 * stops the sequence and throws with its resource name.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ItemHeartMatchProfileCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCardCover;

  @NonNull
  public final TextView tvCardId;

  /**
   * The constructor is private and runs only from bind with views that have already been found.
   * Its parameter order must match the call in bind.
   */
  private ItemHeartMatchProfileCardBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCardCover, @NonNull TextView tvCardId) {
    this.rootView = rootView;
    this.ivCardCover = ivCardCover;
    this.tvCardId = tvCardId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartMatchProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartMatchProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but is not attached, so the returned
    // root is the card.
    View root = inflater.inflate(R.layout.item_heart_match_profile_card, parent, false);
    // parent is dereferenced when attachToParent is true, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartMatchProfileCardBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    // The labeled block gives both lookups one shared failure path.
    missingId: {
      id = R.id.ivCardCover;
      ImageView ivCardCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCover == null) {
        break missingId;
      }

      // This lookup runs only after ivCardCover resolved. If both are missing, the error names
      // ivCardCover.
      id = R.id.tvCardId;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemHeartMatchProfileCardBinding((CardView) rootView, ivCardCover, tvCardId);
    }
    // id still holds the failed lookup's value, which is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
