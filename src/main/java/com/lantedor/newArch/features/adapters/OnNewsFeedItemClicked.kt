/*
 * Callback that passes the tapped news feed article to its handler.
 */
package com.lantedor.newArch.features.adapters

import com.lantedor.oldArch.common.model.ArticleListUi

interface OnNewsFeedItemClicked {
    fun onItemClicked(article: ArticleListUi)
}
