/*
 * Lets the user write a text status on a randomly coloured background. The colour is picked at
 * start and again on each tap of the colour icon. The font button applies a random style to both
 * the button and the text. The send button is visible only while the text has visible characters.
 * Sending returns the trimmed text and the current colour as an OK result and closes the screen.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.databinding.ActivityTextStatusBinding
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.wrapper.TextWatcherWrapper
import java.util.Random

class TextStatusActivity : BaseActivity() {

    lateinit var binding: ActivityTextStatusBinding
    /**
     * Holds a colour string from Global.colorsArray that Color.parseColor can read. Each change of
     * the background also updates this value, so the result always carries the colour on screen.
     */
    var color = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_text_status)
        color = Global.colorsArray[Random().nextInt(Global.colorsArray.size)]
        binding.rlMain.setBackgroundColor(Color.parseColor(color))
        Global.showKeyBoard(this,binding.tvStatus)
        binding.ivChangeColor.setOnClickListener {
            color = Global.colorsArray[Random().nextInt(Global.colorsArray.size)]
            Debugger.e("TextStatusActivity","color :"+color)
            binding.rlMain.setBackgroundColor(Color.parseColor(color))
        }

        binding.tvChangeFont.setOnClickListener {
            val font = Global.typeFaces[Random().nextInt(Global.typeFaces.size)]
            // With a null typeface, the entry is used only as a style on the default face.
            binding.tvChangeFont.setTypeface(null,font)
            binding.tvStatus.setTypeface(null,font)
        }

        binding.tvStatus.addTextChangedListener(object : TextWatcherWrapper() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input such as "   " counts as empty, so the button stays hidden.
                if (s != null && !s.isNullOrEmpty() && !s.isBlank()) {
                    binding.btnSend.visibility = View.VISIBLE
                } else {
                    binding.btnSend.visibility = View.GONE
                }
            }
        })

        binding.btnSend.setOnClickListener {
            Global.hideKeyBoard(this)
            val intent = Intent()
            // The caller reads these two extras from the activity result.
            intent.putExtra("text_status",binding.tvStatus.text?.trim().toString())
            intent.putExtra("status_color",color)
            setResult(RESULT_OK,intent)
            finish()
        }

    }

}
