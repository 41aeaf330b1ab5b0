/*
 * Starts the app against the running article server stand-in, prints the tabs (or the toast)
 * and saves the screen to target/home.png. Not part of the test suite.
 */
package com.bradarix.wuli;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bradarix.wuli.module.main.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabLayout tabs = activity.findViewById(R.id.tab_layout);
    // Runs up to 100 rounds of 50 ms, about 5 s, and stops early once tabs or a toast appear.
    // Idling runs the answer that the presenter posts to the main looper.
    for (int i = 0; i < 100 && tabs.getTabCount() == 0 && ShadowToast.shownToastCount() == 0; i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    for (int i = 0; i < tabs.getTabCount(); i++) {
      System.out.println("Tab: " + tabs.getTabAt(i).getText());
    }
    // Prints null when no toast was shown.
    System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    View screen = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // PNG is lossless, so the quality of 100 is ignored. The path is relative to the working
    // directory.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));
  }
}
