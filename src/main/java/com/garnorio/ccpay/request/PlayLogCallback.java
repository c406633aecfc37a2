/*
 * Ignores the outcome of play-time reports posted by PlayLogRequest.reportPlayTime.
 */
package com.garnorio.ccpay.request;

import com.garnorio.ccpay.net.EmptyRequestListener;

final class PlayLogCallback extends EmptyRequestListener {
        public PlayLogCallback() {
        }
    }
