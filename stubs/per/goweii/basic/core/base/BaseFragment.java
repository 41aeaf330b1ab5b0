/*
 * Stand-in for the Basic library's BaseFragment (not served): inflates getLayoutRes, binds
 * ButterKnife, attaches the presenter, runs initView then loadData, and calls onVisible on each
 * resume (true the first time only). Destroying the view detaches and unbinds.
 */
package per.goweii.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
  protected P presenter;
  private Unbinder unbinder;
  private boolean visibleBefore;

  protected abstract int getLayoutRes();

  protected abstract P initPresenter();

  protected abstract void initView();

  protected abstract void loadData();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutRes(), container, false);
    unbinder = ButterKnife.bind(this, view);
    presenter = initPresenter();
    presenter.attach(this);
    initView();
    loadData();
    return view;
  }

  public void onVisible(boolean isFirstVisible) {
  }

  @Override
  public void onResume() {
    super.onResume();
    onVisible(!visibleBefore);
    visibleBefore = true;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.detach();
    unbinder.unbind();
  }
}
