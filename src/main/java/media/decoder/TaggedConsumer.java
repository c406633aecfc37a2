/*
 * A n_2.a_2 callback whose kind picks how target is applied to the argument. Kind 2 passes
 * target's k() to i0 on a c0_2.c_2, and kind 3 passes target itself to c0. Any other kind passes
 * target to a on an r1.b_2.
 */
package media.decoder;

import j1.c0_2;
import j1.u_2;

import m1.n_2;

import q1.g_2;
import q1.u0_2;

public final class TaggedConsumer implements n_2.a_2 {
    public final int kind;
    public final Object target;

    public TaggedConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object arg) {
        switch (this.kind) {
            case 2:
                ((c0_2.c_2) arg).i0(((u0_2) this.target).k());
                return;
            case 3:
                ((c0_2.c_2) arg).c0((u_2) this.target);
                return;
            default:
                ((r1.b_2) arg).a((g_2) this.target);
        }
    }

    public TaggedConsumer(r1.b_2.a_2 source, g_2 target) {
        // The kind is fixed at 4, so invoke always takes the default branch for objects built
        // here.
        this.kind = 4;
        this.target = target;
    }
}
