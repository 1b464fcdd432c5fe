/*
 * Contract for loading award point history for a month or for a date range; the date list passed
 * in is handed back with the result.
 */
package com.lantedor.bookdoc.oldArch.common.service.historysteps;

import java.util.Date;
import java.util.List;

public interface HistoryStepsService {

  void getHistoryStepsByMonth(
      int dayOfMonth, int month, String currentYear, List<Date> listDate,
      OnHistoryMonthListener listener);

  void getHistoryStepsByWeek(
      String fromDate, String toDate,List<Date> listDate,
      OnHistoryWeekListener listener);
}
