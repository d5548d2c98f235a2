/*
 * Same flow as the animal grid, for twelve buttons tied to astro entries. The "type" extra picks
 * the title and becomes the prefix of each resource name. Each click passes the button's fixed
 * number 1 to 12 to Detail, which starts the Detail activity with "name" set to type_number. The
 * back button finishes the activity.
 */
package com.evrono.android.astro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class Astro extends Activity {

	/**
	 * Set once from the "type" extra in onCreate and read by every button click afterwards.
	 */
	private String type;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.astro);
		
		TextView txvTitle = (TextView) findViewById(R.id.Title);		
		ImageButton imbAstro01 = (ImageButton) findViewById(R.id.ImageButton01);
		ImageButton imbAstro02 = (ImageButton) findViewById(R.id.ImageButton02);
		ImageButton imbAstro03 = (ImageButton) findViewById(R.id.ImageButton03);
		ImageButton imbAstro04 = (ImageButton) findViewById(R.id.ImageButton04);
		ImageButton imbAstro05 = (ImageButton) findViewById(R.id.ImageButton05);
		ImageButton imbAstro06 = (ImageButton) findViewById(R.id.ImageButton06);
		ImageButton imbAstro07 = (ImageButton) findViewById(R.id.ImageButton07);
		ImageButton imbAstro08 = (ImageButton) findViewById(R.id.ImageButton08);
		ImageButton imbAstro09 = (ImageButton) findViewById(R.id.ImageButton09);
		ImageButton imbAstro10 = (ImageButton) findViewById(R.id.ImageButton10);
		ImageButton imbAstro11 = (ImageButton) findViewById(R.id.ImageButton11);
		ImageButton imbAstro12 = (ImageButton) findViewById(R.id.ImageButton12);
		WebView web = (WebView) findViewById(R.id.ad);
		Button btnBack = (Button) findViewById(R.id.Button01);
		
		// A "type" string extra is required: if it is absent, type stays null and the equals call
		// throws.
		Bundle data = this.getIntent().getExtras();
		
		type = data.getString("type");		
		// Only the exact value "astro" gives the first title; every other value, including a
		// different case, gives the second.
		if (type.equals("astro"))
			txvTitle.setText("\u661f\u5ea7\u8be6\u89e3");
		else
			txvTitle.setText("\u661f\u5ea7\u8fd0\u7a0b");
		
		// Shows the shared ad page in the WebView from this layout.
		Ad.Show(web);		
		
		// Every listener passes its button's own number, 1 through 12. Changing a number changes
		// which resource Detail opens.
		imbAstro01.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(1);
			}
		});
		
		imbAstro02.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(2);
			}
		});
		
		imbAstro03.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(3);
			}
		});
		
		imbAstro04.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(4);
			}
		});
		
		imbAstro05.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(5);
			}
		});
		
		imbAstro06.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(6);
			}
		});
		
		imbAstro07.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(7);
			}
		});
		
		imbAstro08.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(8);
			}
		});
		
		imbAstro09.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(9);
			}
		});
		
		imbAstro10.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(10);
			}
		});
		
		imbAstro11.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(11);
			}
		});
		
		imbAstro12.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(12);
			}
		});
		
		btnBack.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				Exit();
			}			
		});
		
	}
	
	/**
	 * Type "astro" with id 7 yields the name "astro_7". The Detail activity resolves this string
	 * as a raw resource, so a file with that name must exist.
	 */
	private void Detail(int id)	{	
			
		Intent intent = new Intent();
		intent.setClass(Astro.this, Detail.class);

		Bundle data = new Bundle();
		data.putString("name", type + "_" + id);

		intent.putExtras(data);
		startActivity(intent);
	}
	
	/**
	 * Ends this activity, so the previous screen is shown again.
	 */
	private void Exit() {
		finish();
	}
	
}
