// Stand-in for Huawei HMS Health Kit (not served): the samples of one data type.
package com.huawei.hms.hihealth.data;

import java.util.ArrayList;
import java.util.List;

public class SampleSet {
    private final DataType dataType;
    private final List<SamplePoint> samplePoints;

    public SampleSet(DataType dataType, List<SamplePoint> samplePoints) {
        this.dataType = dataType;
        this.samplePoints = samplePoints == null ? new ArrayList<>() : samplePoints;
    }

    public DataType getDataType() { return dataType; }
    public List<SamplePoint> getSamplePoints() { return samplePoints; }
}
