/*
 * Stand-in for the Basic library's BaseView (not served): a screen that a presenter answers.
 */
package per.goweii.basic.core.base;

import android.content.Context;

public interface BaseView {
  Context getContext();
}
