/*
 * Binds the item_live_my_list layout: a ConstraintLayout root with an enter text view, a
 * FakeBoldTextView title and a WebImageView cover. inflate creates the view tree and passes it to
 * bind. bind finds the three children in order and returns a binding holding them, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;

public final class ItemLiveMyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEnter;

    /**
     * Typed as FakeBoldTextView, so the view with this ID in the layout must be that class or a
     * subclass of it.
     */
    @NonNull
    public final FakeBoldTextView tvTitle;

    @NonNull
    public final WebImageView wivCover;

    private ItemLiveMyListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEnter,
            @NonNull FakeBoldTextView tvTitle, @NonNull WebImageView wivCover) {
        this.rootView = rootView;
        this.tvEnter = tvEnter;
        this.tvTitle = tvTitle;
        this.wivCover = wivCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLiveMyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveMyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only. The addView below attaches the item only
        // when requested, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_my_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveMyListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups go tv_enter, tv_title, wiv_cover. A layout missing tv_title and wiv_cover
            // breaks at tv_title with id set to that resource, which is the ID reported.
            id = R.id.tv_enter;
            TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wiv_cover;
            WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
            if (wivCover == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another root type causes ClassCastException at
            // this cast.
            return new ItemLiveMyListBinding((ConstraintLayout) rootView, tvEnter, tvTitle,
                    wivCover);
        }
        // Converts the recorded numeric ID into its resource name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
