/*
 * Stand-in for the Facebook SDK's game request dialog (the service is not rebuilt here); FbWrapper
 * only declares a field of this type.
 */
package com.facebook.share.widget;

public class GameRequestDialog {
}
