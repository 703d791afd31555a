/*
 * Stand-in for the game's native engine (a C++ engine that is not rebuilt here). It only exports
 * the JNI functions behind AndroidBillingNativeProxy's native methods, so that they resolve once
 * Democracy loads libdemocracy. nativeAdd returns the sum of its arguments; the others return 0.
 * It prints nothing: output from native code would corrupt surefire's channel.
 */
#include <jni.h>

#define PROXY(name) Java_com_jalrorel_democracy_AndroidBillingNativeProxy_##name

JNIEXPORT jint JNICALL PROXY(ShowMessage)(JNIEnv *env, jobject self, jstring message, jstring details)
{
    return 0;
}

JNIEXPORT jint JNICALL PROXY(nativeAdd)(JNIEnv *env, jobject self, jint a, jint b)
{
    return a + b;
}

JNIEXPORT jint JNICALL PROXY(BuyingSuccess)(JNIEnv *env, jobject self, jint type)
{
    return 0;
}

JNIEXPORT jint JNICALL PROXY(BuyingFail)(JNIEnv *env, jobject self, jint type, jint responseCode)
{
    return 0;
}

JNIEXPORT jint JNICALL PROXY(TapjoyEarnedTapPoints)(JNIEnv *env, jobject self, jint points)
{
    return 0;
}

JNIEXPORT jint JNICALL PROXY(FacebookPostReturnResult)(JNIEnv *env, jobject self, jint result)
{
    return 0;
}
