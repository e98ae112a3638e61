package com.cyvarel.live.roomsdk.chat.push.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The wrapper around a chat or live business message carried in a push packet's biz_data, in the
 * protobuf wire format (proto2). Only the members the message handler calls are here:
 * <pre>
 * message SyncProtoItem {
 *   optional string user = 1;        // the user the message is for; absent means anyone
 *   optional bytes message_st = 2;   // the message itself, UTF-8 JSON
 * }
 * </pre>
 */
public final class MsgWrapper {

    private MsgWrapper() {
    }

    public static final class SyncProtoItem {
        private static final int USER = 1;
        private static final int MESSAGE_ST = 2;

        private boolean hasUser;
        private String user = "";
        private ByteString messageSt = ByteString.EMPTY;

        private SyncProtoItem() {
        }

        public boolean hasUser() {
            return hasUser;
        }

        public String getUser() {
            return user;
        }

        public ByteString getMessageSt() {
            return messageSt;
        }

        /** Reads an item; fields this client doesn't know are skipped. */
        public static SyncProtoItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            SyncProtoItem item = new SyncProtoItem();
            CodedInputStream in = CodedInputStream.newInstance(data);
            try {
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) {
                        break;
                    }
                    switch (tag) {
                        case (USER << 3) | 2:
                            item.user = in.readString();
                            item.hasUser = true;
                            break;
                        case (MESSAGE_ST << 3) | 2:
                            item.messageSt = in.readBytes();
                            break;
                        default:
                            if (!in.skipField(tag)) {
                                return item;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return item;
        }
    }
}
