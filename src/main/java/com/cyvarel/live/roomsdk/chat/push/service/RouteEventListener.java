/*
 * Callback for receiving a new route or closing and retrying the connection.
 */
package com.cyvarel.live.roomsdk.chat.push.service;

public interface RouteEventListener {
    void route(Route route);

    void closeAndRetry();
}
