/*
 * Gives typed access to a summary layout that holds one background image and three close-friend
 * card views, called first, second and third. inflate adds the layout's views to a required parent
 * and binds against that parent, so the parent becomes the root returned by getRoot. bind resolves
 * the four ids in the order background, first, second, third. It throws a NullPointerException
 * naming the first id that is absent, and it never checks the ids after that one.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.me.UserHomepageCloseFriendCardView;

/**
 * Created only through bind, because the constructor is private. All four view fields are
 * therefore non-null in every instance.
 */
public final class WfViewUserHomepageCloseFriendSummaryBinding implements ViewBinding {

    private final View rootView;

    public final ImageView userHomepageCloseFriendBackground;

    /**
     * The three card slots share one type and differ only by their ids, _first, _second and
     * _third. A view under any of these ids that is not a UserHomepageCloseFriendCardView makes
     * bind throw ClassCastException.
     */
    public final UserHomepageCloseFriendCardView userHomepageCloseFriendFirst;

    public final UserHomepageCloseFriendCardView userHomepageCloseFriendSecond;

    public final UserHomepageCloseFriendCardView userHomepageCloseFriendThird;

    private WfViewUserHomepageCloseFriendSummaryBinding(
            @NonNull View rootView,
            @NonNull ImageView userHomepageCloseFriendBackground,
            @NonNull UserHomepageCloseFriendCardView userHomepageCloseFriendFirst,
            @NonNull UserHomepageCloseFriendCardView userHomepageCloseFriendSecond,
            @NonNull UserHomepageCloseFriendCardView userHomepageCloseFriendThird
    ) {
        this.rootView = rootView;
        this.userHomepageCloseFriendBackground = userHomepageCloseFriendBackground;
        this.userHomepageCloseFriendFirst = userHomepageCloseFriendFirst;
        this.userHomepageCloseFriendSecond = userHomepageCloseFriendSecond;
        this.userHomepageCloseFriendThird = userHomepageCloseFriendThird;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WfViewUserHomepageCloseFriendSummaryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails with the message "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.wf_view_user_homepage_close_friend_summary, parent);
        // Binding against parent makes the caller's container the root returned by getRoot.
        return bind(parent);
    }

    @NonNull
    public static WfViewUserHomepageCloseFriendSummaryBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if the second card is absent, id is
        // user_homepage_close_friend_second when the block ends, so the exception names that id
        // and the third card is never looked up.
        int id;
        missingId:
        {
            id = R.id.user_homepage_close_friend_background;
            ImageView userHomepageCloseFriendBackground = ViewBindings.findChildViewById(rootView, id);
            if (userHomepageCloseFriendBackground != null) {
                id = R.id.user_homepage_close_friend_first;
                UserHomepageCloseFriendCardView userHomepageCloseFriendFirst = ViewBindings.findChildViewById(rootView, id);
                if (userHomepageCloseFriendFirst != null) {
                    id = R.id.user_homepage_close_friend_second;
                    UserHomepageCloseFriendCardView userHomepageCloseFriendSecond = ViewBindings.findChildViewById(rootView, id);
                    if (userHomepageCloseFriendSecond != null) {
                        id = R.id.user_homepage_close_friend_third;
                        UserHomepageCloseFriendCardView userHomepageCloseFriendThird = ViewBindings.findChildViewById(rootView, id);
                        if (userHomepageCloseFriendThird != null) {
                            return new WfViewUserHomepageCloseFriendSummaryBinding(
                                    rootView,
                                    userHomepageCloseFriendBackground,
                                    userHomepageCloseFriendFirst,
                                    userHomepageCloseFriendSecond,
                                    userHomepageCloseFriendThird
                            );
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the integer id into
        // its readable package-qualified name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
