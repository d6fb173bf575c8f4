package com.zalretia.activities.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.settings.SettingsActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends TestData {

    @Test
    public void signedInShowsTabsAndMenu() {
        signIn();
        var activity = open(MainActivity.class);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals("Calls", ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).getText());
        shadowOf(activity).clickMenuItem(R.id.settings);
        started(SettingsActivity.class);
    }
}
