package com.cyvarel.live.base.net.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants shared by the network code: the charset request bodies and signed URLs are encoded in.
 */
public final class NetConstant {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    private NetConstant() {
    }
}
