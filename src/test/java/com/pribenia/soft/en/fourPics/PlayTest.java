/*
 * Drives the Play screen end to end under Robolectric. startPlay launches the manifest's launcher,
 * taps its Play button and builds Play from the intent Home started, so each test reaches Play as
 * a player would. Helpers read the screen back: answer joins the slot texts, visibleLetter finds a
 * shown tile, spell taps tiles in order, and sounds lists the raw resource of every MediaPlayer
 * created. Tests set state through ProfileDAO or DatabaseHelper before startPlay, then check both
 * the views and the stored Profile. Level 1's answer is COURAGE and level 2's is WAR.
 */
package com.pribenia.soft.en.fourPics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribenia.soft.en.fourPics.DAL.DatabaseHelper;
import com.pribenia.soft.en.fourPics.DAL.ProfileDAO;
import com.pribenia.soft.en.fourPics.Entities.Profile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/** The Play screen, started from Home as a player starts it. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * Ids of the twelve letter tiles; every level offers exactly twelve letters, as DatabaseTest
     * checks.
     */
    private static final int[] LETTER_IDS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
            R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10, R.id.btn11, R.id.btn12};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the create listener, one entry per MediaPlayer created, in creation order.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

    @Before
    public void listenForSounds() {
        // Set before startPlay so that every player Play creates is recorded; sounds() relies on
        // each played sound creating its own MediaPlayer.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** The raw resources of the sounds played so far, in order. */
    private List<Integer> sounds() {
        List<Integer> sounds = new ArrayList<Integer>();
        for (ShadowMediaPlayer player : players) {
            sounds.add(player.getSourceResId());
        }
        return sounds;
    }

    /** Launches the manifest's launcher activity, taps its Play button and starts what it opened. */
    private Play startPlay() throws Exception {
        // Resolving the launcher through the package manager checks that the manifest makes Home
        // the entry point; asSubclass throws ClassCastException if the launcher is not a Home.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        Home home = Robolectric.buildActivity(launcher.asSubclass(Home.class), launch).setup().get();
        home.findViewById(R.id.home_play).performClick();
        // The click only records the intent; Robolectric does not launch it, so Play is built from
        // that intent explicitly.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Play.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Play.class, next).setup().get();
    }

    private static String text(Play play, int id) {
        return ((TextView) play.findViewById(id)).getText().toString();
    }

    private static List<Button> slots(Play play) {
        // The slots are the form's children, one per answer letter, so COURAGE gives seven and WAR
        // three; an empty slot shows a space.
        LinearLayout form = play.findViewById(R.id.answer_form);
        List<Button> slots = new ArrayList<Button>();
        for (int i = 0; i < form.getChildCount(); i++) {
            slots.add((Button) form.getChildAt(i));
        }
        return slots;
    }

    private static String answer(Play play) {
        StringBuilder answer = new StringBuilder();
        for (Button slot : slots(play)) {
            answer.append(slot.getText());
        }
        return answer.toString();
    }

    /**
     * Returns the first visible tile with that text. Tapped tiles become INVISIBLE, so a used
     * letter is skipped and a repeated letter picks its next copy.
     */
    private static Button visibleLetter(Play play, char letter) {
        for (int id : LETTER_IDS) {
            Button button = play.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals("" + letter)) {
                return button;
            }
        }
        throw new AssertionError("no visible letter " + letter);
    }

    private static void spell(Play play, String word) {
        for (char letter : word.toCharArray()) {
            visibleLetter(play, letter).performClick();
        }
    }

    private Profile storedProfile() {
        return new ProfileDAO(context).getProfile();
    }

    private static AlertDialog tapHelp(Play play) {
        play.findViewById(R.id.btn_help).performClick();
        // The latest dialog created is the one the help tap just opened.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling the main looper runs what the click posted, so the dialog's handler has finished
        // before the test checks state.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsLevelOne() throws Exception {
        Play play = startPlay();

        // The credit is padded with a space on each side; a fresh profile has 200 coins and is on
        // level 1.
        assertEquals(" 200 ", text(play, R.id.play_current_credit));
        assertEquals("Level 1", text(play, R.id.play_current_level));
        for (int id : new int[] {R.id.play_pic_1, R.id.play_pic_2, R.id.play_pic_3, R.id.play_pic_4}) {
            assertNotNull(((ImageView) play.findViewById(id)).getDrawable());
        }
        StringBuilder letters = new StringBuilder();
        for (int id : LETTER_IDS) {
            letters.append(text(play, id));
        }
        // Removes each answer letter once from the tile texts; the five left over are decoys, 12
        // minus COURAGE's 7.
        for (char letter : "COURAGE".toCharArray()) {
            int at = letters.indexOf("" + letter);
            assertTrue("letters " + letters + " lack " + letter, at >= 0);
            letters.deleteCharAt(at);
        }
        assertEquals(5, letters.length());
        assertEquals("       ", answer(play));
    }

    @Test
    public void tappingAPictureEnlargesItAndTappingAgainBringsTheGridBack() throws Exception {
        Play play = startPlay();
        ImageView second = play.findViewById(R.id.play_pic_2);
        ImageView big = play.findViewById(R.id.ImageView01);

        // The enlarged view takes the tapped picture's drawable as its background, not as its
        // image, hence the getBackground check.
        second.performClick();
        assertEquals(View.GONE, play.findViewById(R.id.tableRow1).getVisibility());
        assertEquals(View.GONE, play.findViewById(R.id.tableRow2).getVisibility());
        assertEquals(View.VISIBLE, play.findViewById(R.id.big_display).getVisibility());
        assertEquals(second.getDrawable(), big.getBackground());

        // Only a tap on the big view, not on the grid, restores the rows.
        big.performClick();
        assertEquals(View.VISIBLE, play.findViewById(R.id.tableRow1).getVisibility());
        assertEquals(View.VISIBLE, play.findViewById(R.id.tableRow2).getVisibility());
        assertEquals(View.GONE, play.findViewById(R.id.big_display).getVisibility());
    }

    @Test
    public void lettersFillTheFirstEmptySlotAndComeBackWhenTheSlotIsTapped() throws Exception {
        Play play = startPlay();
        Button c = visibleLetter(play, 'C');
        Button o = visibleLetter(play, 'O');

        // Each tile tap fills the leftmost empty slot and hides the tile.
        c.performClick();
        o.performClick();
        assertEquals("CO     ", answer(play));
        assertEquals(View.INVISIBLE, c.getVisibility());

        // Tapping a filled slot empties it and shows its tile again; the other letters keep their
        // slots rather than shifting left.
        slots(play).get(0).performClick();
        assertEquals(" O     ", answer(play));
        assertEquals(View.VISIBLE, c.getVisibility());
        assertEquals(View.INVISIBLE, o.getVisibility());

        // The freed first slot is now the leftmost empty one, so U lands there, ahead of O.
        visibleLetter(play, 'U').performClick();
        assertEquals("UO     ", answer(play));
        // Three tile taps play button_click and the slot tap plays click2, in tap order.
        assertEquals(List.of(R.raw.button_click, R.raw.button_click, R.raw.click2, R.raw.button_click), sounds());
    }

    @Test
    public void theRightWordPaysAndOpensTheNextLevel() throws Exception {
        Play play = startPlay();

        // Filling the last slot checks the word. A correct word pays 50 coins (200 to 250), stores
        // level 2 and loads WAR with three empty slots.
        spell(play, "COURAGE");

        Profile profile = storedProfile();
        assertEquals(2, profile.getCurrentLevelId());
        assertEquals(250, profile.getCoins());
        assertEquals("Level 2", text(play, R.id.play_current_level));
        assertEquals(" 250 ", text(play, R.id.play_current_credit));
        assertEquals("   ", answer(play));
        assertTrue(sounds().contains(R.raw.tada));
    }

    @Test
    public void aWrongWordChangesNothing() throws Exception {
        Play play = startPlay();

        // Same letters in a wrong order, so every slot fills but the check fails.
        spell(play, "CGAROUE");

        assertEquals("CGAROUE", answer(play));
        assertEquals(1, storedProfile().getCurrentLevelId());
        assertEquals(200, storedProfile().getCoins());
        assertEquals("Level 1", text(play, R.id.play_current_level));
        // The error sound is the last one played, after the seven tap clicks.
        assertEquals((Integer) R.raw.error, sounds().get(sounds().size() - 1));
    }

    @Test
    public void helpRevealsOneRightLetterForOneHundredCoins() throws Exception {
        Play play = startPlay();

        AlertDialog confirm = tapHelp(play);
        // Help first asks for confirmation, and it reveals a letter only on the positive button.
        assertEquals(play.getString(R.string.are_you_sure_help), shadowOf(confirm).getTitle().toString());
        press(confirm, DialogInterface.BUTTON_POSITIVE);

        // Exactly one slot is filled, and it holds COURAGE's letter at that position; for example,
        // a filled third slot must hold U.
        String answer = answer(play);
        String filled = answer.replace(" ", "");
        assertEquals(1, filled.length());
        assertEquals("COURAGE".charAt(answer.indexOf(filled)), filled.charAt(0));
        // Counts hidden tiles; the revealed letter's tile is hidden just as a tapped one would be.
        int hidden = 0;
        for (int id : LETTER_IDS) {
            hidden += play.findViewById(id).getVisibility() == View.VISIBLE ? 0 : 1;
        }
        assertEquals(1, hidden);
        // Help costs 100 coins, 200 down to 100, both stored and shown.
        assertEquals(100, storedProfile().getCoins());
        assertEquals(" 100 ", text(play, R.id.play_current_credit));
        assertTrue(sounds().contains(R.raw.cash));
    }

    @Test
    public void helpWithoutEnoughCoinsRevealsNothing() throws Exception {
        // Leaves 99 coins (200 - 101), one short of the 100 that help costs.
        new ProfileDAO(context).subtractCoins(101);
        Play play = startPlay();

        AlertDialog sorry = tapHelp(play);
        // With too few coins, a sorry dialog appears instead of the confirmation.
        assertEquals(play.getString(R.string.sorry), shadowOf(sorry).getTitle().toString());
        assertEquals(play.getString(R.string.no_enough_coins), shadowOf(sorry).getMessage().toString());
        press(sorry, DialogInterface.BUTTON_POSITIVE);

        assertEquals("       ", answer(play));
        assertEquals(99, storedProfile().getCoins());
    }

    @Test
    public void helpOnAFullWrongAnswerTakesNoCoins() throws Exception {
        Play play = startPlay();
        // All seven slots hold a wrong word, so there is no empty slot to reveal into.
        spell(play, "CGAROUE");

        press(tapHelp(play), DialogInterface.BUTTON_POSITIVE);

        assertEquals("CGAROUE", answer(play));
        // Coins stay at 200: help charges nothing when it reveals nothing.
        assertEquals(200, storedProfile().getCoins());
        assertEquals(" 200 ", text(play, R.id.play_current_credit));
    }

    @Test
    public void helpThatCompletesTheWordOpensTheNextLevel() throws Exception {
        Play play = startPlay();
        // Six letters leave only the E slot empty, so help fills it and completes COURAGE.
        spell(play, "COURAG");

        press(tapHelp(play), DialogInterface.BUTTON_POSITIVE);

        assertEquals(2, storedProfile().getCurrentLevelId());
        // 150 is 200, minus 100 for help, plus 50 for the solved level; the level change shows
        // that a help-filled word counts as solved.
        assertEquals(150, storedProfile().getCoins());
        assertEquals("Level 2", text(play, R.id.play_current_level));
        assertEquals(" 150 ", text(play, R.id.play_current_credit));
        assertEquals("   ", answer(play));
    }

    @Test
    public void askingFriendsSharesAScreenshot() throws Exception {
        Play play = startPlay();

        // The tap starts a chooser wrapping an ACTION_SEND intent that carries a text and a
        // screenshot file.
        play.findViewById(R.id.btn_help_social).performClick();

        Intent chooser = shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hello, Please help me"));
        File shot = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("MegaFourPics", shot.getParentFile().getName());
        // Reads the first four bytes, so the test proves a PNG was written rather than only that
        // the file exists.
        byte[] signature = new byte[4];
        try (FileInputStream in = new FileInputStream(shot)) {
            assertEquals(4, in.read(signature));
        }
        assertEquals("\u0089PNG", new String(signature, "ISO-8859-1"));
    }

    @Test
    public void pastTheLastLevelACongratulationsDialogClosesPlay() throws Exception {
        // Sets currentLevelId to 176, one past the last level; key 0 makes Update change every
        // Profile row.
        new DatabaseHelper(context).Update("Profile", "", 0, new String[] {"currentLevelId"}, new Object[] {176});
        Play play = startPlay();

        // No tap is needed: Play shows the congratulations dialog on start when the level it loads
        // does not exist.
        AlertDialog congrats = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(play.getString(R.string.congrats), shadowOf(congrats).getTitle().toString());
        press(congrats, DialogInterface.BUTTON_POSITIVE);

        // The dialog's positive button finishes Play.
        assertTrue(play.isFinishing());
    }

    @Test
    public void openingAnAdLevelShowsTheInterstitial() throws Exception {
        // Starts Play on level 5, which this test expects to open an interstitial.
        new DatabaseHelper(context).Update("Profile", "", 0, new String[] {"currentLevelId"}, new Object[] {5});

        startPlay();

        // InterstitialAd here never loads, so show() only writes a log line; a message starting
        // with "show" proves Play called show().
        boolean shown = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            shown |= item.msg.startsWith("show");
        }
        assertTrue(shown);
    }
}
