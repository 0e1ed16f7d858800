/*
 * Robolectric tests of the timed wait. The fields share the application, its "reward" preferences
 * and the shadow alarm manager with TimerActivity. agreeToTerms runs the terms screen in English
 * and returns the activity that agreeing opens, which shows where a reward flag of false or true
 * sends the player. The tests advance the main looper's clock and fire the recorded alarm by hand,
 * because the shadow alarm manager only records alarms.
 */
package com.torbevan.earnonlinespinandwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences reward = app.getSharedPreferences("reward", Context.MODE_PRIVATE);
    ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    String agreeToTerms() {
        TermsAndConditionActivity terms = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get();
        terms.btnenglish.performClick();
        terms.btnagree.performClick();
        return shadowOf(terms).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void waitEndsWithNotificationAndSpinAgain() throws Exception {
        // Read before building, so the alarm can be checked against the moment the wait began; the
        // 1000 ms delta allows for the clock moving in between.
        long opened = ShadowSystem.currentTimeMillis();
        TimerActivity timer = Robolectric.buildActivity(TimerActivity.class).setup().get();
        // The default of true makes this fail unless TimerActivity stored false.
        assertFalse(reward.getBoolean("reward", true));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(opened + TimerActivity.WAIT_MILLIS, alarm.getTriggerAtMs(), 1000);
        // While the wait runs, agreeing to the terms leads to TimerActivity rather than to the
        // wheel.
        assertEquals(TimerActivity.class.getName(), agreeToTerms());

        // Advancing the whole wait lets the CountDownTimer reach onFinish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TimerActivity.WAIT_MILLIS));
        // operation is the scheduled PendingIntent; sending it broadcasts to TimeReceiver, and the
        // idle below delivers that broadcast.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Your Wheel is Ready to Spin", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(TimerActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // onFinish has set the flag, so the wheel may spin again.
        assertTrue(reward.getBoolean("reward", false));
        assertEquals("Your wheel is ready to spin", timer.tvtimer.getText().toString());
        timer.btnspinagain.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(timer).getNextStartedActivity().getComponent().getClassName());
        // With reward now true, agreeing opens MainActivity.
        assertEquals(MainActivity.class.getName(), agreeToTerms());
    }

    @Test
    public void reopeningContinuesTheWaitUntilItsEnd() {
        // destroy cancels the first timer, so only the stored end carries the wait over to the
        // next opening.
        Robolectric.buildActivity(TimerActivity.class).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        ActivityController<TimerActivity> reopened = Robolectric.buildActivity(TimerActivity.class).setup();
        TimerActivity again = reopened.get();
        // Still one alarm: the reopening found "end" and scheduled nothing new.
        assertEquals(1, alarms.getScheduledAlarms().size());
        // About 20 minutes remain; anything just under 1,200,000 ms floors to 1199 s, shown as
        // 19:59.
        assertEquals("Your wheel is ready in 19:59", again.tvtimer.getText().toString());
        assertEquals(View.GONE, again.btnspinagain.getVisibility());

        reopened.destroy();
        // Twenty more minutes pass with no screen open, so the next opening finds the end already
        // passed; its timer finishes at once and sets reward to true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        TimerActivity afterEnd = Robolectric.buildActivity(TimerActivity.class).setup().get();
        assertEquals(View.VISIBLE, afterEnd.btnspinagain.getVisibility());
        assertTrue(reward.getBoolean("reward", false));
    }
}
