package com.fenvidor.ydyl.mvp.model.entity;

/**
 * Reply of user/create; no caller reads a field.
 */
public class Userinfo {
}
