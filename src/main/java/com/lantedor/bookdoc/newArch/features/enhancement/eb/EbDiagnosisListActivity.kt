/*
 * Shows a list of diagnoses fetched from the server and lets the user pick one or confirm free
 * text typed in the search box. onCreate wires the adapter and requests the full list, each search
 * edit requests the list again with the typed text, and onResponseAPI parses the reply into
 * listObject and hands it to the adapter. The current choice lives in static companion fields, so
 * it outlives the activity. Tapping a row only highlights it, and the OK button copies the choice
 * into confirmDiagnosisSelected and closes the screen.
 */
package com.lantedor.bookdoc.newArch.features.enhancement.eb

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.EnhancementActivityEbDiagnosisListBinding
import com.lantedor.bookdoc.databinding.EnhancementAdapterEbHospitalListBinding
import com.lantedor.bookdoc.newArch.features.enhancement.gl.models.EbGLData
import com.lantedor.bookdoc.newArch.features.enhancement.gl.models.result
import com.lantedor.bookdoc.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.bookdoc.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.Locale

class EbDiagnosisListActivity : AppCompatActivity(), EBEnhancementRepository.CallBack {
    private lateinit var binding: EnhancementActivityEbDiagnosisListBinding

    /**
     * Passed by reference to the adapter, so clearing or filling this list also changes the
     * adapter's data until a filter swaps in a new list.
     */
    private var listObject = ArrayList<EbDiagnosisObject>()
    private lateinit var listAdapter: EbDiagnosisAdapter

    companion object {
        /**
         * These companion fields are static and survive between launches; confirmDiagnosisSelected
         * is only written here, never cleared.
         */
        var claimId: String? = null
        var entitlementId: String? = null
        var confirmDiagnosisSelected: String? = null
    }

    class EbDiagnosisAdapter(
        private val context: Context,
        private val activity: Activity,
        private var data: ArrayList<EbDiagnosisObject>,
        private val recyclerView: RecyclerView?
    ) :
        RecyclerView.Adapter<EbDiagnosisAdapter.ViewHolder>(), Filterable {

        /**
         * Starts as the same list instance as data; resetData puts it back after filtering has
         * replaced data with a narrower list.
         */
        private var originalData = data
        private var dataFilter: Filter? = null
        fun updateModel(data: ArrayList<EbDiagnosisObject>) {
            this.data = data
            this.originalData = data
        }

        companion object {
            /**
             * Shared by every adapter instance; a row click sets both fields and the activity's
             * onBackPressed then consumes refreshList.
             */
            var selected: EbDiagnosisObject? = null
            var refreshList = false
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = EnhancementAdapterEbHospitalListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(context, activity = activity, binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemData: EbDiagnosisObject = data[position]
            holder.bindItems(itemData, position)
        }

        class ViewHolder(
            var context: Context,
            var activity: Activity,
            private val itemBinding: EnhancementAdapterEbHospitalListBinding
        ) : RecyclerView.ViewHolder(itemBinding.root) {
            fun bindItems(data: EbDiagnosisObject, position: Int) {
                itemBinding.locationLabel.text = data.name
                // EbDiagnosisObject is not a data class, so this compares identity; objects
                // rebuilt from a newer response never match an older selection.
                if (selected == data) {
                    itemBinding.locationLabel.setTextColor(
                        context.resources.getColor(
                            R.color.red_select_tracking
                        )
                    )
                } else {
                    itemBinding.locationLabel.setTextColor(
                        context.resources.getColor(
                            R.color.greyish_brown
                        )
                    )
                }

                itemBinding.locationLabel.setOnClickListener {
                    selected = data
                    refreshList = true
                    // Goes to the activity's override, which sees refreshList set and only redraws
                    // the list instead of closing the screen.
                    activity.onBackPressed();
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        @SuppressLint("DefaultLocale")
        override fun getFilter(): Filter {
            if (dataFilter == null) {
                dataFilter = DataFilter()
            }
            return dataFilter as Filter
        }

        fun resetData() {
            data = originalData
        }

        private inner class DataFilter : Filter() {
            /**
             * Matches on an uppercase substring, so "flu" keeps "Influenza" because "INFLUENZA"
             * contains "FLU". It scans the current data rather than originalData, so repeated
             * filters narrow further. A null name throws on the !!.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                val newData: ArrayList<EbDiagnosisObject> = ArrayList<EbDiagnosisObject>()
                for (item in data) {
                    if (item.name!!.uppercase(
                            Locale.getDefault()
                        ).contains(constraint.toString().uppercase(Locale.getDefault()))
                    ) {
                        newData.add(item)
                    }
                }
                results.values = newData
                results.count = newData.size
                return results
            }

            /**
             * Both branches store the result list and redraw; an empty result also invalidates the
             * RecyclerView.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results.count == 0) {
                    recyclerView?.invalidate()
                    data = results.values as ArrayList<EbDiagnosisObject>
                    notifyDataSetChanged()
                } else {
                    data = results.values as ArrayList<EbDiagnosisObject>
                    notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Plain class with identity equality; name may be null, but filtering assumes it is not.
     */
    class EbDiagnosisObject(val id: Long?, val name: String?) {

    }



    /**
     * When a row click has just set refreshList, this clears the flag and redraws the highlight.
     * Otherwise it closes the screen without a transition animation.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if(EbDiagnosisAdapter.refreshList){
            EbDiagnosisAdapter.refreshList = false
            listAdapter.notifyDataSetChanged()
        }else{
            super.onBackPressed()
            overridePendingTransition(0, 0)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityEbDiagnosisListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // hide the action bar
        supportActionBar?.hide()
        // The static selection would otherwise carry over from an earlier visit to this screen.
        EbDiagnosisAdapter.selected = null
        val context: Context = this
        val activity: Activity = this

        binding.headerLeftIcon.setOnClickListener {
            onBackPressed()
        }

        binding.searchLocation.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val searchString = s.toString().lowercase(Locale.getDefault())
                // A new search drops the highlight, because the list about to arrive holds new
                // objects.
                EbDiagnosisAdapter.selected = null
                if(searchString==""){
                    EBEnhancementViewModel.diagnosisListAPI(context, this@EbDiagnosisListActivity, claimId!!, entitlementId!!, "", false)
                }else{
                    EBEnhancementViewModel.diagnosisListAPI(context, this@EbDiagnosisListActivity, claimId!!, entitlementId!!, searchString, false)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

        })

        // A highlighted row wins over the typed text. With no selection and an empty search box,
        // the button does nothing.
        binding.okeButton.setOnClickListener{
            if(EbDiagnosisAdapter.selected!=null){
                confirmDiagnosisSelected = EbDiagnosisAdapter.selected?.name
                EbDiagnosisAdapter.selected = null
                onBackPressed()
            }else{
                if(binding.searchLocation.text.isNotEmpty()){
                    confirmDiagnosisSelected = binding.searchLocation.text.toString()
                    onBackPressed()
                }

            }
        }

        listAdapter = EbDiagnosisAdapter(context, activity, listObject, binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.recyclerView.adapter = listAdapter
        // Empty until the first DiagnosisList response fills it.
        listObject.clear()

        // Fallback ids are used when no caller has set them, and they are kept in the static
        // fields afterwards.
        if(claimId==null){ claimId = "3" }
        if(entitlementId==null){ entitlementId = "0" }

        // The initial request passes an empty search string, unlike the text watcher's calls,
        // which pass false as the last argument.
        EBEnhancementViewModel.diagnosisListAPI(context, this@EbDiagnosisListActivity, claimId!!, entitlementId!!, "", true)
    }

    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success) {
            val gson = GsonBuilder().create()
            // On success, both the response and its body must be non-null or this throws.
            val body = response!!.body()!!

            // The body stream can be read only once, so the text is kept for parsing.
            val message_text = body.string()
            if (api == "DiagnosisList") {
                // Because the adapter shares this list, the old rows disappear here before the new
                // ones are added.
                listObject.clear()
                val glData = gson.fromJson(message_text, EbGLData::class.java)
                // A reply without a result array throws here and leaves the list empty.
                glData.result!!.let {
                    for (e in it.indices) {
                        val glItem: result = it.get(e)
                        listObject.add(EbDiagnosisObject(glItem.id, glItem.name))
                    }
                }

                // Resets both data and originalData to the full list, discarding any earlier
                // filter result.
                listAdapter.updateModel(listObject)
                listAdapter.notifyDataSetChanged()
            }
        } else {
            // On failure only HospitalList errors are passed to the error handler, so a failed
            // DiagnosisList call leaves the list as it was.
            if(api == "HospitalList") {
                EBEnhancementViewModel.onErrorResponseAPI(this, this, response)
            }
        }
    }
}
