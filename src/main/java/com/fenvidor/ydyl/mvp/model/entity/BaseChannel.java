/*
 * Generic class over a type T that declares no fields or methods.
 */
package com.fenvidor.ydyl.mvp.model.entity;

public class BaseChannel<T> {
}
