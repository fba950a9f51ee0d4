/*
 * Variable id table; only id 0 exists, named "_all" as in the base mapper.
 */
package com.garletix.kalamtime;

public class BR {
  public static final int _all = 0;
}
