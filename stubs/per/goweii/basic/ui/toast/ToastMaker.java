/*
 * Stand-in for the Basic library's ToastMaker (not served): a short Toast on the application.
 */
package per.goweii.basic.ui.toast;

import android.app.ActivityThread;
import android.widget.Toast;

public class ToastMaker {
  public static void showShort(String msg) {
    Toast.makeText(ActivityThread.currentApplication(), msg, Toast.LENGTH_SHORT).show();
  }
}
