/*
 * Robolectric tests of the home screen. Before each test a fresh StartUpActivity is built through
 * setup. tap clicks a view and returns the next activity intent the shadow recorded, so each
 * assertion checks where a menu row or tile leads without really starting anything.
 */
package com.torbevan.earnonlinespinandwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    StartUpActivity home;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(StartUpActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity consumes the recorded intent, so each tap reads only its own launch;
     * it returns null if the click started nothing.
     */
    Intent tap(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void launcherShowsMenuAndMoreApps() {
        // The fragment ids come from activity_start_up, so a layout change that drops either
        // fragment fails here first.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentmain) instanceof MainFragment);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentmoreapps) instanceof MoreAppsFragment);
        assertTrue(home.findViewById(R.id.llstart).isShown());
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        assertEquals(TermsAndConditionActivity.class.getName(), tap(R.id.llstart).getComponent().getClassName());
        assertEquals(HowToPlayActivity.class.getName(), tap(R.id.llhelp).getComponent().getClassName());
        assertEquals(PaymentActivity.class.getName(), tap(R.id.llpayment).getComponent().getClassName());
        assertEquals(PrizeActivity.class.getName(), tap(R.id.llprize).getComponent().getClassName());
    }

    @Test
    public void shareHandsTextToChooser() {
        Intent chooser = tap(R.id.llshare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is share_title directly followed by playstorelink, with no separator
        // between them.
        assertEquals(home.getString(R.string.share_title) + home.getString(R.string.playstorelink), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(home.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateAndMoreViewTheirLinks() {
        Intent rate = tap(R.id.llrate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(home.getString(R.string.playstorelink), rate.getDataString());
        assertEquals(home.getString(R.string.moreappslink), tap(R.id.llmore).getDataString());
    }

    @Test
    public void eachTileViewsItsOwnStoreAddress() {
        // The tiles are taken as every child of ll_impress's parent. Each child must therefore be
        // a tile that starts an activity, or tap returns null and the loop fails.
        ViewGroup tiles = (ViewGroup) home.findViewById(R.id.ll_impress).getParent();
        Set<String> addresses = new HashSet<>();
        for (int n = 0; n < tiles.getChildCount(); n++) {
            Intent view = tap(tiles.getChildAt(n).getId());
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
            addresses.add(view.getDataString());
        }
        // 23 distinct addresses means no two tiles share a store link; a duplicated link or an
        // added or removed tile changes this count.
        assertEquals(23, addresses.size());
        // The tile for this app must link to this package's own store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.torbevan.earnonlinespinandwin", tap(R.id.ll_spinnwin).getDataString());
    }
}
