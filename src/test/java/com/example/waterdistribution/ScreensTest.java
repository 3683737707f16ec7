/*
 * Drives the street, contact, delete and message screens through their buttons, then checks the
 * toast each click shows and the rows left in table st of ds.db. db(), store() and rows() touch
 * that table directly, so a test can seed it before opening a screen and inspect it afterwards. A
 * street on its own is a row whose name and mobile read as null, and a contact is a full row.
 */
package com.example.waterdistribution;

import static com.example.waterdistribution.HomeActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.AquaAttento.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the four screens that HomeActivity opens, driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static SQLiteDatabase db() {
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("ds.db", Context.MODE_PRIVATE, null);
		// Creating the table here lets seeding and reading work before any screen has run. It also
		// gives each drop statement in freshInstallSendsAddContactToStreets a table to remove.
		db.execSQL("create table if not exists st(name varchar,mobile varchar,street varchar)");
		return db;
	}

	/** Stores rows of name, mobile and street, as the screens do. */
	private static void store(String... rows) {
		SQLiteDatabase db = db();
		for (String row : rows) {
			// Splitting on the escaped bar yields the three bound values. A part written null is
			// stored as the text null, which rows() prints the same way as a real SQL NULL.
			db.execSQL("insert into st values(?,?,?)", row.split("\\|"));
		}
	}

	/** Every row of st as name|mobile|street, in table order. */
	private static List<String> rows() {
		List<String> rows = new ArrayList<String>();
		Cursor c = db().rawQuery("select * from st", null);
		while (c.moveToNext()) {
			rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2));
		}
		c.close();
		return rows;
	}

	/** Types into the EditTexts in order, clicks the button and gives the toast it shows. */
	private static String submit(Activity screen, int button, int[] fields, String... texts) {
		for (int i = 0; i < texts.length; i++) {
			((EditText) screen.findViewById(fields[i])).setText(texts[i]);
		}
		screen.findViewById(button).performClick();
		// Idling runs the work the click posted, so its toast exists. If the click shows no toast,
		// the returned text is the previous one.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * The street screen's create button reads editText1 and its delete button reads editText2. The
	 * contact screens read both.
	 */
	private static final int[] FIRST = { R.id.editText1 }, SECOND = { R.id.editText2 },
			BOTH = { R.id.editText1, R.id.editText2 };

	@Test
	public void createStreet() {
		StreetActivity screen = open(R.id.button1, StreetActivity.class);
		assertEquals("Street Created", submit(screen, R.id.button1, FIRST, "Main"));
		assertEquals(Arrays.asList("null|null|Main"), rows());

		assertEquals("Street Already Exists", submit(screen, R.id.button1, FIRST, "Main"));
		assertEquals("Enter a valid Street name", submit(screen, R.id.button1, FIRST, ""));
		assertEquals("Street Created", submit(screen, R.id.button1, FIRST, "Park (East)"));
		assertEquals("Street Already Exists", submit(screen, R.id.button1, FIRST, "Park (East)"));
		assertEquals(Arrays.asList("null|null|Main", "null|null|Park (East)"), rows());
	}

	@Test
	public void deleteStreetWithItsContacts() {
		store("Asha|919876543210|Main", "null|null|Park", "Ravi|919876543211|Main");
		StreetActivity screen = open(R.id.button1, StreetActivity.class);
		// Deleting Main removes both of its contact rows as well as its street row, so only Park's
		// row is left.
		assertEquals("Street Deleted", submit(screen, R.id.button2, SECOND, "Main"));
		assertEquals(Arrays.asList("null|null|Park"), rows());

		assertEquals("Street does't exists", submit(screen, R.id.button2, SECOND, "Lake"));
		assertEquals("Enter a valid Street name", submit(screen, R.id.button2, SECOND, ""));
		assertEquals(Arrays.asList("null|null|Park"), rows());
	}

	@Test
	public void addContactToChosenStreet() {
		store("null|null|Main", "null|null|Park");
		MobileActivity screen = open(R.id.button3, MobileActivity.class);
		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Contact Created", submit(screen, R.id.button1, BOTH, "919876543210", "Asha Rao"));
		// The contact fills Park's street-only row rather than adding a row, so the table still
		// holds two rows.
		assertEquals(Arrays.asList("null|null|Main", "Asha Rao|919876543210|Park"), rows());

		assertEquals("Enter valid Number", submit(screen, R.id.button1, BOTH, "98765", "Ravi"));
		assertEquals("Enter a valid name", submit(screen, R.id.button1, BOTH, "919876543211", "Ravi2"));
		assertEquals("Contact Already Exists", submit(screen, R.id.button1, BOTH, "919876543210", "Ravi"));
		// The +91 form is accepted. Because Park's street row is already filled, this contact
		// becomes a new third row.
		assertEquals("Contact Created", submit(screen, R.id.button1, BOTH, "+91987654321", "Ravi"));
		assertEquals("Contact Already Exists", submit(screen, R.id.button1, BOTH, "+91987654321", "Ravi"));
		assertEquals(3, rows().size());
	}

	@Test
	public void freshInstallSendsAddContactToStreets() {
		MobileActivity screen = open(R.id.button3, MobileActivity.class);
		assertEquals("make some streets", ShadowToast.getTextOfLatestToast());
		submit(screen, R.id.button1, BOTH, "919876543210", "Asha");
		assertEquals(StreetActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		// db() recreates st if it is missing just before each drop, so every screen below opens
		// with no st table at all. The test only requires that they open.
		db().execSQL("drop table st");
		open(R.id.button2, MessageActivity.class);
		db().execSQL("drop table st");
		open(R.id.button4, MobiledeleteActivity.class);
	}

	@Test
	public void deleteContact() {
		store("Asha|919876543210|Main", "Ravi|+91987654321|Main", "Mala|919876543212|Park");
		MobiledeleteActivity screen = open(R.id.button4, MobiledeleteActivity.class);

		// A name and a number taken from different rows are rejected.
		assertEquals("Enter valid Inputs", submit(screen, R.id.button1, BOTH, "Ravi", "919876543212"));
		// Mala is on Park, not on the chosen Main
		assertEquals("Enter valid Inputs", submit(screen, R.id.button1, BOTH, "Mala", "919876543212"));
		assertEquals("Contact Deleted Sucessfully", submit(screen, R.id.button1, BOTH, "Asha", "919876543210"));
		assertEquals("Contact Deleted Sucessfully", submit(screen, R.id.button1, BOTH, "Ravi", "+91987654321"));
		// Only the Park contact remains, and no row for Main is left.
		assertEquals(Arrays.asList("Mala|919876543212|Park"), rows());
	}

	/**
	 * Sends with a button and checks that only Main's two contacts got the text, and that Lake,
	 * a street with no contact yet, gets none.
	 */
	private static void textsMain(int button, String text) {
		store("Asha|919876543210|Main", "Mala|919876543212|Park", "Ravi|919876543211|Main", "null|null|Lake");
		MessageActivity screen = open(R.id.button2, MessageActivity.class);
		int toasts = ShadowToast.shownToastCount();

		assertEquals("Message sent", submit(screen, button, BOTH, "20/12/2026", "10:30"));
		// This single click shows two toasts, and Message sent is the last of them.
		assertEquals(toasts + 2, ShadowToast.shownToastCount());
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		// The last text goes to the Main contact stored later, which fits sending in table order.
		assertEquals("919876543211", sms.getLastSentTextMessageParams().getDestinationAddress());
		assertEquals(text, sms.getLastSentTextMessageParams().getText());

		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		toasts = ShadowToast.shownToastCount();
		submit(screen, button, BOTH, "20/12/2026", "10:30");
		// An unchanged toast count shows that a street without contacts gets no confirmation.
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void textDistributionDate() {
		// Each expected text wraps the typed date and time in single quotes and ends with a space.
		textsMain(R.id.button1, "Water will be distributed to your street on '20/12/2026' at '10:30' ");
	}

	@Test
	public void textDelay() {
		textsMain(R.id.button2,
				"The Distribution of Water to your Street is delayed and the new date is '20/12/2026' and time is '10:30' ");
	}
}
