/*
 * Implements z2.d_2 over a fixed list, with results chosen by mode. In mode 0, a returns 0 only
 * for negative times and -1 otherwise, and d returns the list only for non-negative times. In
 * other modes, a always returns -1 and d always returns the list. In every mode, f returns 1 and c
 * returns 0.
 */
package media.decoder;

import java.util.Collections;
import java.util.List;

public final class SingleSeekMap implements z2.d_2 {
    public final int mode;
    public final List values;

    public SingleSeekMap(int mode, List values) {
        this.mode = mode;
        this.values = values;
    }

    @Override
    public final int a(long timeUs) {
        switch (this.mode) {
            case 0:
                return timeUs < 0L ? 0 : -1;
            default:
                return -1;
        }
    }

    @Override
    public final long c(int ev) {
        switch (this.mode) {
            case 0:
                // Mode 0 asserts the argument is 0 before returning.
                m1.a_2.c(ev == 0);
                return 0L;
            default:
                return 0L;
        }
    }

    @Override
    public final List d(long timeUs) {
        switch (this.mode) {
            case 0:
                // For example, d(-1) gives an empty list and d(0) gives values.
                return timeUs >= 0L ? this.values : Collections.emptyList();
            default:
                return this.values;
        }
    }

    @Override
    public final int f() {
        switch (this.mode) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }
}
