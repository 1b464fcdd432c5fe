/*
 * Shows a health-status screen that summarises average steps and the latest blood-pressure
 * reading, links a blood-pressure device, and plots past readings on a scatter chart. Views are
 * bound in onCreateView, and data is requested through the presenter, which answers via the
 * HealthStatusView callbacks such as getDataHealthStatusSuccess and getChartDataSuccess. Linking a
 * device is a chain: the sync button opens a device dialog, the device button fetches request
 * tokens, a web view is opened for result, and onActivityResult exchanges the tokens for access
 * tokens and calls connectHealthStatus. connectHealthStatusSuccess then pulls body measures, keeps
 * the latest month's blood readings and saves them, and saveHealthStatusDataSuccess reloads the
 * summary. The reporter, request tokens, provider name and dialog are held in fields between these
 * steps.
 */
package com.lantedor.bookdoc.oldArch.healthstatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.data.managers.PreferenceManagerImp;
import com.lantedor.bookdoc.newArch.utils.NavigationUtils;
import com.lantedor.bookdoc.oldArch.activ.NokiaHealthReporter;
import com.lantedor.bookdoc.oldArch.activ.garmin.GarminWebviewActivity;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.model.Blood;
import com.lantedor.bookdoc.oldArch.common.model.BodyMeasures;
import com.lantedor.bookdoc.oldArch.common.model.ConnectHealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.model.DataChartHealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.model.HealthDevice;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusData;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusError;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.model.MeasureData;
import com.lantedor.bookdoc.oldArch.common.model.MeasureGroup;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.model.Wearable;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.reward.RewardActivity;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the presenter's view, the click handler for its own buttons and the device dialog, the
 * listener for the unlink prompt, and the listener for the chart-period radio group.
 */
public class HealthStatusFragment extends BaseFragment implements HealthStatusView, View.OnClickListener,
        DialogInterface.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Log tag, taken from the simple class name.
     */
    private static final String TAG = HealthStatusFragment.class.getSimpleName();
    /**
     * Passed to startActivityForResult when opening the authorisation web view, and matched in
     * onActivityResult to resume the linking flow.
     */
    public static final int NOKIA_HEALTH_ACTIVITY_REQUEST_CODE = 27;
    /**
     * Extra key that onActivityResult reads from the returned intent to get the linked user id.
     */
    public static final String EXTRA_USER_ID_NOKIA_HEALTH = "com.lantedor.bookdoc.activity.activ.EXTRA_USER_ID_NOKIA_HEALTH";
    /**
     * mLayoutBloodSync and mLayoutBloodUnSync are toggled as a pair so that only one shows: the
     * first offers linking and the second names the linked device.
     */
    private ConstraintLayout mLayoutBlood, mLayoutBloodSync, mLayoutBloodUnSync,
            mLayoutSteps;
    private TextView mTxtNumberBlood, mTxtNumberSteps, mTxtStepsUnSync, mTxtBloodUnSync;
    private ImageButton mBtnDetail;
    private RadioGroup mRadioGroup;
    private RadioButton mRbtnOverView;
    /**
     * Created at field initialisation from HealthStatusPresenterImpl.getInstance with this
     * fragment as its view, so it exists before onCreateView runs.
     */
    private HealthStatusPresenter mPresenter = HealthStatusPresenterImpl.getInstance(this);
    private ScatterChart mChart;
    private Dialog mDialogChooseDevice;
    /**
     * Provider name handed to HealthStatusError.showError in healthStatusFailed. It is set from
     * the stored device in checkExistHealthDevice and overwritten in the access-token success
     * handler before connecting.
     */
    private String mProvider;

    /**
     * Request token and secret saved by the auth callback in onClick. onActivityResult needs both,
     * plus mNokiaHealthReporter, before it asks for the access token.
     */
    private String mOauthTokenNokiaHealth, mOauthTokenSecretNokiaHealth;
    /**
     * Created on each press of the device button and reused in onActivityResult and
     * getBodyMeasureNokiaHealth, so those steps use the reporter that issued the request token.
     */
    private NokiaHealthReporter mNokiaHealthReporter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, so the fragment machinery adds the
        // returned view to the container.
        View view = inflater.inflate(R.layout.fragment_health_status, container, false);
        mLayoutSteps = view.findViewById(R.id.layout_main_steps);
        view.findViewById(R.id.layout_btn_back).setOnClickListener(this);
        view.findViewById(R.id.layout_details_steps).setOnClickListener(this);
        mTxtNumberSteps = view.findViewById(R.id.txt_number_steps);
        mTxtNumberBlood = view.findViewById(R.id.txt_number_blood);
        mLayoutBloodSync = view.findViewById(R.id.layout_sync_blood);
        mLayoutBloodSync.setOnClickListener(this);
        view.findViewById(R.id.btn_sync_blood).setOnClickListener(this);
        mTxtBloodUnSync = view.findViewById(R.id.txt_title_unsync_blood);
        mTxtStepsUnSync = view.findViewById(R.id.txt_title_sync_steps);
        view.findViewById(R.id.layout_details_blood).setOnClickListener(this);
        mLayoutBlood = view.findViewById(R.id.layout_blood_details);
        mBtnDetail = view.findViewById(R.id.btn_detail_blood);
        mBtnDetail.setOnClickListener(this);
        mLayoutBloodUnSync = view.findViewById(R.id.layout_unsync_blood);
        mLayoutBloodUnSync.setOnClickListener(this);
        ((TextView) view.findViewById(R.id.txt_month)).setText(DateTimeUtils.getMonthName());
        ((TextView) view.findViewById(R.id.txt_year)).setText(DateTimeUtils.getCurrentYear());
        mRadioGroup = view.findViewById(R.id.layout_radio_group);
        mRbtnOverView = view.findViewById(R.id.rbtn_overview);
        view.findViewById(R.id.btn_call_contact).setOnClickListener(this);
        /**
         * Init chart
         */
        mChart = view.findViewById(R.id.layout_chart);
        // Sets up the scatter chart: no description text, a white background with a border, no
        // pinch scaling, the legend at the top centre, the X axis at the bottom, the grid tinted
        // with the blood colour, and the right Y axis hidden so only the left one is labelled.
        Description description = mChart.getDescription();
        description.setEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawBorders(true);
        mChart.setScaleEnabled(false);
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(BookDocApp.getContext().getResources().getColor(R.color.txt_tabs_blood));
        xAxis.setGridLineWidth(1f);
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setGridColor(BookDocApp.getContext().getResources().getColor(R.color.txt_tabs_blood));
        yAxis.setGridLineWidth(1f);
        yAxis.setXOffset(20f);
        YAxis yAxisR = mChart.getAxisRight();
        yAxisR.setEnabled(false);
        // Runs after mLayoutSteps and mTxtStepsUnSync are bound, because checkExistWearable writes
        // to both.
        checkExistWearable();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Work that needs mActivity, such as checkExistHealthDevice reading its resources, happens
        // here rather than in onCreateView.
        super.onViewCreated(view, savedInstanceState);
        //check bang kiem tra suc khoe co ton tai ban ghi nao hay khong
        createProgressBar();
        // Sets the blood sync layouts and mProvider from the stored user before the summary
        // request, so an early failure can already name the provider.
        checkExistHealthDevice();
        // Loads this month's summary, which the presenter returns through
        // getDataHealthStatusSuccess.
        mPresenter.getDataHealthStatus(DateTimeUtils.getCurrentMonth(), DateTimeUtils.getCurrentYear());
    }

    /**
     * Shows the steps card only when the user stored on file has a wearable, and labels it with
     * the synced text plus the wearable type name. The user returned by readUserFromFile is used
     * without a null check here.
     */
    private void checkExistWearable() {
        User user = UserFileUtils.readUserFromFile();
        Wearable wearable = user.getWearable();
        if (wearable != null) {
            mLayoutSteps.setVisibility(View.VISIBLE);
            mTxtStepsUnSync.setText(String.format("%s %s", BookDocApp.getContext().getResources().getString(R.string.txt_synced), wearable.getWearableType().getName()));
        } else {
            mLayoutSteps.setVisibility(View.GONE);
        }
    }

    /**
     * Derives the blood-card state from the stored user's health device: with a device, the unsync
     * layout shows "synced <type name>" and mProvider takes that name; without one, only the sync
     * layout shows.
     */
    private void checkExistHealthDevice() {
        User user = UserFileUtils.readUserFromFile();
        HealthDevice healthDevice = user.getHealthDevice();
        if (healthDevice != null) {
            mProvider = healthDevice.getDeviceType().getName();
            mLayoutBloodSync.setVisibility(View.GONE);
            mLayoutBloodUnSync.setVisibility(View.VISIBLE);
            mTxtBloodUnSync.setText(String.format("%s %s", mActivity.getResources().getString(R.string.txt_synced), healthDevice.getDeviceType().getName()));
        } else {
            mLayoutBloodSync.setVisibility(View.VISIBLE);
            mLayoutBloodUnSync.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDataHealthStatusSuccess(HealthStatusResponse response) {
        // Formats the average as an integer followed by the steps label, so 5230 shows as 5230 and
        // then the label text.
        mTxtNumberSteps.setText(String.format("%d %s", response.getAverageSteps(), getResources().getString(R.string.txt_steps)));
        // When the response has no last reading, a placeholder string is shown instead of the
        // numbers.
        if (response.getLastBlood() != null) {
            Blood blood = response.getLastBlood();
            // Shows systolic over diastolic followed by the unit string, so a reading of 120 and
            // 80 shows as 120/80 plus the unit.
            mTxtNumberBlood.setText(String.format("%d/%d %s", blood.getSystolic(),
                    blood.getDiastolic(), getResources().getString(R.string.txt_unit_blood)));
        } else {
            mTxtNumberBlood.setText(getResources().getString(R.string.txt_null_blood));
        }
    }

    @Override
    public void connectHealthStatusSuccess(ConnectHealthStatusResponse response) {
        // The progress indicator stays up while body measures are fetched, and the listener in
        // getBodyMeasureNokiaHealth hides it on every outcome.
        showProgress();
        // Uses the reporter saved in the field together with the device and tokens the server
        // returned, to pull the user's measures.
        getBodyMeasureNokiaHealth(mNokiaHealthReporter, response);
    }

    @Override
    public void connectHealthStatusFailed(int code) {
        // Returns early when finished() reports true, so no alert is raised then.
        if (finished())
            return;
        ViewUtils.showAlert(mActivity, code);
    }

    @Override
    public void saveHealthStatusDataSuccess() {
        // After saving synced readings, the current month's summary is fetched again so the latest
        // reading and averages reflect the new data.
        mPresenter.getDataHealthStatus(DateTimeUtils.getCurrentMonth(), DateTimeUtils.getCurrentYear());
    }

    @Override
    public void unConnectHealthStatusSuccess() {
        // Undoes the linked state on the card; mProvider is left as it was.
        mLayoutBloodSync.setVisibility(View.VISIBLE);
        mLayoutBloodUnSync.setVisibility(View.GONE);
    }

    @Override
    public void getChartDataSuccess(DataChartHealthStatusResponse response) {
        // Builds one list of chart points per category. Each reading maps to x = diastolic and y =
        // systolic, so 120/80 becomes the point (80, 120).
        List<Entry> yHigh = new ArrayList<>();
        List<Entry> yPreHigh = new ArrayList<>();
        List<Entry> yIdeal = new ArrayList<>();
        // When a category list is null, a single fixed point is added instead (x 50 with y 100,
        // 120 or 140 per category), and its marker size is set to 1 below rather than 25.
        if (response.getHigh() != null)
            for (Blood blood : response.getHigh()) {
                yHigh.add(new Entry(blood.getDiastolic(), blood.getSystolic()));
            }
        else
            yHigh.add(new Entry(50, 100));
        if (response.getPreHigh() != null)
            for (Blood blood : response.getPreHigh()) {
                yPreHigh.add(new Entry(blood.getDiastolic(), blood.getSystolic()));
            }
        else
            yPreHigh.add(new Entry(50, 120));
        if (response.getIdeal() != null)
            for (Blood blood : response.getIdeal()) {
                yIdeal.add(new Entry(blood.getDiastolic(), blood.getSystolic()));
            }
        else
            yIdeal.add(new Entry(50, 140));

        // Each set gets its own shape and colour (square, triangle and circle) so the three
        // categories can be told apart on the chart and in the legend.
        ScatterDataSet set1 = new ScatterDataSet(yHigh, "High");
        set1.setScatterShape(ScatterChart.ScatterShape.SQUARE);
        set1.setColor(BookDocApp.getContext().getResources().getColor(R.color.color_high));
        // Size 25 is used only when the server sent that category; otherwise the placeholder point
        // is drawn at size 1.
        if (response.getHigh() != null)
            set1.setScatterShapeSize(25);
        else set1.setScatterShapeSize(1f);


        ScatterDataSet set2 = new ScatterDataSet(yPreHigh, "Pre High");
        set2.setScatterShape(ScatterChart.ScatterShape.TRIANGLE);
        set2.setColor(BookDocApp.getContext().getResources().getColor(R.color.color_pre_high));
        if (response.getPreHigh() != null)
            set2.setScatterShapeSize(25);
        else set2.setScatterShapeSize(1f);


        ScatterDataSet set3 = new ScatterDataSet(yIdeal, "Ideal");
        set3.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set3.setColor(BookDocApp.getContext().getResources().getColor(R.color.color_ideal));
        if (response.getIdeal() != null)
            set3.setScatterShapeSize(25);
        else set3.setScatterShapeSize(1f);

        // build data
        ArrayList<IScatterDataSet> scatterDaa = new ArrayList<>();
        // The sets are added in the order high, pre high, ideal, which is the order they are
        // passed to ScatterData.
        scatterDaa.add(set1);
        scatterDaa.add(set2);
        scatterDaa.add(set3);

        // Value labels are turned off, so only markers are drawn; invalidate then redraws the
        // chart with the new data.
        ScatterData data = new ScatterData(scatterDaa);
        data.setDrawValues(false);
        mChart.setData(data);
        mChart.invalidate();
    }

    @Override
    public void healthStatusFailed(HealthStatusError error) {
        // Lets the error build its message from the current provider name and shows it in an alert
        // whose button only dismisses it.
        ViewUtils.showAlert(mActivity, error.showError(mProvider), (dialogInterface, i) -> dialogInterface.dismiss());
    }

    /**
     * Requests body measures for the device the server returned, using its uuid, access token and
     * secret, and registers a listener that turns blood-pressure groups into HealthStatusData for
     * the presenter to save.
     */
    private void getBodyMeasureNokiaHealth(final NokiaHealthReporter nokiaHealthReporter, ConnectHealthStatusResponse response) {
        // get body measures to get data of blood
        HealthDevice device = response.getHealthDevice();
        nokiaHealthReporter.getBodyMeasures(device.getUuid(), device.getAccessToken(), device.getAccessTokenSecret());
        nokiaHealthReporter.setOnResponseBodyMeasureListener(new NokiaHealthReporter.OnResponseBodyMeasureListener() {
            @Override
            public void onSuccess(BodyMeasures bodyMeasures) {
                hideProgress();
                // A null result ends the callback with only the progress hidden, and the card is
                // left unchanged.
                if (bodyMeasures == null)
                    return;
                List<MeasureGroup> listMeasureGroup = bodyMeasures.getMeasureGroups();
                List<MeasureGroup> listMeasureGroupBlood = new ArrayList<>();
                List<Integer> listDate = new ArrayList<>();
                // With no measure groups at all, nothing is saved and the card is not switched to
                // the synced state.
                if (!listMeasureGroup.isEmpty()) {
                    for (int i = 0; i < listMeasureGroup.size(); i++) {
                        List<MeasureData> listMeasures = listMeasureGroup.get(i).getListMeasures();
                        // A group counts as a blood reading only when it has exactly three
                        // measures and isCheckBloodType finds type 9 or 10 among them. Its date is
                        // added to listDate at the same time, so the two lists stay the same
                        // length.
                        if (listMeasures.size() == 3)
                            if (isCheckBloodType(listMeasures)) {
                                listMeasureGroupBlood.add(listMeasureGroup.get(i));
                                listDate.add((int) listMeasureGroup.get(i).getDate());
                            }
                    }
                    // listDate is non-empty whenever listMeasureGroupBlood is, which keeps
                    // Collections.max from receiving an empty list.
                    if (!listMeasureGroupBlood.isEmpty()) {
                        // Only readings from the month and year of the newest reading are kept.
                        // For example, with groups from March and April of the same year and the
                        // newest in April, only the April groups are turned into data.
                        long maxDate = Collections.max(listDate);
                        int monthLast = DateTimeUtils.getMonthInt(maxDate);
                        int yearLast = DateTimeUtils.getYearInt(maxDate);
                        Log.i(TAG, "monthLast: " + monthLast + ", yearLast: " + yearLast);
                        List<HealthStatusData> data = new ArrayList<>();
                        for (MeasureGroup measureGroup : listMeasureGroupBlood) {
                            if (DateTimeUtils.getMonthInt(measureGroup.getDate()) == monthLast && DateTimeUtils.getYearInt(measureGroup.getDate()) == yearLast) {
                                List<MeasureData> measureData = measureGroup.getListMeasures();
                                HealthStatusData data1 = new HealthStatusData();
                                data1.setTime(measureGroup.getDate());
                                data1.setMeasureGroupId(measureGroup.getId());
                                // Each kept group becomes one HealthStatusData with its time and
                                // group id. The two measure types fill the diastolic and systolic
                                // values via Utils.formatValueWithUnit, and any other type in the
                                // group is ignored.
                                for (MeasureData measureData1 : measureData) {
                                    // type 9 = diastolic, type 10 = systolic
                                    if (measureData1.getType() == 9) {
                                        data1.setDiastolic(Utils.formatValueWithUnit(measureData1.getValue(), measureData1.getUnit()));
                                    } else if (measureData1.getType() == 10) {
                                        data1.setSystolic(Utils.formatValueWithUnit(measureData1.getValue(), measureData1.getUnit()));
                                    }
                                }
                                data.add(data1);
                            }
                        }

                        // Saving reports back through saveHealthStatusDataSuccess, which refreshes
                        // the summary.
                        mPresenter.saveHealthStatus(data);
                    }
                    //Update UI
                    mLayoutBloodSync.setVisibility(View.GONE);
                    // The card switches to linked and names the device type from the connect
                    // response whenever groups were returned, even if none were blood readings.
                    mLayoutBloodUnSync.setVisibility(View.VISIBLE);
                    mTxtBloodUnSync.setText(String.format("%s %s", mActivity.getResources().getString(R.string.txt_synced), device.getDeviceType().getName()));
                }
            }

            @Override
            public void onError(ResponseError error) {
                hideProgress();
                // Both error paths hide the progress indicator first so it does not stay on screen
                // after a failure.
                ViewUtils.showStringError(error);
            }

            @Override
            public void onErrorMessage(String error) {
                hideProgress();
                ViewUtils.showAlert(mActivity, error, (dialog, which) -> dialog.dismiss());
            }
        });
    }

    /**
     * Returns true on the first measure whose type is 9 or 10, and false for an empty list or a
     * list with neither type.
     */
    private boolean isCheckBloodType(List<MeasureData> listMeasures) {
        for (MeasureData measureData : listMeasures) {
            if (measureData.getType() == 9
                    || measureData.getType() == 10)
                return true;
        }
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The user is read from file once per click. Only the steps-details and unsync branches
        // use it, and both check it for null.
        User user = UserFileUtils.readUserFromFile();
        switch (view.getId()) {
            case R.id.layout_btn_back:
                mActivity.onBackPressed();
                break;

            case R.id.layout_details_steps:
                if (user != null) {
                    Wearable wearable = user.getWearable();
                    if (wearable != null) {
                        String wearableName = wearable.getWearableType().getName();
                        // connectSS matches three names case-insensitively, and connectBD matches
                        // the in-app tracker name; these decide which checks run before the
                        // rewards screen opens.
                        boolean connectSS = "Samsung Health".equalsIgnoreCase(wearableName) ||
                                "Google Fit".equalsIgnoreCase(wearableName) || "Apple Health".equalsIgnoreCase(wearableName);
                        boolean connectBD = "BookDoc Step Tracker".equalsIgnoreCase(wearableName);
                        // For the three connectSS names, a wearable whose uuid differs from this
                        // device's id shows an error and stops. A null uuid skips this check.
                        if (wearable.getUuid() != null && !wearable.getUuid().equalsIgnoreCase(Utils.getDeviceId()) && connectSS) {
                            ViewUtils.showAlert(mActivity, R.string.err_2_device_1_account_connect_gg_or_ss,
                                    (dialog, which) -> dialog.dismiss());
                            return;
                        }
                        // The in-app tracker opens the rewards screen only when the preference
                        // says it is enabled; other wearables open it directly. Both pass the
                        // wearable id and type name as extras.
                        if (connectBD) {
                            if (new PreferenceManagerImp(requireContext()).isBookDocStepTrackerEnabled()) {
                                Intent intent = new Intent(mActivity, RewardActivity.class);
                                intent.putExtra("com.lantedor.bookdoc.activity.reward.wearable.id", wearable.getId());
                                intent.putExtra("com.lantedor.bookdoc.activity.reward.wearable.name", wearable.getWearableType().getName());
                                startActivity(intent);
                            } else
                                ViewUtils.showAlert(mActivity, R.string.err_2_device_1_account_connect_gg_or_ss,
                                        (dialog, which) -> dialog.dismiss());
                        } else {
                            Intent intent = new Intent(mActivity, RewardActivity.class);
                            intent.putExtra("com.lantedor.bookdoc.activity.reward.wearable.id", wearable.getId());
                            intent.putExtra("com.lantedor.bookdoc.activity.reward.wearable.name", wearable.getWearableType().getName());
                            startActivity(intent);
                        }
                    }
                }
                break;
            // Both the sync layout and its button open the device-choice dialog, with this
            // fragment as its click listener. That is how the device button inside the dialog
            // reaches this method.
            case R.id.layout_sync_blood:
            case R.id.btn_sync_blood:
                // The dialog is kept in a field so the device-button branch can dismiss it.
                mDialogChooseDevice = ViewUtils.showChooseYourDeviceDialog(mActivity, this);
                break;

            // First step of linking: the dialog is closed, a new reporter is created and asked for
            // a request token, and the auth listener continues the flow.
            case R.id.btn_nokia_health:
                mDialogChooseDevice.dismiss();
                showProgress();
                // Each press replaces the earlier reporter, so later steps use the one from the
                // latest attempt.
                mNokiaHealthReporter = new NokiaHealthReporter();
                mNokiaHealthReporter.getRequestTokenNokiaHealth();
                mNokiaHealthReporter.setOnAuthListener(new NokiaHealthReporter.OnResponseAuthListener() {
                    @Override
                    public void onSuccess(String oauthTokenNokiaHealth, String oauthTokenSecretNokiaHealth) {
                        hideProgress();
                        String urlNokiaHealth;
                        mOauthTokenNokiaHealth = oauthTokenNokiaHealth;
                        mOauthTokenSecretNokiaHealth = oauthTokenSecretNokiaHealth;
                        // The tokens are stored before the web view opens because onActivityResult
                        // needs them for the access-token exchange. The authorisation URL is built
                        // from the same tokens.
                        urlNokiaHealth = mNokiaHealthReporter.getTokenUserNokiaHealth(oauthTokenNokiaHealth, oauthTokenSecretNokiaHealth);
                        Intent intent = new Intent(mActivity, GarminWebviewActivity.class);
                        intent.putExtra("com.lantedor.bookdoc.activity.activ.garmin.EXTRA_URL", urlNokiaHealth);
                        // The result returns to onActivityResult under
                        // NOKIA_HEALTH_ACTIVITY_REQUEST_CODE.
                        startActivityForResult(intent, NOKIA_HEALTH_ACTIVITY_REQUEST_CODE);
                    }

                    @Override
                    public void onError(ResponseError error) {
                        hideProgress();
                        ViewUtils.showStringError(error);
                    }

                    @Override
                    public void onErrorMessage(String error) {
                        hideProgress();
                        ViewUtils.showAlert(mActivity, error, (dialog, which) -> dialog.dismiss());
                    }
                });
                break;

            case R.id.btn_call_contact:
                phoneCall();
                break;

            case R.id.btn_detail_blood:
            case R.id.layout_details_blood:
                // Toggles the blood detail panel, using its visibility as the state and swapping
                // the button icon to match.
                if (mLayoutBlood.getVisibility() == View.GONE) {
                    mBtnDetail.setBackground(BookDocApp.getContext().getResources().getDrawable(R.drawable.ic_hide_detail_health_status));
                    ViewUtils.expandView(mLayoutBlood);
                    // The check is cleared while no listener is attached, so clearing does not
                    // fire a chart request. Without it, reopening with Overview still checked
                    // would not change the state, and the chart would not reload when setChecked
                    // fires.
                    mRadioGroup.clearCheck();
                    mRadioGroup.setOnCheckedChangeListener(this);
                    mRbtnOverView.setChecked(true);
                } else {
                    mBtnDetail.setBackground(BookDocApp.getContext().getResources().getDrawable(R.drawable.ic_detail_health_status));
                    ViewUtils.collapseView(mLayoutBlood);
                    // The listener is removed on collapse so radio changes made while the panel is
                    // closed do not fetch chart data.
                    mRadioGroup.setOnCheckedChangeListener(null);
                }
                break;

            // Asks for confirmation before unlinking, naming the device type. The answer arrives
            // in onClick(DialogInterface, int).
            case R.id.layout_unsync_blood:
                if (user != null) {
                    HealthDevice healthDevice = user.getHealthDevice();
                    if (healthDevice != null) {
                        String message = getResources().getString(R.string.txt_unsync_confirm)
                                + " " + healthDevice.getDeviceType().getName();
                        ViewUtils.showPrompt(mActivity, "", message, R.string.btn_no, R.string.btn_yes, this);
                    }
                }
                break;
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The progress indicator is shown for every result and hidden again straight away; the
        // access-token request below shows it again.
        showProgress();
        // Any result other than RESULT_OK just hides the progress indicator. For OK, only the
        // linking request code is handled.
        if (resultCode == Activity.RESULT_OK) {
            hideProgress();
            switch (requestCode) {
                case NOKIA_HEALTH_ACTIVITY_REQUEST_CODE:
                    // The returned user id is compared with the text "null", and the flow
                    // continues only when it is something else.
                    String userId = data.getStringExtra(EXTRA_USER_ID_NOKIA_HEALTH);
                    if (!userId.equalsIgnoreCase("null")) {
                        Log.d(TAG, "onActivityResult: " + userId);
                        // Continues only if this fragment still holds the reporter and both
                        // request tokens from the earlier auth step. Otherwise nothing further
                        // happens.
                        if (mNokiaHealthReporter != null && mOauthTokenNokiaHealth != null && mOauthTokenSecretNokiaHealth != null) {
                            showProgress();
                            mNokiaHealthReporter.getAccessToken(mOauthTokenNokiaHealth, mOauthTokenSecretNokiaHealth);
                            mNokiaHealthReporter.setOnAccessTokenListener(new NokiaHealthReporter.OnResponseAccessTokenListener() {
                                @Override
                                public void onSuccess(String accessToken, String accessTokenSecret) {
                                    hideProgress();
                                    // The provider name is set before connecting so that
                                    // healthStatusFailed errors raised by the presenter name it.
                                    mProvider = "Nokia Health";
                                    // Sends the provider, consumer key and secret from resources,
                                    // the returned user id, and the new access token and secret.
                                    // Success continues in connectHealthStatusSuccess.
                                    mPresenter.connectHealthStatus(mProvider, mActivity.getResources().getString(R.string.CONSUMER_KEY_NOKIA_HEALTH),
                                            mActivity.getResources().getString(R.string.CONSUMER_SECRET_NOKIA_HEALTH),
                                            userId, null, accessToken, accessTokenSecret);
                                }

                                @Override
                                public void onError(ResponseError error) {
                                    hideProgress();
                                    ViewUtils.showStringError(error);
                                }

                                @Override
                                public void onErrorMessage(String error) {
                                    hideProgress();
                                    ViewUtils.showAlert(mActivity, error, (dialog, which) -> dialog.dismiss());
                                }
                            });
                        }
                    }
                    break;
            }
        } else {
            hideProgress();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Handles the unlink prompt by reading the stored user and asking the presenter to
        // disconnect that health device by id. unConnectHealthStatusSuccess then restores the sync
        // layout.
        User user = UserFileUtils.readUserFromFile();
        if (user != null) {
            HealthDevice healthDevice = user.getHealthDevice();
            if (healthDevice != null) {
                mPresenter.unConnectHealthStatus(healthDevice.getId());
            }
        }
    }

    /**
     * Maps the checked period button to a start timestamp from DateTimeUtils and asks the
     * presenter for chart data from that point. The result arrives in getChartDataSuccess.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        long startDate;
        switch (checkedId) {
            case R.id.rbtn_week:
                startDate = DateTimeUtils.convertDateToTimeStamp(DateTimeUtils.getPreviousWeek(-1));
                mPresenter.getChartDataHealthStatus(startDate);
                break;
            case R.id.rbtn_month:
                startDate = DateTimeUtils.convertDateToTimeStamp(DateTimeUtils.getPreviousMonth(-1));
                mPresenter.getChartDataHealthStatus(startDate);
                break;
            case R.id.rbtn_year:
                startDate = DateTimeUtils.convertDateToTimeStamp(DateTimeUtils.getPreviousYear(-1));
                mPresenter.getChartDataHealthStatus(startDate);
                break;
            case R.id.rbtn_overview:
                // Overview uses getPreviousMonth with -3, while the month button uses -1. Overview
                // is also the button checked automatically when the detail panel opens.
                startDate = DateTimeUtils.convertDateToTimeStamp(DateTimeUtils.getPreviousMonth(-3));
                mPresenter.getChartDataHealthStatus(startDate);
                break;
            default:
                break;
        }
    }

    /**
     * Called by the contact button; passes the fixed number to NavigationUtils.navigateToCall with
     * the fragment's context.
     */
    private void phoneCall() {
        NavigationUtils.navigateToCall(requireContext(), "1300000000");
    }
}
