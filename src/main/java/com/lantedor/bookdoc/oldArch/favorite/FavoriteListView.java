/*
 * Screen operations the favorites presenter calls: reload from the first page, append a page of
 * doctors, and pass on the current location.
 */
package com.lantedor.bookdoc.oldArch.favorite;

import android.location.Location;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;

public interface FavoriteListView extends BaseView {
    void reloadList();

    void refreshList(Doctor[] doctorSummary);

    void setCurrentLocation(Location location);
}
