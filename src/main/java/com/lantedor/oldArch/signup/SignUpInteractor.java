/*
 * Sign-up operations a presenter asks for; results arrive through a listener, not return values.
 */
package com.lantedor.oldArch.signup;

public interface SignUpInteractor {
    
    void signUp(SignUpOptions opts);

    void capture3rdUser(SignUpOptions options);

    void getCountryCode();
}
