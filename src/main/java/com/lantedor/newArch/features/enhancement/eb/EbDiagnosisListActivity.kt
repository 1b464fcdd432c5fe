/*
 * Shows a searchable list of diagnoses loaded from the server, lets the user tap one row or type
 * free text, and hands the choice back through a static field. onCreate sets up the insets, the
 * search box, the OK button and the RecyclerView, then requests the full list. Each keystroke
 * requests a new list, and onResponseAPI turns "DiagnosisList" replies into EbDiagnosisObject rows
 * and refreshes the adapter. The tapped row lives in the adapter's companion field selected, which
 * the activity clears on start, on every search and after confirming.
 */
package com.lantedor.newArch.features.enhancement.eb

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.EnhancementActivityEbDiagnosisListBinding
import com.lantedor.databinding.EnhancementAdapterEbHospitalListBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.features.enhancement.gl.models.EbGLData
import com.lantedor.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response

class EbDiagnosisListActivity : BaseNavActivity(), EBEnhancementRepository.CallBack {

    private lateinit var binding: EnhancementActivityEbDiagnosisListBinding;
    /**
     * These companion fields are static, so their values outlive this activity instance. claimId
     * and entitlementId get defaults in onCreate only when still null, and
     * confirmDiagnosisSelected holds the confirmed result.
     */
    companion object{
        var claimId: String ?= null;
        var entitlementId: String ?= null;
        var confirmDiagnosisSelected: String ?= null;
    }

    /**
     * This is the same list instance the adapter receives, so clearing or refilling it here also
     * changes what the adapter shows.
     */
    private var listObject: ArrayList<EbDiagnosisObject> = ArrayList()
    private lateinit var listAdapter: EbDiagnosisAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        // Called before super.onCreate so content draws behind the system bars. The two inset
        // listeners below push the header and the button clear of those bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityEbDiagnosisListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarTextColor()
        supportActionBar?.hide()

        // Without this, a selection left from an earlier visit would be highlighted and could be
        // confirmed.
        EbDiagnosisAdapter.selected = null

        // The header gets top padding equal to the status bar height. The insets are returned
        // unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.header){ view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.updatePadding(
                top = insets.top
            )

            windowInsets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.okeButton){ view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            // The bottom margin is the system bar inset plus 8dp converted by ViewUtils, for
            // example a 48px inset plus 16px gives 64px.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, insets.bottom + ViewUtils.convertDpToPx(8))
            view.layoutParams = layoutParams


            windowInsets
        }

        binding.headerLeftIcon.setOnClickListener {
            // Falls back to finish() when up-navigation reports that it did not handle the tap.
            if (!onSupportNavigateUp()) {
                finish()
            }
        }

        binding.searchLocation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Every text change starts a server request, and the result replaces the whole list.
            // The selection is cleared because its row object will no longer be in the new list.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // request the diagnosis list matching the input
                val searchString = s.toString().lowercase()
                    EbDiagnosisAdapter.selected = null

                    if (searchString.isEmpty()) {
                        // The `!!` relies on the defaults assigned later in onCreate, which run
                        // before the user can type.
                        EBEnhancementViewModel.diagnosisListAPI(this@EbDiagnosisListActivity, this@EbDiagnosisListActivity, claimId!!, entitlementId!!, "", false)

                    } else {
                        EBEnhancementViewModel.diagnosisListAPI(this@EbDiagnosisListActivity, this@EbDiagnosisListActivity, claimId!!, entitlementId!!, searchString, false)
                    }
            }
        })

        // A tapped row takes priority over typed text. If neither exists the tap does nothing.
        // Otherwise the result is stored and the back dispatch closes the screen.
        binding.okeButton.setOnClickListener {
            if (EbDiagnosisAdapter.selected != null) {
                confirmDiagnosisSelected = EbDiagnosisAdapter.selected?.name;
                EbDiagnosisAdapter.selected = null;
                onBackPressedDispatcher.onBackPressed();

            } else if (binding.searchLocation.text.isNotEmpty()) {
                confirmDiagnosisSelected = binding.searchLocation.text.toString();
                onBackPressedDispatcher.onBackPressed();

            }
        }

        // A row tap only rebinds every row, so the red highlight moves to the newly selected item.
        listAdapter = EbDiagnosisAdapter(listObject, binding.recyclerView) {
            this.listAdapter.notifyDataSetChanged()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = listAdapter

        listObject.clear()

        if (claimId == null) claimId = "3";
        if (entitlementId == null) entitlementId = "0";

        EBEnhancementViewModel.diagnosisListAPI(this, this, claimId!!, entitlementId!!, "", true)

    }

    /**
     * body().string() reads the response stream once. Only "DiagnosisList" successes are parsed,
     * and on failure onErrorResponseAPI is called only when api is "HospitalList".
     */
    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if(success){
            val gson: Gson = GsonBuilder().create()
            val bodyString = response!!.body()!!.string()

            if(api.equals("DiagnosisList")){
                // The list is cleared before refilling, so stale rows from an earlier search never
                // mix with new ones.
                listObject.clear()

                val diagnosisList = gson.fromJson(bodyString, EbGLData::class.java);
                // Throws if the parsed reply has no result list.
                for (i: Int in diagnosisList.result!!.indices) {
                    val diagnosis = diagnosisList.result[i];

                    listObject.add(EbDiagnosisObject(diagnosis.id, diagnosis.name))
                }

                listAdapter.updateModel(listObject)
                listAdapter.notifyDataSetChanged()

            }
        }else{
            if(api.equals("HospitalList")) {
                EBEnhancementViewModel.onErrorResponseAPI(this, this, response);
            }
        }
    }

    /**
     * data is what is currently displayed and originalData is the unfiltered list. The filter
     * narrows data and resetData restores it. selected is shared by all adapter instances and is
     * read by the activity.
     */
    class EbDiagnosisAdapter(
        private var data: ArrayList<EbDiagnosisObject>,
        private val recyclerView: RecyclerView?,
        private val onLocationLabelClicked: () -> Unit
    ) :
        RecyclerView.Adapter<EbDiagnosisAdapter.ViewHolder>(), Filterable {

        companion object {
            var selected: EbDiagnosisObject? = null
        }

        /**
         * Starts as the same reference as data, and updateModel sets both to the new list
         * together.
         */
        private var originalData = data
        private var dataFilter: Filter? = null

        fun updateModel(data: ArrayList<EbDiagnosisObject>) {
            this.data = data
            this.originalData = data
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = EnhancementAdapterEbHospitalListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItems(data[position], position)
        }

        override fun getItemCount(): Int {
            return this.data.size
        }

        inner class ViewHolder(private val itemBinding: EnhancementAdapterEbHospitalListBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bindItems(data: EbDiagnosisObject, position: Int) {
                itemBinding.locationLabel.text = data.name


                // EbDiagnosisObject has no equals override, so this is an identity check. A row
                // only matches the exact object that was tapped.
                if (selected == data) {
                    itemBinding.locationLabel.setTextColor(itemView.context.getColor(R.color.red_select_tracking))
                } else {
                    itemBinding.locationLabel.setTextColor(itemView.context.getColor(R.color.greyish_brown))
                }

                itemBinding.locationLabel.setOnClickListener {
                    // Stores the tapped row, then the callback redraws all rows.
                    selected = data
                    this@EbDiagnosisAdapter.onLocationLabelClicked()
                }
            }
        }

        override fun getFilter(): Filter {
            // The filter is created once on first use and reused for later calls.
            if (this.dataFilter == null) {
                this.dataFilter = DataFilter()
            }

            return this.dataFilter as Filter
        }

        fun resetData() {
            this.data = this.originalData
        }

        private inner class DataFilter : Filter() {
            /**
             * Filters the current data, not originalData, so repeated filtering keeps narrowing
             * the list until resetData is called.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val result = FilterResults()

                val matches: ArrayList<EbDiagnosisObject> = ArrayList<EbDiagnosisObject>();

                // Matching is case-insensitive and by substring, so "card" matches "Cardiac"; a
                // row with a null name is matched as an empty name.
                this@EbDiagnosisAdapter.data.filter {
                    (it.name ?: "").uppercase().contains(constraint.toString().uppercase())
                }.forEach {
                    matches.add(it)
                }

                result.values = matches
                result.count = matches.size

                return result
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Both branches swap in the matches and redraw. The zero-match branch also
                // invalidates the RecyclerView.
                if (results.count == 0) {
                    this@EbDiagnosisAdapter.recyclerView?.invalidate()

                    this@EbDiagnosisAdapter.data =
                        results.values as ArrayList<EbDiagnosisObject>
                    this@EbDiagnosisAdapter.notifyDataSetChanged()
                } else {
                    this@EbDiagnosisAdapter.data =
                        results.values as ArrayList<EbDiagnosisObject>
                    this@EbDiagnosisAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A plain holder without equals or hashCode, so two rows with the same id and name are still
     * distinct objects.
     */
    class EbDiagnosisObject(id: Long?, name: String?) {
        val id: Long?;
        val name: String?;

        init {
            this.id = id;
            this.name = name;
        }
    }
}
