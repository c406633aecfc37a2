package auth.onekey;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the one-key login vendor SDK's init: keeps the app's context and runs [InitTask]
 * on its own thread.
 */
public final class InitManager {
    private static volatile InitManager instance;

    public volatile Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static InitManager getInstance() {
        if (instance == null) {
            synchronized (InitManager.class) {
                if (instance == null) {
                    instance = new InitManager();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
