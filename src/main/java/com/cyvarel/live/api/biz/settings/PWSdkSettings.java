package com.cyvarel.live.api.biz.settings;

/**
 * Device identifiers plus the notification sound and vibration switches; each getter has a
 * matching setter for the same value.
 */
public interface PWSdkSettings {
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
     * 设置 oaid
     */
    void setOaid(String oaid);

    /**
     * 设置 imei
     */
    void setImei(String imei);

    /**
     * 设置app device id
     */
    void setAppDeviceId(String appDeviceId);

    /**
     * @return 是否开启了通知音。
     */
    boolean getNotificationSound();

    /**
     * 开启或关闭通知音
     *
     * @param enabled true 开启；false 关闭
     */
    void setNotificationSound(boolean enabled);

    /**
     * @return 是否开启了震动。
     */
    boolean getNotificationVibrate();

    /**
     * 开启或关闭通知震动。
     *
     * @param enabled true 开启；false 关闭
     */
    void setNotificationVibrate(boolean enabled);
}
