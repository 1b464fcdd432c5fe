/*
 * Pairs an article URL with its photo URL; both are set once in the constructor and never changed.
 */
package com.lantedor.oldArch.common.model;

public class News {
    private String articleUrl;
    private String photoUrl;

    public News(String articleUrl, String photoUrl) {
        this.articleUrl = articleUrl;
        this.photoUrl = photoUrl;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
