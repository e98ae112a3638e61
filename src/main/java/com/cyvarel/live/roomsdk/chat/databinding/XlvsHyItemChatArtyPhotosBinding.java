/*
 * Binds the xlvs_hy_item_chat_arty_photos layout, a FrameLayout root with one required
 * WebImageView, wiv_album; inflate creates the view and bind either wraps it or throws naming the
 * missing ID.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyItemChatArtyPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebImageView wivAlbum;

  private XlvsHyItemChatArtyPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull WebImageView wivAlbum) {
    this.rootView = rootView;
    this.wivAlbum = wivAlbum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemChatArtyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemChatArtyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand so bind receives the
    // item root itself, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_chat_arty_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemChatArtyPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // wiv_album is the only required child, so any missing-view failure reports this ID.
      id = R_2.id.wiv_album;
      WebImageView wivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (wivAlbum == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookup succeeds; another root type throws
      // ClassCastException.
      return new XlvsHyItemChatArtyPhotosBinding((FrameLayout) rootView, wivAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
