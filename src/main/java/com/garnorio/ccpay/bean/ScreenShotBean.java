package com.garnorio.ccpay.bean;

import android.widget.ImageView;

/**
 * 截图文件。
 */
public class ScreenShotBean {
    public String url;
    public String fileName;
    public long fileSize;
    public int position;
    public ImageView thumbView;

    public ScreenShotBean() {
    }

}
