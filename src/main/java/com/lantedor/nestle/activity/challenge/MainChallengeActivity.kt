/*
 * Shows one challenge on a screen with two tabs, details and tasks, and fills it from the
 * challenge-details response. It switches between a not-joined layout and a joined layout. On each
 * onResume the screen either acts on one of the companion flags or requests the details again. The
 * response arrives in onResponseAPI, which resets the medal arrays, writes the header, progress
 * and step figures, and puts each medal into a fixed slot. It ends with refreshJoinedView, which
 * rebuilds the medal rows through refreshTaskView. The about dialog, the terms dialog, sharing and
 * certificate opening are all set up as click listeners.
 */
package com.lantedor.nestle.activity.challenge

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.lantedor.R
import com.lantedor.databinding.ActivityMainChallengeBinding
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.IntentNestleChallenge
import com.lantedor.nestle.activity.cholesterol.MainCholesterolActivity
import com.lantedor.nestle.activity.quiz.MainQuizActivity
import com.lantedor.nestle.model.ChallengeEcertificate
import com.lantedor.nestle.model.ChallengePOJO
import com.lantedor.nestle.retrofit.RetrofitCallAPI
import com.lantedor.nestle.retrofit.RetrofitListAPI
import com.lantedor.nestle.utils.DdTagHandler
import com.lantedor.nestle.utils.ImprovedBulletSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder

import java.text.DecimalFormat

import okhttp3.ResponseBody

import retrofit2.Response

class MainChallengeActivity : BaseActivity(), RetrofitCallAPI.CallBack {

    /**
     * Set in onCreate before any other member touches the views; every method here reads it.
     */
    private lateinit var binding: ActivityMainChallengeBinding

    /**
     * Number of medal slots. Each of the five medal arrays below has this size and is indexed by
     * the slot numbers assigned in onResponseAPI.
     */
    private val totalMedal         = 5

    /**
     * Raw HTML description from the last details response. It stays null until a response arrives,
     * which is why the about dialog checks it before calling setAboutValue.
     */
    private var challengeAboutDetails : String? = null

    /**
     * Parallel arrays: index i of each array describes the same medal slot (0 referral, 1 quiz, 2
     * health, 3 progress, 4 final_goal). Every successful response replaces them with fresh
     * all-null arrays, so a slot the response does not fill stays null.
     */
    private var medalNameArray      = arrayOfNulls<String>(totalMedal)
    private var medalDescArray      = arrayOfNulls<String>(totalMedal)
    private var medalImageArray     = arrayOfNulls<String>(totalMedal)
    private var medalAchieveArray   = arrayOfNulls<Boolean>(totalMedal)
    private var medalTypeArray      = arrayOfNulls<String>(totalMedal)

    /**
     * Labels inside the custom tab views. setupTabIcons assigns them and the tab listener
     * recolours them with !!, so setupTabIcons must run first.
     */
    private var tabText1 : TextView?    = null
    private var tabText2 : TextView?    = null

    /**
     * Copied from the challenge's referral_code only for a joined user. It is shown in the header
     * and used by the referral medal row.
     */
    private var userReferralCode : String? = null

    companion object {
        /**
         * Static, so it outlives this instance. When true, the next onResume clears it and
         * relaunches this screen instead of reloading in place.
         */
        var refreshMainChallenge    = false

        /**
         * Static. When true, the next onResume clears it and opens the challenge achievements
         * instead. It is checked before refreshMainChallenge.
         */
        var goViewAchieavement      = false

        /**
         * Static joined marker taken from metadata.user_status. Null or empty means the user has
         * not joined, and refreshJoinedView uses this to pick between the two layouts. It is reset
         * to null at the start of each successful response.
         */
        var joinedUuid : String?    = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // enableEdgeToEdge runs before super.onCreate so content draws behind the system bars. The
        // two inset listeners below then pad only the edges that need it.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMainChallengeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The top system-bar inset becomes the toolbar's top padding. The ignoring-visibility
        // variant keeps that padding even when the bars are hidden, so the layout does not jump.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llToolbar) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }

        // The bottom inset pads the scroll view so its last content is not covered by the
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }

        supportActionBar?.hide()

        binding.leftIcon.setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }


        binding.detailsView.talkHealthCoachButton.setOnClickListener {
            // talk with health coach action
            IntentNestleChallenge.challengeChatIntentBoolean = true
            IntentNestleChallenge.challengeChatFirstBoolean = true  // boolean to indicate first health coach flow
            // The reward screen is resolved by class name at run time. A rename of that class is
            // not caught at compile time and throws ClassNotFoundException here. Both shared flags
            // are set before the launch.
            val rewardActivity = Class.forName("com.lantedor.oldArch.reward.RewardActivity")
            val gotoReward = Intent(this, rewardActivity)
            startActivity(gotoReward)
        }

        // Must run after setContentView, since it adds tabs to the bound layout.
        tabLayoutSetup()

        // The details tab and the tasks tab each have four partner buttons. Matching buttons open
        // the same site in an external app via ACTION_VIEW.
        binding.detailsView.mainPartner1.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://www.partner-one.example")
            startActivity(intent)
        }

        binding.detailsView.mainPartner2.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.partner-two.example")
            startActivity(intent)
        }

        binding.detailsView.mainPartner3.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.partner-three.example")
            startActivity(intent)
        }

        binding.detailsView.mainPartner4.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.partner-four.example")
            startActivity(intent)
        }

        // These open the same four sites as the details-tab partner buttons, so any change must be
        // made to both sets.
        binding.taskView.taskPartner1.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://www.partner-one.example")
            startActivity(intent)
        }

        binding.taskView.taskPartner2.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.partner-two.example")
            startActivity(intent)
        }

        binding.taskView.taskPartner3.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.partner-three.example")
            startActivity(intent)
        }

        binding.taskView.taskPartner4.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.partner-four.example")
            startActivity(intent)
        }

        // Builds a fresh bottom-anchored, full-width dialog on each tap. It must be shown before
        // findViewById, because the views come from the dialog's content.
        binding.detailsView.viewDetailsButton.setOnClickListener {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_about, null)
            val dialog = Dialog(this, R.style.Challenge_DialogTheme)

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialogView)
            dialog.setCancelable(true)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()

            val dialogAboutLabel = dialog.findViewById<TextView>(R.id.aboutLabel)
            val dialogAboutValue = dialog.findViewById<TextView>(R.id.aboutValue)
            val dialogBackButton = dialog.findViewById<Button>(R.id.backButton)
            val dialogTermClick  = dialog.findViewById<View>(R.id.termClick)

            dialogBackButton.setOnClickListener {
                dialog.dismiss()
            }

            // Opens the terms dialog on top of this one; the about dialog stays open underneath.
            dialogTermClick.setOnClickListener {
                showTncDialog()
            }

            // The about text is filled only after a details response has stored the description.
            // Before that, the dialog shows its layout's own text.
            if (challengeAboutDetails != null)
                setAboutValue(dialogAboutValue)

        }

        // Opens the same terms dialog that the "*T&Cs apply" link in the about text opens.
        binding.detailsView.termClick.setOnClickListener {
            showTncDialog()
        }

        // Opens the challenge screen with its flag set to true, the same call as the achievements
        // redirect in onResume.
        binding.taskView.achievementButton.setOnClickListener {
            NavigationUtils.navigateToChallenge(this, true)
        }

        // Joining starts at the referral code, which leads on to the entry, T-shirt, contact and
        // confirmation steps; a joined user upgrades the entry from the joined view.
        binding.detailsView.joinButton.setOnClickListener {
            startActivity(Intent(this, ReferralCodeActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        binding.detailsView.upgradeButton.setOnClickListener {
            startActivity(Intent(this, ConfirmationUpgradeActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Adds exactly two tabs (0 details, 1 tasks), attaches their custom label views, then listens
     * for selection. Only onTabSelected acts: it recolours both labels, shows one content view and
     * hides the other. Reselecting a tab changes nothing.
     */
    private fun tabLayoutSetup() {
        binding.tabLayout.addTab(binding.tabLayout.newTab())
        binding.tabLayout.addTab(binding.tabLayout.newTab())
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Must come before the listener, which dereferences tabText1 and tabText2 with !!.
        setupTabIcons()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        tabText1!!.setTextColor(resources.getColor(R.color.orangeColor))
                        tabText2!!.setTextColor(resources.getColor(R.color.blackColor2))

                        binding.detailsView.root.visibility = View.VISIBLE
                        binding.taskView.root.visibility    = View.GONE
                    }
                    1 ->  {
                        tabText1!!.setTextColor(resources.getColor(R.color.blackColor2))
                        tabText2!!.setTextColor(resources.getColor(R.color.orangeColor))

                        binding.detailsView.root.visibility = View.GONE
                        binding.taskView.root.visibility    = View.VISIBLE
                    }
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

    }

    /**
     * Each tab gets its own inflated copy of the same layout, so tabText1 and tabText2 are
     * separate views. The first label starts orange to match tab 0.
     */
    private fun setupTabIcons() {
        val tabOne = LayoutInflater.from(this).inflate(R.layout.tab_layout_view_challenge, null)
        tabText1 = tabOne.findViewById(R.id.tabTextView)
        tabText1!!.text = "Details"
        tabText1!!.setTextColor(resources.getColor(R.color.orangeColor))
        binding.tabLayout.getTabAt(0)!!.customView = tabOne

        val tabTwo = LayoutInflater.from(this).inflate(R.layout.tab_layout_view_challenge, null)
        tabText2 = tabTwo.findViewById(R.id.tabTextView)
        tabText2!!.text = "Tasks"
        tabText2!!.setTextColor(resources.getColor(R.color.blackColor2))
        binding.tabLayout.getTabAt(1)!!.customView = tabTwo
    }


    /**
     * Order matters here. The achievements redirect wins over the refresh flag, and both return
     * before the network call, so at most one of the three actions runs per resume.
     */
    override fun onResume() {
        super.onResume()

        if (goViewAchieavement) {
            goViewAchieavement = false
            // The challenges screen, on its achievements tab.
            NavigationUtils.navigateToChallenge(this, true)
            return
        }

        if (refreshMainChallenge) {
            refreshMainChallenge = false

            // CLEAR_TOP plus finish replaces this instance with a fresh one, which then loads the
            // details in its own onResume.
            val mainAct = Intent(this, MainChallengeActivity::class.java)
            mainAct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainAct)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
            return
        }

        // Reloads on every resume, so returning from the join or upgrade flow shows the new state.
        // The result arrives in onResponseAPI with api "GetChallengeDetails".
        RetrofitListAPI.getChallengeDetails(this, this, challengeID, true)
    }

    /**
     * When joinedUuid has a value, shows the joined header, joined details and joined task
     * section; otherwise shows the about and plain task sections. It then rebuilds the medal rows.
     */
    private fun refreshJoinedView() {
        val joiningChallenge = joinedUuid.isNullOrEmpty()
        binding.joinedHeaderView.visibility     = if (!joiningChallenge) View.VISIBLE else View.GONE
        binding.joinedHeaderView2.visibility    = if (!joiningChallenge) View.VISIBLE else View.GONE

        binding.detailsView.detailsAboutView.visibility     = if (joiningChallenge) View.VISIBLE else View.GONE
        binding.detailsView.detailsJoinedView.visibility    = if (!joiningChallenge) View.VISIBLE else View.GONE

        binding.taskView.taskDetailsView.visibility         = if (joiningChallenge) View.VISIBLE else View.GONE
        binding.taskView.taskDetailsViewJoined.visibility   = if (!joiningChallenge) View.VISIBLE else View.GONE

        // For a joined user the step seek bar consumes every touch, so it only displays progress
        // and cannot be dragged.
        if (!joiningChallenge) {
            binding.detailsView.stepSeekBar.setOnTouchListener { _, _ ->
                true
            }
        }

        refreshTaskView()
    }

    /**
     * Rebuilds the medal list from scratch; clearing first stops repeated calls from stacking
     * rows. One row is inflated per slot, and each row is then shaped by its slot's medal type. A
     * slot the response left empty has a null name, which the TextView shows as empty text, so
     * that row is hidden.
     */
    private fun refreshTaskView() {
        binding.taskView.medalView.removeAllViews()
        val totalMedalCount = medalNameArray.size

        for (i in 0 until totalMedalCount) {
            val medalLayout = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = medalLayout.inflate(R.layout.view_medal_task, binding.taskView.medalView, false)
            val viewMedalLayout = view.findViewById<LinearLayout>(R.id.viewMedal)
            val medalTitleTextView = view.findViewById<TextView>(R.id.medalTitle)
            val medalImageImageView = view.findViewById<ImageView>(R.id.medalImage)
            val medalAchieveTextView = view.findViewById<TextView>(R.id.medalAchieve)
            val medalNameTextView = view.findViewById<TextView>(R.id.medalName)
            val medalDescTextView = view.findViewById<TextView>(R.id.medalDesc)
            val medalDesc2TextView = view.findViewById<TextView>(R.id.medalDesc2)
            val shareReferralIconImageView = view.findViewById<ImageView>(R.id.shareReferralIcon)
            val shareCopyImageView = view.findViewById<ImageView>(R.id.shareCopy)
            val medalShareViewLayout = view.findViewById<LinearLayout>(R.id.medalShareView)

            Glide.with(this).load(medalImageArray[i]).into(medalImageImageView)

            // Resets every optional part so each row starts from the same hidden state before the
            // type-specific code reveals parts.
            medalAchieveTextView.visibility = View.GONE
            medalTitleTextView.visibility = View.GONE
            medalShareViewLayout.visibility = View.GONE
            medalDesc2TextView.visibility = View.GONE
            viewMedalLayout.visibility = View.VISIBLE

            // Compared with true because the entry is a nullable Boolean; null counts as not
            // achieved.
            if (medalAchieveArray[i] == true)
                medalAchieveTextView.visibility = View.VISIBLE

            medalNameTextView.text = medalNameArray[i]
            medalDescTextView.text = medalDescArray[i]

            if (medalNameTextView.text == "")
                viewMedalLayout.visibility = View.GONE

            // The referral row replaces its description with the user's code and offers copy and
            // share. Both actions read userReferralCode at tap time.
            if (medalTypeArray[i] == "referral") {
                medalShareViewLayout.visibility = View.VISIBLE
                medalDescTextView.text = userReferralCode

                shareCopyImageView.setOnClickListener {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.text = userReferralCode.toString()
                    showToast(this, "Copied referral code : "+userReferralCode)
                }

                shareReferralIconImageView.setOnClickListener {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"
                    val challengeText = binding.challengeName.text
                    // The invitation embeds the challenge name as currently shown in the header,
                    // plus the referral code.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi! You have been invited to join the $challengeText challenge! Please use the following code when joining the challenge: $userReferralCode\n\nhttps://deeplink.app.example/heart-challenge")
                    startActivity(Intent.createChooser(shareIntent, "Send via"))
                }
            }

            // For the quiz row, the trailing "Take now!" becomes a link to the quiz and passes
            // along this slot's medal image URL. If the medal is already achieved, the whole text
            // is replaced with a done message.
            if (medalTypeArray[i] == "quiz") {

                val ss = SpannableString("Take our short quiz and learn more about heart health to earn an exclusive BRANDCO\u00ae HEART MIX Smart Heart Hero e-badge. Take now!")
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Checked again at tap time, reading the current achievement array, so an
                        // achieved quiz never opens from this link.
                        if (medalAchieveArray[i] == true) {
                            return
                        }
                        val cholesterolAct = Intent(this@MainChallengeActivity, MainQuizActivity::class.java)
                        cholesterolAct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        cholesterolAct.putExtra("EXTRA_MEDAL_URL", medalImageArray[i])
                        startActivity(cholesterolAct)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                }
                // The click span starts where "Take now!" is found and covers its 9 characters.
                ss.setSpan(clickableSpan, ss.indexOf("Take now!"), ss.indexOf("Take now!") + 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                // Unlike the click span, the colour span uses fixed offsets 119 to 128. Any change
                // to the sentence above must keep these offsets on the same nine characters.
                ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)), 119, 128, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                medalDescTextView.text = ss
                medalDescTextView.movementMethod = LinkMovementMethod.getInstance()
                medalDescTextView.highlightColor = resources.getColor(R.color.rippleColor)

                if (medalAchieveArray[i] == true) {
                    // Replacing the text drops both spans, so an achieved quiz row has no link.
                    medalDescTextView.text = resources.getString(R.string.nestle_quiz_done)
                }

            }

            // The health row uses two lines: a fixed first line, and a second line whose first 19
            // characters, "Upload your results", are orange. Once the medal is achieved, the first
            // line is hidden and the second shows a done message.
            if (medalTypeArray[i] == "health") {
                medalDescTextView.text = "Visit one of our participating partners to get your cholesterol levels checked."
                val ss = SpannableString("Upload your results to earn an exclusive BRANDCO\u00ae HEART MIX Healthy Heart Hero e-badge.")
                ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                medalDesc2TextView.visibility = View.VISIBLE
                medalDesc2TextView.text = ss
                medalDesc2TextView.movementMethod = LinkMovementMethod.getInstance()
                medalDesc2TextView.highlightColor = resources.getColor(R.color.rippleColor)

                if (medalAchieveArray[i] == true) {
                    medalDescTextView.visibility = View.GONE
                    medalDesc2TextView.text = resources.getString(R.string.nestle_cholesterol_done)
                }

                // Tapping the second line opens the cholesterol upload, or opens the achievements
                // once the medal is achieved.
                medalDesc2TextView.setOnClickListener {

                    if (medalAchieveArray[i] == true) {
                        NavigationUtils.navigateToChallenge(this, true)
                        return@setOnClickListener
                    }

                    val cholesterolAct = Intent(this, MainCholesterolActivity::class.java)
                    cholesterolAct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(cholesterolAct)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }

            // Progress rows only reveal their title. The final_goal row gets no type-specific
            // change and keeps its name and description.
            if (medalTypeArray[i] == "progress") {
                medalTitleTextView.visibility   = View.VISIBLE
            }

            binding.taskView.medalView.addView(view)
        }
    }

    /**
     * Handles both requests made by this screen. On success it first clears joinedUuid, replaces
     * the five medal arrays and hides the joined bottom buttons, then branches on api. A failed
     * details request leaves the screen and passes the response to the shared error handler; other
     * failures are ignored.
     */
    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {

        if (success) {
            val gson = GsonBuilder().create()
            // The body is read as a string once here, and the matching branch parses it with Gson.
            val json = response!!.body()!!.string()

            joinedUuid = null

            medalNameArray      = arrayOfNulls<String>(totalMedal)
            medalDescArray      = arrayOfNulls<String>(totalMedal)
            medalImageArray     = arrayOfNulls<String>(totalMedal)
            medalAchieveArray   = arrayOfNulls<Boolean>(totalMedal)
            medalTypeArray      = arrayOfNulls<String>(totalMedal)

            binding.detailsView.bottomButtonLayoutJoined.visibility = View.INVISIBLE

            if (api == "GetChallengeDetails") {

                val challengeDetails = gson.fromJson(json, ChallengePOJO::class.java)

                // Groups digits by thousands; for example, 12345 becomes "12,345".
                val df = DecimalFormat("#,###,###")

                binding.challengeName.text = challengeDetails.challenge.name
                binding.challengeDateTime.text = changeTime(challengeDetails.challenge.start_date!!, "dd MMM yyyy") + " - " + changeTime(challengeDetails.challenge.end_date!!, "dd MMM yyyy")
                binding.detailsView.locationLabel.text   = "Anywhere"
                binding.detailsView.feeLabel.text        = "FREE and Paid Entry"
                // For example, challenge_type "steps" with participant_count 250 gives "Steps (250
                // joined)".
                binding.detailsView.totalJoinedLabel.text = challengeDetails.challenge.challenge_type!!.capitalize() +" ("+challengeDetails.challenge.participant_count+" joined)"

                binding.detailsView.stepGoalValue.text  = df.format(challengeDetails.challenge.goal)

                challengeAboutDetails = challengeDetails.challenge.description

                // Runs right after the description is stored, so the details tab renders the new
                // text.
                setAboutValue(binding.detailsView.aboutValue)

                // Any non-null user_status marks the user as joined. The next block fills the
                // joined-only data, so for a user who has not joined every medal slot stays empty
                // and refreshTaskView hides all rows.
                if (challengeDetails.metadata?.user_status != null) {
                    joinedUuid = challengeDetails.metadata.user_status
                }

                if (challengeDetails.metadata?.user_status != null) {
                    userReferralCode = challengeDetails.challenge.referral_code
                    binding.refCodeLabel.text = userReferralCode

                    // The header bar is scaled to millions, then thousands, then raw units,
                    // whichever first gives a target above zero. For example, target 2,500,000 and
                    // progress 1,200,000 give max 2 and progress 1. Target 800,000 gives 0 in
                    // millions, so it falls to 800 with progress in thousands.
                    var targetMillion   = (challengeDetails.challenge.target!!  / 1000000L).toInt()
                    var progressMillion = (challengeDetails.challenge.progress!! / 1000000L).toInt()

                    if (targetMillion <= 0L) {
                        targetMillion   = (challengeDetails.challenge.target!!  / 1000L).toInt()
                        progressMillion = (challengeDetails.challenge.progress!! / 1000L).toInt()
                    }

                    if (targetMillion <= 0L) {
                        targetMillion   = challengeDetails.challenge.target!!.toInt()
                        progressMillion = challengeDetails.challenge.progress!!.toInt()
                    }

                    binding.progressBar.max = targetMillion
                    binding.progressBar.progress = progressMillion

                    binding.detailsView.totalStepValue.text = " / " + df.format(challengeDetails.challenge.goal)
                    binding.detailsView.stepSeekBar.max = challengeDetails.challenge.goal!!.toInt()

                    // A score at or past the goal is shown in full while the seek bar is pinned at
                    // its max. For example, goal 10,000 and score 12,345 show "12,345" with the
                    // bar full.
                    if ((challengeDetails.challenge.my_score ?: 0).toLong() >= challengeDetails.challenge.goal!!) {
                        binding.detailsView.stepValue.text = df.format(challengeDetails.challenge.my_score?.toLong())
                        binding.detailsView.stepSeekBar.progress = challengeDetails.challenge.goal!!.toInt()
                    } else {
                        binding.detailsView.stepValue.text = df.format(challengeDetails.challenge.my_score ?: 0)
                        binding.detailsView.stepSeekBar.progress = challengeDetails.challenge.my_score ?: 0
                    }

                    // Compact goal for the congratulations text, chosen the same way as the header
                    // bar. For example, goal 10,000 is 0 in millions, so it becomes 10 with unit
                    // "k" and reads "10k steps".
                    var targetTape = challengeDetails.challenge.goal!! / 1000000
                    var tapeUnit = "m"

                    if (targetTape <= 0) {
                        targetTape = challengeDetails.challenge.goal!! / 1000
                        tapeUnit = "k"
                    }

                    if (targetTape <= 0) {
                        targetTape = challengeDetails.challenge.goal!!
                        tapeUnit = ""
                    }

                    // Score divided by goal. For example, 6,000 of 10,000 is 0.6, which shows the
                    // half-way message. Below 0.5 neither branch runs, and the titles keep
                    // whatever visibility they already had.
                    val stepProgress = (challengeDetails.challenge.my_score ?: 0) / challengeDetails.challenge.goal!!.toFloat()
                    if (stepProgress >= 1.0f) {
                        binding.detailsView.tvStepTitle1.visibility = View.VISIBLE
                        binding.detailsView.tvStepTitle2.visibility = View.VISIBLE
                        binding.detailsView.tvStepTitle1.text = "Congratulations!"
                        binding.detailsView.tvStepTitle2.text = "You have achieved $targetTape$tapeUnit steps!\nDon't stop to achieve more!"
                    } else if (stepProgress >= 0.5f) {
                        binding.detailsView.tvStepTitle1.visibility = View.VISIBLE
                        binding.detailsView.tvStepTitle2.visibility = View.VISIBLE
                        binding.detailsView.tvStepTitle1.text = "Congratulations!"
                        binding.detailsView.tvStepTitle2.text = "You're HALF way there! Keep it up!"
                    }

                    // Each medal goes to the fixed slot for its type. A type outside the five is
                    // dropped, and a second medal of the same type overwrites the first.
                    for (i in 0 until challengeDetails.challenge.medals!!.size) {
                        var medalIndex : Int ?= null

                        if (challengeDetails.challenge.medals!![i].medal_type == "referral") medalIndex = 0
                        if (challengeDetails.challenge.medals!![i].medal_type == "quiz") medalIndex = 1
                        if (challengeDetails.challenge.medals!![i].medal_type == "health") medalIndex = 2
                        if (challengeDetails.challenge.medals!![i].medal_type == "progress") medalIndex = 3
                        if (challengeDetails.challenge.medals!![i].medal_type == "final_goal") medalIndex = 4

                        if (medalIndex != null) {
                            medalNameArray[medalIndex]    = challengeDetails.challenge.medals!![i].name
                            medalDescArray[medalIndex]    = challengeDetails.challenge.medals!![i].description
                            medalImageArray[medalIndex]   = challengeDetails.challenge.medals!![i].image?.origin
                            medalAchieveArray[medalIndex] = challengeDetails.challenge.medals!![i].achieved
                            medalTypeArray[medalIndex]    = challengeDetails.challenge.medals!![i].medal_type
                        }
                    }
                }

                // The download icon shows only when the certificate is enabled; the share icon's
                // behaviour does not depend on this.
                if (challengeDetails.challenge.eCertificate?.enabled == true) {
                    binding.downloadIcon.visibility = View.VISIBLE
                } else {
                    binding.downloadIcon.visibility = View.GONE
                }

                // These listeners capture this response's challengeDetails. Each new response
                // installs new listeners in their place.
                binding.shareIcon.setOnClickListener {

                    if (challengeDetails.challenge.eCertificate?.shareUrl != null) {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.type = "text/plain"

                        shareIntent.putExtra(Intent.EXTRA_TEXT, challengeDetails.challenge.eCertificate!!.shareUrl)
                        startActivity(Intent.createChooser(shareIntent, "Send via"))
                    } else {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.type = "text/plain"

                        shareIntent.putExtra(Intent.EXTRA_TEXT, "I've just joined "+challengeDetails.challenge.name+" on MediPal app. Why don't you join me?\n\nhttps://deeplink.app.example/heart-challenge")
                        startActivity(Intent.createChooser(shareIntent, "Send via"))
                    }
                }

                // If the details already carry a certificate URL, it opens at once. Otherwise a
                // separate request is made, and its "DownloadEcertificate" response opens the
                // certificate from onResponseAPI.
                binding.downloadIcon.setOnClickListener {
                    if (challengeDetails.challenge.eCertificate?.url != null) {
                        downloadEcertificate(challengeDetails.challenge.eCertificate!!)
                    } else {
                        RetrofitListAPI.downloadEcertificate(this, this, challengeID, true)
                    }
                }

                refreshJoinedView()

            } else if (api == "DownloadEcertificate") {
                // Opens the URL from this response and returns before the details-only rendering.
                val eCertificate = gson.fromJson(json, ChallengeEcertificate::class.java)
                downloadEcertificate(eCertificate)
                return
            }

        } else {
            if (api == "GetChallengeDetails") {
                // The screen is left first, and the error is then reported with this activity as
                // the context.
                this.onBackPressedDispatcher.onBackPressed()
                RetrofitListAPI.onErrorResponseAPI(this, this, response)
            }
        }

    }

    /**
     * Hands the certificate URL to whichever app handles ACTION_VIEW for it.
     */
    private fun downloadEcertificate(eCertificate: ChallengeEcertificate) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(eCertificate.url)
        startActivity(intent)
    }

    /**
     * Requires challengeAboutDetails to be set: the about dialog checks it first, and
     * onResponseAPI calls this right after assigning it. Replacing "li>" renames both the opening
     * and closing list tags, so "<li>x</li>" reaches Html.fromHtml as "<dd>x</dd>" alongside
     * DdTagHandler.
     */
    private fun setAboutValue(aboutValue : TextView) {
        val htmlString = challengeAboutDetails?.replace("li>", "dd>", ignoreCase = false)

        val text = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY, null, DdTagHandler())
        val ss = SpannableStringBuilder(text)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showTncDialog()
            }
        }

        // text and ss hold the same characters, so an index found in text is valid in ss. The span
        // covers the 11 characters of "*T&Cs apply"; for example, found at 40 it covers 40 to 51.
        // Only the first occurrence gets the link.
        if (text.indexOf("*T&Cs apply") >= 0) {
            ss.setSpan(clickableSpan, text.indexOf("*T&Cs apply"), text.indexOf("*T&Cs apply") + 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)), text.indexOf("*T&Cs apply"), text.indexOf("*T&Cs apply") + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Every BulletSpan produced from the HTML is replaced by an ImprovedBulletSpan over the
        // same range.
        val spans = ss.getSpans(0, ss.length, BulletSpan::class.java)
        for (span in spans) {
            val start = ss.getSpanStart(span)
            val end   = ss.getSpanEnd(span)

            ss.removeSpan(span)
            ss.setSpan(
                ImprovedBulletSpan(
                    ViewUtils.convertDpToPx(2),  // Bullet radius
                    ViewUtils.convertDpToPx(5)   // Gap width
                ),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        aboutValue.text            = ss
        aboutValue.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Uses the same bottom-anchored dialog style as the about dialog. Each language option
     * dismisses the dialog and then opens its terms link from string resources in an external app;
     * cancel only dismisses.
     */
    private fun showTncDialog() {

        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view_term, null)
        val dialog = Dialog(this, R.style.Challenge_DialogTheme)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

        val engTextView = dialog.findViewById<TextView>(R.id.engTextView)
        val bmTextView  = dialog.findViewById<TextView>(R.id.bmTextView)
        val cancelTextView     = dialog.findViewById<TextView>(R.id.cancelTextView)

        engTextView.setOnClickListener {
            dialog.dismiss()

            val link = resources.getString(R.string.nestle_term_en)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            startActivity(intent)
        }

        bmTextView.setOnClickListener {
            dialog.dismiss()

            val link = resources.getString(R.string.nestle_term_bm)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            startActivity(intent)
        }

        cancelTextView.setOnClickListener {
            dialog.dismiss()
        }
    }

}
