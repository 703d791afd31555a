/*
 * Callbacks for reporting VK login outcomes: new token, failure or cancellation.
 */
package com.pelleto.core.VkWrapper;

public interface VkWrapperDelegate {

    void VkSdkReceivedNewToken(String id, String token);
    void VkSdkAuthFailed();
    void VkSdkLoginCancelled();

}
