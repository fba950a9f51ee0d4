/*
 * Shows a bottom sheet that previews the first page of a PDF on disk and hands a rendered image of
 * it to a listener when the user taps send. The renderer is opened in onStart and closed in
 * onStop. Opening renders the page into the bitmap field, and updateUi then shows either that
 * bitmap with the page count or a downloaded placeholder image. The send tap writes the bitmap to
 * a file and passes its path and the page count through OnSendClick before dismissing.
 */
package com.garletix.kalamtime.view.bottomsheets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.BottomSheetPdfPreviewBinding
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.convertBitmapToFile
import com.garletix.kalamtime.util.getFileSize
import com.garletix.kalamtime.util.getReadableFileSize
import com.garletix.kalamtime.wrapper.GlideDownloader
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The no-argument primary constructor lets the framework recreate the sheet; the secondary
 * constructor only fills the arguments.
 */
class PdfPreviewBottomSheet() : BottomSheetDialogFragment() {
    // The file is kept in the arguments, so a sheet that the system makes again (a rotation, say)
    // still shows it.
    constructor(fileName: String, filePath: String, fileSize: Long, token: String) : this() {
        arguments = Bundle().apply {
            putString("fileName", fileName); putString("filePath", filePath)
            putLong("fileSize", fileSize); putString("token", token)
        }
    }
    /**
     * Each getter reads the arguments again on every access, and requireArguments throws if none
     * were set.
     */
    val fileName: String get() = requireArguments().getString("fileName").toString()
    private val filePath: String get() = requireArguments().getString("filePath").toString()
    private val fileSize: Long get() = requireArguments().getLong("fileSize")
    private val token: String get() = requireArguments().getString("token").toString()
    private lateinit var binding: BottomSheetPdfPreviewBinding
    private var INITIAL_PAGE_INDEX: Int = 0
    private val TAG = "PdfRendererFrag"
    private lateinit var pdfRenderer: PdfRenderer
    private lateinit var fileDescriptor: ParcelFileDescriptor
    private lateinit var currentPage: PdfRenderer.Page

    /**
     * Only page 0 is ever rendered, since nothing here changes pageIndex.
     */
    private var pageIndex: Int = INITIAL_PAGE_INDEX
    private var onSendClick: OnSendClick? = null

    fun setOnSendClick(onSendClick: OnSendClick) {
        this.onSendClick = onSendClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * Stays null until showPage renders a page; both the send path and updateUi branch on it.
     */
    var bitmap: Bitmap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_pdf_preview, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvPdfCancel.setOnClickListener {
            this.dialog?.dismiss()
        }
        // The button is hidden and a progress bar is shown before the coroutine runs, so a second
        // tap cannot start another send.
        binding.tvPdfSend.setOnClickListener {
            binding.tvPdfSend.visibility = View.GONE
            binding.pbHeaderRight.visibility = View.VISIBLE
            CoroutineScope(Dispatchers.Main).launch {
                // Without a rendered page the listener gets an empty path and 0 pages instead of a
                // file.
                bitmap?.let {
                    val file = convertBitmapToFile(it, requireActivity())
                    onSendClick?.onSend(file.absolutePath, getPageCount())
                } ?: run {
                    onSendClick?.onSend("", 0)
                }
                this@PdfPreviewBottomSheet.dialog?.dismiss()
            }
        }
    }

    @Throws(IOException::class)
    private fun openRenderer(context: Context?) {
        // A null context skips opening entirely, so bitmap stays null and nothing is shown.
        if (context == null) return

        // Any failure here, such as a missing or non-PDF file, is caught and leads to updateUi
        // with no bitmap, which shows the placeholder. For a 3-page file, page 0 opens, showPage
        // reopens it and the name reads "report.pdf (3 Pages)".
        try {
            // This is the PdfRenderer we use to render the PDF.
            fileDescriptor = ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
            pdfRenderer = PdfRenderer(fileDescriptor)
            currentPage = pdfRenderer.openPage(pageIndex)
            showPage(pageIndex)
        } catch (e: Exception) {
            updateUi()
        }
    }

    @Throws(IOException::class)
    private fun closeRenderer() {
        try {
            // Closes in reverse order of opening. If opening failed, a lateinit field is unset,
            // and the exception this causes is swallowed.
            currentPage.close()
            pdfRenderer.close()
            fileDescriptor.close()
        } catch (e: Exception) {
        }
    }

    private fun showPage(index: Int) {
        // An index at or past the page count returns early and leaves the previous bitmap and UI
        // untouched.
        if (pdfRenderer.pageCount <= index) {
            return
        }
        // Close the current page before opening another one.
        currentPage.close()

        // Use `openPage` to open a specific page in PDF.
        currentPage = pdfRenderer.openPage(index)

        // Important: the destination bitmap must be ARGB (not RGB).
        bitmap = Bitmap.createBitmap(currentPage.width, currentPage.height, Bitmap.Config.ARGB_8888)

        // Here, we render the page onto the Bitmap.
        // To render a portion of the page, use the second and third parameter. Pass null to render the whole page.
        // Render mode is either RENDER_MODE_FOR_DISPLAY or RENDER_MODE_FOR_PRINT.
        currentPage.render(bitmap!!, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        // Display the page
        updateUi()
    }

    private fun updateUi() {
        // This local value shadows the fileSize given and re-reads the size from the file
        // on disk.
        val fileSize = getFileSize(filePath, "document")
        // With a bitmap the title includes the page count; without one only the name is shown.
        if (bitmap != null) {
            Debugger.wtf("showPage", "OK")
            binding.ivPdfPreview.setImageBitmap(bitmap)
            binding.tvPdfName.text = "$fileName (${getPageCount()} Pages)"
            binding.tvPdfSize.text = "Data : ${getReadableFileSize(fileSize)}"
        } else {
            Debugger.wtf("showPage", "nULL")
            GlideDownloader.load(requireContext(), binding.ivPdfPreview, "https://png.pngtree.com/png-vector/20190330/ourlarge/pngtree-pdf-file-document-icon-png-image_892814.jpg", R.color.darkGrey, R.color.darkGrey)
            binding.tvPdfName.text = fileName
            binding.tvPdfSize.text = "Data : ${getReadableFileSize(fileSize)}"
        }
    }

    /**
     * Reads the renderer opened in onStart.
     */
    internal fun getPageCount(): Int = pdfRenderer.pageCount

    /**
     * Paired with onStop, so the file is reopened and the page rendered again each time the sheet
     * becomes visible.
     */
    override fun onStart() {
        super.onStart()
        try {
            openRenderer(requireActivity())
        } catch (e: IOException) {
            Log.d(TAG, e.toString())
        }
    }

    override fun onStop() {
        try {
            closeRenderer()
        } catch (e: IOException) {
            Log.d(TAG, e.toString())
        }
        super.onStop()
    }

    /**
     * The first argument is the path of the saved page image, or empty when no page was rendered.
     */
    interface OnSendClick {
        fun onSend(pdfPreview: String, numberOfPages: Int?)
    }
}
