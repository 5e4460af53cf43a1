/*
 * Holds one puzzle level exactly as its constructor receives it: an id, the answer to spell and
 * the letters offered. It has getters only, and getDisplayedLetters returns the stored array
 * itself.
 */
package com.pribenia.soft.en.fourPics.Entities;

public class Level {
	private int id;
	private String correctAnswer;
	private String[] displayedLetters;
	public Level(int id, String correctAnswer, String[] displayedLetters)
	{
		this.id=id;
		this.correctAnswer=correctAnswer;
		this.displayedLetters=displayedLetters;
	}
	public int getId()
	{
		return id;
	}
	public String getCorrectAnswer()
	{
		return correctAnswer;
	}
	public String[] getDisplayedLetters()
	{
		return displayedLetters;
	}
}
