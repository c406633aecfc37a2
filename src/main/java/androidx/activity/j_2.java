/*
 * Delivers a result that is ready without launching anything. The request code is looked up as a
 * key in the registry, and the value goes to that key's callback or is stored until one exists. An
 * unknown request code does nothing.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

import java.io.Serializable;

public final class j_2 implements Runnable {
    public final ActivityResultRegistry c;
    public final int a;
    public final androidx.activity.result.contract.ActivityResultContract.SynchronousResult b;

    public j_2(ActivityResultRegistry registry, int requestCode, androidx.activity.result.contract.ActivityResultContract.SynchronousResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        Serializable serializable = (Serializable) this.b.getValue();
        ActivityResultRegistry registry = this.c;
        String key = (String) registry.a.get(this.a);
        if (key != null) {
            g_2.a_2 entry = (g_2.a_2) registry.e.get(key);
            if (entry != null) {
                h.b_2 callback = entry.a;
                if (callback != null) {
                    // Only a key still held in d is delivered, and removing it blocks a second
                    // delivery.
                    if (registry.d.remove(key)) {
                        callback.onActivityResult(serializable);
                    }
                    return;
                }
            }
            // Without an entry or callback, the value replaces any stored one in f and the key
            // leaves g.
            registry.g.remove(key);
            registry.f.put(key, serializable);
        }
    }
}
