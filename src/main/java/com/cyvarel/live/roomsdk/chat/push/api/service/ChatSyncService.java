/*
 * Declares Retrofit endpoints for chat sync: each method POSTs a JSONObject the caller builds as
 * the request body to a fixed /chat path and returns an RxJava Observable, so the request runs
 * when it is subscribed. The send, message and session calls return the raw JSONObject reply for
 * the caller to read, while the rest map the reply to EmptyData, so only success or failure
 * matters.
 */
package com.cyvarel.live.roomsdk.chat.push.api.service;

import com.cyvarel.live.base.net.bean.EmptyData;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ChatSyncService {

    @POST("/chat/say")
    Observable<JSONObject> send(@Body JSONObject jsonObject);

    @POST("/chat/recall_message")
    Observable<EmptyData> revoke(@Body JSONObject jsonObject);

    @POST("/chat/read")
    Observable<EmptyData> read(@Body JSONObject jsonObject);


    @POST("/chat/messages")
    Observable<JSONObject> message(@Body JSONObject jsonObject);

    @POST("/chat/sessions")
    Observable<JSONObject> session(@Body JSONObject jsonObject);

    @POST("/chat/hide_messages")
    Observable<EmptyData> cleanMessages(@Body JSONObject jsonObject);

    @POST("/chat/hide_sessions")
    Observable<EmptyData> deleteSessions(@Body JSONObject jsonObject);

    @POST("/chat/hide_session")
    Observable<EmptyData> deleteSession(@Body JSONObject jsonObject);

    @POST("/chat/hide_message")
    Observable<EmptyData> deleteMessage(@Body JSONObject jsonObject);

    @POST("/chat/edit_mark")
    Observable<EmptyData> editMark(@Body JSONObject jsonObject);
}
