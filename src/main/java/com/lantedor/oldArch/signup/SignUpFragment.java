/*
 * Sign-up screen fragment that takes all its behaviour from FacebookLoginFragment and adds only
 * the intent extra keys and log tag that other screens use to start it and pass data in.
 */
package com.lantedor.oldArch.signup;

import com.lantedor.oldArch.facebooklogin.FacebookLoginFragment;

public class SignUpFragment extends FacebookLoginFragment {

    /**
     * Keys of extras read by the sign-up screen; their values carry ids, flags and search options.
     */
    public static final  String        EXTRA_LOCATION_ID  = "com.lantedor.activity.signup.location.id";
    public static final  String        EXTRA_DOCTOR_ID    = "com.lantedor.activity.signup.doctor.id";
    public static final  String        EXTRA_FINISH_AFTER_SUCCESS = "com.lantedor.activity.signup.finish.after.success";
    public static final String EXTRA_FROM_ACTIV_PARTNER = "com.lantedor.activity.signup.from.activ.partner";
    public static final  String        EXTRA_FIND_DOCTOR_OPTS = "com.lantedor.activity.signup.findDoctorOptions";
    public static final String EXTRA_FROM_SEARCH_RESULT = "com.lantedor.activity.signup.fromSearchResult";

    public static final String         TAG = "SignUpFragment";
    public static final String EXTRA_EMAIL_IN_USE = "com.lantedor.activity.signup.email.used";
    public static final String EXTRA_PHONE_IN_USE = "com.lantedor.activity.signup.phone.used";

}
