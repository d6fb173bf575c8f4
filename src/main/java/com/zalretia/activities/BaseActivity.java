/*
 * Base screen that every activity in the app extends: it applies the language saved in preferences
 * to the screen's resources before the screen is built. When the screen resumes and that saved
 * language has changed, it rebuilds the screen. Setting a layout binds its views. The shared
 * language and view-binding state lives in two fields, filled in attachBaseContext and
 * setContentView. The static helpers show or hide an icon with its container and show a long
 * toast.
 */
package com.zalretia.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.zalretia.helpers.PreferenceManager;

import java.util.Locale;
import java.util.Objects;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: binds the layout's views; uses the chosen language.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private String language;

    @Override
    protected void attachBaseContext(Context base) {
        // The language is kept so onResume can tell whether the preference changed while this
        // screen was in the background; when no language is stored, the incoming context is used
        // unchanged.
        language = PreferenceManager.getLanguage(base);
        if (language != null) {
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.setLocale(new Locale(language));
            base = base.createConfigurationContext(config);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Objects.equals also covers a null on either side; recreate makes attachBaseContext run
        // again with the new language.
        if (!Objects.equals(language, PreferenceManager.getLanguage(this))) recreate();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView so that the layout's views exist to be found.
        unbinder = ButterKnife.bind(this);
    }

    public void launch(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    /**
     * The icon's parent gets the same visibility, so its caption container disappears or reappears
     * with it.
     */
    public static void showCaptioned(View icon, boolean shown) {
        icon.setVisibility(shown ? View.VISIBLE : View.GONE);
        ((View) icon.getParent()).setVisibility(icon.getVisibility());
    }

    public static void toast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbinder stays null when setContentView was never called, for example when a screen
        // finishes before setting a layout.
        if (unbinder != null) unbinder.unbind();
    }
}
