/*
 * Stand-in for the Facebook SDK's callback manager (the sign-in and share service is not rebuilt
 * here). Each screen's answer, handed on from the activity's onActivityResult, reaches the
 * callback registered for that screen's request code.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {

    /**
     * Reads a screen's OK answer into the callback's result; null when the answer is unusable.
     */
    public interface Answer<T> {
        T read(Intent data);
    }

    private interface Handler {
        void handle(int resultCode, Intent data);
    }

    private final Map<Integer, Handler> handlers = new HashMap<>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public <T> void register(int requestCode, FacebookCallback<T> callback, Answer<T> answer) {
        handlers.put(requestCode, (resultCode, data) -> {
            T result = resultCode == Activity.RESULT_OK ? answer.read(data) : null;
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onError(new FacebookException("request " + requestCode + " failed with result " + resultCode));
            }
        });
    }

    /**
     * Returns whether a callback was registered for the request code.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Handler handler = handlers.get(requestCode);
        if (handler != null) {
            handler.handle(resultCode, data);
        }
        return handler != null;
    }
}
