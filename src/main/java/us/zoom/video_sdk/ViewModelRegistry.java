/*
 * Base for a registry of ZmBaseViewModel objects keyed by string, with subclasses supplying the
 * log tag. Each add and remove is logged and checked against the main thread, since the HashMap
 * behind the registry is not synchronized.
 */
package us.zoom.video_sdk;

import java.util.HashMap;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.lifecycle.viewmodel.ZmBaseViewModel;
import us.zoom.libtools.utils.ZmAppUtils;
import us.zoom.libtools.utils.ZmExceptionDumpUtils;

public abstract class ViewModelRegistry {
    public HashMap<String, ZmBaseViewModel> viewModels = new HashMap<>();

    public abstract String getLogTag();

    public void addViewModel(String key, ZmBaseViewModel viewModel) {
        // viewModel is read for the log before the thread check, so a null view model fails here.
        ZMLog.d(getLogTag(), "addViewModel key=%s viewModel=%s", key, viewModel.getTag());
        if (!ZmAppUtils.isMainThread()) {
            ZmExceptionDumpUtils.throwIllegalThreadStateException("addViewModel");
        }
        // A key that is already present gets the new view model in place of the old one.
        viewModels.put(key, viewModel);
    }

    public void removeViewModel(String key) {
        ZMLog.d(getLogTag(), "removeViewModel key=%s", key);
        if (!ZmAppUtils.isMainThread()) {
            ZmExceptionDumpUtils.throwIllegalThreadStateException("removeViewModel");
        }
        // Removing a key that is absent does nothing.
        viewModels.remove(key);
    }
}
