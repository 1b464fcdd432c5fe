/*
 * Pair of an article URL and a photo URL, set once in the constructor and read through getters.
 */
package com.lantedor.bookdoc.oldArch.common.model;

public class News {
    private String articleUrl;
    private String photoUrl;

    public News (String articleUrl, String photoUrl) {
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
