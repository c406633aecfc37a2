package com.garnorio.ccpay.widget;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.bean.ClientPackageBean;
import com.garnorio.ccpay.download.DownloadInfo;
import com.garnorio.ccpay.download.ApkDownloadManager;

import java.io.File;

/**
 * The market app's download button: the label (achievements) says open, install or download,
 * from whether the market is installed (marketPackageInfo), whether its download address is known
 * (cachedMarketInfo) and whether its package already lies downloaded on disk.
 */
public abstract class LionMarketDownLayout extends LinearLayout {

    protected PackageInfo marketPackageInfo;
    protected ClientPackageBean cachedMarketInfo;
    protected TextView achievements;

    public LionMarketDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        achievements = new TextView(context);
        achievements.setGravity(Gravity.CENTER);
        addView(achievements, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateButtonState();
    }

    /**
     * Sets the label from what is installed, known and downloaded.
     */
    public abstract void updateButtonState();

    /**
     * Takes the market's package details and the stored download, and shows the button.
     */
    public abstract void bindData(ClientPackageBean clientPackageBean, DownloadInfo downloadInfo);

    /**
     * Keeps the answer of the market package request and binds it.
     */
    public void setCachedMarketInfo(ClientPackageBean clientPackageBean) {
        cachedMarketInfo = clientPackageBean;
        bindData(clientPackageBean, ApkDownloadManager.getInstance().getDownloadInfo());
    }

    /**
     * The package of the downloaded but not installed market file, or null when there is none.
     */
    public PackageInfo getUnInstallInfo() {
        DownloadInfo downloadInfo = ApkDownloadManager.getInstance().getDownloadInfo();
        if (downloadInfo == null || TextUtils.isEmpty(downloadInfo.destinationPath)
                || !new File(downloadInfo.destinationPath).exists()) {
            return null;
        }
        return getContext().getPackageManager().getPackageArchiveInfo(downloadInfo.destinationPath, 0);
    }
}
