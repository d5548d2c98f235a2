/*
 * Lets the user pick one value for each of two people in three pairs of spinners, with twelve,
 * twelve and four choices, and opens Detail for the chosen pair. Each pair's button passes a type
 * and both selected 0-based indexes to Detail. Detail turns them into a 1-based resource name,
 * type_man_woman. The two spinners of a pair share one adapter, so both list the same choices in
 * the same order.
 */
package com.evrono.android.astro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class Lover extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.lover);		
		
		// The order of each array fixes the numbers in the resource names: the first entry becomes
		// 1 and the twelfth becomes 12.
		String[] strAnimal = {"\u9f20", "\u725b", "\u864e", "\u5154", "\u9f99", "\u86c7", "\u9a6c", "\u7f8a", "\u7334", "\u9e21", "\u72d7", "\u732a"};
		String[] strAstro = {"\u767d\u7f8a\u5ea7", "\u91d1\u725b\u5ea7", "\u53cc\u5b50\u5ea7", "\u5de8\u87f9\u5ea7", "\u72ee\u5b50\u5ea7", "\u5904\u5973\u5ea7", "\u5929\u67b0\u5ea7", "\u5929\u874e\u5ea7", "\u5c04\u624b\u5ea7", "\u6469\u7faf\u5ea7", "\u6c34\u74f6\u5ea7", "\u53cc\u9c7c\u5ea7"};
		String[] strBlood = {"A\u578b", "B\u578b", "AB\u578b", "O\u578b"};
		
		Spinner spnAnimalMan = (Spinner) findViewById(R.id.Spinner01);
		Spinner spnAnimalWoman = (Spinner) findViewById(R.id.Spinner02);
		Button btnAnimal = (Button) findViewById(R.id.Button01);
		
		Spinner spnAstroMan = (Spinner) findViewById(R.id.Spinner03);
		Spinner spnAstroWoman = (Spinner) findViewById(R.id.Spinner04);
		Button btnAstro = (Button) findViewById(R.id.Button02);
		
		Spinner spnBloodMan = (Spinner) findViewById(R.id.Spinner05);
		Spinner spnBloodWoman = (Spinner) findViewById(R.id.Spinner06);
		Button btnBlood = (Button) findViewById(R.id.Button03);
		
		WebView web = (WebView) findViewById(R.id.ad);
		Button btnBack = (Button) findViewById(R.id.Exit);
		
		// simple_spinner_item draws the closed spinner, and simple_dropdown_item_1line draws each
		// row of the opened list.
		ArrayAdapter<String> adaAnimal = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, strAnimal);
		adaAnimal.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		
		spnAnimalMan.setAdapter(adaAnimal);
		spnAnimalWoman.setAdapter(adaAnimal);			
		
		ArrayAdapter<String> adaAstro = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, strAstro);
		adaAstro.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		
		spnAstroMan.setAdapter(adaAstro);
		spnAstroWoman.setAdapter(adaAstro);	
		
		ArrayAdapter<String> adaBlood = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, strBlood);
		adaBlood.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		
		spnBloodMan.setAdapter(adaBlood);
		spnBloodWoman.setAdapter(adaBlood);
		
		Ad.Show(web); //顯示廣告
		
		// Selections are read when the button is pressed, so the name always matches the spinners'
		// current choices.
		btnAnimal.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				// ArrayAdapter item ids equal positions, so these are 0-based indexes.
				Detail("animal", 
						(int) spnAnimalMan.getSelectedItemId(), 
						(int) spnAnimalWoman.getSelectedItemId());
			}
		});	
		
		// Same as the animal button, but with the astro spinners and the prefix "astro".
		btnAstro.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				Detail("astro", 
						(int) spnAstroMan.getSelectedItemId(), 
						(int) spnAstroWoman.getSelectedItemId());
			}
		});	
					
		
		btnBlood.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				// Blood has only four choices, so its names run from blood_1_1 to blood_4_4.
				Detail("blood", 
						(int) spnBloodMan.getSelectedItemId(), 
						(int) spnBloodWoman.getSelectedItemId());
			}
		});	
		
		btnBack.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Exit();
			}
		});
	}
	
	private void Detail(String type, int man, int woman) {
		
		Intent intent = new Intent();
		intent.setClass(Lover.this, Detail.class);
		
		Bundle data = new Bundle();
		// Indexes shift to 1-based: type "blood" with man at position 0 and woman at position 3
		// gives "blood_1_4".
		data.putString("name", type + "_" + (man + 1) + "_" + (woman + 1));
		
		intent.putExtras(data);
		startActivity(intent);
	}
	
	private void Exit() {
		finish();
	}
}
