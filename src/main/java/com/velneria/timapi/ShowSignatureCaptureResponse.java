/*
 * Carries the result of a signature capture: a reason plus the captured image as encoded bytes
 * with declared format and size. The bytes are decoded once, in the constructor, into an AWT image
 * through ImageIO, and all fields are final and only read afterwards.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.ImageFileFormat;
import com.velneria.timapi.constants.Reason;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class ShowSignatureCaptureResponse
{
    private final Reason reason;
    private final ImageFileFormat imageFileFormat;
    private final int imageWidth;
    private final int imageHeight;
    private final byte[] imageData;
    private final Image image;

    public ShowSignatureCaptureResponse(Reason reason, ImageFileFormat imageFileFormat,
        int imageWidth, int imageHeight, byte[] imageData)
        throws IOException
    {
        this.reason = reason;
        this.imageFileFormat = imageFileFormat;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        // Stored as passed and returned as the same array by getImageData, so a caller's edits
        // show through while the decoded image stays unchanged.
        this.imageData = imageData;
        // Needs imageData already set; a null array throws from the stream constructor, and an
        // IOException from ImageIO propagates to the caller.
        this.image = createImageFromData();
    }

    public Reason getReason()
    {
        return reason;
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
        sb.append("reason=").append(reason);
        sb.append(" imageFileFormat=").append(imageFileFormat);
        sb.append(" imageWidth=").append(imageWidth);
        sb.append(" imageHeight=").append(imageHeight);
        // Reports the byte count rather than the bytes, so a large image gives a short line.
        sb.append(" imageData=").append(imageData != null ? imageData.length : 0).append(" bytes");
        sb.append(")");
        return sb.toString();
    }

    /**
     * ImageIO.read returns null when no installed reader matches the data, so getImage may return
     * null; declared width and height are not checked against the decoded image.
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
