/*
 * Stand-in for the Basic library's BasePresenter (not served): holds its view from attach until
 * detach.
 */
package per.goweii.basic.core.base;

public class BasePresenter<V extends BaseView> {
  private V baseView;

  public void attach(V baseView) {
    this.baseView = baseView;
  }

  public void detach() {
    baseView = null;
  }

  public V getBaseView() {
    return baseView;
  }
}
