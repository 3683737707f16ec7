/*
 * Adds a contact, a name and mobile number, to one of the streets stored in ds.db. onCreate
 * collects the distinct street names, counts them in co and, if there are any, fills the spinner
 * whose listener keeps the choice in st. The button checks the number, then the name, then that
 * streets exist and that the number is not stored yet. Only then does it insert the contact and
 * remove the street's placeholder row.
 */
package com.example.waterdistribution;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MobileActivity extends Activity {

	SQLiteDatabase db;Button b;EditText n,p;
	String s1,st;
	List<String> l=new ArrayList<String>();
	/**
	 * co counts the distinct streets found in onCreate; st stays null until the spinner reports a
	 * selection.
	 */
	Spinner sp;int co=0;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mobile);
		
		
		
		
		db=openOrCreateDatabase("ds.db",MODE_PRIVATE, null);
		db.execSQL("create table if not exists st(name varchar,mobile varchar,street varchar)");
		
		
		
		sp=findViewById(R.id.spinner1);
		
		p=findViewById(R.id.editText1);
		n=findViewById(R.id.editText2);
		b=findViewById(R.id.button1);
		
		
		
		Cursor c=db.rawQuery("select * from st",null);
				while(c.moveToNext())
		{
					int f=0;
			s1=c.getString(2);
			for(String sw: l){
				 if(sw.equalsIgnoreCase(s1)){
					f=10;
				 }
			}
		
			
			
			if(f==0){
			l.add(s1);
			co++;
			}
			
		}
		c.close();
			
			// With no streets the spinner gets no adapter, so st is never set and the button
			// redirects to StreetActivity instead of saving.
			if(co==0)
			{
				Toast.makeText(getApplicationContext(), "make some streets", Toast.LENGTH_SHORT).show();
				
			}
			else{
			ArrayAdapter<String> aa=new ArrayAdapter<String>(MobileActivity.this,android.R.layout.simple_spinner_item,l);
			
			aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			sp.setAdapter(aa);
			sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> pare, View v, int p, long id) {
					st=pare.getItemAtPosition(p).toString();
					Toast.makeText(getApplicationContext(), st, Toast.LENGTH_SHORT).show();
					
					
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
					Toast.makeText(getApplicationContext(), "Select it",
							Toast.LENGTH_SHORT).show();
				}
			});
		}
		
		
		
		
		
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int f=0;
			String s1=n.getText().toString();
			String s2=p.getText().toString();
			
			
			
			// The name may contain only ASCII letters and spaces: "Ana Lee" passes, while "Ana2"
			// and an empty string fail.
			Pattern ps=Pattern.compile("^[a-zA-Z ]+$");
			Matcher ms=ps.matcher(s1);
			boolean bs=ms.matches();
			
			// The number must be exactly 12 characters, with its content not checked further. It
			// is tested before the name, so a bad number is reported first.
			if(s2.length() == 12)
			
			{
			
			
			if(bs)
			
			{
				// co is computed only in onCreate, so a street created after this redirect is not
				// counted until the activity is created again.
				if(co==0)
				{
					Toast.makeText(getApplicationContext(), "Please insert some streets", Toast.LENGTH_SHORT).show();
					Intent i=new Intent(getApplicationContext(), StreetActivity.class);
					startActivity(i);
					
				}
				else
				
			{
				if(s1.matches(""))
				{
					Toast.makeText(getApplicationContext(), "Please give a valid Name",
							Toast.LENGTH_SHORT).show();
				}
				else
				{
			if(!s2.matches("")){
				
				
				// Placeholder rows carry the four-character mobile "null", which a 12-character
				// input can never equal, so only real contacts block the insert.
				Cursor c=db.rawQuery("select * from st",null);
				while(c.moveToNext())
				{
					String ss=c.getString(1);
					// The typed number is compared with every stored mobile. A match on any
					// street rejects it.
					if(ss.equals(s2)){
						f=10;
					break;}
				}
				c.close();
				if(f==0)
				{
				db.execSQL("insert into st values(?,?,?)", new Object[] { s1, s2, String.valueOf(st) });
				// drop the street's placeholder row that has no contact yet
				db.execSQL("delete from st where street=? and name=? and mobile=? ", new Object[] { String.valueOf(st), "null", "null" });
				
				// For a street that already has contacts the placeholder was removed earlier, so
				// the delete affects no row.
				Toast.makeText(getApplicationContext(), "Contact Created",Toast.LENGTH_SHORT).show();
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Contact Already Exists",Toast.LENGTH_SHORT).show();
				}
				
			}
			else{
				Toast.makeText(getApplicationContext(), "Please give a valid Number",
						Toast.LENGTH_SHORT).show();
			}
				}}}
			else{
				Toast.makeText(getApplicationContext(), "Enter a valid name",Toast.LENGTH_SHORT).show();
			}
			}
			else
			{
			
				Toast.makeText(getApplicationContext(), "Enter valid Number",Toast.LENGTH_SHORT).show();
			}
				
		}});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.mobile, menu);
		return true;
	}
	@Override
	protected void onDestroy() {
		db.close();
		super.onDestroy();
	}

}
