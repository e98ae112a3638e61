package com.cyvarel.live.roomsdk.chat.push.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The packets of the push long connection, in the protobuf wire format (proto2, so each field
 * knows whether it was set). Only the members the push service calls are here. The message is:
 * <pre>
 * message Packet {
 *   enum PacketType { SYN = 0; SYNACK = 1; HEART = 2; MESSAGE = 3; ACK = 4; ECHO = 5; REROUTE = 6; RESET = 7; ERR = 8; }
 *   optional PacketType type = 1;
 *   optional string net_type = 2;
 *   optional string install_id = 3;
 *   optional string app_id = 4;
 *   optional string client_ver = 5;
 *   optional string client_type = 6;
 *   optional string auth = 7;
 *   optional int64 ack_msg_id = 8;
 *   optional int32 biz_type = 9;
 *   optional string client_id = 10;
 *   optional int64 msg_id = 11;
 *   optional bytes biz_data = 12;
 *   optional int32 zip_type = 13;
 * }
 * </pre>
 */
public final class Push {

    private Push() {
    }

    public static final class Packet {

        public enum PacketType {
            SYN(0),
            SYNACK(1),
            HEART(2),
            MESSAGE(3),
            ACK(4),
            ECHO(5),
            REROUTE(6),
            RESET(7),
            ERR(8);

            private final int number;

            PacketType(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }

            /** The type with this wire number, or null for a number this client doesn't know. */
            public static PacketType forNumber(int number) {
                for (PacketType type : values()) {
                    if (type.number == number) {
                        return type;
                    }
                }
                return null;
            }
        }

        private static final int TYPE = 1;
        private static final int NET_TYPE = 2;
        private static final int INSTALL_ID = 3;
        private static final int APP_ID = 4;
        private static final int CLIENT_VER = 5;
        private static final int CLIENT_TYPE = 6;
        private static final int AUTH = 7;
        private static final int ACK_MSG_ID = 8;
        private static final int BIZ_TYPE = 9;
        private static final int CLIENT_ID = 10;
        private static final int MSG_ID = 11;
        private static final int BIZ_DATA = 12;
        private static final int ZIP_TYPE = 13;

        /** One bit a field number: set when the field was set or read. */
        private int present;
        private PacketType type = PacketType.SYN;
        private String netType = "";
        private String installId = "";
        private String appId = "";
        private String clientVer = "";
        private String clientType = "";
        private String auth = "";
        private long ackMsgId;
        private int bizType;
        private String clientId = "";
        private long msgId;
        private ByteString bizData = ByteString.EMPTY;
        private int zipType;

        private Packet() {
        }

        private boolean has(int field) {
            return (present & (1 << field)) != 0;
        }

        private void mark(int field) {
            present |= 1 << field;
        }

        public PacketType getType() {
            return type;
        }

        public String getClientId() {
            return clientId;
        }

        public long getMsgId() {
            return msgId;
        }

        public int getBizType() {
            return bizType;
        }

        public ByteString getBizData() {
            return bizData;
        }

        public int getZipType() {
            return zipType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public byte[] toByteArray() {
            try {
                byte[] bytes = new byte[serializedSize()];
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                writeTo(out);
                out.checkNoSpaceLeft();
                return bytes;
            } catch (IOException e) {
                throw new IllegalStateException("serializing a Packet to a byte array", e);
            }
        }

        private int serializedSize() {
            int size = 0;
            if (has(TYPE)) size += CodedOutputStream.computeEnumSize(TYPE, type.getNumber());
            if (has(NET_TYPE)) size += CodedOutputStream.computeStringSize(NET_TYPE, netType);
            if (has(INSTALL_ID)) size += CodedOutputStream.computeStringSize(INSTALL_ID, installId);
            if (has(APP_ID)) size += CodedOutputStream.computeStringSize(APP_ID, appId);
            if (has(CLIENT_VER)) size += CodedOutputStream.computeStringSize(CLIENT_VER, clientVer);
            if (has(CLIENT_TYPE)) size += CodedOutputStream.computeStringSize(CLIENT_TYPE, clientType);
            if (has(AUTH)) size += CodedOutputStream.computeStringSize(AUTH, auth);
            if (has(ACK_MSG_ID)) size += CodedOutputStream.computeInt64Size(ACK_MSG_ID, ackMsgId);
            if (has(BIZ_TYPE)) size += CodedOutputStream.computeInt32Size(BIZ_TYPE, bizType);
            if (has(CLIENT_ID)) size += CodedOutputStream.computeStringSize(CLIENT_ID, clientId);
            if (has(MSG_ID)) size += CodedOutputStream.computeInt64Size(MSG_ID, msgId);
            if (has(BIZ_DATA)) size += CodedOutputStream.computeBytesSize(BIZ_DATA, bizData);
            if (has(ZIP_TYPE)) size += CodedOutputStream.computeInt32Size(ZIP_TYPE, zipType);
            return size;
        }

        private void writeTo(CodedOutputStream out) throws IOException {
            if (has(TYPE)) out.writeEnum(TYPE, type.getNumber());
            if (has(NET_TYPE)) out.writeString(NET_TYPE, netType);
            if (has(INSTALL_ID)) out.writeString(INSTALL_ID, installId);
            if (has(APP_ID)) out.writeString(APP_ID, appId);
            if (has(CLIENT_VER)) out.writeString(CLIENT_VER, clientVer);
            if (has(CLIENT_TYPE)) out.writeString(CLIENT_TYPE, clientType);
            if (has(AUTH)) out.writeString(AUTH, auth);
            if (has(ACK_MSG_ID)) out.writeInt64(ACK_MSG_ID, ackMsgId);
            if (has(BIZ_TYPE)) out.writeInt32(BIZ_TYPE, bizType);
            if (has(CLIENT_ID)) out.writeString(CLIENT_ID, clientId);
            if (has(MSG_ID)) out.writeInt64(MSG_ID, msgId);
            if (has(BIZ_DATA)) out.writeBytes(BIZ_DATA, bizData);
            if (has(ZIP_TYPE)) out.writeInt32(ZIP_TYPE, zipType);
        }

        /** Reads a packet; fields this client doesn't know are skipped. */
        public static Packet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            Packet packet = new Packet();
            CodedInputStream in = CodedInputStream.newInstance(data);
            try {
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) {
                        break;
                    }
                    int field = tag >>> 3;
                    switch (tag) {
                        case (TYPE << 3):
                            PacketType type = PacketType.forNumber(in.readEnum());
                            if (type != null) {
                                packet.type = type;
                                packet.mark(field);
                            }
                            break;
                        case (NET_TYPE << 3) | 2:
                            packet.netType = in.readString();
                            packet.mark(field);
                            break;
                        case (INSTALL_ID << 3) | 2:
                            packet.installId = in.readString();
                            packet.mark(field);
                            break;
                        case (APP_ID << 3) | 2:
                            packet.appId = in.readString();
                            packet.mark(field);
                            break;
                        case (CLIENT_VER << 3) | 2:
                            packet.clientVer = in.readString();
                            packet.mark(field);
                            break;
                        case (CLIENT_TYPE << 3) | 2:
                            packet.clientType = in.readString();
                            packet.mark(field);
                            break;
                        case (AUTH << 3) | 2:
                            packet.auth = in.readString();
                            packet.mark(field);
                            break;
                        case (ACK_MSG_ID << 3):
                            packet.ackMsgId = in.readInt64();
                            packet.mark(field);
                            break;
                        case (BIZ_TYPE << 3):
                            packet.bizType = in.readInt32();
                            packet.mark(field);
                            break;
                        case (CLIENT_ID << 3) | 2:
                            packet.clientId = in.readString();
                            packet.mark(field);
                            break;
                        case (MSG_ID << 3):
                            packet.msgId = in.readInt64();
                            packet.mark(field);
                            break;
                        case (BIZ_DATA << 3) | 2:
                            packet.bizData = in.readBytes();
                            packet.mark(field);
                            break;
                        case (ZIP_TYPE << 3):
                            packet.zipType = in.readInt32();
                            packet.mark(field);
                            break;
                        default:
                            if (!in.skipField(tag)) {
                                return packet;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return packet;
        }

        public static final class Builder {
            private final Packet packet = new Packet();

            private Builder() {
            }

            public Builder setType(PacketType value) {
                if (value == null) throw new NullPointerException();
                packet.type = value;
                packet.mark(TYPE);
                return this;
            }

            public Builder setNetType(String value) {
                packet.netType = checked(value);
                packet.mark(NET_TYPE);
                return this;
            }

            public Builder setInstallId(String value) {
                packet.installId = checked(value);
                packet.mark(INSTALL_ID);
                return this;
            }

            public Builder setAppId(String value) {
                packet.appId = checked(value);
                packet.mark(APP_ID);
                return this;
            }

            public Builder setClientVer(String value) {
                packet.clientVer = checked(value);
                packet.mark(CLIENT_VER);
                return this;
            }

            public Builder setClientType(String value) {
                packet.clientType = checked(value);
                packet.mark(CLIENT_TYPE);
                return this;
            }

            public Builder setAuth(String value) {
                packet.auth = checked(value);
                packet.mark(AUTH);
                return this;
            }

            public Builder setAckMsgId(long value) {
                packet.ackMsgId = value;
                packet.mark(ACK_MSG_ID);
                return this;
            }

            public Builder setBizType(int value) {
                packet.bizType = value;
                packet.mark(BIZ_TYPE);
                return this;
            }

            /** Builds a packet from what was set so far; the builder keeps no link to it. */
            public Packet build() {
                Packet copy = new Packet();
                copy.present = packet.present;
                copy.type = packet.type;
                copy.netType = packet.netType;
                copy.installId = packet.installId;
                copy.appId = packet.appId;
                copy.clientVer = packet.clientVer;
                copy.clientType = packet.clientType;
                copy.auth = packet.auth;
                copy.ackMsgId = packet.ackMsgId;
                copy.bizType = packet.bizType;
                return copy;
            }

            /** Generated protobuf setters refuse null strings; these do the same. */
            private static String checked(String value) {
                if (value == null) throw new NullPointerException();
                return value;
            }
        }
    }
}
