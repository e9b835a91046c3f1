/*
 * Holds one custom permission name as a string constant for lookup in code.
 */
package com.meldedex.yunliwang;

public final class Manifest {
  public static final class permission {
    public static final String yunliwang = "getui.permission.GetuiService.com.lida.yunliwang";
  }
}
