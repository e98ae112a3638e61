/*
 * Gives typed access to the views of the wf_chat_contact_card_send_limit_tips_popup layout. Both
 * inflate overloads end in bind, which can also be called on a view inflated elsewhere. bind
 * checks the one required child and returns a binding, or throws naming the id it could not find.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatContactCardSendLimitTipsPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout clContactCardTipsRoot;

  @NonNull
  public final TextView tvContactCardTipsContent;

  private WfChatContactCardSendLimitTipsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContactCardTipsRoot,
      @NonNull TextView tvContactCardTipsContent) {
    this.rootView = rootView;
    this.clContactCardTipsRoot = clContactCardTipsRoot;
    this.tvContactCardTipsContent = tvContactCardTipsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatContactCardSendLimitTipsPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatContactCardSendLimitTipsPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R_2.layout.wf_chat_contact_card_send_limit_tips_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatContactCardSendLimitTipsPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the text view is looked up, since findChildViewById searches the root's children and
    // never matches the root itself.
    missingId: {
      ConstraintLayout clContactCardTipsRoot = (ConstraintLayout) rootView;

      id = R_2.id.tvContactCardTipsContent;
      TextView tvContactCardTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCardTipsContent == null) {
        break missingId;
      }

      return new WfChatContactCardSendLimitTipsPopupBinding((ConstraintLayout) rootView,
          clContactCardTipsRoot, tvContactCardTipsContent);
    }
    // id still holds the id tried last, so the message names the missing view in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
