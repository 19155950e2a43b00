/* Stand-in for RxCache's Reply (io.rx_cache2): the type name CommonCache declares; nothing calls it. */
package io.rx_cache2;

/**
 * Type only.
 */
public class Reply<T> {
}
