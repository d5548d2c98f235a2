/*
 * Builds the start screen from the main layout, wires its seven buttons to actions, and passes the
 * WebView to Ad only when Ad.isConnect allows it. Four buttons share Open, which starts Animal or
 * Astro with a "type" string that selects which list that screen shows. Lover starts with no
 * extras, About shows a dialog, and Exit ends this activity.
 */
package com.evrono.android.astro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

/**
 * The start screen: opens Animal and Astro with their two types, Lover and the about dialog.
 */
public class Main extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		Button btnAnimalDetail = (Button) findViewById(R.id.Animal);
		Button btnAnimal = (Button) findViewById(R.id.btnAnimal);
		Button btnAstroDetail = (Button) findViewById(R.id.Astro);
		Button btnAstro = (Button) findViewById(R.id.btnAstro);
		Button btnLover = (Button) findViewById(R.id.btnLover);
		Button btnAbout = (Button) findViewById(R.id.btnAbout);
		Button btnExit = (Button) findViewById(R.id.btnExit);
		WebView web = (WebView) findViewById(R.id.WebView01);
		
		// When isConnect is false the WebView is never handed over, so it loads nothing;
		// noNetworkNoAdOnMain in the tests relies on this.
		if (Ad.isConnect(this))
			Ad.Show(web); //顯示廣告
		
		btnAnimalDetail.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				Open(Animal.class, "animal");
			}
		});
		
		btnAnimal.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				// Same Animal screen as the detail button; only the type string differs, and the
				// tests show "animal_2011" yields the "生肖运程" title instead of "生肖详解".
				Open(Animal.class, "animal_2011");
			}
		});
		
		btnAstroDetail.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				Open(Astro.class, "astro");
			}
		});
		
		btnAstro.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				Open(Astro.class, "astro_2011");
			}
		});
		
		btnLover.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				Intent intent = new Intent();
				// Unlike Open, no Bundle is attached, so Lover receives no "type" extra.
				intent.setClass(Main.this, Lover.class);
				startActivity(intent);
			}
		});
		
		btnAbout.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				About();
			}
		});
		
		btnExit.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				Exit();
			}
		});
		
	}
	
	/**
	 * Animal and Astro read their list from the "type" extra.
	 */
	private void Open(Class<?> screen, String type) {
		Intent intent = new Intent();
		intent.setClass(Main.this, screen);

		Bundle data = new Bundle();
		// The key must stay "type" to match the read that the Javadoc above describes.
		data.putString("type", type);

		intent.putExtras(data);
		startActivity(intent);
	}
	
	private void About() {
		new AlertDialog.Builder(Main.this)
			.setTitle(R.string.aboutTitle)
			.setView(getLayoutInflater().inflate(R.layout.about, null))
			.show();
	}
	
	private void Exit() {
		// Ends only this activity; screens already started from it are separate activities with
		// their own back buttons.
		finish();
	}
	
}
