/*
 * Declares three callbacks for implementers, each passed a single String.
 */
package com.jalrorel.democracy;

public interface VkDialogListener {
    public void onVkComplete(String values);
    public void onVkCancel(String values);
    public void onVkError(String values);
}
