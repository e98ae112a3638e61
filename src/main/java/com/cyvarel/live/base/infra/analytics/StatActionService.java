/*
 * Retrofit endpoint that posts a JSON body to /stat/action and ignores the response body.
 */
package com.cyvarel.live.base.infra.analytics;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface StatActionService {
    String StatAction = "/stat/action";

    @POST(StatAction)
    Observable<Void> action(@Body JSONObject body);

}
