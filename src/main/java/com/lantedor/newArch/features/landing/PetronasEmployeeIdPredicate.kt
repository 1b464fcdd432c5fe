package com.lantedor.newArch.features.landing

import com.lantedor.oldArch.common.model.CorporateJson

class PetronasEmployeeIdPredicate {
    // True only while both the employee id and the corporate "specific" field are filled in
    suspend operator fun invoke(pair: Pair<String, CorporateJson>): Boolean {
        // A blank id such as spaces counts as unfilled; a null "specific" is never filled.
        val employeeFilled = pair.first.isNotBlank()
        val contentFilled = pair.second.specific?.isNotBlank() == true
        return employeeFilled && contentFilled
    }
}
