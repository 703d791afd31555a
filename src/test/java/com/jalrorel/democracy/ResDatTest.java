package com.jalrorel.democracy;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.jalrorel.democracy.ResDat.BillingMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ResDatTest {

    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    /** Parses a res.dat asset holding the entries; none at all means the asset is missing. */
    private ResDat parse(String... entries) throws IOException {
        AssetManager assets = mock(AssetManager.class);
        if (entries.length == 0) {
            when(assets.open("res.dat")).thenThrow(new FileNotFoundException("res.dat"));
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            for (String entry : entries) {
                out.writeUTF(entry);
            }
            when(assets.open("res.dat")).thenReturn(new ByteArrayInputStream(bytes.toByteArray()));
        }
        Context context = mock(Context.class);
        when(context.getAssets()).thenReturn(assets);
        when(context.getFilesDir()).thenReturn(files.getRoot());
        return new ResDat(context);
    }

    @Test
    public void readsEveryEntryKind() throws IOException {
        ResDat res = parse("SMSDC: 7", "UMG: group", "BILLING_MODE: sms", "SMSC: 1|2", "SMSC: 3",
                "A_SMS_NUM: 100|200", "A_SMS_NUM: 300", "A_SMS_MSG: hi|there", "A_SMS_PR: 1.99");

        assertEquals("7", res.SMSDC);
        assertEquals("group", res.UMG);
        assertEquals(BillingMode.SMS, res.getBillingMode());
        assertEquals(asList("1", "2", "3"), res.SMSC);
        assertEquals(asList("300"), res.SMS_NUM.get("A_SMS_NUM"));
        assertEquals(asList("hi", "there"), res.SMS_MSG.get("A_SMS_MSG"));
        assertEquals(asList("1.99"), res.SMS_PR.get("A_SMS_PR"));
    }

    @Test
    public void anUnknownBillingModeKeepsTheModeBefore() throws IOException {
        assertEquals(BillingMode.SMS, parse("BILLING_MODE: SMS", "BILLING_MODE: CARRIER").getBillingMode());
        assertEquals(BillingMode.MARKET, parse("BILLING_MODE: CARRIER").getBillingMode());
    }

    @Test
    public void anEntryWithoutSeparatorStopsTheParse() throws IOException {
        ResDat res = parse("SMSDC: 7", "UMG", "BILLING_MODE: SMS");

        assertEquals("7", res.SMSDC);
        assertNull(res.UMG);
        assertEquals(BillingMode.MARKET, res.getBillingMode());
    }

    @Test
    public void aMissingAssetGivesTheDefaults() throws IOException {
        ResDat res = parse();

        assertTrue(Logs.has(Log.INFO, "ResDat", "res.dat file not found!"));
        assertNull(res.SMSDC);
        assertTrue(res.SMSC.isEmpty() && res.SMS_NUM.isEmpty());
        assertEquals(BillingMode.MARKET, res.getBillingMode());
    }
}
