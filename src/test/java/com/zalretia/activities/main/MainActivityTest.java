package com.zalretia.activities.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void signedInShowsTabsAndMenu() {
        TestData.signIn();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Calls", ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).getText());
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
