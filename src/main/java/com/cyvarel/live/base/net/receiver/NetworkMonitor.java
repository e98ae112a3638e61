/*
 * Tracks the device's network type and connection state in static fields, and tells registered
 * listeners whenever a Wi-Fi state or connectivity broadcast arrives. register installs one
 * receiver and takes a first reading. Each broadcast re-reads the state through
 * setCurrentNetworkStatus before any listener is called. The type getters take a fresh reading
 * while the stored type is NONE. The class also holds an allow-cellular flag for callers and can
 * open the system wireless settings screen.
 */
package com.cyvarel.live.base.net.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.cyvarel.live.base.net.HttpEngine;
import com.cyvarel.live.base.net.util.ApplicationNetWorkRef;

import java.util.ArrayList;

public class NetworkMonitor extends BroadcastReceiver {

    /**
     * Listeners are not deduplicated, so a listener added twice is called twice per broadcast and
     * needs two removals to stop.
     */
    public static ArrayList<OnNetWorkStateChangedListener> listeners = new ArrayList<>();
    /**
     * Guards register so that the receiver is installed at most once per process.
     */
    private static boolean sRegistered = false;
    /**
     * Only allowCellular and setAllowCellular read or write this flag; nothing else in the class
     * uses it.
     */
    private static boolean mAllowCellular;
    private static final String TAG = "NetworkMonitor";
    @Override
    public void onReceive(Context context, Intent intent) {
        setCurrentNetworkStatus();
        // The loop runs over a copy, so a listener can add or remove listeners inside its callback
        // without disturbing the iteration.
        ArrayList<OnNetWorkStateChangedListener> list = new ArrayList<>(listeners);
        for (OnNetWorkStateChangedListener listener: list) {
            listener.onNetWorkStateChanged(networkType);
        }
    }

    /**
     * Holds a NetworkType constant, or 5 from extraNetworkType's subtype case 20. NONE also means
     * "not read yet", which makes the getters refresh.
     */
    @NetworkType
    private static int networkType;
    private static boolean networkConnected = false;

    /**
     * Checks the active network first. If there is none, or it is not available, it scans every
     * network and takes the type of the last connected one it finds.
     */
    public static void setCurrentNetworkStatus() {
        ConnectivityManager connectivityManager = null;
        try {
            connectivityManager = (ConnectivityManager) ApplicationNetWorkRef.getAppContext().
                    getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Throwable e) {
            e.printStackTrace();
            HttpEngine.getInstance().getLogger().log(TAG, "connectivityManager get system service exception");
            HttpEngine.getInstance().getLogger().log(TAG, e);
        }
        // When the service can't be obtained, the type is reset to NONE but networkConnected keeps
        // its previous value.
        if (connectivityManager == null) {
            HttpEngine.getInstance().getLogger().log(TAG, "Context get ConnectivityManager failed");
            networkType = NetworkType.NONE;
            return;
        }
        boolean isConnected = false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            // A network that is available but not in the CONNECTED state still counts as
            // connected, while its type stays NONE.
            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                networkType = extraNetworkType(networkInfo);
            } else {
                networkType = NetworkType.NONE;
            }
            if (networkInfo.isAvailable()) {
                isConnected = true;
                HttpEngine.getInstance().getLogger().log(TAG, networkInfo.getTypeName() + " net is connected");
            }
        } else {
            networkType = NetworkType.NONE;
        }

        if (!isConnected) {
            // The fallback loop doesn't break, so when several networks are connected the later
            // one in the array decides networkType.
            NetworkInfo[] infos =  connectivityManager.getAllNetworkInfo();
            if (infos != null) {
                for (NetworkInfo info: infos) {
                    if (info.isConnected()) {
                        isConnected = true;
                        networkType = extraNetworkType(info);
                        HttpEngine.getInstance().getLogger().log(TAG, info.getTypeName() + " net is connected");
                    }
                }
            }
        }
        networkConnected = isConnected;
    }

    public static boolean allowCellular() {
        return mAllowCellular;
    }

    public static void setAllowCellular(boolean allowCellular) {
        mAllowCellular = allowCellular;
    }

    /**
     * Because NONE triggers a re-read, calling this while offline queries the system service on
     * every call.
     */
    public static boolean isWifiConnected() {
        if (networkType == NetworkType.NONE) {
            setCurrentNetworkStatus();
        }
        return networkType == NetworkType.WIFI;
    }

    public static @NetworkType int getNetworkType() {
        if (networkType == NetworkType.NONE) {
            setCurrentNetworkStatus();
        }
        return networkType;
    }

    /**
     * Maps the stored type without refreshing it. MOBILE reports "2g" and 5 reports "5g". Any
     * value not listed yields the literal string "null".
     */
    public static String getNetworkTypeAlias() {
        String type = "null";
        if (networkType == NetworkType.WIFI) {
            type = "wifi";
        } else if (networkType == NetworkType.MOBILE) {
            type = "2g";
        } else if (networkType == 3) {
            type = "3g";
        } else if (networkType == NetworkType.LTE) {
            type = "4g";
        } else if (networkType == 5) {
            type = "5g";
        }
        return type;
    }

    public static boolean isNetworkConnected() {
        return networkConnected;
    }

    /**
     * Only the first call registers a receiver; later calls return at once, even with another
     * context. Nothing in this class unregisters the receiver.
     */
    public static void register(Context context) {
        if (sRegistered) return;
        NetworkMonitor monitor = new NetworkMonitor();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Android 13 and later take an export flag when a receiver is registered at runtime;
        // NOT_EXPORTED keeps other apps from delivering broadcasts to this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(monitor, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(monitor, filter);
        }
        // Reading the state right away gives the getters a value before the first broadcast
        // arrives.
        setCurrentNetworkStatus();
        sRegistered = true;
    }

    /**
     * On one manufacturer's devices, per Build.MANUFACTURER, the general Settings screen opens
     * instead of the wireless one. NEW_TASK lets a non-Activity context start the screen, and any
     * failure to start it is printed and ignored.
     */
    public static void openWirelessSetting(Context context) {
        String action = Settings.ACTION_WIRELESS_SETTINGS;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            action = Settings.ACTION_SETTINGS;
        }
        try {
            Intent intent = new Intent(action);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public static void registerOnNetWorkChangeListener(OnNetWorkStateChangedListener listener) {
        listeners.add(listener);
    }

    public static void removeOnNetworkChangeListener(OnNetWorkStateChangedListener listener) {
        listeners.remove(listener);
    }

    public interface OnNetWorkStateChangedListener {
        void onNetWorkStateChanged(@NetworkType int networkType);
    }

    /**
     * Type 1 gives WIFI and type 0 is decided by subtype: codes 13 and 18 give LTE, 20 gives 5,
     * and the other listed codes give MOBILE. A null info, any other type, or an unlisted subtype
     * gives NONE.
     */
    private static @NetworkType int extraNetworkType(NetworkInfo netInfo) {
        if (netInfo == null) return NetworkType.NONE;
        int type = netInfo.getType();
        if (type == 1) {
            return NetworkType.WIFI;
        }
        if (type == 0) {
            switch (netInfo.getSubtype()) {
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 14:
                case 15:
                case 16:
                case 17:
                case 4:
                    return NetworkType.MOBILE;

                case 13:
                case 18:
                    return NetworkType.LTE;

                case 20:
                    return 5;
            }

        }
        return NetworkType.NONE;
    }

}
