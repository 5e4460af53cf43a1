/*
 * Keeps a word game's data in a local SQLite database. It has a one-row Profile table seeded with
 * 200 coins and current level 1, and a Levels table that maps ids 1 to 175 to answer words.
 * SQLiteOpenHelper calls onCreate the first time the database is opened and onUpgrade when
 * databaseVersion is raised. onCreate builds Profile and then calls onUpgrade, so both paths fill
 * Levels with the same loader. Afterwards callers read with raw SQL through ExecuteQuery and write
 * through Insert, Update and Delete. These turn parallel field and value arrays into ContentValues
 * and close the connection before returning.
 */
package com.pribenia.soft.en.fourPics.DAL;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pribenia.soft.en.fourPics.Home;

public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Name of the database file in the app's databases directory. Changing it makes
	 * SQLiteOpenHelper open a new, empty file and run onCreate, so the stored Profile row would be
	 * left behind in the old file.
	 */
	static final String dbName = "Megasoft_FourPics_EN";
	/**
	 * Set only by ExecuteQuery, so it holds the connection that the last returned cursor reads
	 * through.
	 */
	public SQLiteDatabase database;
	/**
	 * SQLiteOpenHelper compares this with the version stored in the file. A higher value runs
	 * onUpgrade on the next open. A lower value runs the inherited onDowngrade, which this class
	 * does not override and which throws.
	 */
	public static int databaseVersion = 9;
	/**
	 * Kept only so that onUpgrade can post the update notification; the database callbacks
	 * themselves receive no Context.
	 */
	private Context context;

	/**
	 * No database is opened here; SQLiteOpenHelper opens or creates the file on the first
	 * getReadableDatabase or getWritableDatabase call.
	 */
	public DatabaseHelper(Context context) {
		super(context, dbName, null, databaseVersion);
		this.context = context;
	}

	/**
	 * Any exception here is swallowed, so a failing notification never stops the upgrade.
	 */
	private void showNotification(String eventtext, Context ctx) {
		try {
			Notification notification = new Notification(
					android.R.drawable.ic_menu_info_details, eventtext,
					System.currentTimeMillis());
			 // Tapping the notification starts the Home activity.
			 PendingIntent contentIntent =  PendingIntent.getActivity(ctx, 0, new Intent(ctx, Home.class), 0);
			 notification.setLatestEventInfo(ctx, "Four Pics One Word", eventtext, contentIntent);
			 NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
			 // The fixed tag "Title" and id 0 mean a later upgrade replaces the earlier
			 // notification rather than adding a second one.
			 notificationManager.notify("Title", 0, notification);
		} catch (Exception ex) {
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Profile has no key column and is meant to hold exactly one row; this method inserts it
		// only when the file is first created.
		String sql = "CREATE TABLE Profile (coins INTEGER, currentLevelId INTEGER);";
		db.execSQL(sql);
		// The numbers are quoted text, but the INTEGER columns give them integer affinity, so
		// SQLite stores them as 200 and 1. SQLite also reads the single-quoted names in the column
		// list as column identifiers.
		sql = "INSERT INTO Profile('coins','currentLevelId')VALUES('200','1')";
		db.execSQL(sql);
		// the Levels table is built by onUpgrade
		onUpgrade(db, 0, 0);
	}

	/**
	 * Every call, including the one from onCreate with 0 and 0, rebuilds Levels completely and
	 * never touches Profile. Only a real upgrade, from a version above 0, posts the notification.
	 * SQLiteOpenHelper wraps this call in a transaction, so if one statement throws, the whole
	 * rebuild rolls back and the stored version stays as it was.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// IF EXISTS lets the same code run on a brand-new file, where Levels does not exist yet,
		// and on an upgrade, where the old rows must go before the new ones are loaded.
		String sql = "DROP TABLE IF EXISTS Levels;";
		db.execSQL(sql);
		// An INTEGER PRIMARY KEY column is the rowid. Each id below is given explicitly, and
		// inserting an id that already exists would fail and abort the whole rebuild.
		sql = "CREATE TABLE Levels (_id INTEGER PRIMARY KEY, correctAnswer TEXT);";
		db.execSQL(sql);

		// Rows are inserted in level order with ids from 1 upward. The quoted ids such as '1' are
		// converted to integers by the primary key's integer affinity.
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('1','COURAGE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('2','WAR')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('3','EQUATION')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('4','PALLACE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('5','OCCUPATION')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('6','INSECTS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('7','PAGES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('8','INTRODUCTION')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('9','NEW')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('10','FLYING')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('11','BEAUTIFUL')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('12','AGREEMENT')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('13','ACCELERATION')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('14','PLANNING')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('15','INVESTMENT')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('16','VIRUS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('17','SENSING')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('18','PHYSICS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('19','SPREADING')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('20','FLOODS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('21','DISASTERS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('22','FAST')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('23','CHAIN')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('24','STORES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('25','CROPS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('26','VEHICLES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('27','TOOLS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('28','SERIES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('29','BRITAIN')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('30','GERMAN')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('31','TRAVEL')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('32','INSTITUTE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('33','HIGH')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('34','ORANGE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('35','MUSIC')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('36','ELECTRONIC')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('37','SOFTWARE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('38','RACISM')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('39','GLOBAL')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('40','FARMS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('41','WRESTLING')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('42','ATTACK')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('43','CONGESTION')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('44','LENSES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('45','METEORS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('46','FOUNTAIN')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('47','PREDATOR')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('48','PAINFUL')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('49','LEADER')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('50','RIOT')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('51','CULTURE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('52','CABLES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('53','CHEMISTRY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('54','POLLUTION')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('55','SCIENCE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('56','SPACE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('57','GUARD')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('58','ADDRESS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('59','SEASONS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('60','GESTURES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('61','DEGREES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('62','MIXTURE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('63','REFLECTION')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('64','MISTAKE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('65','SMART')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('66','FURNITURE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('67','ENGINES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('68','SOCIAL')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('69','CURRENCY')";
		db.execSQL(sql);

		// Numbering continues from 69 with no gap. Answer words can repeat across levels: PREDATOR
		// is both 47 and 70, and SMART, GUARD, DRUGS, MONDIAL, BROKEN and SICK each appear twice.
		// A lookup by answer text can therefore return more than one row, whereas _id always picks
		// a single level.
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('70','PREDATOR')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('71','TOWER')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('72','CHANNEL')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('73','GANGS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('74','DRUGS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('75','TERRAINS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('76','HISTORY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('77','BATTLE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('78','SLAVERY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('79','FILES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('80','CONNECTION')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('81','TRANSPORT')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('82','KINGDOM')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('83','EUROPE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('84','MONDIAL')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('85','SANCTITY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('86','TALKS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('87','APPS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('88','CONTEST')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('89','SLEEPY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('90','COMMUNIST')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('91','RESCUE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('92','MILITARY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('93','HOSTAGE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('94','CONVOY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('95','RESOURCES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('96','FUEL')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('97','FESTIVAL')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('98','TIME')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('99','LAUNCH')";
		db.execSQL(sql);

		// The ids continue from 99 without a gap, so Levels stays contiguous from 1 to 175.
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('100','PROGRAMMING')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('101','ANGRY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('102','TOXIC')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('103','BIG')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('104','LANGUAGE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('105','FOCUS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('106','VENOMOUS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('107','DIRECTORY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('108','HIDDEN')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('109','WIDE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('110','SMART')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('111','RELAXING')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('112','POWER')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('113','TWO')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('114','TEAM')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('115','HEROES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('116','MEDIA')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('117','GUARD')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('118','BROKEN')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('119','HEAVY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('120','PRECIOUS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('121','PHOTOGRAPHY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('122','ARTS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('123','TURKEY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('124','OLD')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('125','EXPENSIVE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('126','LISTEN')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('127','DESTRUCTIVE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('128','YELLOW')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('129','BROKEN')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('130','ENEMIES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('131','MISSING')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('132','GENIUS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('133','CONTROL')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('134','DRUGS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('135','BOSS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('136','FACEBOOK')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('137','GIANT')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('138','SIBLINGS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('139','RESISTANCE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('140','BARBARIANS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('141','MONSTER')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('142','MEMORY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('143','SUBMISSION')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('144','DESPAIR')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('145','COFFEE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('146','STAGE')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('147','PLAN')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('148','OUTFIT')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('149','BLOOD')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('150','MATADOR')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('151','EXECUTION')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('152','AFRAID')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('153','TRANSPARENT')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('154','FLAMES')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('155','DISGUSTING')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('156','MONDIAL')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('157','ARGENTINA')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('158','MAGICIAN')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('159','FAMILY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('160','HORROR')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('161','LEATHER')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('162','WARNING')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('163','COLD')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('164','SICK')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('165','MEETING')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('166','EXAM')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('167','ENGINEER')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('168','COMPETITION')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('169','LOGO')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('170','STRONG')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('171','SICK')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('172','CONFLICT')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('173','ANXIETY')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('174','MAPS')";
		db.execSQL(sql);
		sql = "INSERT INTO Levels('_id','correctAnswer')VALUES('175','COMPASS')";
		// This is the last level, so the table holds 175 rows. Existing installs rerun this loader
		// only when databaseVersion rises, so a new level appended as id 176 reaches them only
		// together with a version bump.
		db.execSQL(sql);
		if (oldVersion > 0)
			showNotification("The game has been updated, new levels are added.",context);
	}

	/**
	 * Runs the caller's SQL unchanged with an empty argument array, so any values have to be
	 * written into the query text itself. The returned cursor belongs to the caller and reads
	 * through the connection stored in the database field.
	 */
	public Cursor ExecuteQuery(String query) {
		// getReadableDatabase returns the helper's cached connection, the same one the write
		// methods obtain and then close. A cursor from here should therefore be read to the end
		// before Insert, Update or Delete is called.
		database = this.getReadableDatabase();
		return database.rawQuery(query, new String[] {});
	}

	/**
	 * fields and values are parallel arrays. values must have at least as many entries as fields,
	 * or indexing values[i] throws ArrayIndexOutOfBoundsException.
	 */
	public void Insert(String table, String key, String[] fields,
			Object[] values) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		// Only String, Integer and Double values are copied; a null or any other type, such as a
		// Long, is skipped and leaves that column to its default. For example, fields {"coins"}
		// with values {150} stores 150, but values {150L} stores nothing for coins. The three
		// checks cannot overlap, so each field is put at most once.
		for (int i = 0; i < fields.length; i++) {
			if (values[i] instanceof String)
				cv.put(fields[i], (String) values[i]);
			if (values[i] instanceof Integer)
				cv.put(fields[i], (Integer) values[i]);
			if (values[i] instanceof Double)
				cv.put(fields[i], (Double) values[i]);
		}
		// key is passed as the null-column argument: if no value was copied, SQLite still gets one
		// column to set to NULL and inserts a row. The row id, or -1 when insert fails, is not
		// passed back to the caller.
		db.insert(table, key, cv);
		db.close();
	}

	/**
	 * Uses the same value copying as Insert, so at least one value has to be a String, Integer or
	 * Double. SQLiteDatabase.update rejects empty ContentValues with an IllegalArgumentException,
	 * which is thrown before close is reached.
	 */
	public void Update(String table, String key, int keyvalue,
			String[] fields, Object[] values) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		for (int i = 0; i < fields.length; i++) {
			if (values[i] instanceof String)
				cv.put(fields[i], (String) values[i]);
			if (values[i] instanceof Integer)
				cv.put(fields[i], (Integer) values[i]);
			if (values[i] instanceof Double)
				cv.put(fields[i], (Double) values[i]);
		}
		// a non-positive key value updates every row
		if (keyvalue > 0)
			db.update(table, cv, key + "=?",
					new String[] { String.valueOf(keyvalue) });
		else
			db.update(table, cv, null, null);
		// Closing here also closes the cached connection that ExecuteQuery and any open cursors
		// use; the next get call reopens it.
		db.close();
	}

	/**
	 * Unlike Update, there is no branch for every row: keyvalue is always bound, so 0 deletes only
	 * the rows whose key column equals 0. The number of rows removed is not returned.
	 */
	public void Delete(String table, String key, int keyvalue) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(table, key + "=?", new String[] { String.valueOf(keyvalue) });
		db.close();
	}
}
