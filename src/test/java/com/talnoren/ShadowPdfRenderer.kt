/*
 * Runs PdfRenderer under Robolectric with PDFBox instead of the platform's native code. The
 * constructor reads the whole descriptor into one PDDocument; openPage builds a real Page object
 * and gives its shadow that document and the page index. A page's size and pixels come from that
 * PDF page's media box. The renderer and its pages share the document, and only the renderer's
 * close closes it, so pages must not be used after that; a page's close does nothing.
 */
package com.talnoren

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Test stand-in for the platform's PdfRenderer, which Robolectric cannot run (its native PDF
 * processor is missing): the pages are read and drawn with PDFBox. Use with
 * `@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])`.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer
    private lateinit var document: PDDocument

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        document = PDDocument.load(FileInputStream(input.fileDescriptor).readBytes())
    }

    @Implementation
    protected fun getPageCount(): Int = document.numberOfPages

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        // Calls the Page constructor reflectively with the real renderer; the shadowed constructor
        // is empty, so the document and index are filled in on the next line.
        val page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
        Shadow.extract<ShadowPage>(page).let { it.document = document; it.index = index }
        return page
    }

    @Implementation
    protected fun close() = document.close()

    @Implements(className = "android.graphics.pdf.PdfRenderer\$Page")
    class ShadowPage {
        lateinit var document: PDDocument
        var index = 0
        private val box get() = document.getPage(index).mediaBox

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        }

        @Implementation
        protected fun getWidth(): Int = box.width.toInt()

        @Implementation
        protected fun getHeight(): Int = box.height.toInt()

        @Implementation
        protected fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
            // The scale is the bitmap width over the page width in points, e.g. a 612-pt page into
            // a 1224-px bitmap renders at 2.0; clip, transform and mode are not used.
            val image = PDFRenderer(document).renderImage(index, bitmap.width / box.width)
            // Copies only the overlapping area, so a rendered image larger than the bitmap is cut
            // off instead of overrunning it.
            val w = minOf(image.width, bitmap.width)
            val h = minOf(image.height, bitmap.height)
            bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h)
        }

        @Implementation
        protected fun close() {
        }
    }
}
