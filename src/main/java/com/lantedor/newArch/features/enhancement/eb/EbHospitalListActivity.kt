/*
 * Shows a searchable list of hospital locations built from a doctor list, and once one is picked
 * and confirmed, fetches doctors and keeps only those at that location. onCreate wires the views
 * and requests "HospitalList" with an empty query, each edit of the search field re-requests it,
 * and the OK button requests "DoctorList" for the selected location name. Both responses come back
 * through onResponseAPI, which branches on the api string. The pick lives in the static
 * EbHospitalListAdapter.selected, and the confirmed result is written to this class's companion
 * fields before the screen goes back.
 */
package com.lantedor.newArch.features.enhancement.eb

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.EnhancementActivityEbHospitalListBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.features.enhancement.gl.models.EbGLData
import com.lantedor.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response

class EbHospitalListActivity : BaseNavActivity(), EBEnhancementRepository.CallBack {

    private lateinit var binding: EnhancementActivityEbHospitalListBinding
    private lateinit var listAdapter: EbHospitalListAdapter
    /**
     * One instance backs the adapter and is also passed to updateModel; each HospitalList response
     * clears and refills it in place.
     */
    private val listObject = ArrayList<EbHospitalListObject>()

    /**
     * Companion fields are shared by every instance and outlive the activity; employerID is read
     * here, and the confirm fields are filled only by a DoctorList response.
     */
    companion object {
        var confirmObjectSelected : ArrayList<EbHospitalListObject> = ArrayList()
        var confirmPanelNameSelected : ArrayList<String> = ArrayList()
        var confirmLocationIDSelected : Long? = null
        var confirmLocationSelected : String? = null
        var employerID : String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drawing edge to edge puts content under the system bars, which is why the header and OK
        // button get inset listeners below.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityEbHospitalListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarTextColor()
        supportActionBar?.hide()
        // Clears a pick left in the static field by an earlier visit, so OK does nothing until a
        // row is chosen again.
        EbHospitalListAdapter.selected = null

        ViewCompat.setOnApplyWindowInsetsListener(binding.header) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding changes, set to the status bar height; the other sides keep
            // their layout values.
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.okeButton) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast requires okeButton's parent to be a RelativeLayout.
            val params = v.layoutParams as RelativeLayout.LayoutParams
            // The bottom margin becomes the navigation bar inset plus 8 dp, so the button sits
            // above the bar.
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                systemBars.bottom + ViewUtils.convertDpToPx(8)
            )
            v.layoutParams = params
            insets
        }

        // Falls back to finish() when navigate-up is not handled.
        binding.headerLeftIcon.setOnClickListener { if (!onSupportNavigateUp()) finish() }
        binding.searchLocation.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(lokasi: CharSequence, start: Int, before: Int, count: Int) {
                val lok = lokasi.toString().lowercase()
                // Each keystroke reloads the list, so a previous pick may no longer be shown and
                // is dropped.
                EbHospitalListAdapter.selected = null
                // Both branches send the lowercased text, so an empty field sends "".
                if (lok.isEmpty()) EBEnhancementViewModel.hospitalListAPI(this@EbHospitalListActivity, this@EbHospitalListActivity, employerID!!, "" ,false)
                else EBEnhancementViewModel.hospitalListAPI(this@EbHospitalListActivity, this@EbHospitalListActivity, employerID!!, lok ,false)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.okeButton.setOnClickListener {
            // Without a pick the button does nothing; with one it requests doctors using the
            // location name as the query.
            if (EbHospitalListAdapter.selected != null) {
                EBEnhancementViewModel.doctorListAPI(
                    this, this,
                    employerID!!, EbHospitalListAdapter.selected!!.name!!, true
                )
            }
        }

        // A row click only redraws the whole list.
        listAdapter = EbHospitalListAdapter(listObject, binding.recyclerView) { listAdapter.notifyDataSetChanged() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = listAdapter
        listObject.clear()
        // Defaulting to "" keeps the employerID!! calls here and in the listeners from throwing.
        if (employerID == null) employerID = ""
        EBEnhancementViewModel.hospitalListAPI(this, this, employerID!!, "", true)
    }

    override fun onResponseAPI(
        response: Response<ResponseBody>?,
        api: String,
        success: Boolean
    ) {
        // On failure only HospitalList goes to the shared error handler; a failed DoctorList leads
        // to no action here.
        if (success) {
            val gson = GsonBuilder().create()
            // The body is read once as text and parsed by whichever branch matches.
            val responseData = response!!.body()!!.string()

            if (api == "HospitalList") {
                listObject.clear()
                val getData = gson.fromJson(responseData, EbGLData::class.java)
                for (key in getData.doctors!!.indices) {
                    val doctors = getData.doctors!![key]
                    // Title "Dr." with name "A" gives "Dr. A"; a null title would concatenate as
                    // "null A", so the next line falls back to the name alone.
                    var doctorName: String? = doctors!!.title + " " + doctors.name
                    if (doctors.title == null) doctorName = doctors.name

                    // Doctors without a location add no row; each row carries the id and name of
                    // the first doctor seen at that location.
                    if (doctors.location != null) {
                        // Only one entry per location name
                        var locationNotExist = true
                        for (l in listObject) {
                            // Rows are matched by location name only, so two locations with the
                            // same name but different ids share one row.
                            if (l.name != null) if (l.name == doctors.location!!.name) {
                                locationNotExist = false
                            }
                        }
                        if (locationNotExist) listObject.add(
                            EbHospitalListObject(
                                doctors.id,
                                doctorName,
                                doctors.location!!.name,
                                doctors.location!!.id,
                                doctors.location!!.address
                            )
                        )
                    }
                }
                listAdapter.updateModel(listObject)
                listAdapter.notifyDataSetChanged()
            }

            if (api == "DoctorList") {
                // A response that arrives after the pick was cleared, for example by typing in the
                // search field, is dropped here.
                if (EbHospitalListAdapter.selected == null) return
                confirmObjectSelected.clear()
                confirmPanelNameSelected.clear()
                val selectedDoctor = ArrayList<EbHospitalListObject>()
                val selectedDoctorName = ArrayList<String>()
                val getData = gson.fromJson(responseData, EbGLData::class.java)
                for (key in getData.doctors!!.indices) {
                    val doctors = getData.doctors!![key]
                    var doctorName: String? = doctors!!.title + " " + doctors.name
                    if (doctors.title == null) doctorName = doctors.name

                    if (doctorName != null) {
                        // Filters the doctor list down to the hospital picked in the adapter;
                        // doctors with no location are skipped.
                        if (doctors.location?.name != null && EbHospitalListAdapter.selected?.name == doctors.location?.name) {
                            selectedDoctor.add(
                                EbHospitalListObject(
                                    doctors.id,
                                    doctorName,
                                    doctors.location!!.name,
                                    doctors.location!!.id,
                                    doctors.location!!.address
                                )
                            )
                            selectedDoctorName.add(doctorName)
                        }
                    }
                }
                confirmLocationIDSelected = EbHospitalListAdapter.selected?.locationId
                confirmLocationSelected = EbHospitalListAdapter.selected?.name
                // Fresh lists replace the references, so any code still holding the old lists sees
                // them emptied by the clears above.
                confirmObjectSelected = selectedDoctor
                confirmPanelNameSelected = selectedDoctorName
                // Clearing the selection after copying it into the companion fields means a later
                // DoctorList response without a new selection is ignored by the check at the top
                // of this block.
                EbHospitalListAdapter.selected = null
                // Returns to the previous screen with the companion fields filled.
                onBackPressedDispatcher.onBackPressed()
            }
        } else if (api == "HospitalList") EBEnhancementViewModel.onErrorResponseAPI(this, this, response)
    }
}
