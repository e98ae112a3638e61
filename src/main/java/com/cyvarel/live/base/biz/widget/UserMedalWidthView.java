/*
 * Shows a medal icon and a level label taken from an inflated layout, with the icon loaded through
 * WebImageView.setImageURI. setData sets both parts in one call, while setIcon and setLevel each
 * set one part. setLevel also chooses the label's outline colour.
 */
package com.cyvarel.live.base.biz.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvarel.live.roomsdk.base.R_2;

public class UserMedalWidthView extends FrameLayout {

    private WebImageView iv_medal_icon;
    private StrokeTextView tv_level;

    public UserMedalWidthView(Context context) {
        this(context, null);
    }

    public UserMedalWidthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserMedalWidthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // All constructors chain here, so both child views are found before any setter is used.
        init();
    }


    private void init() {
        View view = inflate(getContext(), R_2.layout.xlvs_hy_layout_user_width_medal, this);

        iv_medal_icon = view.findViewById(R_2.id.iv_medal_icon);
        tv_level = view.findViewById(R_2.id.tv_level);
    }

    /**
     * This does the same as setIcon(path) followed by setting the label text, but it leaves the
     * stroke colour unchanged.
     */
    public void setData(String path, String level) {
        iv_medal_icon.setVisibility(VISIBLE);
        iv_medal_icon.setImageURI(path, null, true);

        tv_level.setVisibility(VISIBLE);
        tv_level.setText(level);
    }

    public void setIcon(String path) {
        iv_medal_icon.setVisibility(VISIBLE);
        iv_medal_icon.setImageURI(path, null, true);
    }

    public void setLevel(String levelNum, String levelColor) {
        tv_level.setVisibility(VISIBLE);
        tv_level.setText(levelNum);
        // Null and empty colours fall back to white. Just IllegalArgumentException from an
        // unrecognised colour falls back to white.
        if (null != levelColor && !levelColor.isEmpty()) {
            try {
                // Example: "#00FF00" strokes the level in green, while "green!" throws and drops
                // to the white fallback.
                int color = Color.parseColor(levelColor);
                tv_level.setStokeColor(color);
            } catch (IllegalArgumentException exception) {
                tv_level.setStokeColor(Color.WHITE);
            }
        } else {
            tv_level.setStokeColor(Color.WHITE);
        }
    }
}
