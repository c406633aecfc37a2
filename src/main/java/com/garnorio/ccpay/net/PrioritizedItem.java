/*
 * Comparable base that orders items by descending getPriority: comparing 5 with 2 returns -1, so 5
 * sorts first. Plain comparisons avoid the overflow that subtraction could hit, and a
 * non-PrioritizedItem argument throws ClassCastException.
 */
package com.garnorio.ccpay.net;

public abstract class PrioritizedItem implements Comparable {

    @Override
    public int compareTo(Object another) {
        return compareByPriority((PrioritizedItem) another);
    }

    public int compareByPriority(PrioritizedItem another) {
        int thisPrio = this.getPriority();
        int otherPrio = another.getPriority();
        int res = 0;
        if (thisPrio < otherPrio) {
            res = 1;
        } else if (thisPrio > otherPrio) {
            res = -1;
        }
        return res;
    }

    public abstract int getPriority();
}
