/*
 * Shows a searchable list of claim locations for one employer and hands the chosen location back
 * to the screen that launched it. onCreate passes the employer id from the intent to
 * EbClinicListViewModel and registers that view model as a lifecycle observer. It then wires the
 * list, the search box and the success observer. Typing feeds new queries to the view model, and
 * each successful result replaces the adapter's rows. A row tap or the OK button ends in
 * navigateBackResult, which returns RESULT_OK with the location. The repository callback parses
 * responses by API name.
 */
package com.lantedor.bookdoc.newArch.features.eb.cliniclist

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.EnhancementActivityEbClinicListBinding
import com.lantedor.bookdoc.databinding.EnhancementAdapterEbHospitalListBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.enhancement.gl.models.EbGLData
import com.lantedor.bookdoc.newArch.features.enhancement.gl.models.doctors
import com.lantedor.bookdoc.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.bookdoc.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.ClaimLocation
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.Serializable
import retrofit2.Response
import okhttp3.ResponseBody

class EbClinicListActivity : BaseNavActivityWithDagger(), EBEnhancementRepository.CallBack {
    private lateinit var binding: EnhancementActivityEbClinicListBinding
    private var progressBar: Dialog? = null
    private lateinit var listAdapter: EbClinicListAdapter
    private val viewModel: EbClinicListViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, EbClinicListViewModel::class.java)
    }

    companion object {
        const val EXTRA_EMPLOYER_ID = "EXTRA_EMPLOYER_ID"
        const val EXTRA_SELECTED_CLAIM_LOCATION = "EXTRA_SELECTED_CLAIM_LOCATION"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityEbClinicListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // employerId has to be set before the view model's ON_CREATE handler runs, because that
        // handler sends the first query with it.
        lifecycle.addObserver(viewModel)
        viewModel.employerId = intent?.getStringExtra(EXTRA_EMPLOYER_ID) ?: ""

        viewModels.add(viewModel)

        progressBar = createProgressBar()

        initRvLocationsList()
        setListeners()
        setObservers()
    }

    private fun initRvLocationsList() {
        listAdapter = EbClinicListAdapter(this).apply {
            listener = object : EbClinicListListener {
                override fun onItemClick(data: ClaimLocation) {
                    navigateBackResult(data)
                }
            }
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        binding.recyclerView.adapter = listAdapter
    }

    private fun setObservers() {
        viewModel.getClaimLocationSuccess.observe(this) {
            // A successful result replaces the whole list. A null event or null locations leaves
            // the rows as they are.
            it?.peekContent()?.locations?.let { it1 -> listAdapter.updateModel(it1) }
        }
    }

    interface EbClinicListListener {
        fun onItemClick(data: ClaimLocation)
    }

    private fun setListeners() {
        // selected lives in the adapter's companion object, so it outlives any one screen.
        // Clearing it here means no row starts highlighted from an earlier visit.
        EbClinicListAdapter.selected = null
        binding.headerLeftIcon.setOnClickListener {
            onBackPressed()
        }

        binding.searchLocation.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val string = s.toString().lowercase()
                // Only lowercased text of three or more characters, or an empty box, starts a
                // search. For example, "ab" sends nothing, "abc" sends "abc", and deleting back to
                // "" sends "" to reload the unfiltered list. Going from "abc" back to "ab" keeps
                // the "abc" results on screen.
                if (string.length >= 3) viewModel.onQueryTextChanged(string)
                else if (string.isEmpty()) viewModel.onQueryTextChanged("")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Returns whatever is typed as the location name, whether or not it matches a listed row.
        binding.okeButton.setOnClickListener {
            val location = binding.searchLocation.text.toString()
            navigateBackResult(ClaimLocation(null, location))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Passing zero for both animations turns off the exit transition when leaving by back.
        overridePendingTransition(0, 0)
    }

    @Suppress("DEPRECATION")
    private fun navigateBackResult(location: ClaimLocation) {
        // The result goes back in the activity's own launching intent, so EXTRA_EMPLOYER_ID
        // travels back with it. The cast selects the Serializable overload of putExtra, and it
        // throws at runtime if ClaimLocation is not Serializable.
        intent.putExtra(EXTRA_SELECTED_CLAIM_LOCATION, location as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Dispatches on the api name. A success body is read as a string and parsed with Gson. On
     * failure, only "HospitalList" is passed to the shared error handler. A null response or body
     * on success throws at the !! operators.
     */
    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success) {
            val gson: Gson = GsonBuilder().create()

            val strJsong = response!!.body()!!.string()
            when (api) {
                "ClinicList" -> {
                    val getHospitalList: EbGLData =
                        gson.fromJson(strJsong, EbGLData::class.java)

                    for (index in getHospitalList.doctors!!.indices) {
                        val datum: doctors = getHospitalList.doctors!![index]
                    }
                }
                else -> {

                }
            }

        } else {
            // handle Failure API
            when (api) {
                "HospitalList" -> {
                    EBEnhancementViewModel.onErrorResponseAPI(this, this, response)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Holds the rows in a mutable list that updateModel fills. It uses the activity context to
     * resolve text colours.
     */
    class EbClinicListAdapter(private val context: Context) :
        RecyclerView.Adapter<EbClinicListAdapter.ViewHolder>() {
        companion object {
            var selected: ClaimLocation? = null
        }

        var listener: EbClinicListListener? = null
        var dataList: MutableList<ClaimLocation> = mutableListOf()

        /**
         * Clears and refills the list, then redraws every row, because the old and new lists are
         * not diffed.
         */
        fun updateModel(data: List<ClaimLocation>) {
            dataList.clear()
            dataList.addAll(data)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = EnhancementAdapterEbHospitalListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(context, binding)
        }

        inner class ViewHolder(
            var context: Context,
            private val itemBinding: EnhancementAdapterEbHospitalListBinding
        ) : RecyclerView.ViewHolder(itemBinding.root) {

            fun bindItems(position: Int) {
                val listData = dataList[position]
                val name = listData.name
                itemBinding.locationLabel.text = name
                // Uses equals to compare with the shared selection: the matching row is drawn in
                // the highlight colour and every other row in the normal colour. Both branches set
                // a colour, so recycled views never keep a stale one.
                if (selected == listData) itemBinding.locationLabel.setTextColor(context.resources.getColor(R.color.red_select_tracking))
                else itemBinding.locationLabel.setTextColor(context.resources.getColor(R.color.greyish_brown))


                // Only the label is clickable. Each bind replaces the listener, so a recycled
                // holder reports its current item.
                itemBinding.locationLabel.setOnClickListener {
                    listener?.onItemClick(listData)
                }
            }

        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItems(position)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }
    }
}
