/*
 * Callback whose single method, timeout, takes no arguments and returns nothing.
 */
package net.ixleza;

public interface TimeoutCallback<T> {
  void timeout();
}
