/*
 * Carries one review as Gson reads it from a server response: its id, comment, time and rate, and
 * the user and doctor it links. Each value sits under the key in its annotation and has a plain
 * getter and setter.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Class to unify info for Review response from server
 */

public class Review {

    @SerializedName("id")
    int mId;

    @SerializedName("comment")
    String mComment;

    @SerializedName("time")
    Date mTime;

    @SerializedName("rate")
    double mRate;

    @SerializedName("user")
    User mOwner;

    @SerializedName("doctor")
    Doctor mDoctor;


    public Doctor getDoctor() {
        return mDoctor;
    }

    public User getOwner() {
        return mOwner;
    }

    public double getmRate() {
        return mRate;
    }

    public Date getmTime() {
        return mTime;
    }

    public String getmComment() {
        return mComment;
    }

    public int getmId() {
        return mId;
    }


    /**
     * The setters let code build or change a review outside Gson; nothing here checks the values,
     * so a rate or id is stored as given.
     */
    public void setId(int id) {
        this.mId = id;
    }

    public void setComment(String comment) {
        this.mComment = comment;
    }

    public void setTime(Date time) {
        this.mTime = time;
    }

    public void setRate(double rate) {
        this.mRate = rate;
    }

    public void setOwner(User owner) {
        this.mOwner = owner;
    }

    public void setDoctor(Doctor doctor) {
        this.mDoctor = doctor;
    }

}
