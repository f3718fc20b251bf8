/*
 * Stand-in for iText 7 (com.itextpdf, not used here): the members the app calls, handing the work on to OpenPDF.
 * PdfWriter opens the output file at once, as iText's does.
 */
package com.itextpdf.kernel.pdf;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PdfWriter {
    final OutputStream out;

    public PdfWriter(String filename) throws FileNotFoundException {
        out = new FileOutputStream(filename);
    }

    public void close() throws IOException {
        out.close();
    }
}
