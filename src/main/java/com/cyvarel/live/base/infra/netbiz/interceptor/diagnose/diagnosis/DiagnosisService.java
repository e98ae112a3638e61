/*
 * Retrofit endpoints that post a diagnosis JSON body to the host held in D_HOST, one path per
 * report kind; each call returns an Observable that the caller subscribes to.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor.diagnose.diagnosis;

import com.cyvarel.live.base.net.annotation.UrlHostAnnotation;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

@UrlHostAnnotation(hostAddress = DiagnosisService.D_HOST)
public interface DiagnosisService {

    String D_HOST = "https://diagnosis.service.example";
    /**
     * NetworkPerformance.build matches request URLs against D_API, D_IMAGE and D_VIDEO and records
     * nothing for them, so posting a report creates no new stat.
     */
    String D_API = "/diagnosis/cdn/api";
    String D_IMAGE = "/diagnosis/cdn/image";
    String D_PROFILING = "/diagnosis/profiling";
    String D_VIDEO = "/diagnosis/cdn/video";
    String D_P2PPROBE = "/diagnosis/cdn/p2pprobe";

    @POST(D_API)
    Observable<Void> apiStatReporter(@Body JSONObject params);

    @POST(D_IMAGE)
    Observable<Void> imageStatReporter(@Body JSONObject params);

    @POST(D_P2PPROBE)
    Observable<Void> p2pReporter(@Body JSONObject params);

    @POST(D_PROFILING)
    Observable<Void> profileStatReporter(@Body JSONObject params);

    @POST(D_VIDEO)
    Observable<Void> videoStatReporter(@Body JSONObject params);
}
