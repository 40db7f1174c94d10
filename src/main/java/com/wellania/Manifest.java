package com.wellania;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Holds a custom permission name used for JPush message broadcasts.
   */
  public static final class permission {
    /**
     * 用户自定义的广播权限,保证只有该应用自己能接收到 MESSAGE
     */
    public static final String JPUSH_MESSAGE = "com.wellania.permission.JPUSH_MESSAGE";
  }
}
