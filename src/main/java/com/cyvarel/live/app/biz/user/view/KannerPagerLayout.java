/*
 * Frame that stacks a center-cropped web image under a hidden blur strip as tall as the status bar
 * plus 44dp, with the blur fed from that image; callers load the image through setImageURI and
 * toggle the exposed blurring_view.
 */
package com.cyvarel.live.app.biz.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyvarel.live.app.infra.widget.BlurringView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil;

public class KannerPagerLayout extends FrameLayout {

    public WebImageView imageView;
    public BlurringView blurring_view;

    public KannerPagerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public KannerPagerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KannerPagerLayout(Context context) {
        this(context, null);
    }

    private void init() {
        imageView = new WebImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        blurring_view = new BlurringView(getContext());
        blurring_view.setDownsampleFactor(10);
        blurring_view.setBlurRadius(25);
        // Overlay color 0 is fully transparent, so only the blur shows.
        blurring_view.setOverlayColor(0);
        blurring_view.setVisibility(View.GONE);
        // Example: a 72px status bar at density 3 gives 72 + 132 = 204px.
        blurring_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarHeightUtil.getStatusBarHeight(getContext()) + UIUtil.dpToPx(44.0F)));
        addView(imageView);
        // Added after the image so it draws on top of it.
        addView(blurring_view);
        blurring_view.setBlurredView(imageView);
    }


    /**
     * Public API
     * */
    public void setImageURI(String str) {
        // Delegates straight to the image view.
        imageView.setImageURI(str);
    }

}
