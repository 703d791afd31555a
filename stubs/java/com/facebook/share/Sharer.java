/*
 * Stand-in for the Facebook SDK's sharer types (the share service is not rebuilt here).
 */
package com.facebook.share;

public interface Sharer {
    class Result {
    }
}
