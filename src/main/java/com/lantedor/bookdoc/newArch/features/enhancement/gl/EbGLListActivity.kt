/*
 * Displays a paged list in a RecyclerView inside a NestedScrollView, requesting pages of 10
 * through EBEnhancementViewModel.guaranteeLetterListAPI. Results arrive in onResponseAPI, which
 * parses the JSON with Gson, appends the items to ebListObject and hands that list to the adapter.
 * Scrolling to the bottom requests the next page, but only when loadingPage shows that a previous
 * response allowed more. When the shared refreshGLList flag is true, onResume clears the list and
 * reloads from page 1.
 */
package com.lantedor.bookdoc.newArch.features.enhancement.gl

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.databinding.EnhancementActivityEbListBinding
import com.lantedor.bookdoc.newArch.features.enhancement.gl.adapter.EbGLListAdapter
import com.lantedor.bookdoc.newArch.features.enhancement.gl.models.EbGLData
import com.lantedor.bookdoc.newArch.features.enhancement.gl.models.EbGLListObject
import com.lantedor.bookdoc.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.bookdoc.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response

class EbGLListActivity : AppCompatActivity(),EBEnhancementRepository.CallBack {

    private lateinit var binding: EnhancementActivityEbListBinding
    private lateinit var ebGLListAdapter: EbGLListAdapter
    /**
     * Same list instance given to the adapter at construction; cleared on reload and appended to
     * on each response.
     */
    private var ebListObject: ArrayList<EbGLListObject> = ArrayList()
    /**
     * Number of the last requested page, starting at 1 and incremented before each next-page
     * request.
     */
    private var listPage : Int = 0
    /**
     * Gate for paging: false while a request is pending, set true only when a response's metadata
     * allows another page.
     */
    private var loadingPage : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout using ViewBinding
        binding = EnhancementActivityEbListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        //initView
        val context = this@EbGLListActivity
        val activity = this@EbGLListActivity

        //back click listener
        binding.headerLeftIcon.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        ebGLListAdapter = EbGLListAdapter(context,activity,ebListObject,binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter=ebGLListAdapter

        // Load the next page once the list is scrolled to the bottom
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == (v!!.getChildAt(0).measuredHeight - v!!.measuredHeight)) {
                if(loadingPage){
                    // Cleared before the call so repeated scroll events at the bottom don't
                    // request the same page twice.
                    loadingPage=false
                    listPage++
                    //API call
                    EBEnhancementViewModel.guaranteeLetterListAPI(this,activity,listPage, 10,true)
                }
            }
        })

        // Reset here so the onResume that follows creation does not load page 1 a second time.
        refreshGLList=false
        ebListObject.clear()
        listPage=1
        //API call
        EBEnhancementViewModel.guaranteeLetterListAPI(this,activity,listPage, 10,true)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Passing 0, 0 removes the exit transition animation.
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Consumes the flag, then restarts paging from an empty list at page 1.
        if(refreshGLList){
            refreshGLList=false
            ebListObject.clear()
            listPage=1
            //API call
            EBEnhancementViewModel.guaranteeLetterListAPI(this,this,listPage, 10,true)
        }
    }

    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if(success) { //Success Block
            //Json parser
            val gson = GsonBuilder().create()
            // The body is read once as a string and assumed non-null on success.
            val body = response!!.body()!!.string()

            if(api.equals("GuaranteeLetterList")){
                loadingPage=false
                val data = gson.fromJson(body, EbGLData::class.java)
                data.guarantee_letters?.forEachIndexed { _, guaranteeLetter ->
                    ebListObject.add(
                        EbGLListObject(
                            id = guaranteeLetter.id,
                            claimant_id = guaranteeLetter.claimant_id,
                            visit_date = guaranteeLetter.visit_date,
                            panel_name = guaranteeLetter.panel_name,
                            location = guaranteeLetter.location,
                            approval_status = guaranteeLetter.approval_status,
                            request_date = guaranteeLetter.request_date
                        )
                    )
                }
                // Without total_pages, loadingPage stays false and paging stops; e.g. listPage 2
                // with total_pages 5 sets it true.
                if(data.metadata?.total_pages!=null) {
                    if(listPage<=data.metadata!!.total_pages!!.toInt())
                        loadingPage=true
                }
                ebGLListAdapter.updateModel(ebListObject)
                // Items are appended in place, so the whole list is redrawn.
                ebGLListAdapter.notifyDataSetChanged()

                //handle no record case
                binding.emptyPage.visibility = if (ebListObject.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }else{ // Failure Block
            if (api.equals("GuaranteeLetterList")) {
                // Failures are passed to the shared error handler only for this API name.
                EBEnhancementViewModel.onErrorResponseAPI(this, this, response)
            }
        }
    }

    /**
     * Static flag shared by all instances; setting it true makes the next onResume reload the
     * list.
     */
    companion object { var refreshGLList = false }
}
