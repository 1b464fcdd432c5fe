/*
 * Shows a paged list of guarantee letters. onCreate clears the list and asks the view model for
 * page 1, passing this activity as the callback, and each reply reaches onResponseAPI, which
 * appends the items, refreshes the adapter and toggles the empty view. When the list is scrolled
 * to its end, the next page is requested only if the last reply set loadingPage. The companion
 * flag refreshGLList makes the next onResume reload from page 1.
 */
package com.lantedor.newArch.features.enhancement.gl

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.databinding.EnhancementActivityEbListBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.features.enhancement.gl.adapter.EbGLListAdapter
import com.lantedor.newArch.features.enhancement.gl.models.EbGLData
import com.lantedor.newArch.features.enhancement.gl.models.EbGLListObject
import com.lantedor.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response

class EbGLListActivity : BaseNavActivity(), EBEnhancementRepository.CallBack {
    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance. When it is true, the
         * next onResume clears the list and reloads from page 1.
         */
        var refreshGLList:Boolean = false
    }

    private lateinit var binding: EnhancementActivityEbListBinding

    private var listPage: Int = 0
    /**
     * Gates paging. It becomes true only after a reply whose page is within total_pages, and it is
     * cleared before each next-page request so repeated scroll events at the end send only one
     * request.
     */
    private  var loadingPage: Boolean = false
    /**
     * The same list object is given to the adapter and passed again in updateModel. It is cleared
     * on each reload and appended to on each reply.
     */
    private var ebListObject: ArrayList<EbGLListObject> = ArrayList()
    private lateinit var ebGLListAdapter: EbGLListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = EnhancementActivityEbListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.header) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top inset is applied, so the header sits below the status bar and keeps its
            // other padding.
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight,v.paddingBottom)

            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom padding is the system bar inset plus 20 dp converted to pixels, so the
            // last item clears the navigation bar.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight,systemBars.bottom + ViewUtils.convertDpToPx(20))

            insets
        }
        changeStatusBarTextColor()

        supportActionBar?.hide()

        binding.headerLeftIcon.setOnClickListener {
            finish()
        }

        ebGLListAdapter = EbGLListAdapter(this,this,ebListObject,binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = ebGLListAdapter

        // Request the next page once the list is scrolled to its end
        binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->

            if (!binding.recyclerView.canScrollVertically(1)) {
                // Checking and clearing the flag first means that scroll events arriving before
                // the reply cannot skip or repeat a page.
                if (loadingPage) {
                    loadingPage = false
                    listPage++
                    EBEnhancementViewModel.guaranteeLetterListAPI(this, this, listPage, 10, true)
                }
            }
        }

        // Starts from a clean list at page 1, so the first response fills an empty list; a
        // refresh asked of an earlier list is done by this load, not again on resume.
        refreshGLList = false
        ebListObject.clear()
        listPage= 1
        EBEnhancementViewModel.guaranteeLetterListAPI(this,this,listPage,10, true)
    }

    override fun onResume() {
        super.onResume()
        if(refreshGLList){
            refreshGLList = false

            ebListObject.clear()
            listPage= 1
            EBEnhancementViewModel.guaranteeLetterListAPI(this,this,listPage,10, true)
        }
    }

    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success) {
            val gson = GsonBuilder().create()

            // The body can be read only once, so it is kept as a string for Gson.
            val bodyString = response!!.body()!!.string()

            if (api == "GuaranteeLetterList") {
                loadingPage = false
                val list = gson.fromJson(bodyString, EbGLData::class.java)

                // A null list appends nothing, but the adapter is still refreshed and the empty
                // view is shown if nothing is loaded.
                list.guarantee_letters?. let {
                    for (i in list.guarantee_letters.indices) {
                        ebListObject.add(
                            EbGLListObject(
                                list.guarantee_letters[i].id,
                                list.guarantee_letters[i].claimant_id,
                                list.guarantee_letters[i].visit_date,
                                list.guarantee_letters[i].panel_name,
                                list.guarantee_letters[i].location,
                                list.guarantee_letters[i].approval_status,
                                list.guarantee_letters[i].request_date
                            )
                        )
                    }
                }

                // Example: listPage 2 and total_pages 3 sets the flag, so reaching the end
                // requests page 3. After page 3, 3 <= 3 still sets it, and a later page 4 reply
                // leaves it false.
                if ((list.metadata?.total_pages != null) && listPage <= list.metadata!!.total_pages!!){
                    loadingPage = true
                }

                ebGLListAdapter.updateModel(ebListObject)
                // The whole list is rebound, not just the appended range.
                ebGLListAdapter.notifyDataSetChanged()

                binding.emptyPage.visibility = if (ebListObject.isNotEmpty()) View.GONE else View.VISIBLE
            }
        } else {
            if (api == "GuaranteeLetterList") {
                // Failures of this request go to the view model's error handler; failures of any
                // other api are ignored here.
                EBEnhancementViewModel.onErrorResponseAPI(this, this, response)
            }
        }
    }
}
