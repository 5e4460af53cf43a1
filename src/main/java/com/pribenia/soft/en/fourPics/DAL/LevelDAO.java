/*
 * Loads a level row by id through DatabaseHelper and builds a Level whose displayed letters are a
 * 12-slot grid. The grid starts as random A–Z filler from getRandomArray, then getDisplayedLetters
 * writes each answer letter into its own random slot. Every random choice goes through randInt,
 * and getLevel returns null when no row matches.
 */
package com.pribenia.soft.en.fourPics.DAL;

import android.content.Context;
import android.database.Cursor;

import com.pribenia.soft.en.fourPics.Entities.Level;

import java.util.ArrayList;
import java.util.Random;

public class LevelDAO {
	
	private Context context=null;
	private String[] possibleChars={"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
	public LevelDAO(Context ctx)
	{
		this.context=ctx;
	}
	public Level getLevel(int levelId)
	{
		Level level=null;
		int id;
		String correctAnswer;
		String[] displayedLetters;
		DatabaseHelper dbHelper=new DatabaseHelper(this.context);
		// Only the first matching row is read; with no match, level stays null.
		Cursor cursor=dbHelper.ExecuteQuery("SELECT * FROM Levels WHERE _id='"+levelId+"'");
		if(cursor.moveToFirst())
		{
			id=cursor.getInt(cursor.getColumnIndex("_id"));
			correctAnswer=cursor.getString(cursor.getColumnIndex("correctAnswer"));
			displayedLetters=getDisplayedLetters(correctAnswer);
			level=new Level(id, correctAnswer, displayedLetters);
		}
		// The cursor and helper are closed on both the found and not-found paths, before
		// returning.
		cursor.close();
		dbHelper.close();
		
		return level;
	}
	// Places each letter of the answer at a distinct random position among random filler letters
	private String[] getDisplayedLetters(String correctAnswer)
	{
		String[] chars=getRandomArray();
		// Records the filled slots so that a later answer letter never overwrites an earlier one;
		// e.g. "CAT" fills three of the twelve slots and leaves nine fillers.
		ArrayList<Integer> usedLocations=new ArrayList<Integer>();
		
		for(int i=0; i<correctAnswer.length();i++)
		{
			int index=randInt(0, chars.length);
			while(usedLocations.indexOf(index)!=-1)
				index=randInt(0, chars.length);
			
			usedLocations.add(index);
			chars[index]=correctAnswer.toCharArray()[i]+"";
		}
		
		return chars;
	}
	private String[] getRandomArray()
	{
		// The answer must be at most 12 letters long, since each letter needs a slot of its own.
		String[] array=new String[12];
		for(int i=0; i<array.length; i++)
		{
			array[i]=possibleChars[randInt(0, possibleChars.length)];
		}
		return array;
	}
	// Returns a random number in [min, max)
	public static int randInt(int min, int max) {
	    Random rand = new Random();

	    // This reduces to nextInt(max-min)+min; e.g. randInt(0, 12) gives 0 to 11, a valid index
	    // into the grid.
	    return rand.nextInt((max-1 - min) + 1) + min;
	}
}
