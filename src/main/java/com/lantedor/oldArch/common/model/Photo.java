/*
 * A photo with an id and a set of styled image URLs; getThumbUrl and getLargeUrl delegate to
 * PhotoStyles and return null when the styles object is missing.
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Photo implements Serializable {
	@SerializedName("id")
	private int id;

	@SerializedName("styles")
	private PhotoStyles styles;

	
	public int getId() {
		return id;
	}

	public PhotoStyles getStyles() {
		return styles;
	}
	
	public String getThumbUrl() {
		return styles != null ? styles.getThumbUrl() : null;
	}

	public String getLargeUrl() {
		return styles != null ? styles.getLargeUrl() : null;
	}
}
