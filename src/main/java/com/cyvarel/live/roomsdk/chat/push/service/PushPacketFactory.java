/*
 * Builds the protocol packets a push connection sends. A SYN packet identifies the device,
 * network, app and client version, an ACK carries a received message id and business type, and a
 * HEART packet has only its type. Each call builds a new packet from Push.Packet.Builder, and the
 * public sync, heart and ack methods expose them.
 */
package com.cyvarel.live.roomsdk.chat.push.service;

import android.text.TextUtils;

import com.cyvarel.live.base.infra.environment.BuildEnv;
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.chat.push.proto.Push;

/**
 * 获取Packet命令工厂
 */
public class PushPacketFactory {

    //应用id
    private static final String APP_ID = "zuiyou";
    private static final String CLIENT = "android";
    /**
     * Read once when the class loads and reused by every SYN packet.
     */
    private static String APP_VERSION = BuildEnv.getHiyaAppVersion();

    private static Push.Packet createSync() {
        // The network field comes from Util.getNetworkTypeDescription, for example a connection
        // type and a radio name joined by a colon, or none without a network.
        String deviceID = WfDeviceIdSolution.getInstance().deviceID();
        final Push.Packet.Builder builder = Push.Packet.newBuilder()
                .setType(Push.Packet.PacketType.SYN)
                .setNetType(Util.getNetworkTypeDescription())
                .setInstallId(deviceID)
                .setAppId(APP_ID)
                .setClientVer(APP_VERSION)
                .setClientType(CLIENT);
        String token = AccountManager.getInstance().getToken();
        // The auth token is set only when the account has a non-empty token, so the packet is
        // still built without one.
        if (!TextUtils.isEmpty(token)) {
            builder.setAuth(token);
        }
        return builder.build();
    }

    private static Push.Packet createAck(long msgId, int bizType) {
        return Push.Packet.newBuilder()
                .setType(Push.Packet.PacketType.ACK)
                .setAckMsgId(msgId)
                .setBizType(bizType)
                .build();
    }

    private static Push.Packet createHeartBeat() {
        return Push.Packet.newBuilder().setType(Push.Packet.PacketType.HEART).build();
    }

    public static Push.Packet sync() {
        return createSync();
    }

    public static Push.Packet heart() {
        return createHeartBeat();
    }

    public static Push.Packet ack(long ackMsgId, int bizType) {
        return createAck(ackMsgId, bizType);
    }
}
