// Stand-in for io.github.mddanishansari.html_to_pdf.HtmlToPdfConvertor (html_to_pdf, not served here): lays the HTML's text out on A4 pages of a PdfDocument and writes it to the file.
package io.github.mddanishansari.html_to_pdf

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.text.Html
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import java.io.File
import java.io.FileOutputStream

class HtmlToPdfConvertor(private val context: Context) {

    /** Kept for the callers that set it: this converter lays out the HTML's text and runs no scripts. */
    private var javaScriptEnabled = false

    fun setJavaScriptEnabled(flag: Boolean) {
        javaScriptEnabled = flag
    }

    fun convert(
        pdfLocation: File,
        htmlString: String,
        onPdfGenerationFailed: (Exception) -> Unit,
        onPdfGenerated: (File) -> Unit
    ) {
        val document = PdfDocument()
        try {
            val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { textSize = FONT_SIZE }
            val text = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
            val width = PAGE_WIDTH - 2 * MARGIN
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build()
            val usable = PAGE_HEIGHT - 2 * MARGIN
            var line = 0
            var pageNumber = 1
            do {
                val page = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber).create())
                val top = layout.getLineTop(line)
                var last = line
                while (last + 1 < layout.lineCount && layout.getLineBottom(last + 1) - top <= usable) last++
                val canvas = page.canvas
                canvas.save()
                canvas.translate(MARGIN.toFloat(), (MARGIN - top).toFloat())
                canvas.clipRect(0, top, width, layout.getLineBottom(last))
                layout.draw(canvas)
                canvas.restore()
                document.finishPage(page)
                line = last + 1
                pageNumber++
            } while (line < layout.lineCount)
            pdfLocation.parentFile?.mkdirs()
            FileOutputStream(pdfLocation).use { document.writeTo(it) }
        } catch (e: Exception) {
            document.close()
            onPdfGenerationFailed(e)
            return
        }
        document.close()
        onPdfGenerated(pdfLocation)
    }

    private companion object {
        // A4 at 72 points per inch.
        const val PAGE_WIDTH = 595
        const val PAGE_HEIGHT = 842
        const val MARGIN = 36
        const val FONT_SIZE = 10f
    }
}
