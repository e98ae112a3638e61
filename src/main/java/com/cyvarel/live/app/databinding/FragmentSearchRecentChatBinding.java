/*
 * Binds the fragment_search_recent_chat layout, whose root is a LinearLayout, to typed references
 * for a CleanableEditText, an ImageView, a RecyclerView and a WfTextView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by ID and builds the
 * object only when all four are found. If any is missing, it throws a NullPointerException that
 * names that view, so every public field of a returned instance is non-null.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;

public final class FragmentSearchRecentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanableEditText etSearchId;

  @NonNull
  public final ImageView ivSearchId;

  @NonNull
  public final RecyclerView rvRecentChat;

  @NonNull
  public final WfTextView tvSearchTips;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private FragmentSearchRecentChatBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etSearchId, @NonNull ImageView ivSearchId,
      @NonNull RecyclerView rvRecentChat, @NonNull WfTextView tvSearchTips) {
    this.rootView = rootView;
    this.etSearchId = etSearchId;
    this.ivSearchId = ivSearchId;
    this.rvRecentChat = rvRecentChat;
    this.tvSearchTips = tvSearchTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the inflater
    // never attaches it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_search_recent_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecentChatBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the first
    // missing view; e.g. if et_search_id exists but iv_search_id does not, id is R.id.iv_search_id
    // when control reaches the throw.
    missingId: {
      id = R.id.et_search_id;
      CleanableEditText etSearchId = ViewBindings.findChildViewById(rootView, id);
      if (etSearchId == null) {
        break missingId;
      }

      id = R.id.iv_search_id;
      ImageView ivSearchId = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchId == null) {
        break missingId;
      }

      id = R.id.rv_recent_chat;
      RecyclerView rvRecentChat = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentChat == null) {
        break missingId;
      }

      id = R.id.tv_search_tips;
      WfTextView tvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSearchRecentChatBinding((LinearLayout) rootView, etSearchId, ivSearchId,
          rvRecentChat, tvSearchTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
