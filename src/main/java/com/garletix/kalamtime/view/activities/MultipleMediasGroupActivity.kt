/*
 * A plain screen that shows its data-bound layout and closes when the back icon is tapped.
 */
package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.databinding.ActivityMultipleMediasGroupBinding

class MultipleMediasGroupActivity : BaseActivity() {
    private lateinit var binding: ActivityMultipleMediasGroupBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_medias_group)

        // The back icon takes the same route as the system back button.
        binding.ivBack.setOnClickListener { onBackPressed() }
    }
}
