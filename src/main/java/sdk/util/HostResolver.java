/*
 * Resolves every host name in the evaluator's holder array when called, one name after another,
 * and always returns null; a failed lookup is printed and the loop moves on to the next name.
 */
package sdk.util;

import java.net.InetAddress;
import java.util.concurrent.Callable;

import quicklogin.dispatch.AgeLimitEvaluator;

public final class HostResolver implements Callable {
    public final AgeLimitEvaluator config;

    public HostResolver(AgeLimitEvaluator ageLimitEvaluator) {
        this.config = ageLimitEvaluator;
    }

    @Override
    public final Object call() {
        // The holder must be a String array, or the cast throws before any lookup is made.
        for (String str : (String[]) this.config.holder) {
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                if (allByName != null) {
                    for (InetAddress inetAddress : allByName) {
                        if (inetAddress != null) {
                            inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return null;
    }
}
