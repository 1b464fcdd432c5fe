/*
 * Shows a searchable list of hospital locations for an employer, lets the user pick one, then
 * loads the doctors at that location. The first load and every search call
 * EBEnhancementViewModel.hospitalListAPI, and onResponseAPI folds the returned doctors into one
 * row per location name for EbHospitalListAdapter. A row tap stores the pick in the adapter's
 * static selected field. The OK button then calls doctorListAPI, and the DoctorList response
 * copies the matching doctors into the companion fields and closes the screen. employerID must be
 * set before the activity starts, or it falls back to an empty string.
 */
package com.lantedor.bookdoc.newArch.features.enhancement.eb

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.databinding.EnhancementActivityEbHospitalListBinding
import com.lantedor.bookdoc.newArch.features.enhancement.gl.models.EbGLData
import com.lantedor.bookdoc.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.bookdoc.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response

class EbHospitalListActivity: AppCompatActivity(), EBEnhancementRepository.CallBack {

    private lateinit var binding: EnhancementActivityEbHospitalListBinding
    private var listObject = ArrayList<EbHospitalListObject>()
    private lateinit var listAdapter: EbHospitalListAdapter

    /**
     * These static fields outlive the activity: employerID is read on every API call, and the
     * confirm fields hold the result of the last OK pick.
     */
    companion object {

        var confirmLocationSelected: String? = null
        var confirmLocationIDSelected: Long? = null

        var employerID: String? = null

        var confirmObjectSelected = ArrayList<EbHospitalListObject>()
        var confirmPanelNameSelected = ArrayList<String>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityEbHospitalListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        val activity = this@EbHospitalListActivity
        // Clears any pick left over from an earlier visit, since selected is static.
        EbHospitalListAdapter.selected = null

        binding.headerLeftIcon.setOnClickListener {
            activity.onBackPressed()
        }
        binding.searchLocation.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke clears the pick and reloads from the server with the lowercased
                // text; an empty box sends an empty search string.
                val text = searchString.toString().lowercase()
                EbHospitalListAdapter.selected = null
                if (text.isEmpty()) {
                    EBEnhancementViewModel.hospitalListAPI(this@EbHospitalListActivity, this@EbHospitalListActivity,employerID!!, "", false)
                } else {

                    EBEnhancementViewModel.hospitalListAPI(this@EbHospitalListActivity, this@EbHospitalListActivity, employerID!!, text, false)
                }
            }

            override fun afterTextChanged(searchString: Editable) {
            }
        })

        // Does nothing until a row has been tapped; the selected location's name is the key sent
        // to doctorListAPI.
        binding.okeButton.setOnClickListener {
            if (EbHospitalListAdapter.selected != null) {
                EBEnhancementViewModel.doctorListAPI(this@EbHospitalListActivity, this@EbHospitalListActivity, employerID!!, EbHospitalListAdapter.selected?.name!!, true)
            }
        }

        // RecyclerView setup
        listAdapter = EbHospitalListAdapter(listObject, binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = listAdapter

        // The adapter holds this same list instance, so it is emptied and later refilled in place.
        listObject.clear()

        if (employerID == null) {
            employerID = ""
        }

        EBEnhancementViewModel.hospitalListAPI(this@EbHospitalListActivity, this@EbHospitalListActivity, employerID!!, "", true)
    }

    /**
     * Also serves as the list's refresh hook: a row tap sets refreshList and calls this, so that
     * call only clears the flag and repaints the highlight. A later call, from the back arrow or
     * after DoctorList, closes the screen with no transition animation.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (EbHospitalListAdapter.refreshList) {
            EbHospitalListAdapter.refreshList = false
            listAdapter.notifyDataSetChanged()
        } else {
            super.onBackPressed()
            overridePendingTransition(0, 0)
        }
    }

    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success) {
            val gson = GsonBuilder().create()
            // On success, both the response and its body are taken as non-null; the body is read
            // once here for whichever branch matches.
            val body = response!!.body()!!.string()

            // Keeps one row per distinct location name, using the first doctor seen there as its
            // panel, and skips doctors with no location. For example, doctors A and B at Central
            // and C at North give two rows: Central with A, and North with C.
            if (api == "HospitalList") {
                listObject.clear()
                val menuBean = gson.fromJson(body, EbGLData::class.java)
                for (i in 0 until menuBean.doctors!!.size) {
                    val data = menuBean.doctors!![i]
                    // The display name is title and name joined by a space, or just the name when
                    // title is null.
                    var name: String? = data.title + " " + data.name

                    if (data.title == null) {
                        name = data.name
                    }

                    if (data.location != null) {

                        var temp = true
                        for (station in listObject) {
                            if (station.name != null) {
                                if (station.name == data.location?.name) {
                                    temp = false
                                }
                            }
                        }

                        if (temp) {
                            listObject.add(
                                EbHospitalListObject(
                                    id = data.id,
                                    panelName = name,
                                    name = data.location?.name,
                                    locationId = data.location?.id,
                                    address = data.location?.address
                                )
                            )
                        }
                    }
                }
                listAdapter.updateModel(listObject)
                listAdapter.notifyDataSetChanged()
            }

            // Collects the doctors at the chosen location and publishes them with its id and name,
            // then clears the pick and leaves via onBackPressed. That call finishes the activity
            // because the row tap already reset refreshList.
            if (api == "DoctorList") {
                // Clearing first also empties the old list instances anyone may still hold, before
                // they are replaced by the new ones.
                EbHospitalListActivity.confirmObjectSelected.clear()
                EbHospitalListActivity.confirmPanelNameSelected.clear()

                val auxConfirmObjectSelected = ArrayList<EbHospitalListObject>()
                val auxConfirmPanelNameSelected = ArrayList<String>()

                val menuBean = gson.fromJson(body, EbGLData::class.java)
                for (i in 0 until menuBean.doctors!!.size) {
                    val data = menuBean.doctors!![i]
                    var name: String? = data.title + " " + data.name

                    if (data.title == null) {
                        name = data.name
                    }
                    if (name != null) {
                        // Matches by location name, not id; doctors with no location are skipped.
                        if (data.location?.name != null && EbHospitalListAdapter.selected?.name == data.location?.name) {
                            auxConfirmObjectSelected.add(
                                EbHospitalListObject(
                                    id = data.id,
                                    panelName = name,
                                    name = data.location?.name,
                                    locationId = data.location?.id,
                                    address = data.location?.address
                                )
                            )
                            auxConfirmPanelNameSelected.add(name)
                        }
                    }
                }

                EbHospitalListActivity.confirmLocationIDSelected = EbHospitalListAdapter.selected?.locationId
                EbHospitalListActivity.confirmLocationSelected = EbHospitalListAdapter.selected?.name

                EbHospitalListActivity.confirmObjectSelected = auxConfirmObjectSelected
                EbHospitalListActivity.confirmPanelNameSelected = auxConfirmPanelNameSelected

                EbHospitalListAdapter.selected = null
                onBackPressed()
            }

        } else {
            // Only a failed hospital load goes to the error handler; a failed doctor load leaves
            // the screen as it is.
            if (api == "HospitalList") {
                EBEnhancementViewModel.onErrorResponseAPI(this@EbHospitalListActivity, this@EbHospitalListActivity, response)
            }
        }
    }
}
