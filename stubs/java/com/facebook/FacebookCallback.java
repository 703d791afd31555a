/*
 * Stand-in for the Facebook SDK's result callback (the sign-in and share service is not rebuilt
 * here).
 */
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);
    void onCancel();
    void onError(FacebookException error);
}
