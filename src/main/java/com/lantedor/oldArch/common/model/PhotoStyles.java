package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Entity that provides information about available image urls and sizes for single image object.
 */
public class PhotoStyles implements Serializable {
	/**
	 * Each size may be absent; every getter returns null for a missing size rather than throwing.
	 */
	@SerializedName("origin")
	private PhotoStyle origin;

	@SerializedName("large")
	private PhotoStyle large;

	@SerializedName("thumb")
	private PhotoStyle thumb;

	public String getOriginUrl() {
		return origin != null ? origin.getUrl() : null;
	}

	public String getThumbUrl() {
		return thumb != null ? thumb.getUrl() : null;
	}

	public String getLargeUrl() {
		return large != null ? large.getUrl() : null;
	}
}
