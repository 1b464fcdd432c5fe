/*
 * Declares asynchronous requests for the insurance list, the user's employers, and a corporate
 * record looked up by code.
 */
package com.lantedor.bookdoc.oldArch.common.service.insurance;


import com.lantedor.newArch.features.finddoctor.OnInsuranceListener;
public interface InsuranceService {
    void getInsurances(OnInsuranceListener listener);

    void getEmployerInfo();

    void getCorporate(String codeNumber);

}
