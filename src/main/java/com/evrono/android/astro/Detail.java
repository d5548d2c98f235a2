/*
 * Reads a raw text resource named by the "name" extra and joins its lines with CRLF. The result is
 * shown in a TextView, along with the shared ad page and a back button that finishes the activity.
 */
package com.evrono.android.astro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Detail extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.detail);
		
		TextView txvContent = (TextView) findViewById(R.id.TextView01);
		WebView web = (WebView) findViewById(R.id.ad);
		
		Ad.Show(web); //顯示廣告
		
		Button btnBack = (Button) findViewById(R.id.Button01);
		
		Bundle data = this.getIntent().getExtras();
		
		// An unknown name makes getIdentifier return 0, and openRawResource then throws.
		InputStream is = getResources().openRawResource(RawId(data));
		InputStreamReader isr = new InputStreamReader(is);
		BufferedReader br = new BufferedReader(isr);
		String line;
		String content= "";
		
		// Read errors are swallowed, so content keeps whatever lines were read before the failure.
		try {     
            while (( line = br.readLine()) != null)  
                content += line + "\r\n";  
        }       		
		catch (Exception e) {
		}
		finally {
			try { br.close(); } catch (Exception e) { }
		}
		
		txvContent.setText(content);		
		
		btnBack.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				Exit();
			}			
		});
		
	}
	
	/**
	 * Looks up a raw resource id by name, such as "astro_3" or "blood_1_4", in this app's package.
	 */
	private int RawId(Bundle data) {
		String strFile = data.getString("name");					
		return getResources().getIdentifier(strFile, "raw", getPackageName());
	}
	
	private void Exit() {
		finish();
	}
}
