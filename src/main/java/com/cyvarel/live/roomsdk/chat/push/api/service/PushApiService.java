package com.cyvarel.live.roomsdk.chat.push.api.service;

import com.cyvarel.live.roomsdk.bean.chat.Remote;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * The push route: where the long connection of the message service connects (ip, port) and its
 * heartbeat. Called synchronously from the message thread.
 */
public interface PushApiService {
    @POST("/push/route")
    Call<Remote> route();
}
