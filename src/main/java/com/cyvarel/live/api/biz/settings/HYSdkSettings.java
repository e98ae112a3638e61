package com.cyvarel.live.api.biz.settings;

/**
 * Redeclares every PWSdkSettings method with the same signature, so it adds nothing new and an
 * implementation satisfies both types at once.
 */
public interface HYSdkSettings extends PWSdkSettings {
    /**
     * 设置app device id
     */
    void setAppDeviceId(String appDeviceId);

    /**
     * 设置 imei
     */
    void setImei(String imei);

    /**
     * 设置 oaid
     */
    void setOaid(String oaid);

    /**
     * 开启或关闭通知音
     *
     * @param enabled true 开启；false 关闭
     */
    void setNotificationSound(boolean enabled);

    /**
     * @return 获取app device id
     */
    String getAppDeviceId();

    /**
     * @return 获取 imei
     */
    String getImei();

    /**
     * @return 获取 oaid
     */
    String getOaid();

    /**
     * @return 是否开启了通知音。
     */
    boolean getNotificationSound();

    /**
     * 开启或关闭通知震动。
     *
     * @param enabled true 开启；false 关闭
     */
    void setNotificationVibrate(boolean enabled);
    /**
     * @return 是否开启了震动。
     */
    boolean getNotificationVibrate();
}
