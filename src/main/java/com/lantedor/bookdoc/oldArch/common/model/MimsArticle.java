/*
 * Article record set once in the constructor: title, description, photo URL, link, author and
 * publication date strings, read through getters.
 */
package com.lantedor.bookdoc.oldArch.common.model;

public class MimsArticle {

    private String mTitle;
    private String mDesc;
    private String mPhotoUrl;
    private String mLink;
    private String mAuthor;
    private String pubDate;

    /**
     * Parameter order differs from field order: photo URL comes first and title second. Swapping
     * them at a call site still compiles but mixes up the values.
     */
    public MimsArticle(final String photoUrl,
                       final String title,
                       final String link,
                       final String desc,
                       final String date,
                       final String author) {
        mTitle = title;
        mDesc = desc;
        mPhotoUrl = photoUrl;
        mAuthor = author;
        pubDate = date;
        mLink = link;
    }


    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getPhotoUrl() {
        // Only this getter turns null into an empty string; the other getters can return null.
        if (mPhotoUrl == null) return "";

        return mPhotoUrl;
    }

    public String getLink() {
        return mLink;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public String getPubDate() {
        return pubDate;
    }
}
