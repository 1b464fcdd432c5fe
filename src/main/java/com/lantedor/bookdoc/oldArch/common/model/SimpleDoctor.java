/*
 * Bundles a doctor's id, location id and avatar URL. The one-argument constructor sets only the
 * avatar, which leaves both ids at zero.
 */
package com.lantedor.bookdoc.oldArch.common.model;

public class SimpleDoctor {

    private int id;
    private String avatarUrl;
    private int locationId;

    public SimpleDoctor(int id, int locationId, String avatarUrl) {
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.locationId = locationId;
    }

    public SimpleDoctor(String avatarUrl) {
        this.avatarUrl = avatarUrl;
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
