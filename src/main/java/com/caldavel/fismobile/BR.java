/*
 * Fixed integer ids, one per named property, used as compile-time constants.
 */
package com.caldavel.fismobile;

public class BR {
  public static final int _all = 0;

  public static final int selectedViewMode = 62;
}
