/*
 * Lets the user type a signature or initials, preview it in several fonts and four colours, and
 * upload the chosen rendering. newInstance stores whether the screen is for a signature or for
 * initials, onViewCreated reads that flag, starts observing the view model's save result, and then
 * wires up the text, font and colour controls. The colour and font click handlers overwrite three
 * fields (font name, hex colour, typeface), and the save handler reads them. On save, the preview
 * text is drawn to a bitmap, stored as Base64 in preferences, written to a PNG and sent with a
 * JSON body as a multipart request. A successful response sets a new-signature or new-initial flag
 * and closes the activity.
 */
package com.talnoren.presentation.editSignInitial.fragments

import android.content.ContentValues.TAG
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talnoren.R
import com.talnoren.data.UserPreferences
import com.talnoren.data.network.Resource
import com.talnoren.databinding.FragmentTypeBinding
import com.talnoren.presentation.editSignInitial.viewModels.SaveSignInitialViewModel
import com.talnoren.presentation.utils.bitmapToBase64
import com.talnoren.presentation.utils.bitmapToFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.android.ext.android.inject as koinInject
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog
import xyz.beldelix.extensions.showToast

/**
 * Hilt-injected fragment whose shared fields carry the current font and colour choice from the
 * click handlers to the save handler.
 */
@AndroidEntryPoint(Fragment::class)
class TypeFragment : Hilt_TypeFragment(R.layout.fragment_type) {

    private lateinit var binding: FragmentTypeBinding
    /**
     * Compared against the signature string resource. Any other value, including null when no
     * argument was passed, is treated as initials everywhere in this class.
     */
    private var comingFrom: String? = ""
    private val viewModel: SaveSignInitialViewModel by viewModels()
    private lateinit var userPreferences: UserPreferences
    private val preferenceManager: SharedPreferenceManager by koinInject()
    /**
     * Display name of the chosen font, sent as fontStyle in the JSON body. getFonts sets it to the
     * first font's name before any click.
     */
    private var fontStyle: String = ""
    /**
     * Hex colour string that Color.parseColor reads when the upload bitmap is drawn, so it must
     * stay in a format that method accepts. getFonts sets it to black before any click.
     */
    private var selectedColour: String = ""
    /**
     * Each typeface field is reloaded from assets every time its font card is tapped, not cached
     * between taps.
     */
    private var typefaceOne: Typeface? = null
    private var typefaceTwo: Typeface? = null
    private var typefaceThree: Typeface? = null
    private var typefaceFour: Typeface? = null
    private var typefaceFive: Typeface? = null
    private var typefaceSix: Typeface? = null
    /**
     * Typeface used only for the uploaded bitmap. The on-screen preview's typeface is set
     * separately in each font handler, so both must be changed together.
     */
    private var selectedFont: Typeface? = null

    companion object {
        /**
         * The position string becomes comingFrom and should equal the signature string resource
         * for signature mode.
         */
        fun newInstance(position: String): TypeFragment {
            val fragment = TypeFragment()
            // Creating a bundle for arguments passed to the newly created fragment.
            val args = Bundle()
            args.putString("comingFrom", position)
            // Setting the arguments to the created fragment.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTypeBinding.bind(view)
        userPreferences = UserPreferences(requireContext())

        // getData must run before getFonts, because getFonts branches on comingFrom to choose
        // labels, default text and the fieldType sent on save.
        getData()
        handleAPIResponse()
        getFonts()
    }

    /**
     * Renders the text onto a transparent ARGB bitmap sized to fit it exactly. The width is the
     * measured advance plus one pixel, so empty text still yields a 1-pixel-wide bitmap instead of
     * an invalid zero width. The height is descent minus ascent. For example, an ascent of -44.5
     * and a descent of 11.7 give 56.2, which truncates to 56.
     */
    private fun stringToBitmap(
        text: String,
        textSize: Float,
        textColor: String,
        fontStyle: Typeface?
    ): Bitmap {
        val paint = Paint()
        paint.textSize = textSize
        paint.color = Color.parseColor(textColor)
        paint.typeface = fontStyle

        val bitmap = Bitmap.createBitmap(
            paint.measureText(text).toInt() + 1,
            (paint.descent() - paint.ascent()).toInt(),
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        // Drawing at y equal to minus ascent puts the baseline so that the tallest glyphs start at
        // the top edge. With an ascent of -44.5, the baseline sits at 44.5.
        canvas.drawText(
            text,
            0.toFloat(),
            (0 - paint.ascent()),
            paint
        )
        return bitmap
    }

    private fun getData() {
        comingFrom = arguments?.getString("comingFrom")
    }

    private fun handleAPIResponse() {
        // The observer is bound to the fragment's view lifecycle, so it is removed when the view
        // is destroyed. Loading shows the progress dialog, and every
        // other state hides it.
        viewModel.getSavedSignInitialResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
            if (it is Resource.Success) {
                // The flag written here tells whichever screen reads these preferences that a new
                // signature or initial exists, before the activity is finished.
                if (comingFrom == getString(R.string.signature)) {
                    preferenceManager.newSignAdded = true
                } else {
                    preferenceManager.newInitialAdded = true
                }
                activity?.finish()
            } else if (it is Resource.Failure) {
                showToast("Failure")
            }
        }
    }

    private fun getFonts() {
        // Clearing all paint flags removes any underline or strike-through on the main preview.
        binding.tvInitialSign.paintFlags = 0

        if (comingFrom == getString(R.string.signature)) {
            binding.tvInitial.text = getString(R.string.signature)
            binding.checkBox3.text = "Save this ${getString(R.string.signature)}"
            // Signature mode fills the edit field and all seven previews with the stored full
            // name.
            lifecycleScope.launch {
                binding.etInitial.setText(preferenceManager.getName())
                binding.tvInitialSign.text = preferenceManager.getName()
                binding.tvFontType.text = preferenceManager.getName()
                binding.tvFontType2.text = preferenceManager.getName()
                binding.tvFontType3.text = preferenceManager.getName()
                binding.tvFontType4.text = preferenceManager.getName()
                binding.tvFontType5.text = preferenceManager.getName()
                binding.tvFontType6.text = preferenceManager.getName()
            }
        } else {
            binding.tvInitial.text = getString(R.string.initials)
            binding.checkBox3.text = "Save this ${getString(R.string.initials)}"
            lifecycleScope.launch {
                // Splits the stored name on single whitespace characters and takes the first
                // letter of the first two parts. For example, "Ann Lee" gives "AL" and "Ann" gives
                // "A". " Ann" splits into an empty first part and "Ann", so the result is "A".
                val firstName = preferenceManager.getName()!!.split("\\s".toRegex())[0]
                // A single-word name has no second part
                val lastName = preferenceManager.getName()!!.split("\\s".toRegex()).getOrNull(1)
                val initial =
                    firstName.firstOrNull()?.toString().orEmpty() + lastName?.firstOrNull()?.toString().orEmpty()
                binding.etInitial.setText(initial)
                binding.tvInitialSign.text = initial
                binding.tvFontType.text = initial
                binding.tvFontType2.text = initial
                binding.tvFontType3.text = initial
                binding.tvFontType4.text = initial
                binding.tvFontType5.text = initial
                binding.tvFontType6.text = initial
            }
        }
        // Builds the request metadata from the current font and colour fields and comingFrom, then
        // renders and uploads the image.
        binding.tvSave.setOnClickListener {
            val param = JSONObject()
            param.put("fontStyle", fontStyle)
            param.put("colorCode", selectedColour)
            // The image name is the first two characters of the stored email followed by a fixed
            // suffix.
            param.put("imageName", preferenceManager.getEmail()?.substring(0, 2) + "_Sign.png")
            param.put("partyId", preferenceManager.getPartyId())
            if (comingFrom == getString(R.string.signature)) {
                param.put("fieldType", "signature")
            } else {
                param.put("fieldType", "initial")
            }
            param.put("signType", "typed")

            val requestBody = param.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            // The bitmap takes its colour from selectedColour, not from the preview's text colour,
            // so each colour handler must update both to keep the preview and the upload matching.
            // The text size is 48 pixels.
            val finalBitmap = stringToBitmap(
                binding.tvInitialSign.text.toString(),
                48f,
                selectedColour,
                selectedFont
            )

            // The Base64 copy is written before the file save and upload, so it is kept even if
            // either of those later fails.
            val endocedImage = finalBitmap.bitmapToBase64()
            if (comingFrom == getString(R.string.signature)) {
                preferenceManager.setBase64Sign(endocedImage)
            } else {
                preferenceManager.setBase64Initial(endocedImage)
            }

            // A fixed name in the app's private files directory means each save overwrites the
            // previous image.
            val imageFile = File(requireContext().filesDir, "typeImage2.png")
            val isImageSaved = finalBitmap.bitmapToFile(imageFile)
            if (isImageSaved) {
                // The file goes in a part named "file" with a wildcard image media type.
                val requestFile = imageFile.asRequestBody("image/*".toMediaTypeOrNull())

                // MultipartBody.Part is used to send also the actual file name
                val newFilePath = MultipartBody.Part.createFormData(
                    "file",
                    imageFile.name,
                    requestFile
                )
                // The result comes back through the observer registered in handleAPIResponse.
                viewModel.saveSignInitialData(requestBody, newFilePath)
            } else {
                // The request is skipped when the file could not be written.
                showToast("Error in uploading")
            }
        }

        // Mirrors every edit into all previews. This keeps the font samples current and ensures
        // the main preview, whose text the save handler renders, matches what was typed.
        binding.etInitial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Logs each edited value at error level under the ContentValues tag.
                Log.e(TAG, "afterTextChanged: " + s)
                binding.tvInitialSign.text = s
                binding.tvFontType.text = s
                binding.tvFontType2.text = s
                binding.tvFontType3.text = s
                binding.tvFontType4.text = s
                binding.tvFontType5.text = s
                binding.tvFontType6.text = s
            }

        })

        //Colour Setup
        binding.tvInitialSign.setTextColor(resources.getColor(R.color.black))
        // The starting colour is black to match the default selectedColour of "#000000" set below.
        binding.tvFontType.setTextColor(resources.getColor(R.color.black))
        binding.tvFontType2.setTextColor(resources.getColor(R.color.black))
        binding.tvFontType3.setTextColor(resources.getColor(R.color.black))
        binding.tvFontType4.setTextColor(resources.getColor(R.color.black))
        binding.tvFontType5.setTextColor(resources.getColor(R.color.black))
        binding.tvFontType6.setTextColor(resources.getColor(R.color.black))

        // Defaults to the first font card and the first colour swatch. These defaults match what
        // the tvFontType and llColour1 handlers set, so saving without any tap sends consistent
        // values.
        binding.cvFont1.setBackgroundResource(R.drawable.white_bg_selected)
        typefaceOne = Typeface.createFromAsset(requireContext().assets, "fonts/zeyada_regular.ttf")
        binding.tvInitialSign.typeface = typefaceOne

        binding.vColour1.setBackgroundResource(R.drawable.circular_bg_stroke)
        selectedFont = typefaceOne
        selectedColour = "#000000"
        fontStyle = "Zeyada"

        // Each colour handler sets every preview's text colour from a colour resource, gives the
        // tapped swatch its stroked drawable, restores the plain drawables of the others, and
        // stores the matching hex string. The resource colour and the hex string are separate
        // values that must be kept in step.
        binding.llColour1.setOnClickListener {
            binding.tvInitialSign.setTextColor(resources.getColor(R.color.black))
            binding.tvFontType.setTextColor(resources.getColor(R.color.black))
            binding.tvFontType2.setTextColor(resources.getColor(R.color.black))
            binding.tvFontType3.setTextColor(resources.getColor(R.color.black))
            binding.tvFontType4.setTextColor(resources.getColor(R.color.black))
            binding.tvFontType5.setTextColor(resources.getColor(R.color.black))
            binding.tvFontType6.setTextColor(resources.getColor(R.color.black))

            binding.vColour1.setBackgroundResource(R.drawable.circular_bg_stroke)
            binding.vColour2.setBackgroundResource(R.drawable.circular_bg_blue)
            binding.vColour3.setBackgroundResource(R.drawable.circular_bg_light_blue)
            binding.vColour4.setBackgroundResource(R.drawable.circular_bg_green)
            selectedColour = "#000000"
        }

        // Second swatch. The preview uses the textBlue resource, and the upload uses "#333399".
        binding.llColour2.setOnClickListener {
            binding.tvInitialSign.setTextColor(resources.getColor(R.color.textBlue))
            binding.tvFontType.setTextColor(resources.getColor(R.color.textBlue))
            binding.tvFontType2.setTextColor(resources.getColor(R.color.textBlue))
            binding.tvFontType3.setTextColor(resources.getColor(R.color.textBlue))
            binding.tvFontType4.setTextColor(resources.getColor(R.color.textBlue))
            binding.tvFontType5.setTextColor(resources.getColor(R.color.textBlue))
            binding.tvFontType6.setTextColor(resources.getColor(R.color.textBlue))

            binding.vColour2.setBackgroundResource(R.drawable.circular_bg_stroke_blue)
            binding.vColour1.setBackgroundResource(R.drawable.circular_bg)
            binding.vColour3.setBackgroundResource(R.drawable.circular_bg_light_blue)
            binding.vColour4.setBackgroundResource(R.drawable.circular_bg_green)
            selectedColour = "#333399"
        }

        // Third swatch. The preview uses the textLightBlue resource, and the upload uses
        // "#1A61CC".
        binding.llColour3.setOnClickListener {
            binding.tvInitialSign.setTextColor(resources.getColor(R.color.textLightBlue))
            binding.tvFontType.setTextColor(resources.getColor(R.color.textLightBlue))
            binding.tvFontType2.setTextColor(resources.getColor(R.color.textLightBlue))
            binding.tvFontType3.setTextColor(resources.getColor(R.color.textLightBlue))
            binding.tvFontType4.setTextColor(resources.getColor(R.color.textLightBlue))
            binding.tvFontType5.setTextColor(resources.getColor(R.color.textLightBlue))
            binding.tvFontType6.setTextColor(resources.getColor(R.color.textLightBlue))

            binding.vColour3.setBackgroundResource(R.drawable.circular_bg_stroke_light_blue)
            binding.vColour1.setBackgroundResource(R.drawable.circular_bg)
            binding.vColour2.setBackgroundResource(R.drawable.circular_bg_blue)
            binding.vColour4.setBackgroundResource(R.drawable.circular_bg_green)
            selectedColour = "#1A61CC"
        }

        // Fourth swatch. The preview uses the textGreen resource, and the upload uses "#34AF00".
        binding.llColour4.setOnClickListener {
            binding.tvInitialSign.setTextColor(resources.getColor(R.color.textGreen))
            binding.tvFontType.setTextColor(resources.getColor(R.color.textGreen))
            binding.tvFontType2.setTextColor(resources.getColor(R.color.textGreen))
            binding.tvFontType3.setTextColor(resources.getColor(R.color.textGreen))
            binding.tvFontType4.setTextColor(resources.getColor(R.color.textGreen))
            binding.tvFontType5.setTextColor(resources.getColor(R.color.textGreen))
            binding.tvFontType6.setTextColor(resources.getColor(R.color.textGreen))

            binding.vColour4.setBackgroundResource(R.drawable.circular_bg_stroke_green)
            binding.vColour1.setBackgroundResource(R.drawable.circular_bg)
            binding.vColour2.setBackgroundResource(R.drawable.circular_bg_blue)
            binding.vColour3.setBackgroundResource(R.drawable.circular_bg_light_blue)
            selectedColour = "#34AF00"
        }

        // Each font handler highlights its own card and resets the other five. It then loads the
        // typeface from assets, applies it only to the main preview, and records both the font
        // name for the JSON and the typeface for the bitmap.
        binding.tvFontType.setOnClickListener {
            binding.cvFont1.setBackgroundResource(R.drawable.white_bg_selected)
            binding.cvFont2.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont3.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont4.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont5.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont6.setBackgroundResource(R.drawable.rectangle_bg)
            typefaceOne = Typeface.createFromAsset(requireContext().assets, "fonts/zeyada_regular.ttf")
            binding.tvInitialSign.typeface = typefaceOne
            fontStyle = "Zeyada"
            selectedFont = typefaceOne
        }
        // Second font card. Same steps as the first, with its own asset file and font name.
        binding.tvFontType2.setOnClickListener {
            binding.cvFont2.setBackgroundResource(R.drawable.white_bg_selected)
            binding.cvFont1.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont3.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont4.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont5.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont6.setBackgroundResource(R.drawable.rectangle_bg)
            typefaceTwo = Typeface.createFromAsset(requireContext().assets, "fonts/grandhotel_regular.ttf")
            binding.tvInitialSign.typeface = typefaceTwo
            fontStyle = "Grand Hotel"
            selectedFont = typefaceTwo
        }

        binding.tvFontType3.setOnClickListener {

        }
        // Fourth font card. It resets cards one, two, three, five and six.
        binding.tvFontType4.setOnClickListener {
            binding.cvFont4.setBackgroundResource(R.drawable.white_bg_selected)
            binding.cvFont1.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont3.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont2.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont5.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont6.setBackgroundResource(R.drawable.rectangle_bg)
            typefaceFour = Typeface.createFromAsset(requireContext().assets, "fonts/overthe_rainbow.ttf")
            binding.tvInitialSign.typeface = typefaceFour
            fontStyle = "Over The Rainbow"
            selectedFont = typefaceFour
        }
        // Fifth font card. The same highlight, load and record steps apply with its own asset and
        // name.
        binding.tvFontType5.setOnClickListener {
            binding.cvFont5.setBackgroundResource(R.drawable.white_bg_selected)
            binding.cvFont1.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont3.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont4.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont2.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont6.setBackgroundResource(R.drawable.rectangle_bg)
            typefaceFive = Typeface.createFromAsset(requireContext().assets, "fonts/nothing_you_could_do.ttf")
            binding.tvInitialSign.typeface = typefaceFive
            fontStyle = "Nothing You Could Do"
            selectedFont = typefaceFive
        }
        // Sixth font card. It resets all five other cards before applying its typeface.
        binding.tvFontType6.setOnClickListener {
            binding.cvFont6.setBackgroundResource(R.drawable.white_bg_selected)
            binding.cvFont1.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont3.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont4.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont5.setBackgroundResource(R.drawable.rectangle_bg)
            binding.cvFont2.setBackgroundResource(R.drawable.rectangle_bg)
            typefaceSix = Typeface.createFromAsset(requireContext().assets, "fonts/rancho_regular.ttf")
            binding.tvInitialSign.typeface = typefaceSix
            fontStyle = "Rancho"
            selectedFont = typefaceSix
        }
    }
}
