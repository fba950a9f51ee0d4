// Stand-in for the ExoPlayer 2.11 class of this name (exoplayer-core/-ui 2.11, not served here): a plain
// player that holds its media source and state and plays nothing.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheUtil {
    public interface CacheKeyFactory {
        String buildCacheKey(DataSpec dataSpec);
    }

    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }

    public static final CacheKeyFactory DEFAULT_CACHE_KEY_FACTORY =
            dataSpec -> dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();

    private CacheUtil() {}

    /** Pre-caching: the stand-in player plays nothing, so nothing is fetched ahead. */
    public static void cache(DataSpec dataSpec, Cache cache, CacheKeyFactory cacheKeyFactory,
            DataSource upstream, ProgressListener progressListener, AtomicBoolean isCanceled) {
    }
}
