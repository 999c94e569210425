/*
 * Integer ids for bindable property names, numbered from 0 in ASCII name order, so capitals sort
 * first: viewModel1 is 15 and viewmodel is 16.
 */
package com.lib.http;

public class BR {
  /**
   * Id 0 stands for every property at once when a change is announced.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int bindmodel = 2;

  public static final int counpon = 3;

  public static final int couponbean = 4;

  public static final int couponbean1 = 5;

  public static final int entity = 6;

  public static final int fragment = 7;

  public static final int getCouponEntity = 8;

  public static final int model = 9;

  public static final int orderPaymodel = 10;

  public static final int queryEntity = 11;

  public static final int record = 12;

  public static final int shopcarBean = 13;

  public static final int shopcarModel = 14;

  public static final int viewModel1 = 15;

  public static final int viewmodel = 16;
}
