/*
 * Passes the available context to l_2.a with the owner when a is 0, and to
 * androidx.fragment.app.p_2.d for any other a, which then requires the owner to be a p_2.
 */
package androidx.activity;

public final class h_2 implements androidx.activity.contextaware.OnContextAvailableListener {
    public final int a;
    public final ComponentActivity b;

    public h_2(ComponentActivity owner, int i) {
        this.a = i;
        this.b = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context activity) {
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
