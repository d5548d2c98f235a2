/*
 * Static helpers shared by the activities: one loads a bundled asset page into a WebView with
 * JavaScript turned on, and the other reports whether the device has an active, available network.
 */
package com.evrono.android.astro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

public class Ad {
	
	public static void Show(WebView web) {
	    web.getSettings().setJavaScriptEnabled(true);   //開啟JavaScript
	    web.loadUrl("file:///android_asset/ad.html");   //讀取廣告網頁
	}
	
	public static boolean isConnect(Context context) {			    
	    ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo info = connectivity.getActiveNetworkInfo();			    
	    // No active network gives null, so that case returns false.
	    if (info != null) {
	        if (info.isAvailable()) {
	            return true;
	        }			        
	    }			    
	    return false;
	}

}
