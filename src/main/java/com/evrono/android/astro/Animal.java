/*
 * Shows twelve image buttons under a title chosen from the "type" extra of the starting Intent.
 * Each button calls Detail with its fixed number from 1 to 12. Detail then starts the Detail
 * activity with a "name" extra of the form type_number, which that activity uses as a raw resource
 * name. The type field is set once in onCreate and read by every later click. The back button only
 * finishes this activity.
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

public class Animal extends Activity {

	/**
	 * This holds the "type" extra. It picks the title and prefixes every resource name, so it must
	 * be set before any click.
	 */
	private String type;
			
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.animal);
		
		TextView txvTitle = (TextView) findViewById(R.id.Title);		
		ImageButton imbAnimal01 = (ImageButton) findViewById(R.id.ImageButton01);
		ImageButton imbAnimal02 = (ImageButton) findViewById(R.id.ImageButton02);
		ImageButton imbAnimal03 = (ImageButton) findViewById(R.id.ImageButton03);
		ImageButton imbAnimal04 = (ImageButton) findViewById(R.id.ImageButton04);
		ImageButton imbAnimal05 = (ImageButton) findViewById(R.id.ImageButton05);
		ImageButton imbAnimal06 = (ImageButton) findViewById(R.id.ImageButton06);
		ImageButton imbAnimal07 = (ImageButton) findViewById(R.id.ImageButton07);
		ImageButton imbAnimal08 = (ImageButton) findViewById(R.id.ImageButton08);
		ImageButton imbAnimal09 = (ImageButton) findViewById(R.id.ImageButton09);
		ImageButton imbAnimal10 = (ImageButton) findViewById(R.id.ImageButton10);
		ImageButton imbAnimal11 = (ImageButton) findViewById(R.id.ImageButton11);
		ImageButton imbAnimal12 = (ImageButton) findViewById(R.id.ImageButton12);
		WebView web = (WebView) findViewById(R.id.ad);
		Button btnBack = (Button) findViewById(R.id.Button01);
		
		// The starting Intent must carry a "type" string: if it is missing, type is null and
		// type.equals throws.
		Bundle data = this.getIntent().getExtras();
		
		type = data.getString("type");		
		// Only the exact value "animal" selects the first title; any other value gets the second.
		if (type.equals("animal"))
			txvTitle.setText("\u751f\u8096\u8be6\u89e3");
		else
			txvTitle.setText("\u751f\u8096\u8fd0\u7a0b");
		
		// Loads the bundled ad page into the layout's WebView.
		Ad.Show(web);
		
		// Each listener passes the fixed number of its own button, 1 through 12, and the eleven
		// listeners below repeat this pattern.
		imbAnimal01.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(1);
			}
		});
		
		imbAnimal02.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(2);
			}
		});
		
		imbAnimal03.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(3);
			}
		});
		
		imbAnimal04.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(4);
			}
		});
		
		imbAnimal05.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(5);
			}
		});
		
		imbAnimal06.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(6);
			}
		});
		
		imbAnimal07.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(7);
			}
		});
		
		imbAnimal08.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(8);
			}
		});
		
		imbAnimal09.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(9);
			}
		});
		
		imbAnimal10.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(10);
			}
		});
		
		imbAnimal11.setOnClickListener(new ImageButton.OnClickListener(){
			public void onClick(View v) {
				Detail(11);
			}
		});
		
		imbAnimal12.setOnClickListener(new ImageButton.OnClickListener(){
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
	 * Builds the resource name from type and id: type "animal" with id 3 gives "animal_3", which
	 * is sent under the "name" key.
	 */
	private void Detail(int id) {
		Intent intent = new Intent();
		intent.setClass(Animal.this, Detail.class);

		Bundle data = new Bundle();
		data.putString("name", type + "_" + id);

		intent.putExtras(data);
		startActivity(intent);
	}
	
	/**
	 * Closes this screen and returns to the activity that started it.
	 */
	private void Exit() {
		finish();
	}
	
}
