/*
 * Binds a layout with a ConstraintLayout root and a single required FilletWebImageView child,
 * wivAlbum. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and hand it to bind. bind throws a NullPointerException naming wivAlbum when that child
 * is absent and otherwise builds the binding.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;

public final class XlvsItemViewChatGroupAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletWebImageView wivAlbum;

  private XlvsItemViewChatGroupAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletWebImageView wivAlbum) {
    this.rootView = rootView;
    this.wivAlbum = wivAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemViewChatGroupAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemViewChatGroupAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView; otherwise parent is used only to
    // shape the root's layout params.
    View root = inflater.inflate(R.layout.xlvs_item_view_chat_group_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemViewChatGroupAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.wivAlbum;
      FilletWebImageView wivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (wivAlbum == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout fails with ClassCastException
      // even when wivAlbum is found.
      return new XlvsItemViewChatGroupAlbumBinding((ConstraintLayout) rootView, wivAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
