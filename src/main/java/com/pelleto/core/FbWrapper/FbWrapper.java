/*
 * Wraps the Facebook SDK for login, token access and link sharing, and forwards the results to a
 * FbWrapperDelegate. The host activity must call onCreate first, which initializes the SDK,
 * creates the CallbackManager and registers the login and share callbacks. onActivityResult then
 * routes SDK results into that manager, and the callbacks call the delegate. onResume asks for a
 * token refresh when the cached token has expired.
 */
package com.pelleto.core.FbWrapper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.pelleto.core.Common.Logger;

import java.security.MessageDigest;
import java.util.Arrays;

public class FbWrapper {

    FbWrapper mWrapper;
    Activity mActivity;
    private CallbackManager mCallbackManager;
    private ShareDialog mShareDialog;
    String mainToken;
    String mainUserId;
    private GameRequestDialog requestDialog;

    FbWrapperDelegate mDelegate;

    public FbWrapper(Activity activity, FbWrapperDelegate delegate) {
        mActivity = activity;
        mWrapper = this;
        mDelegate = delegate;

        PrintKeyHash();
    }

    /**
     * Logs a Base64 SHA digest of each app signing certificate, which is the key hash Facebook
     * expects in its app settings. The output appears only when Logger is enabled, and any failure
     * is just logged.
     */
    private void PrintKeyHash() {
        try {
            PackageInfo info = mActivity.getPackageManager().getPackageInfo(
                mActivity.getPackageName(),
                PackageManager.GET_SIGNATURES
            );
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Logger.d(" === ");
                Logger.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
                Logger.d(" === ");
            }
        } catch (Exception e)
        {
            Logger.e(e);
        }
    }

    private void RefreshAccessToken()
    {
        // A refresh is requested only for an existing, expired token, and it runs asynchronously
        // without waiting for the result.
        if (AccessToken.getCurrentAccessToken() != null) {
            if (AccessToken.getCurrentAccessToken().isExpired()) {
                Logger.d("RefreshAccessToken - FB token expired, call refresh");
                AccessToken.refreshCurrentAccessTokenAsync();
            } else
                Logger.d("RefreshAccessToken - FB token ok");
        } else
            Logger.d("RefreshAccessToken - FB token null");
    }

    /**
     * Opens the Facebook login screen; the outcome comes back through onActivityResult to the
     * callback registered in onCreate.
     */
    public void AuthFb() {
        Logger.d("fb wrapper: AuthFb");
        LoginManager.getInstance().logInWithReadPermissions(
            mActivity,
            Arrays.asList("public_profile", "user_friends", "email")
        );
    }

    public void LogoutFb() {
        Logger.d("fb wrapper: LogoutFb");
        LoginManager.getInstance().logOut();
    }

    public void ReceivedTokenAndID(String token, String id) {
        Logger.d("fb wrapper: ReceivedTokenAndID, let's call c++");
        // The delegate takes the id first, so the arguments are swapped relative to this method's
        // parameters.
        mDelegate.fbSdkReceivedNewToken(id, token);
    }

    public void ShareLink(ShareLinkContent content) {
        // Shows the link with the static ShareDialog.show rather than through mShareDialog.
        ShareDialog.show(mActivity, content);
    }

    public void shareImage(String image, String message) {
        Logger.d("fb wrapper: shareImage");
    }

    public String getFBAccessToken() {
        AccessToken facebookAccessToken = AccessToken.getCurrentAccessToken();

        // An empty string, never null, stands for no logged-in user.
        if (facebookAccessToken != null) {
            return facebookAccessToken.getToken();
        }

        return "";
    }

    /**
     * Must be called from the host activity's onActivityResult after onCreate, since
     * mCallbackManager is only created there; the return value tells whether the request was
     * handled.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("fb wrapper: onActivityResult, result " + resultCode);
        return mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void onCreate(Bundle savedInstanceState) {
        Logger.d("fb wrapper: onCreate");

        // The SDK must be initialized before the callback manager and the login manager are used.
        FacebookSdk.sdkInitialize(mActivity.getApplicationContext());

        mCallbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Logger.d("fb login: onSuccess");
                        // Only this success path reaches ReceivedTokenAndID; cancel and error each
                        // map to their own delegate call.
                        ReceivedTokenAndID(loginResult.getAccessToken().getToken(), loginResult.getAccessToken().getUserId());
                    }

                    @Override
                    public void onCancel() {
                        Logger.d("fb login: onCancel");
                        mDelegate.fbSdkLoginCancelled();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Logger.d("fb login: onError");
                        mDelegate.fbSdkAuthFailed();
                    }
                });
        mShareDialog = new ShareDialog(mActivity);
        // Share results reach the delegate as a boolean: success gives true, while error and
        // cancel both give false.
        mShareDialog.registerCallback(mCallbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        mDelegate.fbSdkShareCalback(true);
                    }

                    @Override
                    public void onError(FacebookException error) {
                        mDelegate.fbSdkShareCalback(false);
                    }

                    @Override
                    public void onCancel() {
                        mDelegate.fbSdkShareCalback(false);
                    }
                });
    }

    public void onPause() {

    }

    public void onResume() {
        RefreshAccessToken();

    }

}
