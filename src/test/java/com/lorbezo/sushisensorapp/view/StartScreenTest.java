/*
 * Opens StartActivity with the licence already accepted. It checks that seven start cards exist
 * and are visible, and that clicking the replace card starts ReplaceSelectActivity.
 */
package com.lorbezo.sushisensorapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.util.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void startScreenShowsItsSevenCardsAndTheReplaceCardOpensTheReplaceChoice() {
        // The licence was accepted before, as the licence popup stores it.
        AppSettings.getInstance().setLicenceState(false);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // inflated before they are looked up.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        int[] cards = {R.id.cv_start_provisioning, R.id.cv_start_loop_check, R.id.cv_start_replace,
                R.id.cv_start_information, R.id.cv_start_configuration, R.id.cv_start_firmware_update,
                R.id.cv_start_reset_device};
        for (int card : cards) {
            View cardView = activity.findViewById(card);
            assertNotNull(cardView);
            assertEquals(View.VISIBLE, cardView.getVisibility());
        }

        activity.findViewById(R.id.cv_start_replace).performClick();
        // Robolectric records started intents instead of launching them; if none was recorded this
        // is null, and the next line fails.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReplaceSelectActivity.class.getName(), next.getComponent().getClassName());
    }
}
