/*
 * Runs as a JUnit test under the Robolectric runner with native graphics, so drawing yields real
 * pixels. It walks the decor view tree depth-first to print texts, then draws the laid-out decor
 * view into a bitmap of the same size.
 */
package com.melvozo.quoted_dash;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: launches Act_Home, prints the texts it shows and writes
 * a screenshot to target/home.png. Not a test; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        View screen = Robolectric.setupActivity(Act_Home.class).getWindow().getDecorView();
        printTexts(screen);
        // createBitmap throws on a zero size, so this relies on setupActivity having laid out the
        // window.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The relative path resolves against the working directory. The target folder must already
        // exist, or the stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    private static void printTexts(View view) {
        // Buttons and EditTexts extend TextView, so their text prints too; other leaf views print
        // nothing.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
