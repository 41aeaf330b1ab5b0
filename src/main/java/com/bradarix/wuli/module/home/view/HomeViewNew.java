/*
 * Callbacks through which the home presenter hands the screen the article list, or a failure code
 * and message.
 */
package com.bradarix.wuli.module.home.view;

import androidx.annotation.NonNull;

import com.bradarix.wuli.module.main.model.ArticlePageBean;

import per.goweii.basic.core.base.BaseView;

public interface HomeViewNew extends BaseView
{

        void getArticleListFailed(int code, @NonNull String msg);

        void getArticleListSuccess(int code, @NonNull ArticlePageBean data);

        void allFail();

}
