/*
 * Stand-in for iText 7 (com.itextpdf, not used here): the members the app calls, handing the work on to OpenPDF.
 * Document lays images out one after another on the PdfDocument's pages; an image wider or taller than the
 * page's text area is scaled down to fit it. close() finishes the PDF and closes its file.
 */
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;

import java.io.IOException;

public class Document {
    private final PdfDocument pdfDocument;

    public Document(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    public Document add(Image image) {
        com.lowagie.text.Document doc = pdfDocument.openPdf();
        try {
            com.lowagie.text.Image img = com.lowagie.text.Image.getInstance(image.getData());
            float width = doc.getPageSize().getWidth() - doc.leftMargin() - doc.rightMargin();
            float height = doc.getPageSize().getHeight() - doc.topMargin() - doc.bottomMargin();
            if (img.getScaledWidth() > width || img.getScaledHeight() > height) img.scaleToFit(width, height);
            doc.add(img);
        } catch (IOException e) {
            throw new IllegalArgumentException("Unreadable image", e);
        }
        return this;
    }

    public void close() {
        pdfDocument.openPdf().close();
    }
}
