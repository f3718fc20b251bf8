/*
 * Lists the documents chosen on the select-file screen, each row with a thumbnail, the file name,
 * a page-count label and delete controls. setList stores the list and redraws it, and
 * onBindViewHolder passes each FilePathModel to ViewHolder.setData. For a PDF, setData builds the
 * thumbnail by rendering the first page through pdfToBitmap at the fragment's screen density.
 * Otherwise it shrinks the image at thumbNailPath and rotates it according to its EXIF
 * orientation. It then opens filePath with PdfRenderer to count pages. Delete taps are wired once
 * per holder and report the row's model and position through Callback.
 */
package com.talnoren.presentation.createDocuments.selectfiles.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.media.ExifInterface
import android.media.ThumbnailUtils
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.databinding.AddDocumentRowItemBinding
import com.talnoren.presentation.createDocuments.selectfiles.AddDocumentFragment
import com.talnoren.presentation.models.FilePathModel
import java.io.File

/**
 * Class to show added document in recycler view on select file screen
 * */
class AddedDocumentAdapter(
    private val callback: Callback, private val addDocumentFragment: AddDocumentFragment
) :
    RecyclerView.Adapter<AddedDocumentAdapter.ViewHolder>() {
    /**
     * Delete listeners read this list by position at click time, so it must match what is
     * displayed.
     */
    private var list: MutableList<FilePathModel> = ArrayList()

    /**
     * Method to set list in adapter
     * */
    fun setList(data: MutableList<FilePathModel>) {
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.add_document_row_item, parent, false
        ) as AddDocumentRowItemBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: AddDocumentRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set again on every bind from filePath. Both the PDF thumbnail and the page count are
         * read from this file.
         */
        var file: File? = null
        /**
         * pdfToBitmap writes this value, but setData never reads it.
         */
        private var pageCount: Int? = null

        fun setData(selectedDocumentList: FilePathModel) {
            // Both filePath and thumbNailPath must be non-null, or the !! operator throws
            // NullPointerException.
            file = File(selectedDocumentList.filePath!!)
            // The orientation is read before branching, but only the image branch uses it.
            val exif = ExifInterface(selectedDocumentList.thumbNailPath!!)
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            // A PDF is detected by ".pdf" appearing anywhere in thumbNailPath, not only at its
            // end.
            if (selectedDocumentList.thumbNailPath!!.contains(".pdf")) {
                val bitmap = pdfToBitmap(file!!)
                if (bitmap != null) {
                    binding.thumbnailImg.setImageBitmap(bitmap)
                } else {
                    // Clearing the drawable stops a recycled row from keeping the previous
                    // document's thumbnail.
                    binding.thumbnailImg.setImageDrawable(null)
                }
            } else {
                // extractThumbnail centre-crops the decoded image and scales it to 128 by 128
                // pixels.
                val bitmap = ThumbnailUtils.extractThumbnail(
                    BitmapFactory.decodeFile(
                        selectedDocumentList.thumbNailPath
                    ), 128, 128
                )
                var rotatedBitmap: Bitmap = bitmap
                // Rotate the image based on the EXIF orientation
                rotatedBitmap = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
                    else -> bitmap
                }
                binding.thumbnailImg.setImageBitmap(rotatedBitmap)
            }
            // The shown name is the text after the last '/', so "/docs/contract.pdf" gives
            // "contract.pdf". A path with no '/' gives index -1 + 1 = 0, which keeps the whole
            // string.
            binding.fileNameTv.text = selectedDocumentList.filePath!!.substring(
                selectedDocumentList.filePath!!.lastIndexOf("/") + 1
            )
            // filePath is opened as a PDF in both branches, because the page count always comes
            // from it.
            val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val renderer = PdfRenderer(fileDescriptor)
            // One page reads "Page 1", three pages read "Pages 3", and zero pages reads "Page 0".
            if (renderer.pageCount > 1) {
                binding.pageNumberTv.text = "Pages " + renderer.pageCount
            } else {
                binding.pageNumberTv.text = "Page " + renderer.pageCount
            }
            renderer.close()
        }

        /**
         * Method to convert PDF document to Bitmap image
         * @param pdfFile file object of pdf document
         * @return Bitmap value to show thumbnail in recycler view
         * */
        private fun pdfToBitmap(pdfFile: File): Bitmap? {
            var fileDescriptor: ParcelFileDescriptor? = null
            var renderer: PdfRenderer? = null
            var page: PdfRenderer.Page? = null
            try {
                // Any failure is caught and null is returned, so the caller clears the image view.
                fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
                renderer = PdfRenderer(fileDescriptor)
                pageCount = renderer.pageCount
                page = renderer.openPage(0)
                // Each side is densityDpi integer-divided by 72, times the page size in points. At
                // 440 dpi the factor is 6, so a 612 by 792 page becomes 3672 by 4752 pixels. A
                // density below 72 gives a zero size, so createBitmap throws, and the catch below
                // handles it.
                val bitmap = Bitmap.createBitmap(
                    addDocumentFragment.resources.displayMetrics.densityDpi / 72 * page.width,
                    addDocumentFragment.resources.displayMetrics.densityDpi / 72 * page.height,
                    Bitmap.Config.ARGB_8888
                )
                // With no clip rectangle and no transform, the page is scaled to fill the whole
                // bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                return bitmap
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // PdfRenderer takes ownership of the descriptor and closes it when the renderer
                // closes. The descriptor is therefore closed directly only if the renderer was
                // never created.
                try {
                    page?.close()
                    if (renderer != null) {
                        renderer.close()
                    } else {
                        fileDescriptor?.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reached only after an exception, so the caller clears the thumbnail.
            return null
        }

        /**
         * The listeners are set once per holder and look up the model when clicked. They skip
         * NO_POSITION, which a holder reports while it is being removed or rebound.
         */
        init {
            binding.deleteLayout.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    callback.onItemDelete(list[adapterPosition], adapterPosition)
                }
            }
            // The cross button sends the same delete request as the delete layout.
            binding.crossImgBtn.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    callback.onItemDelete(list[adapterPosition], adapterPosition)
                }
            }
        }

        /**
         * Method to Rotate image in different orientation
         * @param source source Bitmap value to rotate
         * @param angle define angle to rotate bitmap
         * @return Bitmap of rotated image based on parameter values
         * */
        private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
            // Rotates about the origin, and createBitmap then re-bases the result. A 128 by 128
            // thumbnail keeps its size at every angle, while a non-square source swaps width and
            // height at 90 and 270 degrees.
            val matrix = Matrix()
            matrix.postRotate(angle)
            return Bitmap.createBitmap(
                source,
                0,
                0,
                source.width,
                source.height,
                matrix,
                true
            )
        }

    }

    /**
     * The host handles removal, since no shown code in the adapter changes the list itself.
     */
    interface Callback {
        fun onItemDelete(filePathModel: FilePathModel, adapterPosition: Int)
    }
}
