/*
 * Robolectric tests of the wheel in MainActivity. spin drives the rotation animation by hand:
 * startSpin clicks spin and draws a first frame at the current uptime, and endSpin draws a frame
 * 1500 ms later, so the animation's end handling runs without real waiting. Tests overwrite
 * wheel.points to force the scores that lead to the timer, a win or the email claim.
 */
package com.torbevan.earnonlinespinandwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SpinTest {
    MainActivity wheel;

    @Before
    public void openWheel() {
        // Set before the activity is built, so its media player finds info for its source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        wheel = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Uptime of the current spin's first frame; endSpin measures from it.
     */
    long start;

    /** Taps spin and draws the wheel's first frame. */
    void startSpin() {
        wheel.btnspin.performClick();
        start = SystemClock.uptimeMillis();
        // The first getTransformation call fixes the animation's start time that endSpin counts
        // from.
        wheel.ra.getTransformation(start, new Transformation());
    }

    /** Draws the wheel's last frame, at its stop. */
    void endSpin() {
        // Assumes the rotation lasts at most 1500 ms; a longer one would not reach its end here
        // and its end handling would not run.
        wheel.ra.getTransformation(start + 1500, new Transformation());
    }

    void spin() {
        startSpin();
        endSpin();
    }

    Intent next() {
        return shadowOf(wheel).getNextStartedActivity();
    }

    @Test
    public void spinTurnsToAStopAndAddsItsPoints() {
        spin();
        // binarySearch needs degree sorted ascending. A non-negative index means the wheel stopped
        // on a listed angle, whose points entry must then be the score.
        int stop = Arrays.binarySearch(wheel.degree, wheel.lastdegree);
        assertTrue(stop >= 0 && wheel.wheel.getAnimation().hasEnded());
        assertEquals(wheel.points[stop] + "", wheel.tvscore.getText().toString());
        assertEquals("1", wheel.tvtrial.getText().toString());
        assertTrue(wheel.mediaPlayer.isLooping());
        // The player has reached END, meaning it was released after the spin.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(wheel.mediaPlayer).getState());

        wheel.ivhowtoplay.performClick();
        assertEquals(HowToPlayActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void backIsIgnoredOnlyWhileTheWheelTurns() {
        startSpin();
        assertEquals(View.GONE, wheel.btnspin.getVisibility());
        assertTrue(wheel.mediaPlayer.isPlaying());
        // Back is ignored while the wheel turns; the same call after the stop finishes the
        // activity.
        wheel.onBackPressed();
        assertFalse(wheel.isFinishing());

        endSpin();
        wheel.onBackPressed();
        assertTrue(wheel.isFinishing());
    }

    @Test
    public void spinAfterFourTrialsUnder2500OpensTimer() {
        // Every stop scores 100, so five spins total 500, under the winning 2500.
        Arrays.fill(wheel.points, 100);
        for (int trial = 1; trial <= 4; trial++) {
            spin();
            assertEquals(trial + "", wheel.tvtrial.getText().toString());
            assertNull(next());
        }
        spin();
        // On the fifth spin the trial label stays at 4, TimerActivity opens, and the spin button
        // is shown again for after the wait.
        assertEquals("500", wheel.tvscore.getText().toString());
        assertEquals("4", wheel.tvtrial.getText().toString());
        assertEquals(TimerActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(View.VISIBLE, wheel.btnspin.getVisibility());
    }

    @Test
    public void scoreReaching2500OnTheFifthSpinWinsInsteadOfWaiting() {
        // Five spins of 500 reach exactly 2500, so the fifth spin wins instead of opening the
        // timer.
        Arrays.fill(wheel.points, 500);
        for (int trial = 1; trial <= 5; trial++) {
            spin();
        }
        assertNull(next());
        assertEquals("2500", wheel.tvscore.getText().toString());
        assertEquals(View.VISIBLE, wheel.btncongrats.getVisibility());
        // score and count reset to 0 on the win, while the labels still show 2500.
        assertEquals(0, wheel.score);
        assertEquals(0, wheel.count);
    }

    @Test
    public void winPlaysConfettiAndCongratsLeadsToEmailWithTheCode() {
        // A single spin scoring 2500 wins at once.
        Arrays.fill(wheel.points, 2500);
        ViewGroup content = wheel.findViewById(android.R.id.content);
        int views = content.getChildCount();
        spin();
        // The confetti adds 100 views to the content; after 5 s of looper time all are gone, so
        // their life ends within that time.
        assertEquals(views + 100, content.getChildCount());
        assertEquals(View.GONE, wheel.btnspin.getVisibility());
        assertEquals(View.VISIBLE, wheel.btncongrats.getVisibility());
        // The code is "spinnwin" followed by one to six digits.
        assertTrue(wheel.code.matches("spinnwin\\d{1,6}"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(views, content.getChildCount());

        wheel.btncongrats.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(wheel.getString(R.string.winner_dialog_english), ((TextView) dialog.findViewById(R.id.tvwinnerdialog)).getText().toString());
        // Congrats resets both labels to 0 and swaps the buttons back.
        assertEquals("0", wheel.tvscore.getText().toString());
        assertEquals("0", wheel.tvtrial.getText().toString());
        assertEquals(View.VISIBLE, wheel.btnspin.getVisibility());
        assertEquals(View.GONE, wheel.btncongrats.getVisibility());

        Button proceed = dialog.findViewById(R.id.btnproceed);
        assertEquals("Proceed For Email", proceed.getText().toString());
        proceed.performClick();
        Intent email = next();
        assertEquals(EmailActivity.class.getName(), email.getComponent().getClassName());
        assertEquals(wheel.code, email.getStringExtra("data"));
        // The language preference was never set in this test, so English, 1, is sent.
        assertEquals(1, email.getIntExtra("lng", 0));
        assertFalse(dialog.isShowing());
        // Feeds this very intent to EmailActivity to check the code arrives unchanged.
        EmailActivity claim = Robolectric.buildActivity(EmailActivity.class, email).setup().get();
        assertEquals(wheel.code, claim.tvcode.getText().toString());
    }
}
