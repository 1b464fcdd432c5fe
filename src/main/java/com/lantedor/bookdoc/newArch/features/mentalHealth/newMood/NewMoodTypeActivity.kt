/*
 * Lets the user pick one of six mood types, and both the label and the icon of each type respond
 * to clicks. When launched with edit_mood set to true, it returns the picked type to its caller in
 * the mood extra. Otherwise it opens NewMoodActivity with the type and the forwarded MOOD_DATE,
 * and when that activity reports RESULT_OK it finishes with RESULT_OK as well.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.newMood

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lantedor.bookdoc.databinding.ActivityNewMoodTypeBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger

class NewMoodTypeActivity : BaseNavActivityWithDagger() {

    lateinit var binding: ActivityNewMoodTypeBinding
    var isEdit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewMoodTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        setListeners()
        // Assigned after the listeners are attached, but the listeners read it only when a click
        // arrives, and by then onCreate has finished.
        isEdit = intent.extras?.getBoolean("edit_mood", false) ?: false
    }

    private fun setListeners() = binding.apply {
        listOf(binding.tvHappy, binding.icHappy).forEach {
            it.setOnClickListener {
                openNewMood("happy")
            }
        }
        listOf(binding.tvAngry, binding.icAngry).forEach {
            it.setOnClickListener {
                openNewMood("angry")
            }
        }
        listOf(binding.tvAnxious, binding.icAnxious).forEach {
            it.setOnClickListener {
                openNewMood("anxious")
            }
        }
        listOf(binding.tvSad, binding.icSad).forEach {
            it.setOnClickListener {
                openNewMood("sad")
            }
        }
        listOf(binding.tvStressed, binding.icStressed).forEach {
            it.setOnClickListener {
                openNewMood("stressed")
            }
        }
        listOf(binding.tvExcited, binding.icExcited).forEach {
            it.setOnClickListener {
                openNewMood("excited")
            }
        }
        // The back icon takes the same path as the system back button.
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun openNewMood(type: String) {
        if (isEdit){
            val intent = Intent()
            intent.putExtra("mood", type)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            val intent = Intent(this, NewMoodActivity::class.java)
            intent.putExtra("MOOD_TYPE", type)
            // Passes along the date this activity was launched with, which is null if the caller
            // supplied none.
            intent.putExtra("MOOD_DATE", this.intent.getStringExtra("MOOD_DATE"))
            startActivityForResult(intent, 0)
        }

    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is accepted, and a result other than RESULT_OK leaves this picker open
        // for another choice.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
