/*
 * Process-wide collector that samples finished request stats and posts them through
 * DiagnosisService. reportApi and reportImage check each stat against the Diagnosis config and
 * queue it in its own thread-safe cache. Once the cache holds REPORT_SIZE items, they call
 * report(), which drains the cache into one JSON body with the local DNS servers and proxy
 * settings and posts it. A failed post puts the drained stats back at the front of their cache, so
 * the next report or reportAllRequestStat retries them.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor.diagnose.diagnosis;

import com.cyvarel.live.base.net.HttpEngine;
import com.cyvarel.live.base.net.dns.DNSDetector;
import com.cyvarel.live.base.net.util.NetworkProxyUtil;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RequestStatReporter {

    private static final String                    TAG                 = "RequestStat";
    private static RequestStatReporter         apiStatReporter     =
            new RequestStatReporter();
    private   CopyOnWriteArrayList<RequestStat> apiCache            = new CopyOnWriteArrayList<>();
    private   CopyOnWriteArrayList<RequestStat> imageCache          = new CopyOnWriteArrayList<>();
    /**
     * Starts with every kind null, so nothing is reported until setReportConfig supplies a config.
     */
    private Diagnosis mDiagnosis = new Diagnosis();
    private Random random = new Random();
    /**
     * With a size of 1, every accepted stat triggers its own post.
     */
    private static final int                       REPORT_SIZE          = 1;
    public static final  String           Diagnosis = "cdn_diagnosis";

    private RequestStatReporter() {
    }

    public static RequestStatReporter getInstance() {
        return apiStatReporter;
    }

    /**
     * A null config is ignored and the previous one stays in effect.
     */
    public void setReportConfig(Diagnosis config) {
        if (config != null) {
            mDiagnosis = config;
        }
    }

    private boolean isAPIEnable() {
        // nextInt(100) yields 0 to 99, so sample 30 passes about 30 of 100 stats, 0 passes none
        // and 100 or more passes all.
        return mDiagnosis != null && mDiagnosis.api != null && mDiagnosis.api.enable > 0 && random.nextInt(100) < mDiagnosis.api.sample;
    }

    private boolean isVideoEnable() {
        return mDiagnosis != null && mDiagnosis.video != null && mDiagnosis.video.enable > 0 && random.nextInt(100) < mDiagnosis.video.sample;
    }

    private boolean isImageEnable() {
        return mDiagnosis != null && mDiagnosis.image != null && mDiagnosis.image.enable > 0 && random.nextInt(100) < mDiagnosis.image.sample;
    }

    public void reportApi(RequestStat requestStat) {
        if (isAPIEnable()) {
            apiCache.add(requestStat);
            if (apiCache.size() >= REPORT_SIZE) {
                report(apiCache, false);
            }
        }
    }

    public void reportImage(RequestStat requestStat) {
        if (isImageEnable()) {
            imageCache.add(requestStat);
            if (imageCache.size() >= REPORT_SIZE) {
                report(imageCache, true);
            }
        }
    }

    /**
     * Flushes both caches, including stats put back after failed posts.
     */
    public void reportAllRequestStat() {
        report(apiCache, false);
        report(imageCache, true);
    }

    private void report(final List<RequestStat> data, final boolean isImage) {
        if (data.size() == 0) {
            return;
        }
        // Records exactly the stats taken from the cache into this report, so a failed post puts
        // back only those and stats added meanwhile stay queued.
        final ArrayList<RequestStat> gc = new ArrayList<>();
        // Without subscribeOn, the map and flatMap steps run on the thread calling report;
        // observeOn only moves the Observer callbacks to the io scheduler.
        Observable.just(data)
                .map(new Func1<List<RequestStat>, JSONObject>() {
                    @Override
                    public JSONObject call(List<RequestStat> requestStats) {
                        JSONObject root = new JSONObject();
                        JSONArray list = new JSONArray();
                        try {
                            root.put("tab", "diagnosis");
                            // Iterating a CopyOnWriteArrayList walks a snapshot, so removing
                            // inside the loop does not throw. remove returns false when a
                            // concurrent report already took the stat, which is then skipped so
                            // the same stat is not sent by two reports.
                            for (RequestStat r : data) {
                                if (!data.remove(r)) {
                                    continue;
                                }
                                gc.add(r);
                                try {
                                    list.put(r);
                                } catch (Exception e) {
                                }
                            }
                            root.put("list", list);
                        } catch (JSONException e) {
                            HyLog.d(TAG, "JSONException:" + e.getMessage());
                        }

                        try {
                            // The dns key is added only when at least one server is found; any
                            // failure is logged and the stats are still sent.
                            List<String> strings = DNSDetector.readDnsServers
                                    (BaseApplication.getAppContext());
                            if (strings != null && !strings.isEmpty()) {
                                JSONArray dnsList = new JSONArray();
                                for (String dns : strings) {
                                    dnsList.put(dns);
                                }
                                root.put("dns", dnsList);
                            }
                        } catch (Exception e) {
                            HyLog.d(TAG, "JSONException:" + e.getMessage());
                        }

                        try {
                            // Proxy host and port are attached when a system proxy is found;
                            // errors here are dropped silently.
                            NetworkProxyUtil.SystemProxy netProxy = NetworkProxyUtil.getNetProxy();
                            if (netProxy != null) {
                                JSONObject proxy = new JSONObject();
                                proxy.put("proxyHost", netProxy.host);
                                proxy.put("proxyport", netProxy.port);
                                root.put("proxy", proxy);
                            }
                        } catch (Exception e) {
                        }

                        return root;
                    }
                })
                .flatMap(new Func1<JSONObject, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(JSONObject jsonObject) {
                        // An empty gc means nothing was taken from the cache, e.g. a concurrent
                        // report drained it first, so no request is made and the stream just
                        // completes.
                        if (gc.isEmpty()) {
                            return Observable.empty();
                        }
                        if (isImage) {
                            return HttpEngine.createAPI(DiagnosisService.class).imageStatReporter(jsonObject);
                        } else {
                            return HttpEngine.createAPI(DiagnosisService.class).apiStatReporter(jsonObject);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        HyLog.e(TAG, e);
                        // Re-added at index 0 so the older stats go first; Math.max(10, 20) is 20,
                        // so e.g. 15 newer stats plus 8 put back make 23 and the whole cache is
                        // cleared.
                        data.addAll(0, gc);
                        if (data.size() > Math.max(10, 20)) {
                            data.clear();
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // Runs after a successful post; the stats it carried already left the cache.
                        data.removeAll(gc);
                    }
                });
    }
}
