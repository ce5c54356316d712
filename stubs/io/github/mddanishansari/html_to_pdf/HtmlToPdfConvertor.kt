// Stand-in for io.github.mddanishansari.html_to_pdf.HtmlToPdfConvertor (html_to_pdf, not served here): lays the HTML's text out on A4 pages of a PDF file.
package io.github.mddanishansari.html_to_pdf

import android.content.Context
import android.text.Html
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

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
        try {
            // Only the text survives, with tags, styles and images dropped and long lines cut
            // every 95 characters, where the library renders the HTML in a WebView; both callbacks
            // run on the calling thread before convert returns.
            val text = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY).toString()
            val lines = text.lines().flatMap { if (it.isEmpty()) listOf("") else it.chunked(CHARS_PER_LINE) }
            pdfLocation.parentFile?.mkdirs()
            FileOutputStream(pdfLocation).use { it.write(pdf(lines)) }
        } catch (e: Exception) {
            onPdfGenerationFailed(e)
            return
        }
        onPdfGenerated(pdfLocation)
    }

    /**
     * The PDF file itself, written here because android.graphics.pdf.PdfDocument is native code that
     * Robolectric doesn't run: A4 pages of the lines in Helvetica, one page and content stream per
     * page, with the cross-reference table readers need.
     */
    private fun pdf(lines: List<String>): ByteArray {
        val pages = lines.chunked((PAGE_HEIGHT - 2 * MARGIN) / LEADING).ifEmpty { listOf(emptyList()) }
        val objects = arrayListOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
        )
        pages.forEachIndexed { i, page ->
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $PAGE_WIDTH $PAGE_HEIGHT] " +
                "/Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * i} 0 R >>"
            val content = "BT /F1 $FONT_SIZE Tf $LEADING TL $MARGIN ${PAGE_HEIGHT - MARGIN - LEADING} Td\n" +
                page.joinToString("") { "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj T*\n" } + "ET"
            objects += "<< /Length ${content.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$content\nendstream"
        }
        val out = ByteArrayOutputStream()
        val write = { s: String -> out.write(s.toByteArray(Charsets.ISO_8859_1)) }
        write("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.size().also { write("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.size()
        write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { write(String.format(Locale.ROOT, "%010d 00000 n \n", it)) }
        write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toByteArray()
    }

    private companion object {
        // A4 at 72 points per inch.
        const val PAGE_WIDTH = 595
        const val PAGE_HEIGHT = 842
        const val MARGIN = 36
        const val FONT_SIZE = 10
        const val LEADING = 12
        const val CHARS_PER_LINE = 95
    }
}
