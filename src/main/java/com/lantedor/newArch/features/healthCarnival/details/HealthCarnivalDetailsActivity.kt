/*
 * Shows one health carnival's details: banner image, a grid of stamps with a count, a gift state
 * and a scan button. onCreate reads the carnival id or parcelable from the intent into the view
 * model, sets up the toolbar, stamp grid, scan button and observers, then asks the view model to
 * load. onNewIntent repeats the extras read and the load, so a reused instance switches to the new
 * carnival. Results come back as LiveData events that drive one shared progress spinner, the gift
 * views and the scan frame. A successful return from the redeem screen triggers a reload.
 */
package com.lantedor.newArch.features.healthCarnival.details

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.R
import com.lantedor.databinding.ActivityHealthCarnivalDetailsBinding
import com.lantedor.newArch.features.adapters.CarnivalStampAdapter
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemActivity
import com.lantedor.newArch.models.carnival.Carnival
import com.lantedor.newArch.utils.failureEvent
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.loadingEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.successEvent
import com.bumptech.glide.Glide

class HealthCarnivalDetailsActivity : BaseNavActivityWithDagger() {

    companion object {
        const val EXTRA_CARNIVAL_ID = "EXTRA_CARNIVAL_ID"
        const val EXTRA_CARNIVAL = "EXTRA_CARNIVAL"
        /**
         * When this extra is true, toolbar up always finishes. When the deeplink extra is true, up
         * navigation recreates the parent task instead.
         */
        const val EXTRA_FINISH_ON_UP = "finish_on_up"
        const val EXTRA_IS_FROM_DEEPLINK = "is_from_deeplink"
    }

    private val viewModel: HealthCarnivalDetailViewModel by lazy {
        getViewModelWithParams(HealthCarnivalDetailViewModel::class.java)
    }
    private lateinit var binding: ActivityHealthCarnivalDetailsBinding
    private lateinit var stampAdapter: CarnivalStampAdapter
    /**
     * Registered as a field initialiser so registration happens before the activity starts, as the
     * result API requires. Only RESULT_OK reloads; a cancelled redeem leaves the screen unchanged.
     */
    var redeemLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.loadDetails()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthCarnivalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)

        // The cast assumes the layout's background is an AnimationDrawable; any other drawable
        // type throws here.
        val progressDrawable = binding.pbLoading.loadingChatProgressbar.background
        (progressDrawable as AnimationDrawable).start()

        // readExtras must run before loadDetails so the view model already holds the id or
        // carnival. initRvStamps assigns the lateinit stampAdapter that the stamps observer uses.
        readExtras()
        initToolbar()
        initRvStamps()
        initScanQr()
        initObservers()
        viewModel.loadDetails()
    }

    private fun initToolbar() {
        binding.toolbar.setTitle(R.string.health_carnivals)
        binding.toolbar.setNavigationOnClickListener {
            // Otherwise onSupportNavigateUp is tried first, and finish is the fallback when it
            // returns false.
            if (intent.getBooleanExtra(EXTRA_FINISH_ON_UP, false)) {
                // If EXTRA_FINISH_ON_UP is set, always finish
                finish()
            } else if (!onSupportNavigateUp()) {
                // Otherwise, try to navigate up, or finish if not possible
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would still return the launching intent, and readExtras
        // would reread the old extras.
        setIntent(intent)
        readExtras()
        viewModel.loadDetails()
    }

    private fun initScanQr() {
        binding.btnScan.setOnClickListener {
            NavigationUtils.navigateToScanQr(this, getString(R.string.carnival_scan_qr))
        }
    }

    private fun initObservers() {
        with(viewModel) {
            // The carnival and stamps requests share one spinner. Each success or failure hides
            // it, and each loading event shows it.
            getCarnival.successEvent.nonNullObserve(this@HealthCarnivalDetailsActivity) {
                binding.pbLoading.loadingChatProgressbar.visibility = View.GONE
                it.contentIfNotHandled?.let { carnival ->
                    Glide.with(this@HealthCarnivalDetailsActivity).load(carnival.mainImage)
                        .into(binding.ivImage)
                    binding.toolbar.title = carnival.name
                }
            }
            getCarnival.loadingEvent.nonNullObserve(this@HealthCarnivalDetailsActivity) {
                if (it.peekContent()) {
                    binding.pbLoading.loadingChatProgressbar.visibility = View.VISIBLE
                }
            }
            getCarnival.failureEvent.nonNullObserve(this@HealthCarnivalDetailsActivity) {
                binding.pbLoading.loadingChatProgressbar.visibility = View.GONE
            }
            getStamps.successEvent.nonNullObserve(this@HealthCarnivalDetailsActivity) {
                binding.pbLoading.loadingChatProgressbar.visibility = View.GONE
                it.contentIfNotHandled?.let { response ->
                    val total = response.totalStamped
                    // Gift stamps are left out of the denominator; a null isGift counts as a
                    // normal stamp. For example, five stamps with one gift and totalStamped 2 give
                    // "2 / 4".
                    val stampCount = response.stamps.filter { s -> s.isGift != true }.size
                    val spannable = SpannableStringBuilder()
                    // The colour span covers only this appended text. With INCLUSIVE_EXCLUSIVE the
                    // span does not grow at its end, so the "\nStamps" appended next stays
                    // uncoloured.
                    spannable.append("$total / $stampCount", ForegroundColorSpan(getColor(R.color.peachy_pink)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.append("\nStamps")
                    binding.tvStampCount.setText(SpannedString.valueOf(spannable))
                    stampAdapter.updateList(response.stamps)
                }
            }
            getStamps.loadingEvent.nonNullObserve(this@HealthCarnivalDetailsActivity) {
                if (it.peekContent()) {
                    binding.pbLoading.loadingChatProgressbar.visibility = View.VISIBLE
                }
            }
            getStamps.failureEvent.nonNullObserve(this@HealthCarnivalDetailsActivity) {
                binding.pbLoading.loadingChatProgressbar.visibility = View.GONE
            }
            // The packet holds show, redeemed and the slug holder in that order. The == true
            // checks treat null as false.
            showGift.nonNullObserve(this@HealthCarnivalDetailsActivity) { event ->
                event?.contentIfNotHandled?.let { packet ->
                    val show = packet.first
                    val redeemed = packet.second
                    val slug = packet.third
                    if (show == true) {
                        if (redeemed == true) {
                            binding.gGiftRedeemed.visibility = View.VISIBLE
                            binding.gGift.visibility = View.GONE
                            Glide.with(this@HealthCarnivalDetailsActivity).asGif().load(R.raw.ic_gift_redeemed).into(binding.ivGiftRedeemed)
                            // A redeemed gift also hides the scan frame, so that visibility
                            // depends on whether this event or showScanQr arrives last.
                            binding.flScan.visibility = View.GONE
                        } else {
                            binding.gGift.visibility = View.VISIBLE
                            binding.gGiftRedeemed.visibility = View.GONE
                            Glide.with(this@HealthCarnivalDetailsActivity).asGif().load(R.raw.ic_gift).into(binding.ivGift)
                            binding.ivGift.setOnClickListener {
                                val intent =
                                    Intent(
                                        this@HealthCarnivalDetailsActivity,
                                        HealthCarnivalRedeemActivity::class.java
                                    )
                                // The extra may be null when the slug holder is null. The
                                // launcher's callback reloads details after a successful redeem.
                                intent.putExtra("EXTRA_REDEEM_SLUG", slug?.slug)
                                redeemLauncher.launch(intent)
                            }
                        }
                    } else {
                        // Without a gift to show, both gift groups are hidden and the scan frame
                        // is left as it was.
                        binding.gGift.visibility = View.GONE
                        binding.gGiftRedeemed.visibility = View.GONE
                    }
                }
            }
            showScanQr.observeEventIfNotHandled(this@HealthCarnivalDetailsActivity) {
                binding.flScan.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    private fun readExtras() {
        // getIntExtra returns 0 when the extra is missing. Only positive ids are applied, so zero
        // or negative keeps the view model's current id.
        intent?.getIntExtra(EXTRA_CARNIVAL_ID, 0)?.let {
            if (it > 0) {
                viewModel.carnivalId = it
            }
        }
        // A missing parcelable leaves any carnival already set on the view model in place.
        intent?.getParcelableExtra<Carnival>(EXTRA_CARNIVAL)?.let {
            viewModel.carnival = it
        }
    }

    private fun initRvStamps() {
        stampAdapter = CarnivalStampAdapter()
        // Stamps are laid out four per row.
        binding.rvStamps.layoutManager = GridLayoutManager(this, 4)
        binding.rvStamps.adapter = stampAdapter
    }

    override fun supportShouldUpRecreateTask(targetIntent: Intent): Boolean {
        // If the screen was opened from a deeplink, up navigation rebuilds the task instead of
        // relying on a back stack that may not exist.
        return super.supportShouldUpRecreateTask(targetIntent) || intent.getBooleanExtra(EXTRA_IS_FROM_DEEPLINK, false)
    }
}
