/*
 * Integer status codes: zero for OK, one pending, two failed.
 */
package com.garvorix;

public class StatusCode {
    public static final int STATUS_OK = 0;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_FAILED = 2;
}
