/*
 * A plain Gson model with getters and setters; because it is Serializable, every field added to it
 * must be of a Serializable type.
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The person an appointment is booked for when it is not the user: name, date of birth
 * ("yyyy-MM-dd"), sex ("male"/"female") and relationship to the user.
 */
public class Visitor implements Serializable {

    /**
     * isFemale compares against this ignoring case, so "Female" and "FEMALE" count as female as
     * well.
     */
    public static final String SEX_FEMALE = "female";

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("date_of_birth")
    private String dateOfBirth;

    @SerializedName("sex")
    private String sex;

    /**
     * The JSON key is "relationship", while the field and its accessors keep the spelling
     * relationShip.
     */
    @SerializedName("relationship")
    private String relationShip;

    @SerializedName("email")
    private String email;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /** First and last name separated by a space, leaving out a missing part. */
    public String getFullName() {
        StringBuilder name = new StringBuilder();
        if (firstName != null && !firstName.isEmpty()) {
            name.append(firstName);
        }
        if (lastName != null && !lastName.isEmpty()) {
            // The space is added only when a first name is already in the builder, so "Ann" and
            // "Lee" give "Ann Lee", a last name alone gives "Lee" with no leading space, and no
            // names give "".
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(lastName);
        }
        return name.toString();
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isFemale() {
        // Calling equalsIgnoreCase on the constant means a null sex gives false instead of
        // throwing; "male" or any other value also gives false.
        return SEX_FEMALE.equalsIgnoreCase(sex);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }
}
