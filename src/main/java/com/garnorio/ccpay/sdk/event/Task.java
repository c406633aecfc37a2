/*
 * Unit of work that TaskHub.runAll executes, newest registered first.
 */
package com.garnorio.ccpay.sdk.event;

public interface Task {
    void execute();
}
