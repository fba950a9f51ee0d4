// Stand-in for com.fxn.pix.Options (the Pix media picker, com.fxn769:pix 1.5, not served here): the
// settings a caller hands to Pix.start.
package com.fxn.pix;

import java.io.Serializable;

/**
 * Holds picker settings set through chained setters; only request code, mode and count can be read
 * back in this stub.
 */
public class Options implements Serializable {
    public enum Mode { All, Picture, Video }

    private int requestCode = 0;
    private Mode mode = Mode.All;
    private boolean frontfacing = false;
    private int count = 1;
    private int videoDurationLimitInSeconds = 40;
    private int screenOrientation = -1;
    private String path = "Pix/Camera";

    public static Options init() {
        return new Options();
    }

    public Options setRequestCode(int requestCode) { this.requestCode = requestCode; return this; }
    public Options setMode(Mode mode) { this.mode = mode; return this; }
    public Options setFrontfacing(boolean frontfacing) { this.frontfacing = frontfacing; return this; }
    public Options setCount(int count) { this.count = count; return this; }
    public Options setVideoDurationLimitinSeconds(int seconds) { this.videoDurationLimitInSeconds = seconds; return this; }
    public Options setScreenOrientation(int screenOrientation) { this.screenOrientation = screenOrientation; return this; }
    public Options setPath(String path) { this.path = path; return this; }

    public int getRequestCode() { return requestCode; }
    public Mode getMode() { return mode; }
    public int getCount() { return count; }
}
