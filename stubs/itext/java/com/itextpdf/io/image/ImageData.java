/*
 * Stand-in for iText 7 (com.itextpdf, not used here): the members the app calls, handing the work on to OpenPDF.
 * ImageData holds the encoded image (PNG or JPEG bytes) until a layout Image draws it.
 */
package com.itextpdf.io.image;

public class ImageData {
    private final byte[] data;

    ImageData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
