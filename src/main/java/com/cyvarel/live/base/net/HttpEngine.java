/*
 * Builds Retrofit-backed implementations of service interfaces behind a dynamic proxy, using a
 * singleton that initialize creates from the loader's client, Gson and error handler. createAPI
 * and createSyncAPI return a proxy whose handler checks for the singleton on every call. On first
 * use, the handler creates the real implementation from a Retrofit picked by the interface's
 * UrlHostAnnotation host or the default base URL. Retrofit instances are cached by base URL and
 * host lookups by class name, so each is built once. RxJava 1 and 2 return types are deferred to
 * subscription time and, unless the sync variant is used, moved to the io scheduler.
 */
package com.cyvarel.live.base.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvarel.live.base.net.annotation.UrlHostAnnotation;
import com.cyvarel.live.base.net.calladapter.RxJava2CallAdapterFactoryWrapper;
import com.cyvarel.live.base.net.calladapter.RxJavaCallAdapterFactoryWrapper;
import com.cyvarel.live.base.net.converter.WfGsonConverterFactory;
import com.cyvarel.live.base.net.log.HttpEngineLogger;
import com.cyvarel.live.base.net.util.UrlUtils;
import com.cyvarel.live.util.log.HyLog;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Http Engine兼容接口
 */
public class HttpEngine {

    private static final String TAG = "HttpEngine";

    /**
     * The default logger drops every message. The constructor replaces it only when the loader
     * returns a non-null logger.
     */
    private HttpEngineLogger mLogger = new HttpEngineLogger() {

        @Override
        public void log(String tag, String message) {
        }

        @Override
        public void log(String tag, Throwable throwable) {
        }
    };

    /**
     * Singleton HttpEngine
     */
    private static volatile HttpEngine mInstance;

    /**
     * The OkHttpClient to create {@link retrofit2.Retrofit} instance
     */
    private final OkHttpClient mHttpClient;

    /**
     * The Gson to set for JSON serialization and deserialization
     */
    private final Gson mGson;
    /**
     * The CallAdapter.Factory to handle the RxJava1's responses
     */
    private final CallAdapter.Factory mRxJava1CallAdapterFactory;

    /**
     * The CallAdapter.Factory to handle the RxJava2's responses
     */
    private final CallAdapter.Factory mRxJava2CallAdapterFactory;

    /**
     * Cache created Retrofit instance
     */
    private final Map<String, Retrofit> mRetrofitMap = new ConcurrentHashMap<>();

    /**
     * Cache ServiceClass lookup UrlHostAnnotation result
     *
     * <p>Key is ServiceClass name, if value is empty,
     * it will use default base url to create Retrofit instance.
     */
    private final Map<String, String> mServiceHostCacheMap = new ConcurrentHashMap<>();


    /**
     * Each call builds a fresh engine and publishes it through the volatile field, replacing any
     * earlier one. A proxy that has already created its Retrofit implementation keeps using the
     * Retrofit it got then.
     */
    public static void initialize(String baseUrl, HttpEngineLoader loader) {
        mInstance = new HttpEngine(baseUrl, loader);
    }

    /**
     * Returns initialized {@link HttpEngine}, it may be null.
     *
     * @return Initialized HTTP Engine, or null
     */
    public static HttpEngine getInstance() {
        return mInstance;
    }

    /**
     * Logs and returns null instead of throwing when initialize has not run yet.
     */
    public static OkHttpClient getHttpClient() {
        if (getInstance() == null) {
            HyLog.e(TAG, "getHTTPClient failed! HttpEngine is not inited!", true);
            return null;
        }
        return getInstance().mHttpClient;
    }


    public HttpEngineLogger getLogger() {
        return mLogger;
    }


    /**
     * Create an instance for the specified API interface.
     *
     * @param serviceClass the service interface with Retrofit annotation
     * @return the wrapper instance of the serviceClass
     */
    public static <I> I createAPI(Class<I> serviceClass) {
        // Only the proxy is built here, without touching the singleton. A proxy can therefore be
        // created before initialize, as long as initialize runs before its first method call.
        return createWrapperAPI(serviceClass, false);
    }

    /**
     * Same proxy as createAPI, except that Rx results are not moved to the io scheduler, so the
     * request runs on whichever thread subscribes.
     */
    public static <I> I createSyncAPI(Class<I> serviceClass) {
        return createWrapperAPI(serviceClass, true);
    }

    private static <I> I createWrapperAPI(Class<I> serviceClass, boolean isSync) {
        return newProxyInstanceWrapper(serviceClass, isSync);
    }


    /**
     * Returns base url to create Retrofit instance to make request to ServiceClass
     *
     * @return baseUrl with protocol
     */
    private <T> String getServiceHostUrl(Class<T> serviceClass) {

        // The result is cached per class name, including the empty string, so an interface is
        // inspected only once. For example, a hostAddress that UrlUtils.isUrl rejects is cached as
        // "", which later resolves to the default Retrofit instance.
        if (serviceClass != null) {
            try {
                if (mServiceHostCacheMap.containsKey(serviceClass.getName())) {
                    return mServiceHostCacheMap.get(serviceClass.getName());
                }

                UrlHostAnnotation urlHostAnnotation = serviceClass.getAnnotation(UrlHostAnnotation.class);
                String urlHost = "";
                if (urlHostAnnotation != null &&
                        UrlUtils.isUrl(urlHostAnnotation.hostAddress())) {
                    urlHost = urlHostAnnotation.hostAddress();
                }
                mServiceHostCacheMap.put(serviceClass.getName(), urlHost);
                return urlHost;
            } catch (Exception ignored) {
            }
        }
        // Reached for a null class or when the lookup throws. This fallback is not stored in the
        // cache, so the next call tries again.
        return "";
    }

    private HttpEngine(String baseUrl, HttpEngineLoader loader) {
        // The client, Gson and both call adapter factories must be assigned before the default
        // Retrofit is built below, because getRetrofitInstance reads them.
        this.mHttpClient = loader.getOkHttpClient();
        this.mGson = loader.getGsonInstance();
        if (loader.getEngineLogger() != null) {
            this.mLogger = loader.getEngineLogger();
        }

        this.mRxJava1CallAdapterFactory = RxJavaCallAdapterFactoryWrapper.create(loader.getErrorHandler());
        this.mRxJava2CallAdapterFactory = RxJava2CallAdapterFactoryWrapper.create(loader.getErrorHandler());

        // getRetrofitInstance has already cached the default under baseUrl. Storing it under "" as
        // well lets services with no valid host annotation, whose host resolves to "", reuse it.
        mRetrofitMap.put("", getRetrofitInstance(baseUrl));
    }

    /**
     * Returns the cached Retrofit instance for the base url, or creates and caches a new one
     *
     * @param baseUrl The base url with protocol to create a Retrofit instance
     * @return Retrofit instance to create POJO class which annotated with Retrofit definition
     */
    private Retrofit getRetrofitInstance(String baseUrl) {
        // Null and empty URLs both look up the "" key, which the constructor fills with the
        // default instance.
        String retrofitKey = TextUtils.isEmpty(baseUrl) ? "" : baseUrl;

        Retrofit retrofit = mRetrofitMap.get(retrofitKey);

        if (retrofit != null) {
            return retrofit;
        } else {
            // Retrofit asks call adapter factories in the order they are added. Each wrapper
            // returns null for return types its RxJava version does not handle, so the RxJava1 and
            // RxJava2 types each reach their own factory.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(WfGsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(mRxJava1CallAdapterFactory)
                    .addCallAdapterFactory(mRxJava2CallAdapterFactory)
                    .client(mHttpClient)
                    .build();
            mRetrofitMap.put(baseUrl, retrofit);
            return retrofit;
        }
    }

    /**
     * The unchecked cast holds because the proxy implements only serviceClass and is defined in
     * that interface's class loader.
     */
    static <I> I newProxyInstanceWrapper(Class<I> serviceClass, boolean isSync) {
        Class[] interfaces = new Class[]{serviceClass};
        return (I) Proxy.newProxyInstance(serviceClass.getClassLoader(), interfaces, new ServiceInstanceProxy<I>(serviceClass, isSync));
    }

    /**
     * One handler exists per proxy. It holds the Retrofit implementation for its interface and a
     * flag for whether Rx results skip the io scheduler.
     */
    static class ServiceInstanceProxy<I> implements InvocationHandler {
        private final boolean sync;
        private final Class<I> serviceClass;
        private I realInstance;

        ServiceInstanceProxy(Class<I> serviceClass, boolean sync) {
            this.serviceClass = serviceClass;
            this.sync = sync;
        }

        /**
         * The implementation is created on first use and kept for the life of this proxy. The host
         * lookup and Retrofit creation therefore happen once per proxy, using the engine current
         * at that moment.
         */
        private I ensureRealInstance() {
            if (realInstance != null) {
                return realInstance;
            }
            String baseUrl = getInstance().getServiceHostUrl(serviceClass);
            realInstance = getInstance()
                    .getRetrofitInstance(baseUrl)
                    .create(serviceClass);
            return realInstance;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Any method called before initialize returns null here, without reaching Retrofit.
            if (getInstance() == null) {
                HyLog.e(TAG, "HttpEngine is not initialized!", true);
                return null;
            }
            Class<?> retType = method.getReturnType();

            // Return types are matched by exact class, so only these four Rx types are wrapped.
            // The RxJava1 and RxJava2 Observable classes are told apart by package.
            if (retType == Observable.class) {
                return wrapRxJava1ObservableInvoke(proxy, method, args);
            }

            if (retType == io.reactivex.Observable.class) {
                return wrapRxJava2ObservableInvoke(proxy, method, args);
            }

            if (retType == io.reactivex.Flowable.class) {
                return wrapRxJava2FlowableInvoke(proxy, method, args);
            }

            if (retType == io.reactivex.Single.class) {
                return wrapRxJava2SingleInvoke(proxy, method, args);
            }
            // Other return types, such as Retrofit's Call, are invoked at once on the real
            // implementation. The method is found by name and parameter types on that
            // implementation's class.
            I realInstance = ensureRealInstance();
            return realInstance.getClass().getMethod(method.getName(), method.getParameterTypes())
                    .invoke(realInstance, args);
        }

        private Object wrapRxJava1ObservableInvoke(Object proxy, Method method, Object[] args) {
            // Deferring postpones creating the implementation and calling it until subscription,
            // so each subscription gets a freshly built result. An InvocationTargetException is
            // unwrapped so subscribers receive the exception the Retrofit method actually threw.
            Observable<?> target = Observable.defer(() -> {
                I realInstance = ensureRealInstance();
                try {
                    return (Observable<?>) method.invoke(realInstance, args);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                    return (Observable) Observable.error(e instanceof InvocationTargetException ? e.getCause() : e);
                }
            });

            // In sync mode the subscribing thread is kept. Otherwise subscription, and with it the
            // request, moves to the io scheduler.
            if (sync) {
                return target;
            } else {
                return target.subscribeOn(Schedulers.io());
            }
        }

        /**
         * This works like the RxJava1 wrapper, with the same deferral, error unwrapping and sync
         * choice, but uses RxJava2's Observable and io scheduler.
         */
        private Object wrapRxJava2ObservableInvoke(Object proxy, Method method, Object[] args) {
            io.reactivex.Observable<?> target = io.reactivex.Observable.defer(() -> {
                I realInstance = ensureRealInstance();
                try {
                    return (io.reactivex.Observable<?>) method.invoke(realInstance, args);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                    return (io.reactivex.Observable<?>) io.reactivex.Observable.error(e instanceof InvocationTargetException ? e.getCause() : e);
                }
            });

            if (sync) {
                return target;
            } else {
                return target.subscribeOn(io.reactivex.schedulers.Schedulers.io());
            }
        }

        /**
         * This applies the same deferral, error unwrapping and sync choice to RxJava2 Flowable
         * results.
         */
        private Object wrapRxJava2FlowableInvoke(Object proxy, Method method, Object[] args) {
            Flowable<?> target = Flowable.defer(() -> {
                I realInstance = ensureRealInstance();
                try {
                    return (Flowable<?>) method.invoke(realInstance, args);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                    return (Flowable<?>) Flowable.error(e instanceof InvocationTargetException ? e.getCause() : e);
                }
            });

            if (sync) {
                return target;
            } else {
                return target.subscribeOn(io.reactivex.schedulers.Schedulers.io());
            }
        }

        /**
         * This applies the same deferral, error unwrapping and sync choice to RxJava2 Single
         * results.
         */
        private Object wrapRxJava2SingleInvoke(Object proxy, Method method, Object[] args) {
            Single<?> target = Single.defer(() -> {
                I realInstance = ensureRealInstance();
                try {
                    return (Single<?>) method.invoke(realInstance, args);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                    return (Single<?>) Single.error(e instanceof InvocationTargetException ? e.getCause() : e);
                }
            });

            if (sync) {
                return target;
            } else {
                return target.subscribeOn(io.reactivex.schedulers.Schedulers.io());
            }
        }

    }
}
