/*
 * Deletes one contact from a chosen street in ds.db. onCreate builds the spinner of distinct
 * street names from a cursor held in field c, and the spinner listener stores the choice in ss. A
 * click re-queries into c and looks for a row whose name, number and street match the inputs; only
 * then does it delete. onDestroy closes whichever cursor c holds last.
 */
package com.example.waterdistribution;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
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

public class MobiledeleteActivity extends Activity{
SQLiteDatabase db;Button b;EditText e1,e2;
String s1,ss;
List<String> l=new ArrayList<String>();
Spinner sp1;Cursor c;
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_mobiledelete);
	
	
	
	sp1=findViewById(R.id.spinner1);
	e1=findViewById(R.id.editText1);
	e2=findViewById(R.id.editText2);
	b=findViewById(R.id.button1);
	db=openOrCreateDatabase("ds.db",MODE_PRIVATE, null);
	db.execSQL("create table if not exists st(name varchar,mobile varchar,street varchar)");
	
	c=db.rawQuery("select * from st",null);
	
	while(c.moveToNext())
	{
		// Street names equal ignoring case share one entry, spelled as the first row read; the
		// later exact street check uses that spelling.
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
		
	ArrayAdapter<String> aa=new ArrayAdapter<String>(MobiledeleteActivity.this,android.R.layout.simple_spinner_item,l);
		
	aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	
	
	sp1.setAdapter(aa);
	sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				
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
			int flag=0;
		String sf=e1.getText().toString();
		String w=e2.getText().toString();
		
		// Read the rows again, so that a contact deleted by an earlier click is gone.
		c.close();
		c=db.rawQuery("select * from st",null);

		while(c.moveToNext())
		{

			String q=c.getString(1);
			s1=c.getString(0);
			
		// The name, ignoring case, and the number are checked against rows on the selected
		// street, the one that the delete below filters on.
		if(s1.equalsIgnoreCase(sf) && q.equals(w) && c.getString(2).equals(ss))
		{
		flag=10;
		}
			}
		
		
		// flag stays 0 when nothing matches, including when no street was selected, since
		// equals(null) is false for every row.
		if(flag==0){
			
			Toast.makeText(getApplicationContext(), "Enter valid Inputs", Toast.LENGTH_SHORT).show();
			
		}
		else{
			Toast.makeText(getApplicationContext(), "Contact Deleted Sucessfully", Toast.LENGTH_SHORT).show();
			// The delete keys on street and number only, so every row on that street with that
			// number goes, whatever its name. Deleting a street's last contact leaves no row for
			// it, so the street drops out of every spinner.
			db.execSQL("delete from st where street=? and mobile=?", new Object[] { String.valueOf(ss), w });
			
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
