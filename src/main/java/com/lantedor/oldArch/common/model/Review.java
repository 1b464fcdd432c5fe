/*
 * Gson model of one review, linking a doctor, the user who wrote it, a comment, a time and a
 * numeric rate. Its getters keep the fields' m prefix, while the setters drop it.
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Review {
	@SerializedName("id")
	int mId;
	
	@SerializedName("doctor")
	AppointmentDoctor mDoctor;

	@SerializedName("user")
	User mOwner;

	@SerializedName("comment")
	String mComment;

	/**
	 * Parsed by Gson's Date handling, so the JSON "time" value must match a date format the Gson
	 * instance accepts.
	 */
	@SerializedName("time")
	Date mTime;

	@SerializedName("rate")
	double mRate;

	public AppointmentDoctor getDoctor() {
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

	public void setId(int mId) {
		this.mId = mId;
	}
	
	public void setComment(String mComment) {
		this.mComment = mComment;
	}

	public void setTime(Date mTime) {
		this.mTime = mTime;
	}

	public void setRate(double mRate) {
		this.mRate = mRate;
	}

	public void setOwner(User mOwner) {
		this.mOwner = mOwner;
	}

	public void setDoctor(AppointmentDoctor mDoctor) {
		this.mDoctor = mDoctor;
	}
}
