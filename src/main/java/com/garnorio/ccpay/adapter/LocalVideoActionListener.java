package com.garnorio.ccpay.adapter;

import com.garnorio.ccpay.bean.LocalVideoInfo;

/**
 * Row actions of LocalVideoAdapter: open a row's menu, and delete, share or upload its video.
 */
public interface LocalVideoActionListener extends OnItemClickListener {

    void delete(LocalVideoInfo info);

    void share(LocalVideoInfo info);

    void upload(LocalVideoInfo info);
}
