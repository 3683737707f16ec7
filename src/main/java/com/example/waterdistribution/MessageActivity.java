/*
 * Lets the user pick a street and text every contact stored on it, either a distribution notice or
 * a delay notice built from the date and time fields. onCreate opens the shared ds.db table, fills
 * the spinner with distinct street names and keeps the query cursor open in field c. Both send
 * buttons reuse that cursor, and onDestroy closes it together with the database. The spinner
 * listener stores the chosen street in ss, which the buttons compare with each row.
 */
package com.example.waterdistribution;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.example.AquaAttento.R;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends Activity{
	Button b,d;
	EditText e1,e2;
	/**
	 * c stays open from onCreate to onDestroy; ss stays null until the spinner reports a
	 * selection.
	 */
	SQLiteDatabase db;Spinner sp;String s1,s2,ss;Cursor c;
	List <String> l=new ArrayList<String>();
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
		
		e1=findViewById(R.id.editText1);
		e2=findViewById(R.id.editText2);
	
		b=findViewById(R.id.button1);
		d=findViewById(R.id.button2);
		
		
	
		sp=findViewById(R.id.spinner1);
		
		
		// Same database as the other screens.
		db=openOrCreateDatabase("ds.db",MODE_PRIVATE, null);
		db.execSQL("create table if not exists st(name varchar,mobile varchar,street varchar)");
		c=db.rawQuery("select * from st",null);
		
		// collect each street name once for the spinner
		while(c.moveToNext())
		{
			// f becomes nonzero once the street matches a listed name ignoring case, so "Main" and
			// "main" yield one entry, spelled as first read.
			int f=0;
			s1=c.getString(2);
			for(String sw: l){
				 if(sw.equalsIgnoreCase(s1)){
					f=10;
				 }
			}
			
			if(f==0){
			l.add(s1);
			}
			
		}
		
		
		
		ArrayAdapter<String> aa=new ArrayAdapter<String>(MessageActivity.this,android.R.layout.simple_spinner_item,l);
		
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp.setAdapter(aa);
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> pare, View v, int p, long id) {
				ss=pare.getItemAtPosition(p).toString();
				Toast.makeText(getApplicationContext(), ss, Toast.LENGTH_SHORT).show();
				
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				Toast.makeText(getApplicationContext(), "Select it",
						Toast.LENGTH_SHORT).show();
			}
		});
		
		
		

		
		
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
			String d=e1.getText().toString();
			String t=e2.getText().toString();
			// The loop in onCreate or an earlier click left the cursor past its last row, so it is
			// rewound before each scan.
			c.moveToPosition(-1);
			
			while(c.moveToNext())
				
			{
				String so=c.getString(2);
				
          // The row with the "null" mobile is the street's placeholder, not a contact.
          if(so.equalsIgnoreCase(ss) && !c.getString(1).equals("null")){
				
				
				// One SMS and one toast go out per matching row. With ss null no row matches,
				// because equalsIgnoreCase(null) is false, and nothing is sent.
				String s=c.getString(1);
        
				SmsManager sm=SmsManager.getDefault();
				sm.sendTextMessage(s, null, "Water will be distributed to your street on '"+d+"' at '"+t+"' ", null, null);
				
				Toast.makeText(getApplicationContext(), "Message sent", Toast.LENGTH_SHORT).show();
				
				
			}
			}
			}
		});
		
		
		
		d.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				String d=e1.getText().toString();
				String t=e2.getText().toString();
				// Same rewind and street filter as the first button; only the message text
				// differs.
				c.moveToPosition(-1);
				
				while(c.moveToNext())
					
				{
					String so=c.getString(2);
					
              if(so.equalsIgnoreCase(ss) && !c.getString(1).equals("null")){
			
	                  String s=c.getString(1);
                  SmsManager sm=SmsManager.getDefault();
                  sm.sendTextMessage(s, null, "The Distribution of Water to your Street is delayed and the new date is '"+d+"' and time is '"+t+"' ", null, null);
					
					Toast.makeText(getApplicationContext(), "Message sent", Toast.LENGTH_SHORT).show();
       }
			
			}
			
			
			
				
			}
		});
		
	}
	@Override
	protected void onDestroy() {
		c.close();
		db.close();
		super.onDestroy();
	}

}
