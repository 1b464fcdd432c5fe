/*
 * Shows a searchable list of claim locations and returns the one the user picks, or the typed text
 * as a new location, to the calling screen as a result. In onCreate, the activity pads the header
 * and the OK button for system bars, registers the view model as a lifecycle observer, gives it
 * the employer id, and then wires the adapter, the listeners and the observer. Typed text goes to
 * the view model, which runs a new search. Its success event replaces the adapter's rows. A tap on
 * a row or on OK ends the screen through navigateBackResult.
 */
package com.lantedor.newArch.features.eb.cliniclist

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.EnhancementActivityEbClinicListBinding
import com.lantedor.databinding.EnhancementAdapterEbHospitalListBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.enhancement.gl.models.EbGLData
import com.lantedor.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.lantedor.newArch.models.empoyeeBenefits.ClaimLocation
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.Serializable

class EbClinicListActivity : BaseNavActivityWithDagger(),
    EBEnhancementRepository.CallBack {

    companion object {
        const val EXTRA_SELECTED_CLAIM_LOCATION = "EXTRA_SELECTED_CLAIM_LOCATION"
        const val EXTRA_EMPLOYER_ID = "EXTRA_EMPLOYER_ID"
    }

    private lateinit var binding : EnhancementActivityEbClinicListBinding
    private val viewModel: EbClinicListViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(
            this,
            EbClinicListViewModel::class.java
        )
    }
    private var progressBar: Dialog? = null
    private lateinit var listAdapter: EbClinicListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = EnhancementActivityEbClinicListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarTextColor()

        // The layout draws edge to edge, so the header's top padding is set to the status bar
        // inset. The insets are returned so that other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.header) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }


        // Bottom margin equals the navigation bar inset plus 8dp. For example, a 48px inset at
        // density 2 gives 48 + 16 = 64px. The cast needs the button's parent to be a
        // RelativeLayout; any other parent would throw ClassCastException.
        ViewCompat.setOnApplyWindowInsetsListener(binding.okeButton) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = v.layoutParams as RelativeLayout.LayoutParams
            val newBottomMargin = systemBars.bottom + ViewUtils.convertDpToPx(8)
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, newBottomMargin)
            v.layoutParams = layoutParams
            insets
        }

        supportActionBar?.hide()

        lifecycle.addObserver(viewModel)
        // The view model reads employerId when it makes its first request, so the id is set right
        // after the view model is attached. A missing extra becomes an empty string.
        viewModel.employerId = intent?.getStringExtra(EXTRA_EMPLOYER_ID) ?: ""

        viewModels.add(viewModel)
        progressBar = createProgressBar()

        initRvLocationsList()
        setListeners()
        setObservers()
    }

    private fun initRvLocationsList() {
        listAdapter = EbClinicListAdapter(this).apply {
            // A tap on any row returns that row's location at once.
            listener = EbClinicListListener { navigateBackResult(it) }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@EbClinicListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = listAdapter
        }
    }

    private fun setObservers() {
        viewModel.getClaimLocationSuccess.observe(this) {
            // A null event, null content or null locations leaves the shown rows unchanged.
            it?.peekContent()?.locations?.let {
                listAdapter.updateModel(it)
            }
        }
    }

    private fun setListeners() {
        // selected is shared by every adapter instance through the companion object, so it is
        // cleared here. Otherwise a value left from an earlier screen would highlight a row.
        EbClinicListAdapter.selected = null

        binding.headerLeftIcon.setOnClickListener {
            if (!onSupportNavigateUp()) {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.searchLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
                // Search from three characters on; clearing the field reloads the full list
                val query = searchString.toString().lowercase()
                // One or two characters send no request and keep the current rows. For example,
                // "ab" does nothing and "abc" searches for "abc".
                if (query.length >= 3) {
                    viewModel.onQueryTextChanged(query)
                } else if (query.isEmpty()) {
                    viewModel.onQueryTextChanged("")
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        binding.okeButton.setOnClickListener {
            val query = binding.searchLocation.text.toString()
            // Returns whatever is in the field, without lowercasing and possibly empty, as a
            // location whose first value is null.
            navigateBackResult(ClaimLocation(null, query))
        }
    }

    private fun navigateBackResult(location: ClaimLocation) {
        // The launching intent is reused, so the caller's own extras come back with the selection.
        // The cast requires ClaimLocation to be Serializable, or it throws at runtime.
        val intent = getIntent()
        intent.putExtra(EXTRA_SELECTED_CLAIM_LOCATION, location as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if(success) {
            val gson = GsonBuilder().create()
            // When success is true, both the response and its body are asserted non-null; a null
            // throws NullPointerException. string() consumes the body stream.
            val responseStr = response!!.body()!!.string()

            when(api) {
                "ClinicList" -> {
                    val responseBody = gson.fromJson(responseStr, EbGLData::class.java)

                    responseBody.doctors!!.forEach { d ->

                    }

                }
            }
        } else {
            // Failures go to the shared error handler only for the "HospitalList" API; other
            // failures are ignored here.
            if(api == "HospitalList"){
                EBEnhancementViewModel.onErrorResponseAPI(this, this, response)
            }
        }
    }

    /**
     * Holds the rows in dataList. updateModel replaces them all and redraws every row.
     */
    class EbClinicListAdapter(private var context: Context) : RecyclerView.Adapter<EbClinicListAdapter.ViewHolder>() {
        var dataList = mutableListOf<ClaimLocation>()
        var listener: EbClinicListListener? = null

        companion object {
            var selected: ClaimLocation? = null
        }

        fun updateModel(data: List<ClaimLocation>) {
            dataList.clear()
            dataList.addAll(data)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = EnhancementAdapterEbHospitalListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(context, binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItems(position)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * Inner class, so each holder reads the adapter's dataList and listener directly.
         */
        inner class ViewHolder(var context: Context, private val itemBinding: EnhancementAdapterEbHospitalListBinding) : RecyclerView.ViewHolder(itemBinding.root) {

            fun bindItems(position: Int) {
                val item = dataList[position]
                itemBinding.locationLabel.text = item.name
                // Matching uses ClaimLocation equality. A matching row is drawn in the highlight
                // colour, and every other row gets the default colour, so recycled views never
                // keep a stale colour.
                if (selected == item) {
                    itemBinding.locationLabel.setTextColor(context.getResources().getColor(R.color.red_select_tracking))
                } else {
                    itemBinding.locationLabel.setTextColor(context.getResources().getColor(R.color.greyish_brown))
                }
                itemBinding.locationLabel.setOnClickListener {
                    listener?.onItemClick(item)
                }
            }
        }
    }

    /**
     * Declared as a fun interface so a lambda can stand in for it, as in initRvLocationsList.
     */
    fun interface EbClinicListListener {
        fun onItemClick(data: ClaimLocation)
    }
}
