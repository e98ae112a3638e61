/*
 * Holds, as plain mutable fields, what an indicator draws: the page count and current data
 * position that the banner and BaseIndicator write as pages change, and the mark sizes, spacing,
 * corner radius and colors that indicators read while measuring and drawing. Setters return the
 * config so changes can be chained, but they do not redraw anything; the caller must request
 * layout or invalidate.
 */
package com.cyvarel.live.util.widget.banner.config;

import com.cyvarel.live.util.widget.banner.util.BannerUtils;

/**
 * What an indicator draws: how many pages, which is current, and the marks' sizes and colors.
 */
public class IndicatorConfig {
    /**
     * Number of marks to draw; the indicators draw nothing when it is 1 or less.
     */
    private int indicatorSize;
    /**
     * Data position of the highlighted mark; no mark is highlighted if it falls outside 0 to
     * indicatorSize - 1.
     */
    private int currentPosition;
    /**
     * Sizes default from dp using the system density at construction, so they hold pixels from
     * then on; the setters take pixels.
     */
    private int indicatorSpace = (int) BannerUtils.dp2px(5);
    private int normalWidth = (int) BannerUtils.dp2px(5);
    private int selectedWidth = (int) BannerUtils.dp2px(7);
    private int height = (int) BannerUtils.dp2px(3);
    private int radius = (int) BannerUtils.dp2px(3);
    /**
     * ARGB: both defaults share alpha 0x88, about half opaque, white for normal marks and black
     * for the selected one.
     */
    private int normalColor = 0x88FFFFFF;
    private int selectedColor = 0x88000000;
    /**
     * Read by Banner to know whether it owns the indicator's view and must remove it when the
     * indicator is replaced.
     */
    private boolean attachToBanner = true;

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public IndicatorConfig setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        return this;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public IndicatorConfig setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public int getIndicatorSpace() {
        return indicatorSpace;
    }

    public IndicatorConfig setIndicatorSpace(int indicatorSpace) {
        this.indicatorSpace = indicatorSpace;
        return this;
    }

    public int getNormalWidth() {
        return normalWidth;
    }

    public IndicatorConfig setNormalWidth(int normalWidth) {
        this.normalWidth = normalWidth;
        return this;
    }

    public int getSelectedWidth() {
        return selectedWidth;
    }

    public IndicatorConfig setSelectedWidth(int selectedWidth) {
        this.selectedWidth = selectedWidth;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public IndicatorConfig setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getRadius() {
        return radius;
    }

    public IndicatorConfig setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public IndicatorConfig setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public IndicatorConfig setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public boolean isAttachToBanner() {
        return attachToBanner;
    }

    public IndicatorConfig setAttachToBanner(boolean attachToBanner) {
        this.attachToBanner = attachToBanner;
        return this;
    }
}
