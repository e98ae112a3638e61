/*
 * Binds the chat input bar: a FilletLinearLayout root, also exposed as inputEditBar, containing an
 * RtlEditText, an emoji ImageView and a send TextView. bind checks the children in the order
 * etInput, iv_emoji, tvSend and throws a NullPointerException with the resource name of the first
 * one it cannot find. Callers reach the same result through either inflate overload or by binding
 * a view that is already inflated.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlEditText;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfImChatPageInputEditBarLayoutBinding implements ViewBinding {
  @NonNull
  private final FilletLinearLayout rootView;

  @NonNull
  public final RtlEditText etInput;

  /**
   * Not found by ID. bind uses the root itself, so this field and getRoot() are one object.
   */
  @NonNull
  public final FilletLinearLayout inputEditBar;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final TextView tvSend;

  private WfImChatPageInputEditBarLayoutBinding(@NonNull FilletLinearLayout rootView,
      @NonNull RtlEditText etInput, @NonNull FilletLinearLayout inputEditBar,
      @NonNull ImageView ivEmoji, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.inputEditBar = inputEditBar;
    this.ivEmoji = ivEmoji;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FilletLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfImChatPageInputEditBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfImChatPageInputEditBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.wf_im_chat_page_input_edit_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfImChatPageInputEditBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the view that failed.
      id = R_2.id.etInput;
      RtlEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The cast comes after the etInput lookup, so a root that is not a FilletLinearLayout throws
      // ClassCastException only once etInput has been found.
      FilletLinearLayout inputEditBar = (FilletLinearLayout) rootView;

      id = R_2.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R_2.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new WfImChatPageInputEditBarLayoutBinding((FilletLinearLayout) rootView, etInput,
          inputEditBar, ivEmoji, tvSend);
    }
    // For example, a layout without the send view ends here with id equal to R_2.id.tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
