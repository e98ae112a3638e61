/*
 * Static router that hands out the registered OpenScheme implementation or, when none is set, a
 * private do-nothing fallback. setSchemeImpl replaces the single static slot, and passing null
 * restores the fallback. Every navigation call on the fallback returns without effect, and its one
 * boolean method reports false, so callers can invoke methods on getInstance() without a null
 * check.
 */
package com.cyvarel.live.api.bridging.router;

import android.content.Context;
import android.os.Bundle;

import com.cyvarel.live.api.bridging.pay.api.OnPaymentSelectListener;
import com.cyvarel.live.api.bridging.pay.api.PayCallback;
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras;
import com.cyvarel.live.roomsdk.bean.img.ImageJson;
import com.cyvarel.live.roomsdk.bean.post.PostCreateParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class SchemeUtilsProxy {
    /**
     * Holds the registered implementation; null means none is registered.
     */
    private static OpenScheme sSchemeImpl;
    private static Empty sEmpty = new Empty();

    public static OpenScheme getInstance() {
        // Reads the field once into a local, so the null check and the return see the same value
        // even if setSchemeImpl runs in between.
        OpenScheme impl = sSchemeImpl;
        return impl == null ? sEmpty : impl;
    }

    public static void setSchemeImpl(OpenScheme impl) {
        sSchemeImpl = impl;
    }

    /**
     * Fallback used whenever no implementation is registered. It keeps no state, so the one shared
     * instance serves every caller.
     */
    private static class Empty implements OpenScheme {

        @Override
        public void openEditUserProfile(Context context, String source) {
        }

        /**
         * The payment callback is never called, so a caller waiting for a recharge result gets
         * none.
         */
        @Override
        public void openHalfRecharge(Context context, String source, Long requireCoinNum, String tag, int payType, PayCallback payCallback) {
        }

        /**
         * No payment option is chosen, and the listener receives no call.
         */
        @Override
        public void openPaymentSelect(Context context, int payChannel, Integer paymentId, OnPaymentSelectListener listener) {
        }

        @Override
        public void openHomePage(Context context, Integer mainTab, Integer feedType, String editorType) {
        }

        @Override
        public void openUserDetailActivity(Context context, long region, String enterSource, UserDetailExtras extras) {
        }

        @Override
        public void openRoom(Context context, long roomId, String from, JSONObject jumpInfo, Bundle extras) {
        }

        @Override
        public void openUserGallery(Context context, String pageSource, Long userId) {
        }

        @Override
        public void openFeedVc(Context context, String referSource) {
        }

        @Override
        public void openMessageList(Context context, String refer) {
        }

        @Override
        public void openUserGalleryActivity(Context context, long region, String referSource) {
        }

        @Override
        public void openPostCreateActivity(Context context, String referSource, PostCreateParams postCreateParams) {
        }

        @Override
        public void openTransferPwdSetActivity(Context context) {
        }

        @Override
        public void openTransferPwdModifyActivity(Context context) {
        }

        @Override
        public void openTransferPwdSettingActivity(Context context) {
        }

        @Override
        public void openMediaBrowseActivity(Context context, ArrayList<ImageJson> postCreateParams, int pos) {
        }

        @Override
        public void openVisitorList(Context context, String refer) {
        }

        @Override
        public void openAddressBookActivity(Context context, String referSource, int role) {
        }

        @Override
        public void openActivityByUrl(Context context, String url) {
        }

        @Override
        public void openRecommendVipRoyalActivity(Context context) {
        }

        /**
         * Returns false, the fallback's only non-void result, meaning no screen was opened for the
         * URL.
         */
        @Override
        public boolean openActivityBySchemeUrl(Context context, String url, String enterSource, SchemeOpenUrlExtras extras) {
            return false;
        }

        @Override
        public void openChatGroupActivity(Context context, long groupId, String source) {
        }

        /**
         * Does nothing, so no restart follows a language change while the fallback is active.
         */
        @Override
        public void reStartWhenLanguageChanged(Context context) {
        }

        @Override
        public void openLiveShopActivity(Context context, String url, String enterSource) {
        }
    }

}
