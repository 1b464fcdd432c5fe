/*
 * Receives a date range's parsed history along with the date list passed to the request; failures
 * come through OnResponseListener.
 */
package com.lantedor.bookdoc.oldArch.common.service.historysteps;

import com.lantedor.bookdoc.oldArch.common.model.HistoryStepsResponse;
import com.lantedor.oldArch.common.network.OnResponseListener;

import java.util.Date;
import java.util.List;

public interface OnHistoryWeekListener extends OnResponseListener {
  void onGetHistoryStepsWeekSuccess(HistoryStepsResponse historyStepsResponse, List<Date> listData);
}
