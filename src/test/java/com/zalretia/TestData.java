/*
 * Gives every Robolectric test a shared toolkit: a stub backend held in a static field, started
 * per test and stopped after each, plus helpers that sign in, store Realm rows, open screens,
 * click, type and read list rows. Backend and Rx answers arrive on the main looper, so the helpers
 * idle it or poll through waitFor until a condition holds. started() takes the next started intent
 * off the application's queue, and open turns it into that screen.
 */
package com.zalretia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.profile.ProfileActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.stubs.Backend;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class TestData extends Assert {
    /**
     * Static so the static helpers can reach it; startBackend sets it and stopBackend clears it
     * after each test.
     */
    protected static Backend backend;

    /** Robolectric drops the post that re-arms ButterKnife's click debouncer. */
    @Before
    public void armClicks() { ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true); }

    public static Application context() { return RuntimeEnvironment.getApplication(); }

    /**
     * Signs in as user 1 with "token-1", the token startBackend gives its first phone.
     */
    public static void signIn() {
        PreferenceManager.setID(context(), 1);
        PreferenceManager.setToken(context(), "token-1");
        PreferenceManager.setPhone(context(), "+15550001");
        PreferenceManager.setUsername(context(), "Me");
    }

    /** A user per phone, user N with token "token-N". */
    public static Backend startBackend(String... phones) {
        try {
            backend = Backend.start(context());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Java evaluates addUser before the right-hand side, so the size already counts the new
        // user: starting from no users, two phones get "token-1" and "token-2".
        for (String phone : phones) backend.addUser(phone).token = "token-" + backend.users.size();
        return backend;
    }

    /**
     * Removes any handler set by rxErrors so it cannot collect errors from the next test.
     */
    @After
    public void resetRx() { RxJavaPlugins.reset(); }

    /** Collects RxJava's undeliverable errors until the test ends. */
    public static List<Throwable> rxErrors() {
        // The handler replaces RxJava's default, so undeliverable errors only go into the list
        // instead of being thrown.
        var errors = new ArrayList<Throwable>();
        RxJavaPlugins.setErrorHandler(errors::add);
        return errors;
    }

    @After
    public void stopBackend() throws IOException {
        if (backend != null) backend.stop();
        backend = null;
    }

    public static void asUser2(String path, RequestBody body) {
        try {
            // Sent as user 2 through that user's token, as GET without a body and POST with one.
            // The response is closed unread, and the main looper is then idled so that work it
            // posted runs before the caller checks.
            new OkHttpClient().newCall(new Request.Builder().url(backend.url(path)).header("token", "token-2")
                    .method(body == null ? "GET" : "POST", body).build()).execute().close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        idle();
    }

    public static RequestBody json(String json) { return RequestBody.create(MediaType.get("application/json"), json); }

    public static ContactsModel contact(int id, String phone, String username) {
        // The username goes through Gson so that null becomes JSON null and quotes are escaped;
        // contact(2, "+15550002", null) reads
        // {id:2,phone:'+15550002',username:null,linked:true,exist:true}.
        return model(ContactsModel.class, "{id:" + id + ",phone:'" + phone + "',username:" + new Gson().toJson(username) + ",linked:true,exist:true}");
    }

    /**
     * Test JSON uses unquoted names and single quotes, which Gson.fromJson reads leniently.
     */
    public static <T> T model(Class<T> type, String json) { return new Gson().fromJson(json, type); }

    public static void store(RealmObject... objects) {
        // One transaction covers all the objects; copyToRealmOrUpdate needs a primary key on each
        // type and replaces any row with the same key.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            for (RealmObject object : objects) realm.copyToRealmOrUpdate(object);
        });
    }

    public static void rows(Uri uri, Object[]... rows) {
        // Each row is one array of column values, and content queries on the uri get this cursor.
        var cursor = new RoboCursor();
        cursor.setResults(rows);
        shadowOf(context().getContentResolver()).setCursor(uri, cursor);
    }

    public static String pickPicture(Activity screen) throws IOException {
        var file = new File(screen.getFilesDir(), "a.jpg");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file));
        var uri = Uri.parse("content://photos/1");
        rows(uri, new Object[]{file.getPath()});
        shadowOf(screen).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(uri));
        return file.getPath();
    }

    public static void deleteAll() { Realm.getDefaultInstance().executeTransaction(Realm::deleteAll); }

    public static <E extends RealmObject> RealmQuery<E> where(Class<E> type) { return Realm.getDefaultInstance().where(type); }

    public static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    public static void idleFor(long millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

    /** Idles until the condition holds (Rx answers arrive on the main looper). */
    public static void waitFor(BooleanSupplier condition) {
        // Polls for up to 5 seconds of wall time, idling the looper and sleeping 10ms between
        // checks; a condition that already holds returns without idling.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() <= end);
            idle();
            LockSupport.parkNanos(10_000_000);
        }
    }

    /**
     * setupActivity drives the screen through create, start and resume and makes it visible.
     */
    public static <T extends Activity> T open(Class<T> screen) { return Robolectric.setupActivity(screen); }

    public static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // setClass writes the component into the given intent, so the caller's intent changes too.
        return Robolectric.buildActivity(screen, extras.setClass(context(), screen)).setup().get();
    }

    public static ProfileActivity profile(int userId) { return open(ProfileActivity.class, new Intent().putExtra("userID", userId)); }

    public static Intent started() {
        var app = shadowOf(context());
        // Peeking while waiting leaves the intent queued; getNextStartedActivity then removes it,
        // so each started intent is returned once.
        waitFor(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    public static Intent started(Class<?> screen) {
        var intent = started();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static <T extends Activity> T openStarted(Class<? extends T> screen) { return open(screen, started(screen)); }

    /** Idles first: ButterKnife re-arms its click debouncer on the main looper. */
    public static void click(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
    }

    public static Intent opens(Activity activity, int id, Class<?> screen) {
        click(activity, id);
        return started(screen);
    }

    public static void type(Activity activity, int id, String text) { ((TextView) activity.findViewById(id)).setText(text); }

    /** Saves the edit screen's text, after an empty one is refused. */
    public static void save(Activity screen, String text) {
        type(screen, R.id.StatusWrapper, "");
        click(screen, R.id.OkStatus);
        // The test fails unless the empty save is refused with this toast text.
        assertEquals("Type here", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.StatusWrapper, text);
        click(screen, R.id.OkStatus);
        waitFor(screen::isFinishing);
    }

    /**
     * Clicks the list item at that position in the latest AlertDialog, passing no view.
     */
    public static void pickInDialog(int item) { ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item); }

    public static <T extends Fragment> T tab(Class<T> type, int page) {
        // Each call opens a fresh MainActivity, so fragments from an earlier call are never
        // returned.
        var main = open(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(page);
        // Throws when no attached fragment has the requested type.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    public static View row(RecyclerView list, int position) {
        // Measuring and laying out at 480 by 800 makes the list bind holders; a position outside
        // the rows that fit has no holder.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int count(RecyclerView list) { return list.getAdapter().getItemCount(); }

    public static String text(TextView view) { return view.getText().toString(); }

    public static <T extends View> T row(RecyclerView list, int position, int id) { return row(list, position).findViewById(id); }

    public static String text(RecyclerView list, int position, int id) { return text(row(list, position, id)); }

    public static void tap(RecyclerView list, int position) { row(list, position).performClick(); }

    public static Intent tap(RecyclerView list, int position, Class<?> screen) {
        tap(list, position);
        return started(screen);
    }
}
