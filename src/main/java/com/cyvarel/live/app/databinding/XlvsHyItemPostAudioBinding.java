/*
 * Binds an audio post item, whose LinearLayout root holds four custom views: PostAudioItemView,
 * PostBottomLayout, PostMemberLayout and PostTextLayout. inflate builds the layout from its
 * resource and passes the root to bind. bind looks up the four children in order and either
 * returns a holder with every field set or throws a NullPointerException naming the first child it
 * could not find.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.view.PostAudioItemView;
import com.cyvarel.live.app.biz.post.view.PostBottomLayout;
import com.cyvarel.live.app.biz.post.view.PostMemberLayout;
import com.cyvarel.live.app.biz.post.view.PostTextLayout;

public final class XlvsHyItemPostAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostAudioItemView postAudioItemView;

  @NonNull
  public final PostBottomLayout postBottomLayout;

  @NonNull
  public final PostMemberLayout postMemberLayout;

  @NonNull
  public final PostTextLayout postTextLayout;

  private XlvsHyItemPostAudioBinding(@NonNull LinearLayout rootView,
      @NonNull PostAudioItemView postAudioItemView, @NonNull PostBottomLayout postBottomLayout,
      @NonNull PostMemberLayout postMemberLayout, @NonNull PostTextLayout postTextLayout) {
    this.rootView = rootView;
    this.postAudioItemView = postAudioItemView;
    this.postBottomLayout = postBottomLayout;
    this.postMemberLayout = postMemberLayout;
    this.postTextLayout = postTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemPostAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemPostAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.xlvs_hy_item_post_audio, parent, false);
    // addView is called on the parent directly, so the parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemPostAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id always holds the id of the lookup in progress, so a break here tells the code after the
    // block exactly which view was absent.
    missingId: {
      id = R.id.post_audio_item_view;
      PostAudioItemView postAudioItemView = ViewBindings.findChildViewById(rootView, id);
      if (postAudioItemView == null) {
        break missingId;
      }

      id = R.id.post_bottom_layout;
      PostBottomLayout postBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (postBottomLayout == null) {
        break missingId;
      }

      id = R.id.post_member_layout;
      PostMemberLayout postMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (postMemberLayout == null) {
        break missingId;
      }

      id = R.id.post_text_layout;
      PostTextLayout postTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (postTextLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException after all four lookups pass.
      return new XlvsHyItemPostAudioBinding((LinearLayout) rootView, postAudioItemView,
          postBottomLayout, postMemberLayout, postTextLayout);
    }
    // For a missing post_text_layout the message ends in id/post_text_layout; an earlier absent
    // view takes precedence, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
