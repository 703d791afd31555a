package com.jalrorel.democracy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.facebook.login.LoginManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.pelleto.core.FbWrapper.FbWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FbWrapperTest {

    private ActivityController<Democracy> controller;
    private Democracy activity;
    private FbWrapper fb;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(Democracy.class).setup();
        activity = controller.get();
        fb = activity.mFbWrapper;
    }

    @After
    public void logOut() {
        fb.LogoutFb();
    }

    /** Answers the screen that the app opened last, as the system hands the answer back. */
    private void answer(String action, int resultCode, Intent data) {
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, screen.getAction());
        shadowOf(activity).receiveResult(screen, resultCode, data);
    }

    private static boolean logged(String text) {
        return Logs.has(Log.DEBUG, "democracy", text);
    }

    @Test
    public void loginGivesTheTokenUntilLogout() {
        fb.AuthFb();
        answer(LoginManager.ACTION_SIGN_IN, Activity.RESULT_OK, new Intent()
                .putExtra(LoginManager.EXTRA_TOKEN, "tok").putExtra(LoginManager.EXTRA_USER_ID, "42"));

        assertTrue(logged("fbSdkReceivedNewToken: id 42, token tok"));
        assertEquals("tok", fb.getFBAccessToken());
        controller.pause().resume();
        assertTrue(logged("RefreshAccessToken - FB token ok"));

        fb.LogoutFb();
        assertEquals("", fb.getFBAccessToken());
    }

    @Test
    public void cancelAndFailureReachTheirCallbacks() {
        fb.AuthFb();
        answer(LoginManager.ACTION_SIGN_IN, Activity.RESULT_CANCELED, null);
        assertTrue(logged("fbSdkLoginCancelled"));

        fb.AuthFb();
        answer(LoginManager.ACTION_SIGN_IN, Activity.RESULT_OK, new Intent());
        assertTrue(logged("fbSdkAuthFailed"));
        assertEquals("", fb.getFBAccessToken());
    }

    @Test
    public void anExpiredTokenIsSentForRefreshOnResume() {
        fb.AuthFb();
        answer(LoginManager.ACTION_SIGN_IN, Activity.RESULT_OK, new Intent()
                .putExtra(LoginManager.EXTRA_TOKEN, "old").putExtra(LoginManager.EXTRA_EXPIRES_AT, 1L));

        controller.pause().resume();
        assertTrue(logged("RefreshAccessToken - FB token expired, call refresh"));
    }

    @Test
    public void shareResultsReachTheEngine() {
        List<Integer> posted = new ArrayList<>();
        GLOBAL.AndroidBillingNativeProxy = new AndroidBillingNativeProxy(activity, activity) {
            @Override
            public int FacebookPostReturnResult(int result) {
                posted.add(result);
                return 0;
            }
        };
        ShareLinkContent link = new ShareLinkContent.Builder().setContentUrl(Uri.parse("https://example.com/")).build();

        for (int resultCode : new int[] {Activity.RESULT_OK, Activity.RESULT_CANCELED, Activity.RESULT_FIRST_USER}) {
            fb.ShareLink(link);
            answer(ShareDialog.ACTION_SHARE, resultCode, null);
        }
        assertEquals(Arrays.asList(1, 0, 0), posted);
    }
}
