/*
 * Runs as a Robolectric JUnit test that can also be started from main, which exits with 0 on
 * success and 1 otherwise. It starts the backend with no added users and opens MainActivity. While
 * the current screen is finishing and has started another, it opens that next screen with its
 * intent. It prints the final screen's visible texts, or their hints in brackets, depth-first,
 * then draws its window into a bitmap written as a PNG under target. Native graphics mode lets the
 * draw produce real pixels.
 */
package com.zalretia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalretia.activities.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** The README's start command: backend, then launcher; prints the screen it ends on, saves its picture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends TestData {

    public static void main(String[] args) { System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1); }

    @Test
    public void start() throws Exception {
        startBackend();
        Activity activity = open(MainActivity.class);
        Intent next;
        // Only a screen that is finishing gets followed: a launcher that forwards and finishes is
        // skipped past, while a screen that stays open ends the walk.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        var root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(root);
        // The bitmap takes the decor view's laid-out size, so the picture matches the window as
        // measured.
        var bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        var png = new File("target/screen.png");
        try (var out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView text) {
            if (text.length() > 0) System.out.println("  " + text.getText());
            else if (text.getHint() != null) System.out.println("  [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
