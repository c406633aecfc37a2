/*
 * Dialog version of the market download control, which sets its button label to open, install or
 * download. updateButtonState checks whether the market app is installed. If it is not, it either
 * requests the market package info or reads the download manager's current state. bindData runs
 * that check, makes the view visible, and, when a package bean is given, derives the label again
 * from the installed market, getUnInstallInfo and the passed download info.
 */
package com.garnorio.ccpay.widget;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;

import com.garnorio.ccpay.bean.ClientPackageBean;
import com.garnorio.ccpay.download.DownloadInfo;
import com.garnorio.ccpay.download.ApkDownloadManager;
import com.garnorio.ccpay.request.ClientPackageDownloadRequest;
import com.garnorio.ccpay.sdk.R;

public class LionMarketDlgDownLayout extends LionMarketDownLayout {

    public LionMarketDlgDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View.OnClickListener clickListener;

    @Override
    public void updateButtonState() {
        try {
            // 检测市场是否已安装
            marketPackageInfo = getContext().getPackageManager().getPackageInfo("com.garnorio.market", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed is the expected case here; null sends control to the download branches
            // below.
            marketPackageInfo = null;
            e.printStackTrace();
        }
        if (marketPackageInfo != null) {
            // 已安装则显示“打开”字样
            achievements.setText(R.string.lion_text_open);
        } else {
            // 还没有下载信息则显示“下载”字样
            if (cachedMarketInfo == null) {
                // The label stays on download while ClientPackageDownloadRequest fetches the
                // market info; the result goes to MarketPackageRequestListener, which is bound to
                // this layout.
                achievements.setText(R.string.lion_text_download_market);
                // 请求市场下载地址
                new ClientPackageDownloadRequest(getContext(), new MarketPackageRequestListener(this)).postRequest();
            } else {
                // 已经下载完成则显示“安装”字样
                DownloadInfo downloadInfo = ApkDownloadManager.getInstance().getDownloadInfo();
                if (downloadInfo != null) {
                    // Only download state 3 switches the label to install; any other state, or no
                    // download record, keeps it on download.
                    if (3 == downloadInfo.state) {
                        achievements.setText(R.string.lion_text_install);
                    } else {
                        achievements.setText(R.string.lion_text_download_market);
                    }
                } else {
                    achievements.setText(R.string.lion_text_download_market);
                }
            }
        }
    }

    @Override
    public void bindData(ClientPackageBean clientPackageBean, DownloadInfo downloadInfo) {
        updateButtonState();
        setVisibility(VISIBLE);
        if (clientPackageBean != null) {
            PackageInfo unInstallInfo = getUnInstallInfo();
            // With the market and unInstallInfo both present, the label is open. With the market
            // installed but no unInstallInfo, neither branch sets it, so the open label from
            // updateButtonState stays.
            if (marketPackageInfo != null && unInstallInfo != null) {
                achievements.setText(R.string.lion_text_open);
            } else {
                if (marketPackageInfo == null) {
                    if (unInstallInfo != null) {
                        achievements.setText(R.string.lion_text_install);
                    } else {
                        // This uses the downloadInfo argument rather than the manager's record, so
                        // the label follows what the caller passed.
                        if (downloadInfo != null && 3 == downloadInfo.state) {
                            achievements.setText(R.string.lion_text_install);
                        } else {
                            achievements.setText(R.string.lion_text_download_market);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stores the listener; nothing in this class attaches it to a view.
     */
    public void setOnClick(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
