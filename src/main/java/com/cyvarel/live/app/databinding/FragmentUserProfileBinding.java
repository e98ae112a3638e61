/*
 * Binds the fragment_user_profile layout, whose root is a NestedScrollView, to eleven typed
 * references. These are a LinearLayout, a RecyclerView, four AutoResizeTextViews, four
 * FakeBoldTextViews, and the root scroll view itself. inflate creates the tree and passes its root
 * to bind. bind looks up the child views by ID in declaration order and takes scrollView directly
 * from the root instead of searching for it. Any missing child ends binding with a
 * NullPointerException naming its ID, so a returned instance has every field set.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.AutoResizeTextView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llBio;

  @NonNull
  public final RecyclerView rvPhotoList;

  /**
   * Refers to the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AutoResizeTextView tvAgeTitle;

  @NonNull
  public final AutoResizeTextView tvAlbumTitle;

  @NonNull
  public final FakeBoldTextView tvBio;

  @NonNull
  public final FakeBoldTextView tvBioEmpty;

  @NonNull
  public final AutoResizeTextView tvBioTitle;

  @NonNull
  public final FakeBoldTextView tvJoined;

  @NonNull
  public final AutoResizeTextView tvJoinedTitle;

  @NonNull
  public final FakeBoldTextView tvProfileAge;

  /**
   * Only bind calls this, passing the root twice, once as rootView and once as scrollView.
   */
  private FragmentUserProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llBio, @NonNull RecyclerView rvPhotoList,
      @NonNull NestedScrollView scrollView, @NonNull AutoResizeTextView tvAgeTitle,
      @NonNull AutoResizeTextView tvAlbumTitle, @NonNull FakeBoldTextView tvBio,
      @NonNull FakeBoldTextView tvBioEmpty, @NonNull AutoResizeTextView tvBioTitle,
      @NonNull FakeBoldTextView tvJoined, @NonNull AutoResizeTextView tvJoinedTitle,
      @NonNull FakeBoldTextView tvProfileAge) {
    this.rootView = rootView;
    this.llBio = llBio;
    this.rvPhotoList = rvPhotoList;
    this.scrollView = scrollView;
    this.tvAgeTitle = tvAgeTitle;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvBio = tvBio;
    this.tvBioEmpty = tvBioEmpty;
    this.tvBioTitle = tvBioTitle;
    this.tvJoined = tvJoined;
    this.tvJoinedTitle = tvJoinedTitle;
    this.tvProfileAge = tvProfileAge;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below if asked for.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the first view that was not
    // found.
    missingId: {
      // findChildViewById searches only below rootView and skips rootView itself, which is why the
      // root scroll view is not looked up this way.
      id = R.id.ll_bio;
      LinearLayout llBio = ViewBindings.findChildViewById(rootView, id);
      if (llBio == null) {
        break missingId;
      }

      id = R.id.rv_photo_list;
      RecyclerView rvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
        break missingId;
      }

      // The root view itself is the scroll view.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The root was cast above, before these lookups, so a root that is not a NestedScrollView
      // throws ClassCastException even if later IDs are also missing.
      id = R.id.tv_age_title;
      AutoResizeTextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      AutoResizeTextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      // tvBio and tvBioEmpty are both required, so the layout must contain both views whichever
      // one is shown.
      FakeBoldTextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_bio_empty;
      FakeBoldTextView tvBioEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBioEmpty == null) {
        break missingId;
      }

      id = R.id.tv_bio_title;
      AutoResizeTextView tvBioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBioTitle == null) {
        break missingId;
      }

      id = R.id.tv_joined;
      FakeBoldTextView tvJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tv_joined_title;
      AutoResizeTextView tvJoinedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_age;
      // Each lookup's result is cast to its declared class on assignment, so a view with the right
      // ID but a different class throws ClassCastException, not the missing-view error.
      FakeBoldTextView tvProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAge == null) {
        break missingId;
      }

      // Casts the same root again for the rootView field; it cannot fail here, because the earlier
      // cast already succeeded.
      return new FragmentUserProfileBinding((NestedScrollView) rootView, llBio, rvPhotoList,
          scrollView, tvAgeTitle, tvAlbumTitle, tvBio, tvBioEmpty, tvBioTitle, tvJoined,
          tvJoinedTitle, tvProfileAge);
    }
    // getResourceName converts the stored ID into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
