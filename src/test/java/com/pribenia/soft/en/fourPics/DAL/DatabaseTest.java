/*
 * Checks the game's SQLite layer under Robolectric. It covers upgrades that refill Levels while
 * keeping Profile, the notification posted only on upgrade, the content of all 175 levels, and the
 * generic Insert, Update and Delete of DatabaseHelper. Tests that raise the static
 * DatabaseHelper.databaseVersion lower it again in finally, because the field outlives the test. A
 * leftover increment would make every later helper see an upgrade.
 */
package com.pribenia.soft.en.fourPics.DAL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;

import com.pribenia.soft.en.fourPics.Entities.Level;
import com.pribenia.soft.en.fourPics.Entities.Profile;
import com.pribenia.soft.en.fourPics.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** The SQLite database behind the game, through DatabaseHelper and the DAOs. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * The helper and every DAO below are built on this one context, so a change made through one
     * is seen by the others, as the first test relies on.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Every row of Levels, answer by id. */
    private static Map<Integer, String> levels(DatabaseHelper helper) {
        // Keyed by _id, so a row whose answer is NULL still appears, as a key with a null value,
        // which containsKey can tell apart from a missing row.
        Map<Integer, String> levels = new HashMap<Integer, String>();
        Cursor cursor = helper.ExecuteQuery("SELECT _id, correctAnswer FROM Levels");
        while (cursor.moveToNext()) {
            levels.put(cursor.getInt(0), cursor.getString(1));
        }
        // Each call opens a new cursor and the tests call this repeatedly, so it is closed before
        // returning.
        cursor.close();
        return levels;
    }

    @Test
    public void aHigherVersionRebuildsLevelsAndKeepsTheProfile() {
        // Moves the stored profile from level 1 with 200 coins to level 2 with 250, so the upgrade
        // below has non-default profile data to keep.
        new ProfileDAO(context).increaseLevel();
        // A missing level 2 marks Levels as not yet refilled; the assert shows getLevel returns
        // null for a missing row.
        new DatabaseHelper(context).Delete("Levels", "_id", 2);
        assertNull(new LevelDAO(context).getLevel(2));

        // With the raised version, the next helper opens the existing database as outdated and
        // upgrades it; the finally restores the version so later tests open without upgrading.
        DatabaseHelper.databaseVersion++;
        try {
            // WAR being back shows Levels was refilled, while level 2 and 250 coins show the
            // profile survived rather than being reset to level 1 and 200.
            assertEquals("WAR", new LevelDAO(context).getLevel(2).getCorrectAnswer());
            Profile profile = new ProfileDAO(context).getProfile();
            assertEquals(2, profile.getCurrentLevelId());
            assertEquals(250, profile.getCoins());
        } finally {
            DatabaseHelper.databaseVersion--;
        }
    }

    @Test
    public void onlyAnUpgradePostsTheUpdateNotificationThatOpensHome() throws Exception {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two opens at the same version cover first creation and a plain reopen, and neither may
        // post the notification with tag "Title" and id 0.
        new DatabaseHelper(context).getReadableDatabase();
        new DatabaseHelper(context).getReadableDatabase();
        assertNull(shadowOf(manager).getNotification("Title", 0));

        DatabaseHelper.databaseVersion++;
        try {
            // The database is opened while the raised version is in effect, so the upgrade path
            // runs here.
            new DatabaseHelper(context).getReadableDatabase();
        } finally {
            DatabaseHelper.databaseVersion--;
        }
        Notification notification = shadowOf(manager).getNotification("Title", 0);
        assertEquals("The game has been updated, new levels are added.", notification.tickerText);
        // Sending the content intent makes Robolectric record the activity it starts, which must
        // be Home.
        notification.contentIntent.send();

        assertEquals(Home.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyLevelsAnswerIsAmongItsTwelveLettersAndNoLevelFollowsTheLast() {
        LevelDAO levels = new LevelDAO(context);
        // Ids 1 through 175 must all exist, while 0 and 176 give null, as asserted after the loop.
        for (int id = 1; id <= 175; id++) {
            Level level = levels.getLevel(id);
            assertEquals(id, level.getId());
            String[] letters = level.getDisplayedLetters();
            assertEquals(12, letters.length);
            // Each answer letter consumes one matching tile, so repeated letters need as many
            // copies. For example, an answer with two Es needs two E tiles among the twelve.
            StringBuilder left = new StringBuilder(String.join("", letters));
            for (char letter : level.getCorrectAnswer().toCharArray()) {
                int at = left.indexOf("" + letter);
                assertTrue("level " + id + ": " + Arrays.toString(letters), at >= 0);
                left.deleteCharAt(at);
            }
        }
        assertNull(levels.getLevel(176));
        assertNull(levels.getLevel(0));
    }

    @Test
    public void insertUpdateAndDeleteTouchOnlyWhatTheyShould() {
        DatabaseHelper helper = new DatabaseHelper(context);

        // A Long is none of the types Insert writes, so the column stays empty.
        helper.Insert("Levels", "_id", new String[] {"_id", "correctAnswer"}, new Object[] {176, 7L});
        // The row counts as present though its answer is NULL, which is why levels() keeps null
        // values instead of skipping them.
        assertTrue(levels(helper).containsKey(176));
        assertNull(levels(helper).get(176));

        // Updating by key 1 changes only row 1; row 2 keeps WAR.
        helper.Update("Levels", "_id", 1, new String[] {"correctAnswer"}, new Object[] {"BRAVERY"});
        assertEquals("BRAVERY", levels(helper).get(1));
        assertEquals("WAR", levels(helper).get(2));

        helper.Delete("Levels", "_id", 2);
        assertFalse(levels(helper).containsKey(2));
        // 175 rows: the 175 seeded levels, plus row 176, minus deleted row 2.
        assertEquals(175, levels(helper).size());

        // With key 0, which matches no level id, Update changes every row, so all answers become
        // SAME. PlayTest uses the same call to rewrite the Profile row.
        helper.Update("Levels", "_id", 0, new String[] {"correctAnswer"}, new Object[] {"SAME"});
        assertEquals(Collections.singleton("SAME"), new HashSet<String>(levels(helper).values()));
    }
}
