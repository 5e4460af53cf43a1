/*
 * Reads and updates the player profile (coins and current level id) through DatabaseHelper.
 * getProfile maps the first Profile row to an object, or returns null if the table is empty.
 * increaseLevel and subtractCoins each reload that profile, change it in memory, write the changed
 * columns back with Update and return the updated object.
 */
package com.pribenia.soft.en.fourPics.DAL;

import android.content.Context;
import android.database.Cursor;

import com.pribenia.soft.en.fourPics.Entities.Profile;

public class ProfileDAO {
	private Context context=null;
	public ProfileDAO(Context ctx)
	{
		this.context=ctx;
	}
	public Profile getProfile()
	{
		Profile profile=null;
		int coins;
		int currentLevelId;
		
		DatabaseHelper databaseHelper=new DatabaseHelper(this.context);
		
		// Only the first row is read, so the table is treated as holding one profile.
		Cursor cursor=databaseHelper.ExecuteQuery("SELECT * FROM Profile");
		
		if(cursor.moveToFirst())
		{
			coins=cursor.getInt(cursor.getColumnIndex("coins"));
			currentLevelId=cursor.getInt(cursor.getColumnIndex("currentLevelId"));
			
			profile=new Profile(coins, currentLevelId);
		}
		cursor.close();
		databaseHelper.close();
		
		return profile;
	}
	public Profile increaseLevel()
	{
		Profile profile=this.getProfile();
		// Finishing a level adds 50 coins and one level; e.g. 100 coins at level 3 becomes 150
		// coins at level 4.
		int coinsToIncrease=50;
		int levelIdToIncrease=1;
		
		profile.setCoins(profile.getCoins()+coinsToIncrease);
		profile.setCurrentLevelId(profile.getCurrentLevelId()+levelIdToIncrease);
		
		// Columns and values are paired by position, so both arrays must keep the same order.
		String[] profileColumns={"coins",	"currentLevelId"};
		Object[] profileValues={profile.getCoins(),profile.getCurrentLevelId()};
		DatabaseHelper databaseHelper=new DatabaseHelper(this.context);
		
		databaseHelper.Update("Profile", "", -1, profileColumns, profileValues);
		
		return profile;
	}
	public Profile subtractCoins(int coinsToSubtract)
	{
		Profile profile=this.getProfile();
		// The result is not bounded here; e.g. 30 coins minus 50 is stored as -20.
		profile.setCoins(profile.getCoins()-coinsToSubtract);
		
		// Only coins is written back, so the stored level id is unchanged.
		String[] profileColumns={"coins"};
		Object[] profileValues={profile.getCoins()};
		DatabaseHelper databaseHelper=new DatabaseHelper(this.context);
		
		databaseHelper.Update("Profile", "", -1, profileColumns, profileValues);
		
		return profile;
	}
}
