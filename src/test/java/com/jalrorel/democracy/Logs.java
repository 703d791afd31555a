package com.jalrorel.democracy;

import org.robolectric.shadows.ShadowLog;

/** Reads what the app logged in the current test. */
public final class Logs {

    /** Whether a message logged under the tag at the level contains the text. */
    public static boolean has(int level, String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.type == level && l.msg.contains(text));
    }
}
