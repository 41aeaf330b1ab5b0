/*
 * Empty view contract paired with DownloadPresenter, adding nothing to BaseView's methods.
 */
package com.bradarix.wuli.module.download;

import per.goweii.basic.core.base.BaseView;

public interface DownloadView
        extends BaseView
{

}
