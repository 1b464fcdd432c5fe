package com.lantedor;

/** The data binding compiler's list of bindable ids; the layouts bind no variables by id. */
public class BR {
  public static final int _all = 0;
}
