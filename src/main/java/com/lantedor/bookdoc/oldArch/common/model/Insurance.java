/*
 * IndexableObject built from an id and a name; the second constructor also sets the inherited
 * verified flag.
 */
package com.lantedor.bookdoc.oldArch.common.model;

public class Insurance extends IndexableObject {

    public Insurance(int id, String name) {
        super(id, name);
    }

    public Insurance(int id, String name, boolean verified) {
        super(id, name);
        mVerified = verified;
    }
}
