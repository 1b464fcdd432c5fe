// Stand-in for Huawei HMS Health Kit (not served): the sample sets returned by a read.
package com.huawei.hms.hihealth.result;

import com.huawei.hms.hihealth.data.SampleSet;

import java.util.ArrayList;
import java.util.List;

public class ReadReply {
    private final List<SampleSet> sampleSets;

    public ReadReply(List<SampleSet> sampleSets) {
        this.sampleSets = sampleSets == null ? new ArrayList<>() : sampleSets;
    }

    public List<SampleSet> getSampleSets() {
        return sampleSets;
    }
}
