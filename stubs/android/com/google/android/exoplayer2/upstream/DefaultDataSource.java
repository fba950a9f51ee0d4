// Stand-in for the ExoPlayer 2.11 class of this name (exoplayer-core/-ui 2.11, not served here): a plain
// player that holds its media source and state and plays nothing.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** A source for any uri; it remembers what it was opened with and reads nothing. */
public final class DefaultDataSource implements DataSource {
    public final String userAgent;
    private Uri uri;

    DefaultDataSource(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public long open(DataSpec dataSpec) {
        uri = dataSpec.uri;
        return dataSpec.length;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
    }
}
