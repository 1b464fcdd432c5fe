// Stand-in for Huawei HMS Health Kit (not served): no Health Kit data on this host: every read succeeds with nothing in it.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.hihealth.options.ReadOptions;
import com.huawei.hms.hihealth.result.ReadReply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataController {
    public Task<Map<DataType, SamplePoint>> readLatestData(List<DataType> types) {
        return Task.forResult(new HashMap<>());
    }

    public Task<ReadReply> read(ReadOptions options) {
        List<SampleSet> sets = new ArrayList<>();
        for (DataType t : options.getDataTypes()) sets.add(new SampleSet(t, new ArrayList<>()));
        return Task.forResult(new ReadReply(sets));
    }

    /** Dates are yyyyMMdd numbers; start must not be after end. */
    public Task<SampleSet> readDailySummation(DataType type, int startDate, int endDate) {
        if (startDate > endDate) return Task.forException(new IllegalArgumentException("startDate after endDate"));
        return Task.forResult(new SampleSet(type, new ArrayList<>()));
    }
}
