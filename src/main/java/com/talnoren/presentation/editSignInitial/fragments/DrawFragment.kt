/*
 * Lets the user draw a signature or initials with one of four brush colours and upload the drawing
 * to the server. onViewCreated reads the "comingFrom" argument, wires the colour swatches and
 * buttons, then observes the view model's save response. Saving turns the drawing into JSON
 * metadata plus a multipart image file and hands both to the view model. On success it sets a
 * preference flag and finishes the host activity. The brush, path and current colour live in the
 * companion object, so every instance shares them.
 */
package com.talnoren.presentation.editSignInitial.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.talnoren.R
import com.talnoren.data.network.Resource
import com.talnoren.databinding.FragmentDrawBinding
import com.talnoren.presentation.editSignInitial.response.SaveSignInitialResponse
import com.talnoren.presentation.editSignInitial.viewModels.SaveSignInitialViewModel
import com.talnoren.presentation.utils.bitmapToBase64
import com.talnoren.presentation.utils.bitmapToFile
import com.talnoren.presentation.utils.getBitmapFromView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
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
 * Hosts must implement ButtonClickListener; onAttach throws otherwise.
 */
@AndroidEntryPoint(Fragment::class)
class DrawFragment : Hilt_DrawFragment(R.layout.fragment_draw) {
    private lateinit var binding: FragmentDrawBinding
    private var buttonClickListener: ButtonClickListener? = null
    /**
     * Null when no argument was passed; any value other than the signature string is treated as
     * initials.
     */
    private var comingFrom:String? = ""

    private val viewModel: SaveSignInitialViewModel by viewModels()
    private val preferenceManager: SharedPreferenceManager by koinInject()
    /**
     * The hex colour sent as colorCode. Each swatch listener updates it together with the brush
     * colour so the two stay in step.
     */
    private var selectedColour = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDrawBinding.bind(view)
        // getData must run before clickListener, because the checkbox label and the upload's
        // fieldType both read comingFrom.
        getData()
        clickListener()
        handleAPIResponse()
    }

    private fun handleAPIResponse() {
        // Loading shows the progress dialog; any other value, null included, hides it. Success
        // records a new signature or initial in preferences and finishes the activity. Failure
        // shows a toast.
        viewModel.getSavedSignInitialResponse.observe(viewLifecycleOwner
        ) { resource: Resource<SaveSignInitialResponse>? ->
            if (resource is Resource.Loading) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
            if (resource is Resource.Success) {
                // Compares against the localized string resource, so the caller must pass that
                // same resource text as comingFrom.
                if (comingFrom == getString(R.string.signature))
                    preferenceManager.setNewSignAdded(true)
                else
                    preferenceManager.setNewInitialAdded(true)
                activity?.finish()
            } else {
                if (resource is Resource.Failure) showToast("Failure")
            }
        }
    }

    private fun getData() {
        comingFrom = arguments?.getString("comingFrom")
    }

    fun onButtonClickedInActivity() {}
    interface ButtonClickListener {
        fun onButtonClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity becomes the listener, so the fragment can only be attached to
        // activities implementing ButtonClickListener.
        if (context is ButtonClickListener) {
            buttonClickListener = context
        } else {
            throw RuntimeException("$context must implement ButtonClickListener")
        }
    }

    private fun clickListener() {

        // Sets the starting state: black swatch outlined, brush black and selectedColour black,
        // matching the first swatch's listener. A save without tapping a swatch therefore sends
        // black.
        binding.vColour1.setBackgroundResource(R.drawable.circular_bg_stroke)
        paintBrush.color = resources.getColor(R.color.black)
        currentColor(paintBrush.color)

        if (comingFrom == getString(R.string.signature))
        {
            binding.checkBox3.text = "Save this "+getString(R.string.signature)
        }else {
            binding.checkBox3.text = "Save this "+getString(R.string.initials)

        }
        selectedColour = "#000000"
        // Each swatch listener follows the same pattern. It sets the brush colour and restarts the
        // path through currentColor, outlines its own swatch, restores the other three plain
        // backgrounds and records the matching hex code.
        binding.llColour1.setOnClickListener {
            paintBrush.color = resources.getColor(R.color.black)
            currentColor(paintBrush.color)
            binding.vColour1.setBackgroundResource(R.drawable.circular_bg_stroke)
            binding.vColour2.setBackgroundResource(R.drawable.circular_bg_blue)
            binding.vColour3.setBackgroundResource(R.drawable.circular_bg_light_blue)
            binding.vColour4.setBackgroundResource(R.drawable.circular_bg_green)
            selectedColour = "#000000"
        }

        binding.llColour2.setOnClickListener {
            paintBrush.color = resources.getColor(R.color.textBlue)
            currentColor(paintBrush.color)
            binding.vColour2.setBackgroundResource(R.drawable.circular_bg_stroke_blue)
            binding.vColour1.setBackgroundResource(R.drawable.circular_bg)
            binding.vColour3.setBackgroundResource(R.drawable.circular_bg_light_blue)
            binding.vColour4.setBackgroundResource(R.drawable.circular_bg_green)
            selectedColour = "#333399"
        }

        binding.llColour3.setOnClickListener {
            paintBrush.color = resources.getColor(R.color.textLightBlue)
            currentColor(paintBrush.color)
            binding.vColour3.setBackgroundResource(R.drawable.circular_bg_stroke_light_blue)
            binding.vColour1.setBackgroundResource(R.drawable.circular_bg)
            binding.vColour2.setBackgroundResource(R.drawable.circular_bg_blue)
            binding.vColour4.setBackgroundResource(R.drawable.circular_bg_green)
            selectedColour = "#1A61CC"
        }

        binding.llColour4.setOnClickListener {
            paintBrush.color = resources.getColor(R.color.textGreen)
            currentColor(paintBrush.color)
            binding.vColour4.setBackgroundResource(R.drawable.circular_bg_stroke_green)
            binding.vColour1.setBackgroundResource(R.drawable.circular_bg)
            binding.vColour2.setBackgroundResource(R.drawable.circular_bg_blue)
            binding.vColour3.setBackgroundResource(R.drawable.circular_bg_light_blue)
            selectedColour = "#34AF00"
       }

        // Replacing the path after clearing keeps the next stroke from continuing the erased one.
        binding.ivCross.setOnClickListener {
            binding.drawPencil.clearDrawingBoard()
            path = Path()
        }

        binding.tvSaveDraw.setOnClickListener {
            uploadSignInitial()
        }

    }

    private fun uploadSignInitial() {
        val jsonObject = JSONObject()

        jsonObject.put("fontStyle", "Zeyada")
        jsonObject.put("colorCode", selectedColour)
        // Uses the first two characters of the stored email, so the email needs at least two
        // characters. If the email is null, Kotlin's nullable string concatenation yields
        // "null_Sign.png".
        jsonObject.put("imageName", preferenceManager.getEmail()?.substring(0, 2) + "_Sign.png")
        jsonObject.put("partyId", preferenceManager.getPartyId())
        if (comingFrom == getString(R.string.signature))
            jsonObject.put("fieldType", "signature")
        else
             jsonObject.put("fieldType", "initial")

        jsonObject.put("signType", "drawn")

        // Create RequestBody from JSON object
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val jsonString = jsonObject.toString()
        // Sent with a JSON media type alongside the image part, so the view model receives
        // metadata and file separately.
        val jsonRequestBody = jsonString.toRequestBody(mediaType)

        // One bitmap of the drawing view feeds both the base64 copy kept in preferences and the
        // uploaded file.
        val bitmap = getBitmapFromView(binding.drawPencil, 0)
        val base64Sign = bitmapToBase64(bitmap)

        // The base64 copy is stored before any upload starts, so it is kept even if the file write
        // or the request fails.
        if (comingFrom == getString(R.string.signature))
            preferenceManager.setBase64Sign(base64Sign)
        else
            preferenceManager.setBase64Initial(base64Sign)

        // A fixed name in internal storage, so every save overwrites the previous file.
        val outputFile = File(requireContext().filesDir, "typeImage2.jpg")
        // A request is sent only when the bitmap was written; otherwise the user sees a toast and
        // no request is made.
        if (bitmapToFile(bitmap, outputFile)) {
            // Create a RequestBody instance from the file
            val requestFile = outputFile.asRequestBody("image/*".toMediaTypeOrNull())

            // Create a MultipartBody.Part instance from the request body
            val file: MultipartBody.Part = MultipartBody.Part.createFormData("file", outputFile.name, requestFile)
            viewModel.saveSignInitialData(jsonRequestBody, file)
        } else {
            showToast("Error in uploading")
        }

    }

    /**
     * Stores the colour in the shared companion field and starts a fresh path, so strokes after a
     * colour change don't extend the path drawn in the previous colour.
     */
    private fun currentColor(currentBrush: Int) {
        DrawFragment.currentBrush = currentBrush
        path = Path()
    }

    /**
     * Static state shared by all instances and kept across fragment recreation, which is why the
     * cross button and colour changes reset path explicitly.
     */
    companion object {
        var path = Path()
        var paintBrush = Paint()
        var colorList = ArrayList<Int>()
        var currentBrush = Color.BLACK
        /**
         * Builds the fragment with "comingFrom" in its arguments, which getData reads back in
         * onViewCreated.
         */
        fun newInstance(position: String): DrawFragment {
            val fragment = DrawFragment()
            val args = Bundle()
            args.putString("comingFrom", position) // Pass the position as an argument
            fragment.arguments = args
            return fragment
        }
    }
}
