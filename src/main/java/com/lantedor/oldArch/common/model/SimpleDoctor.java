/*
 * Lightweight doctor reference holding an avatar URL and, optionally, doctor and location ids.
 */
package com.lantedor.oldArch.common.model;

public class SimpleDoctor {

    private String avatarUrl;

    private int id;

    private int locationId;

    /**
     * Avatar-only constructor: id and locationId stay 0.
     */
    public SimpleDoctor(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Argument order is id, then location id, then avatar URL.
     */
    public SimpleDoctor(int id, int locationId, String avatarUrl) {
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.locationId = locationId;
    }

    public int getId() {
        return id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getLocationId() {
        return locationId;
    }
}
