/*
 * Empty presenter typed to DownloadView, so all of its behaviour comes from BasePresenter.
 */
package com.bradarix.wuli.module.download;

import per.goweii.basic.core.base.BasePresenter;

public class DownloadPresenter
        extends BasePresenter<DownloadView>
{

}
