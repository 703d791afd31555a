/*
 * Callbacks FbWrapper uses to report Facebook login and share outcomes to its owner.
 */
package com.pelleto.core.FbWrapper;

public interface FbWrapperDelegate {

    public void fbSdkAuthFailed();
    public void fbSdkLoginCancelled();
    public void fbSdkReceivedNewToken(String id, String token);
    public void fbSdkShareCalback(boolean success);

}
