/*
 * Close handler for ActivityDialog. When the activity info asks for reporting, it sends a dismiss
 * statistic before closing. After dismiss(), it calls the dialog's dismiss action if one is set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.utils.stats.StatisticsUtils;

class DialogDismissClickListener implements View.OnClickListener{

    final ActivityDialog dialog;

	public DialogDismissClickListener(ActivityDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (ActivityDialog.getActivityInfo(dialog).needReport) {
			StatisticsUtils.reportDismiss(dialog.mContext,
					ActivityDialog.getActivityInfo(dialog).activityId,
					ActivityDialog.getActivityInfo(dialog).activityName,
					ActivityDialog.getActivityInfo(dialog).activityName);
		}
		dialog.dismiss();
		// The dismiss action runs after dismiss(), so it sees the dialog already closed.
		if(null != ActivityDialog.getDismissAction(dialog)) {
			ActivityDialog.getDismissAction(dialog).onDialogDismiss();
		}
	}
}
