package com.garnorio.ccpay.net;

/**
 * Untyped mutable pair; both fields stay null after the no-arg constructor.
 */
public class Pair2<F, S> {
    public Object first;
    public Object second;

    public Pair2(Object mFirst, Object mSecond) {
        this.first = mFirst;
        this.second = mSecond;
    }

    public Pair2() {
    }
}
