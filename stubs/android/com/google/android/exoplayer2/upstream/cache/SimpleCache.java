// Stand-in for the ExoPlayer 2.11 class of this name (exoplayer-core/-ui 2.11, not served here): a plain
// player that holds its media source and state and plays nothing.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

/** The media cache: a folder that the stand-in player never writes to. */
public final class SimpleCache implements Cache {
    public final File cacheDir;
    public final CacheEvictor evictor;

    /**
     * Two instances on one folder are allowed here; the library throws IllegalStateException.
     */
    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        cacheDir.mkdirs();
    }
}
