/*
 * Wraps a BuglyAction as an observer that passes every changed value to it.
 */
package errorreporting.bugly

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class ObserverAdapter(val callback: BuglyAction) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(data: Any?) {
        callback(data)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Equal to any function-adapting observer with the same callback, and hashCode matches, so two
     * adapters around one callback compare equal.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is Observer<*> && obj is FunctionAdapter && callback == obj.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
