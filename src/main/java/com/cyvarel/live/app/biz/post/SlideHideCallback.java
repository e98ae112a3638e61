/*
 * Declares four callbacks; only showPublic takes an argument, a delay as a long.
 */
package com.cyvarel.live.app.biz.post;

public interface SlideHideCallback {
    void hidePublic();
    void showPublic(long delay);
    void hidePublicView();
    void showPublicView();
}
