/*
 * Binds one login option entry in a sheet: a LinearLayout root with an AppCompat icon and an
 * AppCompat label. inflate builds the view from the layout and hands it to bind. bind requires
 * both children and throws NullPointerException with the resource name of the first missing one.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ItemOtherLoginOptionSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the AppCompat widget, so its support tint calls are available without a cast; the
   * label is likewise an AppCompatTextView.
   */
  public final AppCompatImageView ivLoginOptionIcon;

  public final AppCompatTextView tvLoginOptionLabel;

  private ItemOtherLoginOptionSheetBinding(LinearLayout rootView,
      AppCompatImageView ivLoginOptionIcon, AppCompatTextView tvLoginOptionLabel) {
    this.rootView = rootView;
    this.ivLoginOptionIcon = ivLoginOptionIcon;
    this.tvLoginOptionLabel = tvLoginOptionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLoginOptionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLoginOptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent provide layout params while attachment
    // stays optional. true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_other_login_option_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLoginOptionSheetBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. A break leaves it set to the missing view's id, which the
    // code after the block turns into a name.
    int id;
    missingId: {
      id = R.id.ivLoginOptionIcon;
      AppCompatImageView ivLoginOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginOptionIcon == null) {
        break missingId;
      }

      id = R.id.tvLoginOptionLabel;
      AppCompatTextView tvLoginOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOptionLabel == null) {
        break missingId;
      }

      return new ItemOtherLoginOptionSheetBinding((LinearLayout) rootView, ivLoginOptionIcon,
          tvLoginOptionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
