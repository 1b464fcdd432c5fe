/*
 * Adds nothing to DateOfBirthFragment but a tag and string keys. Each key must stay unique and
 * unchanged, since whatever stores and reads a value matches on the exact string.
 */
package com.lantedor.bookdoc.oldArch.signup;

import com.lantedor.bookdoc.oldArch.dateofbirth.DateOfBirthFragment;

/**
 * Silences all warnings reported for this class.
 */
@SuppressWarnings("ALL")
public class SignUpFragment extends DateOfBirthFragment {
	public static final String TAG = "SignUpFragment";

	private static final String PHONE_CODE = "phoneCode";

	/**
	 * The keys share one prefix so they stay distinct from other screens' keys.
	 */
	public static final String EXTRA_OPTIONS = "com.lantedor.bookdoc.activity.signup.options";
	public static final String EXTRA_FIND_DOCTOR_OPTS = "com.lantedor.bookdoc.activity.signup.findDoctorOptions";
	public static final String EXTRA_EMAIL_IN_USE = "com.lantedor.bookdoc.activity.signup.email.used";
	public static final String EXTRA_PHONE_IN_USE = "com.lantedor.bookdoc.activity.signup.phone.used";
	public static final String EXTRA_FINISH_AFTER_SUCCESS = "com.lantedor.bookdoc.activity.signup.finish.after.success";
	public static final String EXTRA_FROM_SEARCH_RESULT = "com.lantedor.bookdoc.activity.signup.fromSearchResult";
	public static final String EXTRA_FROM_HEALTH_STATUS = "com.lantedor.bookdoc.activity.signup.EXTRA_FROM_HEALTH_STATUS";
	public static final String EXTRA_FROM_MENTAL_HEALTH = "com.lantedor.bookdoc.activity.signup.EXTRA_FROM_MENTAL_HEALTH";
	public static final String EXTRA_FROM_ACTIV_PARTNER = "com.lantedor.bookdoc.activity.signup.from.activ.partner";
	public static final String EXTRA_FROM_CALL_DOC = "com.lantedor.bookdoc.activity.signup.from.fireCallBookdocEvent.doc";
	public static final String EXTRA_LOCATION_ID = "com.lantedor.bookdoc.activity.signup.location.id";
	public static final String EXTRA_DOCTOR_ID = "com.lantedor.bookdoc.activity.signup.doctor.id";

}
