/*
 * Loads key-value settings from the bundled res.dat asset into public fields: the billing mode,
 * SMS-related strings and per-key lists. The constructor stores the context in a static field,
 * then Parse pulls the entries through ReadResDat. ReadResDat copies the asset to a temporary file
 * via toRandomAccessFile and reads length-prefixed strings from it. Each entry has the form "KEY:
 * value", and list values are separated by "|".
 */
package com.jalrorel.democracy;

import android.content.Context;
import android.util.Log;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ResDat {
	public static enum BillingMode {
		SMS,
		MARKET,
		NONE
	}
	
	private static final String TAG = "ResDat";
	
	/**
	 * Static, so the static reader methods can reach the assets and the files directory; each new
	 * instance overwrites it, and it must be set before ReadResDat runs.
	 */
	public static Context mContext;
	
	public String SMSDC = null;
	public String UMG = null;
	public ArrayList<String> SMSC = new ArrayList<String>();
	public HashMap<String, ArrayList<String>> SMS_NUM = new HashMap<String, ArrayList<String>>();
	public HashMap<String, ArrayList<String>> SMS_MSG = new HashMap<String, ArrayList<String>>();
	public HashMap<String, ArrayList<String>> SMS_PR = new HashMap<String, ArrayList<String>>();
	
	private BillingMode mBillingMode = BillingMode.MARKET;
	
    private ArrayList<String> resdat;
    
    public ResDat(Context context){
    	mContext = context;
    	
    	// Any parse failure is logged and swallowed, so fields set from earlier entries keep their
    	// values and later ones keep their defaults.
    	try {
    		Parse();
    	} catch (Exception ex){
    		Log.e(TAG, "Exception in ResDat.Parce()!");
    		ex.printStackTrace();
    	}
    	
    	Log.i(TAG, "ResDat init complete");
    }
	
	private void Parse(){
        resdat = ReadResDat();
        // Branches are tested in order and the first match wins, with the prefix checks before the
        // "_SMS_" substring checks, so a line starting with "SMSC" never reaches them. An entry
        // without ": " makes split(...)[1] throw, which aborts all remaining entries.
        for (int i = 0; i < resdat.size(); i++){
        	String line = resdat.get(i);
        	if (line.startsWith("SMSDC")) {
        		SMSDC = line.split(": ")[1];
        	} 
        	else 
        	if (line.startsWith("UMG")) {
        		UMG = line.split(": ")[1];
        	} 
        	else
        	if (line.startsWith("BILLING_MODE"))
        	{
        		String s = line.split(": ")[1];
            	// Values other than SMS or MARKET leave the current mode, which is MARKET by
            	// default; NONE is never set here.
            	if(s.equalsIgnoreCase("SMS"))
            	{
            		mBillingMode = BillingMode.SMS;
            		Log.i(TAG,"Billing mode set to: SMS");
            	} else
            	if(s.equalsIgnoreCase("MARKET"))
            	{
            		mBillingMode = BillingMode.MARKET;
            		Log.i(TAG,"Billing mode set to: MARKET");
            	} else {
            		Log.i(TAG,"Billing mode is not found in res.dat, using default");
            	}
        	}
        	else
        	if (line.startsWith("SMSC")) {
        		String s = line.split(": ")[1];
        		String[] ss = s.split("\\|");
        		// Repeated SMSC entries append rather than replace, and "a|b" adds two items.
        		SMSC.addAll(Arrays.asList(ss));
        	} else 
        	if (line.contains("_SMS_NUM")){
        		// Example: "X_SMS_NUM: 1|2" stores key "X_SMS_NUM" with the list ["1", "2"]; a
        		// repeated key replaces the earlier list.
        		String id = line.split(": ")[0];
        		String s = line.split(": ")[1];
        		String[] ss = s.split("\\|");
        		SMS_NUM.put(id, new ArrayList<String>());
        		SMS_NUM.get(id).addAll(Arrays.asList(ss));
        	} else 
            if (line.contains("_SMS_MSG")){
            	String id = line.split(": ")[0];
        		String s = line.split(": ")[1];
        		String[] ss = s.split("\\|");
        		SMS_MSG.put(id, new ArrayList<String>());
        		SMS_MSG.get(id).addAll(Arrays.asList(ss));
            } else 
            if (line.contains("_SMS_PR")){
            	String id = line.split(": ")[0];
        		String s = line.split(": ")[1];
        		String[] ss = s.split("\\|");
        		SMS_PR.put(id, new ArrayList<String>());
        		SMS_PR.get(id).addAll(Arrays.asList(ss));
            }
        }
	}
	
	/**
	 * readUTF reads a two-byte length followed by that many bytes of modified UTF-8, so res.dat
	 * must be written with matching writeUTF calls, and the loop only ends at EOFException. A
	 * missing asset gives an empty list, and other errors return the entries read so far.
	 */
	private static ArrayList<String> ReadResDat(){
		ArrayList<String> resdat = new ArrayList<String>();
		try {
			RandomAccessFile f = toRandomAccessFile(mContext.getAssets().open("res.dat"));
	    	try {
	    		// read entries until the end of the file is reached
	    		while (true) {
	    			resdat.add(f.readUTF());
	    		}
	        } catch(EOFException e) {
	            f.close();
	        }	
		}
		catch (FileNotFoundException e) {
			Log.i(TAG, "res.dat file not found!");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
    	
		return resdat;
    }
    
    /**
     * Copies the stream into a new temp file in the app files directory in 2 KB chunks, then
     * rewinds so reads start at the first byte; mode "rwd" writes the content synchronously to
     * storage.
     */
    public static RandomAccessFile toRandomAccessFile(InputStream is) throws IOException {
        File f = File.createTempFile("res.dat", "tmp", mContext.getFilesDir());
        RandomAccessFile r = new RandomAccessFile(f, "rwd");

        byte[] buffer = new byte[2048];
        for (int n; (n = is.read(buffer)) != -1;) {
            r.write(buffer, 0, n);
        }
        r.seek(0);
        return r;
    }

	public BillingMode getBillingMode() {
		return mBillingMode;
	}
}
