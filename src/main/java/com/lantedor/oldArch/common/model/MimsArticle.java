/*
 * Immutable holder for one article's title, description, photo URL, link, author and publication
 * date, all set once through the constructor.
 */
package com.lantedor.oldArch.common.model;

public class MimsArticle {

    private String mTitle;

    private String mDesc;

    private String mPhotoUrl;

    private String mLink;

    private String mAuthor;

    private String pubDate;



    /**
     * Argument order differs from field order: photo URL comes first and link third, so callers
     * must pass values in exactly this order.
     */
    public MimsArticle(String photoUrl, String title, String link, String desc, String pubDate, String author) {

        this.mTitle = title;

        this.mDesc = desc;

        this.mPhotoUrl = photoUrl;

        this.mAuthor = author;

        this.pubDate = pubDate;

        this.mLink = link;

    }



    public String getTitle() {

        return mTitle;

    }



    public String getDesc() {

        return mDesc;

    }



    /**
     * Returns an empty string instead of null when no photo URL was given.
     */
    public String getPhotoUrl() {

        if (mPhotoUrl == null) {

            return "";

        }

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
