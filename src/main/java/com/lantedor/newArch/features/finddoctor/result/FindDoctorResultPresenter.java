/*
 * Operations the result fragment calls on its presenter: running a search from options, paging,
 * switching list and map, checking panels, sharing and favouriting a doctor, and reading the
 * current options, insurances and panel state.
 */
package com.lantedor.newArch.features.finddoctor.result;

import com.lantedor.newArch.features.finddoctor.FindDoctorOptions;
import com.lantedor.newArch.features.finddoctor.PanelCheck;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.Insurance;

import java.util.List;

public interface FindDoctorResultPresenter {

    void onScreenStart(FindDoctorOptions options);

    /**
     * The fragment passes its isListMode value, so true means the list is showing.
     */
    void onRightButtonClicked(boolean shouldNavigateToMap);

    void checkPanelAvailability();

    void onLoadMore(int page, int pageSize);

    List<Insurance> getInsurances();

    FindDoctorOptions getOptions();

    PanelCheck getPanelCheck();

    void onShareCLicked(AppointmentDoctor item);

    void onFavouriteClicked(AppointmentDoctor item);

    void onFilterByFavouriteClicked();
}
