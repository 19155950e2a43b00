/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): the type name UserContract declares; nothing calls it. */
package com.tbruyelle.rxpermissions2;

/**
 * Type only.
 */
public class RxPermissions {
}
