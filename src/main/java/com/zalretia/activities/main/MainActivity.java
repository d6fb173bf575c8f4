package com.zalretia.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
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

/**
 * The start: a new user goes to sign-up; a signed-in one gets the home tabs.
 */
public class MainActivity extends BaseActivity {
    private static final int[] TITLES = {R.string.tab_conversations, R.string.tab_contacts, R.string.tab_calls};
    private static final Class<?>[] SEARCHES = {SearchConversationsActivity.class, SearchContactsActivity.class, SearchCallsActivity.class};
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PreferenceManager.isSignedIn(this)) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new ConversationsFragment() : position == 1 ? new ContactsFragment() : new CallsFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Class<?> screen = id == R.id.search ? SEARCHES[viewPager.getCurrentItem()] : id == R.id.new_conversation ? NewConversationContactsActivity.class
                : id == R.id.status ? StatusActivity.class : id == R.id.settings ? SettingsActivity.class : null;
        if (screen == null) return super.onOptionsItemSelected(item);
        startActivity(new Intent(this, screen));
        return true;
    }
}
