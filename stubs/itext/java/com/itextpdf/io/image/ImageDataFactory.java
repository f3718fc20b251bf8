/*
 * Stand-in for iText 7 (com.itextpdf, not used here): the members the app calls, handing the work on to OpenPDF.
 */
package com.itextpdf.io.image;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    /** The image of these encoded bytes (PNG or JPEG). */
    public static ImageData create(byte[] bytes) {
        return new ImageData(bytes);
    }
}
