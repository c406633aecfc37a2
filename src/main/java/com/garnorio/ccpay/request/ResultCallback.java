/*
 * Adapts request callbacks to a ResultDispatcher by passing to ResultDispatcher.handleMessage
 * either the failure message or the second element of a successful MutablePair.
 */
package com.garnorio.ccpay.request;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class ResultCallback extends EmptyRequestListener {

	final ResultDispatcher owner;

	public ResultCallback(ResultDispatcher owner) {
		this.owner = owner;
	}

	@Override
	public void onFailure(int code, String message) {
		// The failure code is dropped; only the message is forwarded.
		ResultDispatcher.handleMessage(owner, message);
	}

	@Override
	public void onSuccess(Object data) {
		// data must be a MutablePair, or this cast throws.
		MutablePair result = (MutablePair) data;
		ResultDispatcher.handleMessage(owner, result.second);
	}
}
