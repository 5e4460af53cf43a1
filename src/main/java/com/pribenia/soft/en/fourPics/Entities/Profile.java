/*
 * Holds the player's coin count and the id of the level they are on. Both are set by the
 * constructor and can be changed through setters.
 */
package com.pribenia.soft.en.fourPics.Entities;

public class Profile {
	private int coins;
	private int currentLevelId;
	public Profile(int coins, int currentLevelId)
	{
		this.coins=coins;
		this.currentLevelId=currentLevelId;
	}
	public int getCoins()
	{
		return coins;
	}
	public void setCoins(int coins)
	{
		this.coins=coins;
	}
	public int getCurrentLevelId()
	{
		return currentLevelId;
	}
	public void setCurrentLevelId(int currentLevelId)
	{
		this.currentLevelId=currentLevelId;
	}
}
