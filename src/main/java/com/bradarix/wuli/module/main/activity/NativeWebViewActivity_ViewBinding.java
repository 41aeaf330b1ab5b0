/*
 * Binds NativeWebViewActivity's view fields from its layout and wires the back text's click to
 * onBackClick, under ButterKnife's Unbinder contract. The one-argument constructor finds views
 * under the window's decor view. unbind clears every field and removes the listener, and it may
 * run only once.
 */
package com.bradarix.wuli.module.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarix.wuli.R;
import com.bradarix.wuli.widget.WebContainer;

public class NativeWebViewActivity_ViewBinding implements Unbinder {
  private NativeWebViewActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewNavLeftText;

  @UiThread
  public NativeWebViewActivity_ViewBinding(NativeWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NativeWebViewActivity_ViewBinding(final NativeWebViewActivity target, View source) {
    this.target = target;

    target.wc = Utils.findRequiredViewAsType(source, R.id.wc, "field 'wc'", WebContainer.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    // The lookup throws if the id is missing, and its message names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.nav_left_text, "field 'nav_left_text' and method 'onBackClick'");
    target.nav_left_text = Utils.castView(view, R.id.nav_left_text, "field 'nav_left_text'", TextView.class);
    viewNavLeftText = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.read_later = Utils.findRequiredViewAsType(source, R.id.read_later, "field 'read_later'", ImageView.class);
    // The btn_download field is bound to the view with id read_download.
    target.btn_download = Utils.findRequiredViewAsType(source, R.id.read_download, "field 'btn_download'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeWebViewActivity target = this.target;
    // A second call finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wc = null;
    target.center_title = null;
    target.nav_left_text = null;
    target.read_later = null;
    target.btn_download = null;

    viewNavLeftText.setOnClickListener(null);
    viewNavLeftText = null;
  }
}
