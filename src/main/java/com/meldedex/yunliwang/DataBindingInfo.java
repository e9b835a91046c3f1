/*
 * An empty public class that declares no fields, methods or behavior.
 */
package com.meldedex.yunliwang;

public class DataBindingInfo {
}
