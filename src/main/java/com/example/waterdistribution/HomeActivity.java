/*
 * Shows the start screen and routes each of its four buttons to another screen: button1 opens
 * StreetActivity, button2 MessageActivity, button3 MobileActivity and button4
 * MobiledeleteActivity. Each listener builds an explicit Intent from the application context and
 * starts the target with no extras, since each target reads its own data from the shared database.
 */
package com.example.waterdistribution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.example.AquaAttento.R;

public class HomeActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		
		
		// The variable names do not follow the button ids: b2 holds button3 and b3 holds button4,
		// so check the id before changing a listener.
		Button b=findViewById(R.id.button1);
		Button b1=findViewById(R.id.button2);
		Button b2=findViewById(R.id.button3);
		Button b3=findViewById(R.id.button4);
		View.OnClickListener c=new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i=new Intent(getApplicationContext(), StreetActivity.class);
				startActivity(i);
			}
		};
		b.setOnClickListener(c);
		
		
		View.OnClickListener cm=new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i=new Intent(getApplicationContext(), MobiledeleteActivity.class);
				startActivity(i);
			}
		};
		b3.setOnClickListener(cm);
		
		
		
		
		View.OnClickListener c1=new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent l=new Intent(getApplicationContext(), MessageActivity.class);
				startActivity(l);
			}
		};
		b1.setOnClickListener(c1);
		
		
		
		View.OnClickListener c2=new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent l=new Intent(getApplicationContext(), MobileActivity.class);
				startActivity(l);
			}
		};
		b2.setOnClickListener(c2);
		
		
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.first, menu);
		return true;
	}

}
