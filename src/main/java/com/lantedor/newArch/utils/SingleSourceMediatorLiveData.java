/*
 * A MediatorLiveData that follows one source at a time: adding a source first detaches the
 * previous one, so re-adding the same LiveData with a new observer replaces it instead of failing.
 */
package com.lantedor.newArch.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceMediatorLiveData<T> extends MediatorLiveData<T> {

    private LiveData<?> currentSource = null;

    @Override
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        if (currentSource != null) {
            this.removeSource(currentSource);
        }
        currentSource = source;
        super.addSource(source, onChanged);
    }

}
