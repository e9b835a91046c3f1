/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.meldedex.yunliwang.bean;

public class Car {
}
