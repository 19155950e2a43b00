package com.fenvidor.ydyl.mvp.model.entity;

/**
 * A user of the demo list call (UserService.getUsers); no caller reads a field.
 */
public class User {
}
