/*
 * Receives either a T result through onSuccess or a Throwable through onError.
 */
package billing.core

interface ResultCallback<in T> {
    fun onSuccess(result: T)
    fun onError(tr: Throwable)
}
