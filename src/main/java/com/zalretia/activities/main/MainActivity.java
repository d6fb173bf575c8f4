/*
 * Entry screen. A user who is not signed in is sent to the welcome flow and this screen closes. A
 * signed-in user gets three tabs: conversations, contacts and calls. The menu opens the search
 * screen for whichever tab is showing, or the new-conversation, status or settings screen. The
 * static tabs helper sets up the shared layout, toolbar, pager and tab strip for any activity from
 * a title list and a page factory.
 */
package com.zalretia.activities.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.NewConversationContactsActivity;
import com.zalretia.activities.main.welcome.WelcomeActivity;
import com.zalretia.activities.search.SearchCallsActivity;
import com.zalretia.activities.search.SearchContactsActivity;
import com.zalretia.activities.search.SearchConversationsActivity;
import com.zalretia.activities.settings.SettingsActivity;
import com.zalretia.activities.status.StatusActivity;
import com.zalretia.fragments.home.CallsFragment;
import com.zalretia.fragments.home.ContactsFragment;
import com.zalretia.fragments.home.ConversationsFragment;
import com.zalretia.helpers.PreferenceManager;

import java.util.function.IntFunction;

/**
 * The start: a new user goes to sign-up; a signed-in one gets the home tabs.
 */
public class MainActivity extends BaseActivity {
    /**
     * Tab titles and search screens are parallel by tab position, so their order has to match the
     * pages built in onCreate.
     */
    private static final int[] TITLES = {R.string.tab_conversations, R.string.tab_contacts, R.string.tab_calls};
    private static final Class<?>[] SEARCHES = {SearchConversationsActivity.class, SearchContactsActivity.class, SearchCallsActivity.class};
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PreferenceManager.isSignedIn(this)) {
            launch(WelcomeActivity.class);
            finish();
            // Returning here skips the layout entirely, so viewPager stays null for this instance.
            return;
        }
        // Position 0 builds conversations, 1 builds contacts, and any other position builds calls.
        viewPager = tabs(this, TITLES, position -> position == 0 ? new ConversationsFragment() : position == 1 ? new ContactsFragment() : new CallsFragment());
    }

    public static ViewPager tabs(AppCompatActivity activity, int[] titles, IntFunction<Fragment> pages) {
        activity.setContentView(R.layout.activity_main);
        activity.setSupportActionBar(activity.findViewById(R.id.toolbar));
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for a page only when it does not already hold a
                // fragment for that position.
                return pages.apply(position);
            }

            @Override
            public int getCount() {
                // The page count comes from the titles, so the page function must handle every
                // index below titles.length.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return activity.getString(titles[position]);
            }
        });
        ((TabLayout) activity.findViewById(R.id.tabs)).setupWithViewPager(pager);
        return pager;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Search follows the visible tab: with the calls tab (position 2) showing, it opens
        // SearchCallsActivity.
        Class<?> screen = id == R.id.search ? SEARCHES[viewPager.getCurrentItem()] : id == R.id.new_conversation ? NewConversationContactsActivity.class
                : id == R.id.status ? StatusActivity.class : id == R.id.settings ? SettingsActivity.class : null;
        // Ids not mapped here go to the default handling.
        if (screen == null) return super.onOptionsItemSelected(item);
        launch(screen);
        return true;
    }
}
