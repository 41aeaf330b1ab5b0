/*
 * Stand-in for the Basic library's LogUtils (not served): logs through android.util.Log.
 */
package per.goweii.basic.utils;

import android.util.Log;

public class LogUtils {
  public static void d(String tag, String msg) {
    Log.d(tag, msg);
  }
}
