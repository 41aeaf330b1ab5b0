/*
 * A screen that can scroll its content back to the top.
 */
package com.bradarix.wuli.common;

public interface ScrollTop {
  void scrollTop();
}
