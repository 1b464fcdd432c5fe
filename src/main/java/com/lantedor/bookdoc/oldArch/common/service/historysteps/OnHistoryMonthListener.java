/*
 * Receives a month's parsed history together with the day, month and date list the request was
 * made with; failures come through OnResponseListener.
 */
package com.lantedor.bookdoc.oldArch.common.service.historysteps;

import com.lantedor.bookdoc.oldArch.common.model.HistoryStepsResponse;
import com.lantedor.oldArch.common.network.OnResponseListener;

import java.util.Date;
import java.util.List;

public interface OnHistoryMonthListener extends OnResponseListener {
  void onGetHistoryStepsSuccess(HistoryStepsResponse historyStepsResponse, int dayOfMonth ,int month,List<Date> listDate);
}
