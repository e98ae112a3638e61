/*
 * Binds a store gift item whose root is a FilletConstraintLayout, giving typed references to its
 * gift name, gift value text and web image. inflate loads the item layout and defers to bind,
 * which looks up the three children by id and either builds the binding or throws naming the first
 * absent id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySignUpStoreGiftItemBinding implements ViewBinding {
  /**
   * Typed as FilletConstraintLayout so getRoot returns that type without a cast at call sites.
   */
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final FilletTextView tvGiftName;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final WebImageView wivGiftIcon;

  private XlvsHySignUpStoreGiftItemBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull FilletTextView tvGiftName, @NonNull TextView tvGiftValue,
      @NonNull WebImageView wivGiftIcon) {
    this.rootView = rootView;
    this.tvGiftName = tvGiftName;
    this.tvGiftValue = tvGiftValue;
    this.wivGiftIcon = wivGiftIcon;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySignUpStoreGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySignUpStoreGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sign_up_store_gift_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySignUpStoreGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is tvGiftName, tvGiftValue, wivGiftIcon; a layout lacking both tvGiftValue
    // and wivGiftIcon reports only tvGiftValue, since the block exits at the first null.
    missingId: {
      id = RoomResources.id.tvGiftName;
      FilletTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = RoomResources.id.tvGiftValue;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = RoomResources.id.wivGiftIcon;
      WebImageView wivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivGiftIcon == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing view is reported before a
      // wrong root type would raise ClassCastException.
      return new XlvsHySignUpStoreGiftItemBinding((FilletConstraintLayout) rootView, tvGiftName,
          tvGiftValue, wivGiftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
