/*
 * Robolectric tests of the terms screen's language choice. Each test builds a fresh
 * TermsAndConditionActivity, clicks a language button and reads the "lng" value stored in
 * "athopbalance", which the other screens read for their language.
 */
package com.torbevan.earnonlinespinandwin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {
    TermsAndConditionActivity terms;

    @Before
    public void openTerms() {
        terms = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get();
    }

    int storedLanguage() {
        // Defaults to 0 so that a missing value is told apart from English, 1, and Hindi, 2.
        return terms.getSharedPreferences("athopbalance", Context.MODE_PRIVATE).getInt("lng", 0);
    }

    @Test
    public void hindiIsStoredAndShownThenAgreeOpensWheel() {
        terms.btnhindi.performClick();
        assertEquals(2, storedLanguage());
        // Choosing a language hides the language row and shows the terms scroll view.
        assertEquals(View.GONE, terms.lllanguage.getVisibility());
        assertEquals(View.VISIBLE, terms.svterms.getVisibility());
        assertEquals(terms.getString(R.string.termsandcondition_hindi), terms.tvterms.getText().toString());

        // Agreeing opens the wheel here because no wait is stored in "reward".
        terms.btnagree.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void englishIsStoredAndShown() {
        terms.btnenglish.performClick();
        assertEquals(1, storedLanguage());
        assertEquals(View.VISIBLE, terms.btnagree.getVisibility());
        assertEquals(terms.getString(R.string.termsandcondition_english), terms.tvterms.getText().toString());
    }
}
