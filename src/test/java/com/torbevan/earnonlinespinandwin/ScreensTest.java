/*
 * Robolectric tests of the email, how-to-play, payment, prize and wheel screens in both languages,
 * reading texts from views and from the latest dialog that ShadowDialog tracks. chooseHindi must
 * run before a screen is built, because the screens read the language when they are created.
 * openEmail starts EmailActivity with a fixed code. The payment tests advance the main looper's
 * clock to drive the timed progress bar.
 */
package com.torbevan.earnonlinespinandwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static void chooseHindi() {
        // Stores 2 under "lng" in "athopbalance", the same key the terms screen writes; every
        // screen built afterwards in the test reads Hindi.
        RuntimeEnvironment.getApplication().getSharedPreferences("athopbalance", Context.MODE_PRIVATE).edit().putInt("lng", 2).commit();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String dialogText(int id) {
        // Reads the most recently shown dialog, so it must come after the click that opened the
        // dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    static EmailActivity openEmail(int lng) {
        // The code is fixed, so the expected texts can be written out in full.
        Intent claim = new Intent(RuntimeEnvironment.getApplication(), EmailActivity.class).putExtra("data", "spinnwin4821").putExtra("lng", lng);
        return Robolectric.buildActivity(EmailActivity.class, claim).setup().get();
    }

    @Test
    public void emailShowsCodeAndHandsItToMailApp() {
        EmailActivity email = openEmail(1);
        assertEquals("spinnwin4821", text(email, R.id.tvcode));
        email.btnsend.performClick();
        Intent mail = shadowOf(email).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + email.getString(R.string.claim_email), mail.getDataString());
        assertEquals(email.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("My claim code is spinnwin4821", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eachHelpButtonOpensItsOwnTextThatOkCloses() {
        HowToPlayActivity help = Robolectric.buildActivity(HowToPlayActivity.class).setup().get();
        // Buttons and texts are paired by index; adding a button needs a matching entry in texts.
        Button[] buttons = {help.btnplay, help.btnmoremoney, help.btnafterwin};
        int[] texts = {R.string.howtoplay_english, R.string.moremoney_english, R.string.afterwin_english};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(help.getString(texts[i]), dialogText(R.id.tvhowtoplay));
            dialog.findViewById(R.id.btnok).performClick();
            // The dialog is no longer showing after OK, so the next pass reads a newly opened
            // dialog.
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void paymentFillsBarThenOkOpensHome() {
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int half = payment.progressBar.getProgress();
        // After 5 of 10 seconds the bar must be strictly between 0 and 10, which shows it fills
        // over time rather than at once or never.
        assertTrue(half > 0 && half < 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // 10 counts as full, and the dialog is expected once that is reached.
        assertEquals(10, payment.progressBar.getProgress());
        assertEquals(payment.getString(R.string.tv_payment_english), dialogText(R.id.tvpayment));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
        assertEquals(StartUpActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentDialogStillComesAfterLeavingAndReturning() {
        ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Runs a full pause, stop, restart, start and resume halfway through; the bar must still
        // complete and the dialog still show afterwards.
        payment.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(10, payment.get().progressBar.getProgress());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void prizeShowsTextAndWarning() {
        PrizeActivity prize = Robolectric.buildActivity(PrizeActivity.class).setup().get();
        assertEquals(prize.getString(R.string.prize_english), text(prize, R.id.tvdata));
        assertEquals("Warning", text(prize, R.id.tvwarning));
        assertEquals(prize.getString(R.string.warning_english), text(prize, R.id.tvwarningdata));
    }

    @Test
    public void adCallsRunAgainstTheStandIn() {
        // Robolectric's media player needs info for each source before it can be prepared; here
        // every source lasts 1500 ms and is ready with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        MainActivity wheel = Robolectric.buildActivity(MainActivity.class).setup().get();
        HowToPlayActivity help = Robolectric.buildActivity(HowToPlayActivity.class).setup().get();
        Activity prize = Robolectric.buildActivity(PrizeActivity.class).setup().get();
        // isLoaded is always false for the InterstitialAd these tests build against, so neither
        // screen can show a full-screen ad here.
        assertFalse(wheel.mInterstitialAd.isLoaded() || help.mInterstitialAd.isLoaded());
        // Only the view's type is checked, since no banner content ever appears.
        assertTrue(prize.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void hindiChoiceReachesEveryScreen() {
        // Must come before any screen below is built, since each screen reads the language when it
        // is created.
        chooseHindi();
        HowToPlayActivity help = Robolectric.buildActivity(HowToPlayActivity.class).setup().get();
        assertEquals("कैसे खेलें?", help.btnplay.getText().toString());
        help.btnafterwin.performClick();
        assertEquals(help.getString(R.string.afterwin_hindi), dialogText(R.id.tvhowtoplay));

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        assertEquals(payment.getString(R.string.tvwaitforpayment_hindi), text(payment, R.id.tvwaitforpayment));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(payment.getString(R.string.tv_payment_hindi), dialogText(R.id.tvpayment));

        PrizeActivity prize = Robolectric.buildActivity(PrizeActivity.class).setup().get();
        assertEquals(prize.getString(R.string.warning_hindi), text(prize, R.id.tvwarningdata));

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        MainActivity wheel = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicked without a win; the winner dialog text still follows the chosen language.
        wheel.btncongrats.performClick();
        assertEquals(wheel.getString(R.string.winner_dialog_hindi), dialogText(R.id.tvwinnerdialog));

        // The email screen takes its language from the intent extra, not the preference, so 2 is
        // passed explicitly.
        EmailActivity email = openEmail(2);
        email.btnsend.performClick();
        assertEquals("मेरा दावा कोड है spinnwin4821", shadowOf(email).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }
}
