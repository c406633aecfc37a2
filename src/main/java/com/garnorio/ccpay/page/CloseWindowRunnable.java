/*
 * Posted by closeWindow; sets result code 0 on the fragment's activity and then finishes it.
 */
package com.garnorio.ccpay.page;

class CloseWindowRunnable implements Runnable {
    private final CcPlayWebBridge bridge;

    public CloseWindowRunnable(CcPlayWebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        bridge.host.getActivity().setResult(0);
        bridge.host.getActivity().finish();
    }
}
