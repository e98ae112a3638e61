/*
 * Holds a singleton bundle of an OkHttp client, an on-disk SimpleCache with LRU eviction and a
 * user agent, and turns them into ExoPlayer media sources. initialize builds the client with
 * 5-second timeouts and creates the cache, and getInstance calls it with default settings on first
 * use. createFactory layers a DefaultDataSourceFactory over a cache data source whose upstream is
 * a signed OkHttp source. createMediaSourceSimple wraps that in a progressive media source with a
 * custom load-error policy.
 */
package com.cyvarel.live.base.infra.media.player;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.cyvarel.live.base.net.okhttp.DispatcherFactory;
import com.cyvarel.live.base.net.util.HttpProvider;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.network.NetworkHelper;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;
import com.cyvarel.live.util.storage.PathManagerV2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/*
 * 网络资源缓存的配置代码
 */
public final class DataSourceCache {

    private static final String TAG = "DataSourceCache";

    private static final int PRELOAD_CACHE_SIZE = 320 * 1024;

    private static DataSourceCache sInstance;
    /**
     * Only records that initialize has already run, so that repeat calls can be warned about;
     * volatile so every thread sees the flag.
     */
    private static volatile boolean sIsInitialized;

    private final OkHttpClient mHttpClient;
    private final Context mAppContext;
    private final SimpleCache mSimpleCache;
    private final String mUserAgent;


    /**
     * Builds from an existing client and cache without creating either.
     */
    private DataSourceCache(OkHttpClient httpClient, SimpleCache simpleCache, String userAgent) {
        this.mAppContext = BaseApplication.getAppContext();
        this.mHttpClient = httpClient;
        this.mSimpleCache = simpleCache;
        this.mUserAgent = userAgent;
    }

    private DataSourceCache(File cacheDir, long maxCacheBytes, String userAgent) {
        this.mAppContext = BaseApplication.getAppContext();
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Requests run on a dispatcher from DispatcherFactory, labeled with this class name.
        builder.dispatcher(DispatcherFactory.factory("DataSourceCache"));
        /* timeouts. */
        builder.connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(5L, TimeUnit.SECONDS)
                .writeTimeout(5L, TimeUnit.SECONDS);
        // The builder goes to NetworkHelper, and the client it returns is the one stored.
        this.mHttpClient = NetworkHelper.INSTANCE.getStandardOkHttpClient(builder);
        // Evicts least recently used entries once the cache grows past maxCacheBytes.
        this.mSimpleCache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(maxCacheBytes));
        this.mUserAgent = userAgent;
    }

    public static void initialize(final File cacheDir, final long maxCacheBytes, final String userAgent) {
        // A repeat call only logs a warning and still replaces sInstance with a new cache and
        // client.
        if (sIsInitialized) {
            HyLog.w(TAG, "DataSourceCache has already been initialized! `DataSourceCache.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        }
        else {
            sIsInitialized = true;
        }
        sInstance = new DataSourceCache(cacheDir, maxCacheBytes, userAgent);
    }

    public static DataSourceCache getInstance() {
        // On first access this initializes lazily with a cache directory named for the player
        // cache, a limit of 536870912 bytes (512 MiB) and the app's HTTP user agent.
        if (sInstance == null) {
            initialize(
                    PathManagerV2.getInstance().getCacheDir("sdk_exo_player_cache"),
                    536870912L,
                    HttpProvider.getInstance().getUserAgent()
            );
        }
        return sInstance;
    }

    private DataSource.Factory createFactory(long startPosition, SignedURLUpdater urlUpdater, TransferListener transferListener) {
        // The network leg: a signed OkHttp data source starting at startPosition, with an optional
        // URL updater and transfer listener.
        DataSource.Factory upstreamFactory = new SignedOkHttpDataSourceFactory(mHttpClient, mUserAgent, startPosition, urlUpdater, transferListener);

        // DefaultDataSourceFactory serves local schemes such as file, asset and content itself and
        // sends other URIs through the cache layer; FLAG_IGNORE_CACHE_ON_ERROR makes a cache read
        // error fall back to the upstream for the rest of the request.
        return new DefaultDataSourceFactory(
                mAppContext,
                /*bandwidthMeter*/null,
                new CacheDataSourceFactory(
                        mSimpleCache,
                        upstreamFactory,
                        /*flags*/CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
                )
        );
    }

    /*
     * MediaSource factory method
     * */
    public MediaSource createMediaSourceSimple(Uri uri) {
        // Reads from byte 0 with no URL updater and no transfer listener.
        final DataSource.Factory dataSourceFactory = createFactory(/*startPosition*/0, /*urlUpdater*/null, /*transferListener*/null);
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(new SourceChangingLoadErrorHandlingPolicy());
        // The URI is stored as the source's tag, so it can be read back from the timeline later.
        factory.setTag(uri);
        return factory.createMediaSource(uri);
    }

}
