/*
 * Keeps the street list in the shared ds.db table st, where each street starts as a placeholder
 * row and later gains contact rows from the contact screen. The first button adds a street after
 * checking that no row already carries that exact name. The second removes every row of a street
 * that exists. Each click runs its own query and closes the cursor before writing, and onDestroy
 * closes the database.
 */
package com.example.waterdistribution;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.example.AquaAttento.R;

/**
 * Creates and deletes streets.
 */
public class StreetActivity extends Activity{

	EditText e1,e2;
	Button b1,b2;Spinner sp;
	/**
	 * ss holds the street read from each row during a scan; the fields s1 and s2 are shadowed by
	 * the locals in the listeners.
	 */
	SQLiteDatabase db;String s1,s2,ss;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_street);
		
		sp=findViewById(R.id.spinner1);
		b1=findViewById(R.id.button1);
		b2=findViewById(R.id.button2);
		e1=findViewById(R.id.editText1);
		e2=findViewById(R.id.editText2);
		
		
		db=openOrCreateDatabase("ds.db",MODE_PRIVATE, null);
		db.execSQL("create table if not exists st(name varchar,mobile varchar,street varchar)");
		
		
		
		
		
		
		b1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			String s1=e1.getText().toString();
		int f=0;
			// matches("") is true only for the empty string, so a name made only of spaces is
			// accepted.
			if(!s1.matches("")){
				
				
			Cursor c=db.rawQuery("select * from st",null);
			
			while(c.moveToNext())
			{
				
				ss=c.getString(2);
				// The typed name is compared case-sensitively with each stored street. The
				// spinners, by contrast, merge case variants.
				if(ss.equals(s1))
				{f=10;
				break;}
			
			}
			c.close();
			if(f==0){
			// a new street is stored as a row whose name and mobile are "null"
			db.execSQL("insert into st values(?,?,?)", new Object[] { "null", "null", s1 });
			Toast.makeText(getApplicationContext(), "Street Created",Toast.LENGTH_SHORT).show();
			}
			else
				Toast.makeText(getApplicationContext(), "Street Already Exists",
						Toast.LENGTH_SHORT).show();
			
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Enter a valid Street name",Toast.LENGTH_SHORT).show();
			}
			}
		});
		
		
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			String s2=e2.getText().toString();
			
			int f=0;
			if(!s2.matches("")){
			
			Cursor c=db.rawQuery("select * from st",null);
			while(c.moveToNext())
			{
				ss=c.getString(2);
				// Same check as when creating, and as exact as the delete below.
				if(ss.equals(s2))
				{f=10;
				break;}
				
			
			}
			c.close();
			// Deleting by street removes its contact rows as well as the placeholder, so those
			// contacts disappear from every screen.
			if(f==10)
			{db.execSQL("delete from st where street=?", new Object[] { s2 });
			Toast.makeText(getApplicationContext(), "Street Deleted",
					Toast.LENGTH_SHORT).show();
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Street does't exists",
						Toast.LENGTH_SHORT).show();
			}
			
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Enter a valid Street name",Toast.LENGTH_SHORT).show();
			}
			}
		});
		
		
		
}
	@Override
	protected void onDestroy() {
		db.close();
		super.onDestroy();
	}
}
