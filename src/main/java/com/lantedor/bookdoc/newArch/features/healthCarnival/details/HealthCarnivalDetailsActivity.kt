/*
 * Shows one health carnival: its image and name, a four-column grid of stamps, a scan button and a
 * gift that is either redeemable or already redeemed. The activity copies a carnival id or
 * Carnival object from the intent into the view model, sets up views and observers, then asks the
 * view model to load. The loading, success and failure events of both the carnival and stamp loads
 * share one progress indicator. Tapping the gift opens the redeem screen, and an OK result from it
 * triggers a fresh load.
 */
package com.lantedor.bookdoc.newArch.features.healthCarnival.details

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityHealthCarnivalDetailsBinding
import com.lantedor.bookdoc.newArch.features.adapters.CarnivalStampAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemActivity
import com.lantedor.bookdoc.newArch.models.carnival.Carnival
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.bumptech.glide.Glide

open class HealthCarnivalDetailsActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityHealthCarnivalDetailsBinding
    private lateinit var stampAdapter: CarnivalStampAdapter

    protected val viewModel: HealthCarnivalDetailViewModel by lazy {
        getViewModelWithParams(this, HealthCarnivalDetailViewModel::class.java)
    }

    /**
     * Registered while the field is initialised, which is before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK reloads the details; a cancelled redeem
     * leaves the screen as it was.
     */
    var redeemLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadDetails()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthCarnivalDetailsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        viewModels.add(viewModel)
        (binding.pbLoading.loadingChatProgressbar.background as AnimationDrawable).start()

        // Extras are read before loadDetails so the view model already holds the id or carnival.
        // The stamp adapter is created before the observers because the stamps observer writes to
        // the lateinit adapter.
        readExtras()
        initToolbar()
        initRvStamps()
        initScanQr()
        initObservers()

        viewModel.loadDetails()
    }

    private fun initToolbar() {
        with(binding.includedTb) {
            toolbar.setTitle(R.string.health_carnivals)
            toolbar.setNavigationOnClickListener { finish() }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes readExtras see the new extras instead of the ones the
        // activity was first started with.
        setIntent(intent)
        readExtras()
        viewModel.loadDetails()
    }

    private fun initScanQr() {
        binding.btnScan.setOnClickListener {
            NavigationUtils.navigateToScanQr(
                this,
                getString(R.string.carnival_scan_qr)
            )
        }
    }

    private fun initObservers() {
        viewModel.getCarnival.getSuccessEvent().nonNullObserve(this) { carnivalEvent ->
            binding.pbLoading.loadingChatProgressbar.visibility = View.GONE

            // Each event's content is consumed once, so a repeated delivery of the same event does
            // not reload the image or title.
            carnivalEvent?.getContentIfNotHandled()?.let { carnival ->
                Glide.with(this).load(carnival.mainImage).into(binding.ivImage)

                binding.includedTb.toolbar.title = carnival.name
            }
        }

        viewModel.getCarnival.getLoadingEvent().nonNullObserve(this) {
            // Only a true loading flag shows the indicator; a false flag changes nothing, and the
            // success and failure observers hide it.
            if (it.peekContent()) binding.pbLoading.loadingChatProgressbar.visibility = View.VISIBLE
        }

        viewModel.getCarnival.getFailureEvent().nonNullObserve(this) {
            binding.pbLoading.loadingChatProgressbar.visibility = View.GONE
        }


        viewModel.getStamps.getSuccessEvent().nonNullObserve(this) { event ->
            binding.pbLoading.loadingChatProgressbar.visibility = View.GONE

            event?.getContentIfNotHandled()?.let { carnivalStampList ->
                stampAdapter.updateList(carnivalStampList.stamps)
            }

        }

        viewModel.getStamps.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent()) binding.pbLoading.loadingChatProgressbar.visibility = View.VISIBLE
        }

        viewModel.getStamps.getFailureEvent().nonNullObserve(this) {
            binding.pbLoading.loadingChatProgressbar.visibility = View.GONE
        }

        // The triple's first value decides whether any gift is shown, the second whether it is
        // already redeemed, and the third supplies the redeem slug. For example (true, false, x)
        // shows the animated gift and opens redemption with x's slug, while (true, true, x) shows
        // the redeemed animation and hides the scan area.
        viewModel.showGift.nonNullObserve(this) { showGiftEvent ->
            showGiftEvent?.getContentIfNotHandled()?.let { pair ->
                if (pair.first) {
                    if (!pair.second) {
                        binding.gGift.visibility = View.VISIBLE
                        binding.gGiftRedeemed.visibility = View.GONE

                        Glide.with(this).asGif()
                            .load(R.raw.ic_gift).into(binding.ivGift)

                        binding.ivGift.setOnClickListener {
                            val intent = Intent(this, HealthCarnivalRedeemActivity::class.java)
                            // If the triple's third value is null, the redeem screen receives a
                            // null slug.
                            intent.putExtra("EXTRA_REDEEM_SLUG", pair.third?.slug)
                            redeemLauncher.launch(intent)
                        }
                    } else {
                        binding.gGiftRedeemed.visibility = View.VISIBLE
                        binding.gGift.visibility = View.GONE

                        Glide.with(this).asGif()
                            .load(R.raw.ic_gift_redeemed).into(binding.ivGiftRedeemed)

                        // Once the gift is redeemed, the scan area is hidden, but a later
                        // showScanQr event can make it visible again.
                        binding.flScan.visibility = View.GONE
                    }
                } else {
                    binding.gGift.visibility = View.GONE
                    binding.gGiftRedeemed.visibility = View.GONE
                }
            }


        }

        viewModel.showScanQr.nonNullObserve(this) { showEvent ->
            showEvent?.getContentIfNotHandled()?.let { showQr ->
                if (showQr) {
                    binding.flScan.visibility = View.VISIBLE
                } else {
                    binding.flScan.visibility = View.GONE
                }
            }
        }
    }

    private fun readExtras() {
        // getIntExtra returns 0 when the extra is missing. Because only positive ids are copied, a
        // missing or zero id keeps the view model's current id.
        intent?.getIntExtra(EXTRA_CARNIVAL_ID, 0).let { carnivalID ->
            if (carnivalID != null && carnivalID > 0) {
                viewModel.carnivalId = carnivalID

            }
        }

        // A Carnival is copied only when the extra is present; otherwise the view model keeps its
        // previous carnival.
        intent?.getParcelableExtra<Carnival>(EXTRA_CARNIVAL)?.let { carnival ->
            viewModel.carnival = carnival
        }
    }

    private fun initRvStamps() {
        stampAdapter = CarnivalStampAdapter()
        // Stamps are laid out four per row.
        binding.rvStamps.layoutManager = GridLayoutManager(this, 4)
        binding.rvStamps.adapter = stampAdapter
    }

    companion object {
        /**
         * These are the extra keys that readExtras reads, one for a numeric carnival id and one
         * for a parcelled Carnival.
         */
        const val EXTRA_CARNIVAL_ID = "EXTRA_CARNIVAL_ID"
        const val EXTRA_CARNIVAL = "EXTRA_CARNIVAL"
    }

}
