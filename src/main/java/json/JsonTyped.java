/*
 * A marker interface with a type parameter and no members, so implementing it requires no methods.
 */
package json;

public interface JsonTyped<T> {}
