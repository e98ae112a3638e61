/*
 * Wraps a gift item layout with a ConstraintLayout root and four required children: an ImageView
 * background, a WebImageView icon, a FilletTextView count and a TextView tag. The inflate methods
 * produce the root view. bind resolves the four children in the order ivGiftBg, ivGiftIcon,
 * tvGiftCount, tvGiftTag. When all four resolve, bind returns a binding with every field set.
 * Otherwise it throws naming the first absent id, so no instance ever has a missing reference.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyItemGiftMusicianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so a view of any ImageView subclass at id ivGiftBg satisfies bind.
   */
  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final WebImageView ivGiftIcon;

  /**
   * bind's typed lookup requires the view at id tvGiftCount to be a FilletTextView.
   */
  @NonNull
  public final FilletTextView tvGiftCount;

  @NonNull
  public final TextView tvGiftTag;

  /**
   * Reachable only from bind, after all four lookups succeed; arguments are stored exactly as
   * given.
   */
  private XlvsHyItemGiftMusicianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftBg, @NonNull WebImageView ivGiftIcon,
      @NonNull FilletTextView tvGiftCount, @NonNull TextView tvGiftTag) {
    this.rootView = rootView;
    this.ivGiftBg = ivGiftBg;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftTag = tvGiftTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the item is returned detached and without parent-derived
   * layout parameters.
   */
  @NonNull
  public static XlvsHyItemGiftMusicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, which keeps the returned view this item's own root for bind.
   * Attaching is done by addView afterwards and needs parent to be non-null.
   */
  @NonNull
  public static XlvsHyItemGiftMusicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_gift_musician, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemGiftMusicianBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up; after a break it identifies the first missing child
    // for the exception message.
    int id;
    missingId: {
      // Order matters for error reporting. Example: if both ivGiftIcon and tvGiftTag were absent,
      // the break at ivGiftIcon stops the search, so only ivGiftIcon is named.
      id = R_2.id.ivGiftBg;
      ImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R_2.id.ivGiftIcon;
      WebImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R_2.id.tvGiftCount;
      FilletTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R_2.id.tvGiftTag;
      TextView tvGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTag == null) {
        break missingId;
      }

      // Reached when all four lookups are non-null; the cast requires the layout root to be a
      // ConstraintLayout.
      return new XlvsHyItemGiftMusicianBinding((ConstraintLayout) rootView, ivGiftBg, ivGiftIcon,
          tvGiftCount, tvGiftTag);
    }
    // Converts the int id into its full resource name before throwing, so the failing child can be
    // read from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
