/*
 * Declares an empty public class in com.selvodex.sdk, with no members.
 */
package com.selvodex.sdk;

public class HttpRequestor {
}
