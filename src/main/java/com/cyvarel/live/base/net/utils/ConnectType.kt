package com.cyvarel.live.base.net.utils

/**
 * Kind of the active connection, as NetConnectManager reports it.
 */
enum class ConnectType {
    Wifi,
    Mobile,
    Other,
    None
}
