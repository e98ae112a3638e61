package com.cyvarel.live.base.infra.workers.host.entity

/**
 * Names mirror the JSON keys; HostWorker reads only each list's first entry.
 */
data class Domain(
    val activity: ArrayList<String>?,
    val api: ArrayList<String>?,
    val disaster_recovery: ArrayList<String>?,
    val h_5: ArrayList<String>?,
    val cdn: ArrayList<String>?,
    val media_cdn: ArrayList<String>?,
    val websocket_url: ArrayList<String>?,
    /** The IM server's websocket URL, for the test env (AppImSdk); scheme and path included. */
    val im_websocket_url: ArrayList<String>? = null
)
