/*
 * A Runnable that postLoginCheck schedules on the SDK handler; when it runs, it passes its
 * controller and both tasks to IdCardPhoneController.runLoginCheck.
 */
package com.garnorio.ccpay.utils;

class CheckPhoneBindRunnable implements Runnable {
    final IdCardPhoneController controller;
    final Runnable successTask;
    final Runnable fallbackTask;

    public CheckPhoneBindRunnable(IdCardPhoneController controller, Runnable successTask, Runnable fallbackTask) {
        this.controller = controller;
        this.successTask = successTask;
        this.fallbackTask = fallbackTask;
    }

    @Override
    public void run() {
        IdCardPhoneController.runLoginCheck(controller, successTask, fallbackTask);
    }
}
