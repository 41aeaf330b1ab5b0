/*
 * Stand-in for the Basic library's BaseActivity (not served): sets the content to getLayoutRes,
 * binds ButterKnife, attaches the presenter and runs initView; onDestroy detaches and unbinds.
 */
package per.goweii.basic.core.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
  protected P presenter;
  private Unbinder unbinder;

  protected abstract int getLayoutRes();

  protected abstract P initPresenter();

  protected abstract void initView();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutRes());
    unbinder = ButterKnife.bind(this);
    presenter = initPresenter();
    presenter.attach(this);
    initView();
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detach();
    unbinder.unbind();
  }
}
