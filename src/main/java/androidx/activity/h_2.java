package androidx.activity;

/**
 * a equal to 0 calls l_2.a; any other value casts b to the fragment type p_2, which throws unless
 * b is one.
 */
public final class h_2 implements g.b_2 {
    public final int a;
    public final l_2 b;

    public h_2(l_2 owner, int i) {
        this.a = i;
        this.b = owner;
    }

    @Override
    public final void a(l_2 activity) {
        switch (this.a) {
            case 0:
                l_2.a(this.b, activity);
                return;
            default:
                androidx.fragment.app.p_2.d((androidx.fragment.app.p_2) this.b, activity);
                return;
        }
    }
}
