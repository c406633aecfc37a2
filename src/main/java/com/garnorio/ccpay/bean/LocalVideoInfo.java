package com.garnorio.ccpay.bean;

import android.widget.ImageView;

/**
 * A recorded game video in the local video list (LocalVideoAdapter), the video twin of
 * ScreenShotBean. The member names are the ones the adapter reads.
 */
public class LocalVideoInfo {
    /** Display file name (the extension is stripped for display). */
    public String df;
    /** File size in bytes. */
    public long t;
    /** Name of the cached copy under the app's cache directory. */
    public String dg;
    /** Where the video is fetched from when the cached copy is missing. */
    public String url;
    /** Thumbnail view of the row that shows this video; rewritten on every bind. */
    public ImageView j;
    public int position;

    public LocalVideoInfo() {
    }
}
