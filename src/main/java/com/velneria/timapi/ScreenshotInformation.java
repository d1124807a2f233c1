/*
 * Holds a screenshot's encoded bytes with their declared format and size, and decodes the bytes
 * once, in the constructor, into an AWT image through ImageIO. All fields are final and only read
 * afterwards.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.ImageFileFormat;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class ScreenshotInformation
{
    private final ImageFileFormat imageFileFormat;
    private final int imageWidth;
    private final int imageHeight;
    private final byte[] imageData;
    private final Image image;

    public ScreenshotInformation(ImageFileFormat imageFileFormat, int imageWidth, int imageHeight, byte[] imageData)
        throws IOException
    {
        this.imageFileFormat = imageFileFormat;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        // The array is kept as passed, and getImageData returns this same array, so changing its
        // contents changes what is reported, though the decoded image stays as it was.
        this.imageData = imageData;
        // Must run after imageData is set, since decoding reads it; a null array fails in the
        // stream constructor, and an IOException from ImageIO leaves the constructor.
        this.image = createImageFromData();
    }

    public ImageFileFormat getImageFileFormat()
    {
        return imageFileFormat;
    }

    public int getImageWidth()
    {
        return imageWidth;
    }

    public int getImageHeight()
    {
        return imageHeight;
    }

    public byte[] getImageData()
    {
        return imageData;
    }

    public Image getImage()
    {
        return image;
    }

    @Override 
    public String toString() 
    {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getCanonicalName());
        sb.append("(");
        sb.append("imageFileFormat=").append(imageFileFormat);
        sb.append(" imageWidth=").append(imageWidth);
        sb.append(" imageHeight=").append(imageHeight);
        sb.append(" imageData=").append(imageData != null ? imageData.length : 0).append(" bytes");
        sb.append(")");
        return sb.toString();
    }

    /**
     * ImageIO.read returns null when no installed reader recognises the bytes, so getImage may be
     * null; the decoded size is never compared with imageWidth or imageHeight.
     */
    private Image createImageFromData()
        throws IOException
    {
        InputStream bin = new ByteArrayInputStream(imageData);

        BufferedImage bufferedImage = null;
        try {
            bufferedImage = ImageIO.read(bin);
        }
        finally {
            if (bufferedImage == null) {
                bin.close();
            }
        }

        return bufferedImage;
    }
}
