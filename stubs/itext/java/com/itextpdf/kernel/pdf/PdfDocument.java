/*
 * Stand-in for iText 7 (com.itextpdf, not used here): the members the app calls, handing the work on to OpenPDF.
 * PdfDocument is an OpenPDF document on A4 pages writing to the PdfWriter's file.
 */
package com.itextpdf.kernel.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;

public class PdfDocument {
    private final Document document = new Document(PageSize.A4, 36, 36, 36, 36);

    public PdfDocument(PdfWriter writer) {
        com.lowagie.text.pdf.PdfWriter.getInstance(document, writer.out);
    }

    /** The OpenPDF document, opened on first use (for the stand-in layout Document). */
    public Document openPdf() {
        if (!document.isOpen()) document.open();
        return document;
    }
}
