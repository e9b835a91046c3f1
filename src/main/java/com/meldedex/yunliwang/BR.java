/*
 * Integer ids that the data binding library uses to name bindable variables and properties, such
 * as the bills, truck and commonRoute variables that the adapters set on their rows; _all (0)
 * stands for every property at once.
 */
package com.meldedex.yunliwang;

public class BR {
  public static final int _all = 0;

  public static final int bank = 6;

  public static final int bills = 11;

  public static final int commonRoute = 8;

  public static final int info = 15;

  public static final int isBindedBankCard = 3;

  public static final int isUpload = 12;

  public static final int item = 4;

  public static final int licence = 2;

  public static final int motorman = 7;

  public static final int orderInfo = 9;

  public static final int rewards = 14;

  public static final int truck = 5;

  public static final int user = 13;

  public static final int viewModel = 10;

  public static final int wlbAccount = 1;
}
