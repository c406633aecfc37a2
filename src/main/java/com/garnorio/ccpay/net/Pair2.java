package com.garnorio.ccpay.net;

/**
 * Untyped mutable pair; both fields stay null after the no-arg constructor.
 */
public class Pair2<F, S> {
    public F first;
    public S second;

    public Pair2(F mFirst, S mSecond) {
        this.first = mFirst;
        this.second = mSecond;
    }

    public Pair2() {
    }
}
