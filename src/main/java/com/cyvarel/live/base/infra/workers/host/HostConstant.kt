/*
 * Holds the fixed host names and fallback domain configs that the host helpers match against and
 * rewrite to. The bare host constants have no scheme and are used with substring checks and
 * String.replace. The H5, WS and agreement constants carry a scheme. The three raw-string configs
 * list api, activity and h_5 domains per environment. The sjgy config adds cdn, media_cdn and
 * websocket_url entries.
 */
package com.cyvarel.live.base.infra.workers.host

/**
 * 域名映射管理
 *
 */
object HostConstant {
    /**
     * XQ 业务域名
     */
    const val HOST_XQ_CDN = "cdn.voiceapp.example"
    /**
     * HostCdnHelper sends URLs containing this host down the media path, where it is swapped for
     * VariantsWorker.mediaCdnHost.
     */
    const val HOST_XQ_MEDIA_CDN = "media-cdn.audioapp.example"


    /**
     * wefun 业务域名
     */
    const val HOST_WEFUN_CDN = "cdn.partyapp.example"
    /**
     * This contains HOST_WEFUN_CDN as a substring, which is why HostCdnHelper tests media hosts
     * before common ones.
     */
    const val HOST_WEFUN_MEDIA_CDN = "media-cdn.partyapp.example"

    /**
     * A bare host with no scheme, unlike the H5 and WS constants below.
     */
    const val HOST_WEFUN_API_RELEASE = "api.partyapp.example"
    const val HOST_WEFUN_API_DEBUG = "test-api.partyapp.example"

    const val HOST_WEFUN_H5_RELEASE = "https://h5.partyapp.example"
    const val HOST_WEFUN_H5_DEBUG = "http://test-h5.partyapp.example"

    const val HOST_WEFUN_WS_RELEASE = "wss://ws-api.partyapp.example/ws"
    const val HOST_WEFUN_WS_DEBUG = "ws://test-api.partyapp.example/ws"


    /**
     * 用户协议使用的地址
     */
    const val HOST_WEFUN_USER_AGREEMENT_RELEASE = "https://www.termsapp.example"
    const val HOST_WEFUN_USER_AGREEMENT_DEBUG = "http://test.partyapp.example"

    /**
     * The V2 release value equals the first release value. Only the debug values differ.
     */
    const val HOST_WEFUN_USER_AGREEMENT_RELEASE_V2 = "https://www.termsapp.example"
    const val HOST_WEFUN_USER_AGREEMENT_DEBUG_V2 = "http://test-m.partyapp.example"

    /**
     * sjgy 渠道域名
     */
    const val HOST_CHANNEL_SJGY_API = "api-internal.corpapp.example"
    const val HOST_CHANNEL_SJGY_H5_API = "h5-internal.corpapp.example"
    /**
     * adjustChatCdnHostIfNeed swaps this for HOST_CHANNEL_SJGY_CHAT_CDN in chat-scene URLs.
     */
    const val HOST_CHANNEL_SJGY_CDN = "cdn-internal.corpapp.example"
    const val HOST_CHANNEL_SJGY_MEDIA_CDN = "media-cdn-internal.corpapp.example"
    /**
     * Unlike the other sjgy constants, this is a full WebSocket URL with scheme and path.
     */
    const val HOST_CHANNEL_SJGY_WS = "wss://ws-api-internal.corpapp.example/ws"
    const val HOST_CHANNEL_SJGY_CHAT_CDN = "cdn-internal-chat.corpapp.example"


    /**
     * Raw strings keep their leading indentation and newlines. A JSON parser treats these as
     * whitespace.
     */
    const val HOST_WEFUN_CONFIG_RELEASE = """
                {
                    "domain": {
                        "api": [
                            "api.partyapp.example"
                        ],
                        "activity": [
                            "activity.partyapp.example"
                        ],
                        "h_5": [
                            "h5.partyapp.example"
                        ]
                    }
                }
                """

    const val HOST_WEFUN_CONFIG_DEBUG = """
                {
                    "domain": {
                        "api": [
                            "test-api.partyapp.example"
                        ],
                        "activity": [
                            "test-activity.partyapp.example"
                        ],
                        "h_5": [
                            "test-h5.partyapp.example"
                        ]
                    }
                }
                """

    /**
     * Its cdn, media_cdn and websocket_url entries repeat the sjgy constants above. Its activity
     * host has no constant of its own.
     */
    const val HOST_CHANNEL_SJGY_CONFIG = """
                {
                    "domain": {
                        "api": [
                            "api-internal.corpapp.example"
                        ],
                        "activity": [
                            "activity-api-internal.corpapp.example"
                        ],
                        "h_5": [
                            "h5-internal.corpapp.example"
                        ],
                        "cdn": [
                            "cdn-internal.corpapp.example"
                        ],
                        "media_cdn": [
                            "media-cdn-internal.corpapp.example"
                        ],
                        "websocket_url": [
                            "wss://ws-api-internal.corpapp.example/ws"
                        ]
                    }
                }
                """
}
