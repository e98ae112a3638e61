/*
 * Gives typed access to an item layout with an icon and a name label inside a LinearLayout root.
 * inflate builds the view tree and hands it to bind. bind looks up the two required children in
 * order and wraps them with the root, throwing when one is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatContactCardTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContactIcon;

  /**
   * Same instance as rootView. bind fills it by casting the root, so a root that is not a
   * LinearLayout fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llContactType;

  @NonNull
  public final TextView tvContactTypeName;

  private WfChatContactCardTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContactIcon, @NonNull LinearLayout llContactType,
      @NonNull TextView tvContactTypeName) {
    this.rootView = rootView;
    this.ivContactIcon = ivContactIcon;
    this.llContactType = llContactType;
    this.tvContactTypeName = tvContactTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatContactCardTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatContactCardTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only here. Attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_contact_card_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatContactCardTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before its null check. For example, a layout holding ivContactIcon but
    // lacking tvContactTypeName breaks out with id equal to R_2.id.tvContactTypeName.
    missingId: {
      id = R_2.id.ivContactIcon;
      ImageView ivContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContactIcon == null) {
        break missingId;
      }

      LinearLayout llContactType = (LinearLayout) rootView;

      id = R_2.id.tvContactTypeName;
      TextView tvContactTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTypeName == null) {
        break missingId;
      }

      return new WfChatContactCardTypeItemBinding((LinearLayout) rootView, ivContactIcon,
          llContactType, tvContactTypeName);
    }
    // Reached only through a break, and the thrown message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
