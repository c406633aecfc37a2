/*
 * Keeps at most one pending dialog for each integer priority and decides which one is shown, with
 * a higher number taking precedence. enqueue stores an item and shows it at once only when nothing
 * queued outranks it. removeDialog drops an item and by default shows whatever is now on top.
 * Almost every entry point first checks the SDK login state and, when logged out, empties the
 * queue instead of acting.
 */
package com.garnorio.ccpay.utils.dialogqueue;

import android.util.SparseArray;

import com.garnorio.ccpay.dialog.BaseDialog;
import com.garnorio.ccpay.dialog.CommonDialog;
import com.garnorio.ccpay.sdk.SDK;

public class DialogQueue {

    /**
     * SparseArray keeps its keys in ascending order, so index size()-1 always holds the highest
     * priority; putting a second item with an existing priority replaces the first.
     */
    private final SparseArray<QueueItem> queue = new SparseArray<>();

    private static volatile DialogQueue instance;

    public static DialogQueue getInstance() {
        if (instance == null) {
            synchronized (DialogQueue.class) {
                if (instance == null) {
                    instance = new DialogQueue();
                }
            }
        }
        return instance;
    }

    private BaseDialog currentDialog;

    /**
     * Clears currentDialog only when the dismissed dialog is the one this queue last showed; the
     * queue entry itself stays until removeDialog is called.
     */
    public void dismissDialog(BaseDialog dialog) {
        if (dialog != null) dialog.dismiss();
        if (null != currentDialog && currentDialog == dialog) currentDialog = null;
    }

    public void updateAllDialogs() {
        if (!SDK.getInstance().isLogin()) {
            clear();
            return;
        }
        for (int i = 0; i < queue.size(); i++) {
            QueueItem item = queue.valueAt(i);
            // Only priority-60 items of type CommonDialog are changed; their confirm button is
            // hidden in place, and nothing is removed or reshown.
            if (item.priority == 60) {
                if (item.dialog instanceof CommonDialog) {
                    ((CommonDialog) item.dialog).setHideSureButton(true);
                }
            }
        }
    }

    public void showTopDialog() {
        if (!SDK.getInstance().isLogin()) {
            clear();
        } else {
            QueueItem top = peekTop();
            if (top != null && top.dialog != null && !top.dialog.isShowing()) {
                top.dialog.show();
            }
        }
    }

    public void clear() {
        if (null != queue && queue.size() > 0) queue.clear();
        currentDialog = null;
    }

    public void removeDialog(int priority) {
        removeDialog(priority, true);
    }

    public void enqueue(QueueItem qi) {
        if (!SDK.getInstance().isLogin()) {
            clear();
            return;
        }
        // The item is stored before canShowDialog runs, so the priority scan also sees the new
        // item, which cannot outrank itself.
        queue.put(qi.priority, qi);
        boolean canShow = canShowDialog(qi);
        if (canShow) showDialog(qi.dialog);
    }

    /**
     * 移除弹窗
     */
    public void removeDialog(int priority, boolean showTop) {
        if (!SDK.getInstance().isLogin()) {
            clear();
            return;
        }
        queue.remove(priority);
        if (showTop) showTopDialog();
    }

    /**
     * 查看队列最顶部
     */
    public QueueItem peekTop() {
        if (!SDK.getInstance().isLogin()) {
            clear();
            return null;
        }

        if (queue.size() > 0) {
            try {
                return queue.valueAt(queue.size() - 1);
            } catch (Exception e) {
                return queue.valueAt(0);
            }
        }
        return null;
    }

    /**
     * 是否可以展示弹窗
     */
    public boolean canShowDialog(QueueItem qi) {
        if (!SDK.getInstance().isLogin()) {
            clear();
            return false;
        }

        if (qi == null) return false;
        int priority = qi.priority;

        if (null != currentDialog && currentDialog.isShowing() && currentDialog == qi.dialog)
            return false;

        int size = queue.size();
        // 遍历整个队列，如果有比 dialog 优先级更大的，则需要排队
        for (int i = 0; i < size; i++) {
            // Example: with 40 and 50 queued, enqueuing another 40 returns false here, so it waits
            // until removeDialog(50) brings it up through showTopDialog.
            if (this.queue.valueAt(i).priority > priority) return false;
        }

        return true;
    }

    /**
     * 展示弹窗
     */
    public void showDialog(BaseDialog dialog) {
        currentDialog = dialog;
        dialog.show();
    }

}
