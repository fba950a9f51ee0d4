// Stand-in for the ExoPlayer 2.11 class of this name (exoplayer-core/-ui 2.11, not served here): a plain
// player that holds its media source and state and plays nothing.
package com.google.android.exoplayer2;

public final class C {
    /** A duration or position that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** A length that is not known. */
    public static final long LENGTH_UNSET = -1;

    private C() {}
}
