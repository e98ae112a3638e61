package com.cyvarel.live.base.infra.media.player;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import okhttp3.OkHttpClient;

/**
 * The network reads of the media cache: plain HTTP with the given client's timeouts and user
 * agent, each read starting at startPosition (when it does not ask for a later position itself)
 * and going to the url the updater gives, when there is one.
 */
public final class SignedOkHttpDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory factory;

    public SignedOkHttpDataSourceFactory(OkHttpClient client, String userAgent, long startPosition,
                                         SignedURLUpdater urlUpdater, TransferListener transferListener) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setConnectTimeoutMs(client.connectTimeoutMillis())
                .setReadTimeoutMs(client.readTimeoutMillis())
                .setAllowCrossProtocolRedirects(true)
                .setTransferListener(transferListener);
        this.factory = new ResolvingDataSource.Factory(http, new ResolvingDataSource.Resolver() {
            @Override
            public DataSpec resolveDataSpec(DataSpec dataSpec) {
                DataSpec spec = dataSpec;
                if (urlUpdater != null) {
                    spec = spec.withUri(urlUpdater.update(spec.uri));
                }
                if (startPosition > 0 && spec.position == 0) {
                    spec = spec.subrange(startPosition);
                }
                return spec;
            }
        });
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
