// Stand-in for the ExoPlayer 2.11 class of this name (exoplayer-core/-ui 2.11, not served here): a plain
// player that holds its media source and state and plays nothing.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }

    /** Opens the source at dataSpec and returns the number of bytes that can be read. */
    long open(DataSpec dataSpec) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
