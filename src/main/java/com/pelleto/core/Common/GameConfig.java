/*
 * Shared constants: the logger tag, a logging switch and the app's package name.
 */
package com.pelleto.core.Common;

public class GameConfig {

    public static final String  LoggerTag = "democracy";
    public static final boolean LOGGER_ENABLED = true;

    public static final String PACKAGE_NAME = "com.jalrorel.democracy";
}
