/*
 * Runs one long-lived TCP push connection on its own thread: run loops until closed, backing off
 * between attempts, fetching a route over HTTP (falling back to a cached copy on an exception),
 * connecting, posting a sync packet and then blocking in read. read splits the byte stream into
 * frames and hands each decoded packet to dispatchData. Writes of sync, heartbeat and ack packets
 * are posted as runnables on the shared PushHandlerThread, so writes happen off this thread while
 * reads happen on it, with write synchronized. The route sits in a static field shared by every
 * instance, and the listener is called when run fetches a new route or when an ERR packet or
 * missed heartbeats call for a rebuild.
 */
package com.cyvarel.live.roomsdk.chat.push.service;

import android.util.Pair;

import com.cyvarel.live.base.biz.background.DefaultExecutorSupplier;
import com.cyvarel.live.base.biz.utils.DspUtils;
import com.cyvarel.live.base.net.HttpEngine;
import com.cyvarel.live.base.net.receiver.NetworkMonitor;
import com.cyvarel.live.base.net.traffic.TrafficManager;
import com.cyvarel.live.base.push.core.PushHandlerThread;
import com.cyvarel.live.roomsdk.bean.chat.Remote;
import com.cyvarel.live.roomsdk.chat.push.api.service.PushApiService;
import com.cyvarel.live.roomsdk.chat.push.hanlder.ZuiYouMessageHandler;
import com.cyvarel.live.roomsdk.chat.push.proto.Push;
import com.cyvarel.live.util.json.JsonUtil;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.log.ImPhaseLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Locale;

import retrofit2.Response;

class WfMessageThread extends Thread {
    public static final String TAG_LOG = "HBLC.MT";
    /**
     * Host label under which this connection's traffic is counted in TrafficManager.
     */
    private static final String PHT_HOST = "keep-alive";
    /**
     * Terminator byte appended to every outgoing frame; read rejects frames whose last byte is not
     * zero.
     */
    private static final byte[] PALLET = new byte[]{0x00};
    private static final int DATA_SIZE = 1024;
    /**
     * Static, so a replacement thread reuses the last route without a new HTTP fetch; it is
     * cleared by a failed connect or a REROUTE packet.
     */
    private static Route mRoute = null;
    private static final String CACHE_NAME = "route";

    /**
     * Backoff attempt counter, reset by HEART and MESSAGE packets and by stopPush.
     */
    private int mRetry;
    private Socket mSocket;
    private OutputStream mOutputStream;
    private InputStream mInputStream;
    /**
     * volatile because stopPush sets it from other threads while run and read poll it.
     */
    private volatile boolean mClosed;
    private final RouteEventListener listener;
    /**
     * Bytes counted since the last TrafficManager flush.
     */
    private long trafficCount;

    WfMessageThread(RouteEventListener listener) {
        super("DaemonThread");
        this.listener = listener;
    }

    @Override
    public void run() {
        while (!mClosed) {
            // Post-increment means the first pass never sleeps; after that sleeps are 4000, 8000,
            // 16000 and 32000 ms, then min(60000, 64000) caps every later wait at 60000 ms.
            if (mRetry++ > 0) {
                // exponential backoff, capped at one minute
                long sleepTime = (long) Math.min(60 * 1000, Math.pow(2, mRetry) * 1000);

                try {
                    ImPhaseLog.i(TAG_LOG, "WS_RECONNECTING", "extra",
                            "sleepMs=" + sleepTime);
                    sleep(sleepTime);
                } catch (InterruptedException e) {
                    ImPhaseLog.iToFile(TAG_LOG, "WS_RECONNECT_FAIL", "extra",
                            "reason=sleep_interrupted;retry=" + mRetry + ";err=" + e.getMessage());
                }
            }
            try {
                if (!NetworkMonitor.isNetworkConnected()) {
                    // Skipping for lack of network still counts as an attempt, so the next wait
                    // grows.
                    continue;
                }

                // The route is fetched only when none is held, so listener.route (and with it the
                // service's heartbeat timer) is triggered on a fresh fetch, not on a reconnect
                // with the kept route.
                if (mRoute == null) {
                    ImPhaseLog.i(TAG_LOG, "ROUTE_FETCH_START");
                    setRouteValue();
                    ImPhaseLog.iToFile(TAG_LOG, mRoute == null ? "ROUTE_FETCH_FAIL" : "ROUTE_FETCH_OK",
                            "extra",
                            mRoute == null
                                    ? "reason=route_null"
                                    : String.format("route=%s:%d;hb=%d", mRoute.ip, mRoute.port, mRoute.heartbeat));
                    if (mRoute == null) {
                        continue;
                    }
                    if (listener != null) {
                        listener.route(mRoute);
                    }
                }


                // Closes the previous connection before opening the next one.
                closeSocket("run");

                try {
                    ImPhaseLog.i(TAG_LOG, "TCP_CONNECT_START", "extra",
                            String.format("route=%s:%d", mRoute.ip, mRoute.port));
                    mSocket = createSocket(mRoute);
                    ImPhaseLog.iToFile(TAG_LOG, "TCP_CONNECT_OK", "extra",
                            String.format("route=%s:%d", mRoute.ip, mRoute.port));
                } catch (Exception e) {
                    ImPhaseLog.iToFile(TAG_LOG, "TCP_CONNECT_FAIL", "extra",
                            "reason=connect_fail;err=" + e.getMessage());
                    // Clearing the route makes the next pass fetch a new one instead of retrying
                    // the same address.
                    mRoute = null;
                    continue;
                }

                mInputStream = mSocket.getInputStream();
                mOutputStream = mSocket.getOutputStream();

                // The sync is posted to the PushHandlerThread and sent through the mOutputStream
                // assigned just above.
                sendSyncPackage();
                // Blocks until the stream ends, the socket is closed, a frame is malformed or a
                // read times out; run then loops to reconnect.
                read();
            } catch (Throwable e) {
                ImPhaseLog.iToFile(TAG_LOG, "BIZ_PARSE_FAIL", "extra",
                        "err=" + e.getMessage());
            }
        }
    }


    /**
     * A read with no data for 300000 ms throws SocketTimeoutException, connecting gives up after
     * 30000 ms, and SO_LINGER 0 makes close discard unsent data and reset the connection.
     */
    private Socket createSocket(Route route) throws IOException {
        Socket socket = new Socket();
        socket.setReuseAddress(false);
        socket.setKeepAlive(true);
        socket.setTcpNoDelay(true);
        socket.setSoTimeout(1000 * 5 * 60);
        socket.setSoLinger(true, 0);
        socket.connect(new InetSocketAddress(route.ip, route.port), 30 * 1000);

        return socket;
    }

    private void closeSocket(String from) {
        if (mSocket != null) {
            ImPhaseLog.i(TAG_LOG, "WS_CLOSING", "extra", "closeSocket from=" + from);
            Util.closeSocket(mSocket);
        }
    }


    /**
     * Body logging runs on a background executor so it does not delay reading or the ack.
     */
    private void logBizRecvAsync(final long msgId, final int bizType, final byte[] bodyBytes) {
        DefaultExecutorSupplier.getInstance().forLightWeightBackgroundTasks().execute(() -> {
            ImPhaseLog.iToFile(TAG_LOG, "BIZ_RECV",
                    "msg", msgId,
                    "extra", "type=" + bizType + ";len=" + bodyBytes.length,
                    "payload", ImPhaseLog.buildPayload(bodyBytes, 512));
        });
    }

    /**
     * Frames a packet as varint length + body + trailing zero byte and writes it to the socket.
     */
    synchronized private void write(Push.Packet packet) {
        try {
            byte[] bytes = packet.toByteArray();

            bytes = Util.byteMerger(Util.writeUInt32Variant(bytes.length), bytes);

            bytes = Util.byteMerger(bytes, PALLET);
            // Bytes are counted before writing, so a failed write is still counted.
            traffic(false, bytes.length);
            mOutputStream.write(bytes);
            mOutputStream.flush();
            ImPhaseLog.i(TAG_LOG, phaseForOutgoing(packet.getType()), "extra",
                    "bytes=" + bytes.length + ",packetType=" + packet.getType().name());
        } catch (Exception e) {
            ImPhaseLog.iToFile(TAG_LOG, "ACK_FAIL", "extra",
                    "reason=packetWriteError;err=" + e.getMessage());
            closeSocket("write data err");
        }

    }

    private void read() throws IOException {
        int count;
        // Holds bytes carried across reads until a full frame is present.
        byte[] data = new byte[0];
        byte[] readBuff = new byte[DATA_SIZE];

        while (!mClosed) {
            // Blocks until data arrives; -1 means the peer closed the stream.
            count = mInputStream.read(readBuff);
            if (count < 0) {
                ImPhaseLog.iToFile(TAG_LOG, "SHUTDOWN", "extra", "reason=read_count_lt_0");
                break;
            }
            // Only the count bytes actually read are appended.
            data = Util.byteMerger(data, readBuff, count);
            traffic(true, count);

            while (data.length > 0) {
                // first is the decoded body length and second is the number of bytes the varint
                // occupied.
                Pair<Long, Integer> pair = Util.readRawVariant64(data);

                // A negative length ends frame parsing for this chunk and keeps data for the next
                // read.
                if (pair.first < 0) {
                    ImPhaseLog.iToFile(TAG_LOG, "BIZ_PARSE_FAIL", "extra", "reason=variant_invalid");
                    break;
                }

                // Ensures length + varint size + 1 fits in an int before it is computed below.
                if (pair.first > (long) Integer.MAX_VALUE - pair.second - 1) {
                    ImPhaseLog.iToFile(TAG_LOG, "BIZ_PARSE_FAIL", "extra",
                            "reason=packet_length_invalid;len=" + pair.first);
                    Util.closeSocket(mSocket);
                    ImPhaseLog.i(TAG_LOG, "SHUTDOWN", "extra", "finishRead");
                    return;
                }

                // Example: length 10 with a one-byte varint gives index 12; the body is
                // data[1..11) and data[11] must be the zero terminator.
                int index = pair.first.intValue() + pair.second + 1;

                // A partial frame is kept whole and completed by later reads.
                if (data.length < index) {
                    ImPhaseLog.iToFile(TAG_LOG, "BIZ_PARSE_FAIL", "extra",
                            "reason=insufficient_data;len=" + data.length + ";total=" + index);
                    break;
                }
                // A non-zero terminator means the stream is out of step, so the socket is closed
                // and read returns for run to reconnect.
                if (data[index - 1] != 0) {
                    ImPhaseLog.iToFile(TAG_LOG, "BIZ_PARSE_FAIL", "extra",
                            String.format(Locale.ENGLISH, "reason=packet_end_invalid;index=%d;val=%d", index - 1, data[index - 1]));
                    Util.closeSocket(mSocket);
                    ImPhaseLog.i(TAG_LOG, "SHUTDOWN", "extra", "finishRead");
                    return;
                }

                Push.Packet packet = Push.Packet.parseFrom(Arrays.copyOfRange(data, pair.second, index - 1));

                if (packet != null) {
                    dispatchData(packet);
                } else {
                    ImPhaseLog.iToFile(TAG_LOG, "BIZ_PARSE_FAIL", "extra",
                            "reason=packet_null");
                }

                // Drops the consumed frame so several frames in one chunk are handled in turn.
                data = Arrays.copyOfRange(data, index, data.length);
            }
        }

        Util.closeSocket(mSocket);

        ImPhaseLog.i(TAG_LOG, "SHUTDOWN", "extra", "finishRead");
    }

    /**
     * Counts rx and tx bytes and flushes TrafficManager each time the running total passes 10240
     * bytes, then restarts the total.
     */
    private synchronized void traffic(boolean isRx, long trafficCount) {
        this.trafficCount += trafficCount;
        if (isRx) {
            TrafficManager.getInstance().rx(PHT_HOST, trafficCount);
        } else {
            TrafficManager.getInstance().tx(PHT_HOST, trafficCount);
        }
        if (this.trafficCount > (10 * 1024)) {
            this.trafficCount = 0;
            TrafficManager.getInstance().flush();
        }
    }

    private void dispatchData(final Push.Packet packet) {
        // Any incoming packet cancels a pending fast heartbeat and rebuild, so receiving anything
        // counts as the connection being alive.
        clearRunnable();
        packet.getType().name();
        switch (packet.getType()) {
            case SYNACK:
                String clientId = packet.getClientId();
                // The client id from the SYNACK is handed to ZuiYouMessageHandler.
                ZuiYouMessageHandler.registerClientId(clientId);
                ImPhaseLog.i(TAG_LOG, "SYN_ACK_RECV", "extra", "client=" + clientId);
                return;
            case ACK:
                ImPhaseLog.i(TAG_LOG, "ACK_SENT", "extra", "ackPacketRecv");
                return;
            case ECHO:
                ImPhaseLog.i(TAG_LOG, "BIZ_PARSE_OK", "extra", "echoPacketRecv");
                return;
            case SYN:
                ImPhaseLog.i(TAG_LOG, "SYN_SENT", "extra", "synPacketRecv");
                return;
            case REROUTE:
                // Clearing the route and closing the socket ends read, so run fetches a new route
                // on its next pass.
                mRoute = null;
                ImPhaseLog.i(TAG_LOG, "ROUTE_FETCH_START", "extra", "packetReroute");
                closeSocket("packet reroute");
                return;
            case RESET:
                ImPhaseLog.iToFile(TAG_LOG, "WS_CLOSED", "extra", "reason=resetPacketRecv");
                return;
            case ERR:
                ImPhaseLog.iToFile(TAG_LOG, "AUTH_FAIL", "extra", "reason=packetErr");
                // The listener's closeAndRetry goes to the service's prepareThread.
                closeAndReCreate();
                return;
            case HEART:
                // A heartbeat reply resets the backoff counter.
                mRetry = 0;
                ImPhaseLog.i(TAG_LOG, "HEARTBEAT_ACK_RECV");
                return;
            case MESSAGE:
                mRetry = 0;
                final long msgId = packet.getMsgId();
                final int ty = packet.getBizType();
                byte[] bodyBytes = packet.getBizData().toByteArray();
                // Bodies with zip type 1 go through Util.readGZipByte before logging and dispatch.
                if (packet.getZipType() == 1) {
                    bodyBytes = Util.readGZipByte(bodyBytes);
                }
                final byte[] finalBodyBytes = bodyBytes;
                logBizRecvAsync(msgId, ty, finalBodyBytes);
                // The message is dispatched on this thread before the ack is queued.
                ZuiYouMessageHandler.dispatchMessage(packet.getMsgId(), ty, finalBodyBytes);

                // The ack is written on the PushHandlerThread with the same msgId and bizType.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        write(PushPacketFactory.ack(msgId, ty));
                        ImPhaseLog.i(TAG_LOG, "ACK_SENT", "msg", msgId);
                        PushHandlerThread.getInstance().remove(this);
                    }
                };
                PushHandlerThread.getInstance().post(runnable);
                return;
            default:
                return;
        }
    }


    private void closeAndReCreate() {
        if (listener != null) {
            listener.closeAndRetry();
        }
    }

    /**
     * Called on each tick of the service's timer: a heartbeat goes out now and a fast heartbeat is
     * queued for 10000 ms later. If nothing arrives, the fast heartbeat at 10 s queues a rebuild
     * for 20 s; any packet received first cancels both.
     */
    void sendHeartbeat() {
        clearRunnable();
        PushHandlerThread.getInstance().postDelayed(fastHeartRunnable, 1000 * 10);
        PushHandlerThread.getInstance().post(heartRunnable);
    }

    /**
     * heartRunnable is not removed here; only the timeout chain is cancelled.
     */
    private void clearRunnable() {
        PushHandlerThread.getInstance().remove(fastHeartRunnable);
        PushHandlerThread.getInstance().remove(reCreateRunnable);
    }


    /**
     * Setting mClosed and closing the socket makes the blocked read return and run exit its loop.
     */
    void stopPush() {
        mRetry = 0;
        mClosed = true;
        ImPhaseLog.i(TAG_LOG, "SHUTDOWN", "extra", "stopPush");
        closeSocket("stopPush");
    }

    private final Runnable reCreateRunnable = () -> {
        ImPhaseLog.i(TAG_LOG, "WS_RECONNECTING", "extra", "reCreateThread");
        closeAndReCreate();
    };

    private final Runnable fastHeartRunnable = new Runnable() {
        @Override
        public void run() {
            ImPhaseLog.i(TAG_LOG, "HEARTBEAT_SENT", "extra", "fastHeartbeat");
            // The rebuild is queued before the heartbeat is written, so it fires even if the write
            // fails.
            PushHandlerThread.getInstance().postDelayed(reCreateRunnable, 1000 * 10);

            write(PushPacketFactory.heart());
            PushHandlerThread.getInstance().remove(fastHeartRunnable);
        }
    };

    private final Runnable heartRunnable = new Runnable() {
        @Override
        public void run() {
            write(PushPacketFactory.heart());
            PushHandlerThread.getInstance().remove(heartRunnable);
        }
    };

    private final Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                write(PushPacketFactory.sync());
            } catch (Throwable throwable) {
                HyLog.e(TAG_LOG, throwable);
            }
            PushHandlerThread.getInstance().remove(syncRunnable);
        }
    };

    private void sendSyncPackage() {
        PushHandlerThread.getInstance().post(syncRunnable);
    }

    /**
     * Blocking Retrofit call; a successful response is cached as JSON and becomes the route. A
     * non-2xx response or empty body leaves mRoute unchanged and skips the cache; only an
     * exception falls back to it.
     */
    private void setRouteValue() {
        try {
            Response<Remote> response = HttpEngine.createSyncAPI(PushApiService.class)
                    .route()
                    .execute();
            Remote remote;
            if (response.isSuccessful() && (remote = response.body()) != null) {
                //cache remote data
                DspUtils.INSTANCE.saveString(BaseApplication.getAppContext(),
                        CACHE_NAME, JsonUtil.toJSONString(remote));

                mRoute = new Route(remote);
            }
        } catch (Exception e) {
            HyLog.e(TAG_LOG, e);
            ImPhaseLog.iToFile(TAG_LOG, "ROUTE_FETCH_FAIL", "extra",
                    "reason=loadRemoteFailed");
            // try read cache
            String json = DspUtils.INSTANCE.getString(BaseApplication.getAppContext(), CACHE_NAME);
            // With nothing cached, mRoute keeps its previous value.
            if (json.isEmpty()) {
                ImPhaseLog.iToFile(TAG_LOG, "ROUTE_FETCH_FAIL", "extra",
                        "reason=routeCacheEmpty");
                return;
            }
            Remote remote = JsonUtil.parseObject(json, Remote.class);
            try {
                // A NumberFormatException from building the Route is logged and clears the route.
                mRoute = new Route(remote);
            } catch (NumberFormatException ex) {
                ImPhaseLog.iToFile(TAG_LOG, "ROUTE_FETCH_FAIL", "extra",
                        "reason=routeCacheParseError;err=" + ex.getMessage());
                mRoute = null;
            }
            // Only the cached route is checked for a positive port.
            if (mRoute != null && mRoute.port <= 0) {
                ImPhaseLog.iToFile(TAG_LOG, "ROUTE_FETCH_FAIL", "extra",
                        "reason=routePortInvalid");
                mRoute = null;
                return;
            }
        }
    }

    /**
     * Runs on the PushHandlerThread when called through the service; a new route here does not
     * call listener.route or reconnect, it only replaces the static route used at the next connect
     * and queues a sync on the current socket.
     */
    void resetToken() {
        ImPhaseLog.i(TAG_LOG, "ROUTE_FETCH_START", "extra",
                Thread.currentThread().getName() + " refetchRoute");
        setRouteValue();
        ImPhaseLog.iToFile(TAG_LOG, mRoute == null ? "ROUTE_FETCH_FAIL" : "ROUTE_FETCH_OK",
                "extra",
                mRoute == null
                        ? "reason=route_null"
                        : Thread.currentThread().getName() + " setNewRoute");
        sendSyncPackage();
    }

    /**
     * Maps outgoing packet types to phase tags for the write log; any type other than SYN, HEART
     * or ACK is logged as DISPATCH_DONE.
     */
    private String phaseForOutgoing(Push.Packet.PacketType type) {
        if (type == Push.Packet.PacketType.SYN) {
            return "SYN_SENT";
        } else if (type == Push.Packet.PacketType.HEART) {
            return "HEARTBEAT_SENT";
        } else if (type == Push.Packet.PacketType.ACK) {
            return "ACK_SENT";
        }
        return "DISPATCH_DONE";
    }
}
