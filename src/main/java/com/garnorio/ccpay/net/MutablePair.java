/*
 * Plain pair with public, reassignable fields; the no-argument constructor leaves both null.
 */
package com.garnorio.ccpay.net;

public class MutablePair<F, S> {
    public F first;
    public S second;

    public MutablePair(F mFirst, S mSecond) {
        this.first = mFirst;
        this.second = mSecond;
    }

    public MutablePair() {
    }
}
