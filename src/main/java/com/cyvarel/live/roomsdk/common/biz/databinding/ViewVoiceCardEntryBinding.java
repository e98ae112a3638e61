/*
 * Binds the view_voice_card_entry layout into a caller-supplied container rather than creating a
 * standalone root. inflate adds the layout's views directly to the parent and then binds the
 * parent itself, so getRoot returns that parent. bind needs five descendants by id and throws a
 * NullPointerException naming the first missing one. It can also be called on a container that
 * already holds these views.
 */
package com.cyvarel.live.roomsdk.common.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.roomsdk.common.biz.R_2;

public final class ViewVoiceCardEntryBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the parent passed in, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RtlImageView ivVoiceCardBg;

  @NonNull
  public final ImageView ivVoiceCardIcon;

  @NonNull
  public final ImageView ivVoiceCardPlayArrow;

  @NonNull
  public final TextView tvVoiceCardText;

  @NonNull
  public final View vVoiceCardLine;

  private ViewVoiceCardEntryBinding(@NonNull View rootView, @NonNull RtlImageView ivVoiceCardBg,
      @NonNull ImageView ivVoiceCardIcon, @NonNull ImageView ivVoiceCardPlayArrow,
      @NonNull TextView tvVoiceCardText, @NonNull View vVoiceCardLine) {
    this.rootView = rootView;
    this.ivVoiceCardBg = ivVoiceCardBg;
    this.ivVoiceCardIcon = ivVoiceCardIcon;
    this.ivVoiceCardPlayArrow = ivVoiceCardPlayArrow;
    this.tvVoiceCardText = tvVoiceCardText;
    this.vVoiceCardLine = vVoiceCardLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceCardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time as well, since the annotation alone does not stop a null argument from
    // arriving.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent and returns parent, so its result
    // is not kept and parent is bound instead.
    inflater.inflate(R_2.layout.view_voice_card_entry, parent);
    // If parent already held views with these ids, a lookup may return whichever matching
    // descendant the search reaches first rather than a newly added one.
    return bind(parent);
  }

  @NonNull
  public static ViewVoiceCardEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing child breaks out and is reported below.
    int id;
    missingId: {
      id = R_2.id.iv_voice_card_bg;
      RtlImageView ivVoiceCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCardBg == null) {
        break missingId;
      }

      id = R_2.id.iv_voice_card_icon;
      ImageView ivVoiceCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCardIcon == null) {
        break missingId;
      }

      id = R_2.id.iv_voice_card_play_arrow;
      ImageView ivVoiceCardPlayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCardPlayArrow == null) {
        break missingId;
      }

      id = R_2.id.tv_voice_card_text;
      TextView tvVoiceCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCardText == null) {
        break missingId;
      }

      id = R_2.id.v_voice_card_line;
      // Typed as plain View, so a view of any kind carrying this id satisfies the lookup.
      View vVoiceCardLine = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceCardLine == null) {
        break missingId;
      }

      return new ViewVoiceCardEntryBinding(rootView, ivVoiceCardBg, ivVoiceCardIcon,
          ivVoiceCardPlayArrow, tvVoiceCardText, vVoiceCardLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
