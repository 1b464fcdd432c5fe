/*
 * Contract the result fragment drives: onScreenStart runs a search with given options and
 * onLoadMore fetches more pages. The other methods handle favourites, sharing, list/map switching
 * and the panel check that feeds the filter labels.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.result;

import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;
import com.lantedor.bookdoc.oldArch.common.service.doctor.PanelCheck;

public interface FindDoctorResultPresenter {
    FindDoctorOptions getOptions();
    PanelCheck getPanelCheck();
    void onScreenStart(FindDoctorOptions filter);
    void onLoadMore(int pageIndex, int pageSize);
    void onFavouriteClicked(Doctor favouriteDoctor);
    void onShareCLicked(Doctor doctor);
    void onFilterByFavouriteClicked();
    void onRightButtonClicked(boolean isListMode);
    Doctor loadFavoriteDoctor();
    void checkPanelAvailability();

}
