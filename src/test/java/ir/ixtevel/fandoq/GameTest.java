/*
 * Robolectric tests of Game1. Each test starts with 172 stored coins and the help screen turned
 * off, presses the real buttons and checks coins, rounds, marks and the screens opened. The game's
 * tick thread is stopped once play starts, and timeOut runs one tick by hand. The one-second
 * pauses after a mark are reached by advancing the main looper.
 */
package ir.ixtevel.fandoq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    SharedPreferences prefs;
    Game1 game;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
        // With "helo_show" false, Game1 opens no Help screen, so getNextStartedActivity sees only
        // the screens a test causes. The 172 coins are shown in the title as 172 - 72 = 100.
        prefs.edit().putBoolean("helo_show", false).putInt("seke", 172).apply();
    }

    @After
    public void stopLoop() {
        if (game != null) {
            // Lets the game's loop thread end after each test, so it does not run on into the next
            // one.
            game.running = false;
        }
    }

    /**
     * Creates and resumes Game1, then presses the start button, button3. 172 coins are enough to
     * play, while playNeedsEightyCoins shows that 79 is not.
     */
    Game1 play() {
        game = Robolectric.buildActivity(Game1.class).setup().get();
        game.findViewById(R.id.button3).performClick();
        // The tick thread ends; the tests drive the ticks themselves.
        game.running = false;
        return game;
    }

    int number(int id) {
        return Integer.parseInt(((TextView) game.findViewById(id)).getText().toString());
    }

    void type(int answer) {
        for (char digit : String.valueOf(answer).toCharArray()) {
            // 0 is button15, and 1 to 9 are counted from button5, so the ids from button5 on must
            // be consecutive. For example, 45 presses button5 + 3, then button5 + 4.
            int key = digit == '0' ? R.id.button15 : R.id.button5 + digit - '1';
            game.findViewById(key).performClick();
        }
    }

    int shownAnswer() {
        // The right answer is the first number times the second plus the third. For example, 6, 7
        // and 3 give 45.
        return number(R.id.textView2) * number(R.id.textView4) + number(R.id.textView6);
    }

    void timeOut() {
        // Puts the round at 99 ticks and runs one tick directly through the same runnables the
        // loop uses. That tick ends the round by time-out.
        game.roundTicks = 99;
        new Game1ProgressTickRunnable(new GameLoopRunnable(game)).run();
    }

    @Test
    public void helpOpensUntilItsButtonIsPressed() {
        // Without the key the default applies, and Game1 opens Help on start.
        prefs.edit().remove("helo_show").apply();
        Game1 first = Robolectric.buildActivity(Game1.class).setup().get();
        Intent help = shadowOf(first).getNextStartedActivity();
        assertEquals(Help.class.getName(), help.getComponent().getClassName());

        Help screen = Robolectric.buildActivity(Help.class, help).setup().get();
        // Pressing Help's button stores the choice and closes Help. The second Game1 then starts
        // nothing and shows 100 coins.
        screen.findViewById(R.id.button21).performClick();
        assertTrue(screen.isFinishing());
        Game1 second = Robolectric.buildActivity(Game1.class).setup().get();
        assertEquals(null, shadowOf(second).getNextStartedActivity());
        assertEquals("سکه: 100", second.getTitle().toString());

        // The helper menu item still opens Help after it was turned off.
        shadowOf(second).clickMenuItem(R.id.helper);
        assertEquals(Help.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playNeedsEightyCoins() {
        // 79 is one short of 80, so start opens Limited and the play area stays hidden.
        prefs.edit().putInt("seke", 79).apply();
        game = Robolectric.buildActivity(Game1.class).setup().get();
        game.findViewById(R.id.button3).performClick();
        assertEquals(Limited.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, game.findViewById(R.id.linearLayout).getVisibility());
    }

    @Test
    public void rightAnswerEarnsTwoCoinsAndWrongOneNothing() {
        play();
        assertEquals(View.VISIBLE, game.findViewById(R.id.linearLayout2).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.button3).getVisibility());

        // A single 0 counts as a wrong answer: the coins stay at 172, but the round moves on to 2.
        game.findViewById(R.id.button15).performClick();
        assertEquals(172, prefs.getInt("seke", 0));
        assertEquals(2, (int) game.round);
        // button16 clears the typed digits.
        game.findViewById(R.id.button16).performClick();
        assertEquals("", ((TextView) game.findViewById(R.id.textView8)).getText().toString());

        // A right answer adds 2 coins, from 172 to 174, and moves to round 3. The title shows 174
        // - 72 = 102, and the mark hides after one second of looper time.
        type(shownAnswer());
        assertEquals(174, prefs.getInt("seke", 0));
        assertEquals(3, (int) game.round);
        assertEquals(1, (int) game.tier1Score);
        assertEquals(View.VISIBLE, game.findViewById(R.id.textView9).getVisibility());
        assertEquals("سکه: 102", game.getTitle().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, game.findViewById(R.id.textView9).getVisibility());
    }

    @Test
    public void timeOutChargesEightCoinsThenNextRound() {
        play();
        // A time-out shows the sad mark and takes 8 coins, from 172 to 164. Answers are blocked
        // until a second later, when round 3 starts.
        timeOut();
        TextView mark = game.findViewById(R.id.textView9);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertTrue(mark.getText().toString().contains(":-("));
        assertEquals(164, prefs.getInt("seke", 0));
        assertFalse(game.answerAccepting);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(game.answerAccepting);
        assertEquals(3, (int) game.round);
        assertEquals(View.GONE, mark.getVisibility());
    }

    @Test
    public void timeOutUnderEightyCoinsResetsAndOpensLimited() {
        play();
        // Dropping under 80 coins before the time-out ends the game. The coins are left at 72,
        // Limited opens and the start button shows again.
        prefs.edit().putInt("seke", 79).apply();
        timeOut();
        assertEquals(72, prefs.getInt("seke", 0));
        assertEquals(Limited.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, game.findViewById(R.id.button3).getVisibility());
    }

    Intent playTenRounds() {
        play();
        // Ten right answers finish the game, and the screen it opens is returned.
        for (int round = 0; round < 10; round++) {
            type(shownAnswer());
        }
        return shadowOf(game).getNextStartedActivity();
    }

    @Test
    public void scoreUnderTheRecordsShowsResults() {
        // All three record slots are above this game's score, so no record is set.
        prefs.edit().putInt("record1_namber", 9000).putInt("record2_namber", 8000)
                .putInt("record3_namber", 7000).apply();
        Intent results = playTenRounds();
        // The results go to Analis with a score of 1280 - timeSpent + 1000. Ten right answers add
        // 20 coins, from 172 to 192.
        assertEquals(Analis.class.getName(), results.getComponent().getClassName());
        assertEquals("4", results.getStringExtra("t3"));
        assertEquals(game.getString(R.string.a), results.getStringExtra("t4"));
        assertEquals(1280 - game.timeSpent + 1000, results.getIntExtra("t5", 0));
        assertEquals(192, prefs.getInt("seke", 0));
    }

    @Test
    public void newRecordTakesTheFirstSlotItBeatsAndIsShownInTheTable() {
        // Slot 1 holds 9000 and slot 2 holds 100, so the score lands in slot 2 and New_record
        // opens with mode 2.
        prefs.edit().putInt("record1_namber", 9000).putInt("record2_namber", 100).apply();
        Intent record = playTenRounds();
        assertEquals(New_record.class.getName(), record.getComponent().getClassName());
        assertEquals(2, record.getIntExtra("mode", 0));
        int score = record.getIntExtra("t5", 0);

        New_record screen = Robolectric.buildActivity(New_record.class, record).setup().get();
        ((EditText) screen.findViewById(R.id.editText)).setText("Sara");
        // Saving writes the typed name and the score to the record2 keys, closes New_record and
        // opens Analis. Analis's labels then end with the new score, the name with it, and slot
        // 1's 9000.
        screen.findViewById(R.id.button4).performClick();
        assertEquals("Sara", prefs.getString("record2_name", ""));
        assertEquals(score, prefs.getInt("record2_namber", 0));
        assertTrue(screen.isFinishing());

        Intent results = shadowOf(screen).getNextStartedActivity();
        Analis analis = Robolectric.buildActivity(Analis.class, results).setup().get();
        assertTrue(((TextView) analis.findViewById(R.id.textView19)).getText().toString().endsWith(String.valueOf(score)));
        assertTrue(((TextView) analis.findViewById(R.id.textView21)).getText().toString().endsWith("Sara :" + score));
        assertTrue(((TextView) analis.findViewById(R.id.textView20)).getText().toString().endsWith(" :9000"));
    }

    @Test
    public void backTwiceQuicklyLeaves() {
        game = Robolectric.buildActivity(Game1.class).setup().get();
        // The first back press only shows the toast. A second later it has expired, so the next
        // press toasts again, and only a press right after that closes the game.
        game.onBackPressed();
        assertFalse(game.isFinishing());
        assertEquals("برای خروج دوبار بزنید", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        game.onBackPressed();
        assertFalse(game.isFinishing());
        game.onBackPressed();
        assertTrue(game.isFinishing());
    }
}
