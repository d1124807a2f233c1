/*
 * Collects the settings for a signature capture screen: brand bar, brand mode, colours for
 * background, signature and watermark, the image format and size to return, resource, theme,
 * timeout, language and watermark text lines. Defaults give a 200 by 150 PNG with a black
 * signature on white. The setters reject null colours, format, theme and brand mode and negative
 * sizes or timeout with IllegalArgumentException, leaving the previous value in place. The
 * collection accessors and the copy constructor work on copies, so callers cannot reach the stored
 * lists.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.BrandBarBrand;
import com.velneria.timapi.constants.BrandMode;
import com.velneria.timapi.constants.ImageFileFormat;
import com.velneria.timapi.constants.ResourceId;
import com.velneria.timapi.constants.Theme;

import java.util.ArrayList;
import java.util.List;

public class ShowSignatureCaptureRequest
{
    private List<BrandBarBrand> brandBar = new ArrayList<BrandBarBrand>();
    private BrandMode brandMode = BrandMode.ALL;

    private java.awt.Color backgroundColor = java.awt.Color.white;
    private ImageFileFormat imageFileFormat = ImageFileFormat.PNG;
    /**
     * Width and height in the captured image's units; zero is allowed by the setters, as only
     * values below zero fail.
     */
    private int imageFileWidth = 200;
    private int imageFileHeight = 150;
    /**
     * A different default resource from ShowDialogRequest, which starts on the welcome card.
     */
    private ResourceId resourceId = ResourceId.POST_EMPTY_DIALOG;
    private java.awt.Color signatureColor = java.awt.Color.black;

    private Theme theme = Theme.SIX;

    private int timeout = 60;

    /**
     * Null by default and accepted by setLanguage, so no language is set unless one is given.
     */
    private String language = null;

    private java.awt.Color watermarkColor = java.awt.Color.black;

    /**
     * Text lines for the watermark, kept in insertion order; duplicates are kept.
     */
    private List<String> watermarkItems = new ArrayList<String>();

    public ShowSignatureCaptureRequest()
    {
    }

    /**
     * Colours and enums are shared rather than copied, as java.awt.Color and enum values cannot
     * change; the watermark list is appended into the empty list from its field initializer, so
     * the copy starts with exactly the source's items.
     */
    public ShowSignatureCaptureRequest(ShowSignatureCaptureRequest other)
    {
        this.brandBar = new ArrayList<BrandBarBrand>(other.brandBar);
        this.brandMode = other.brandMode;
        this.backgroundColor = other.backgroundColor;
        this.imageFileFormat = other.imageFileFormat;
        this.imageFileWidth = other.imageFileWidth;
        this.imageFileHeight = other.imageFileHeight;
        this.resourceId = other.resourceId;
        this.signatureColor = other.signatureColor;
        this.theme = other.theme;
        this.timeout = other.timeout;
        this.language = other.language;
        this.watermarkColor = other.watermarkColor;
        this.watermarkItems.addAll(other.watermarkItems);
    }

    public List<BrandBarBrand> getBrandBar()
    {
        return new ArrayList<BrandBarBrand>(brandBar);
    }

    public void setBrandBar(List<BrandBarBrand> brandBar)
    {
        // Passing null throws NullPointerException from the ArrayList constructor, so brandBar
        // stays non-null.
        this.brandBar = new ArrayList<BrandBarBrand>(brandBar);
    }

    public BrandMode getBrandMode()
    {
        return brandMode;
    }

    public void setBrandMode(BrandMode brandMode)
    {
        if (brandMode == null) {
            throw new IllegalArgumentException();
        }
        this.brandMode = brandMode;
    }

    public java.awt.Color getBackgroundColor()
    {
        return backgroundColor;
    }

    public void setBackgroundColor(java.awt.Color backgroundColor)
    {
        if (backgroundColor == null) {
            throw new IllegalArgumentException();
        }
        this.backgroundColor = backgroundColor;
    }

    public ImageFileFormat getImageFileFormat()
    {
        return imageFileFormat;
    }

    public void setImageFileFormat(ImageFileFormat imageFileFormat)
    {
        if (imageFileFormat == null) {
            throw new IllegalArgumentException();
        }
        this.imageFileFormat = imageFileFormat;
    }

    public int getImageFileWidth()
    {
        return imageFileWidth;
    }

    public void setImageFileWidth(int imageFileWidth)
    {
        if (imageFileWidth < 0) {
            throw new IllegalArgumentException();
        }
        this.imageFileWidth = imageFileWidth;
    }

    public int getImageFileHeight()
    {
        return imageFileHeight;
    }

    public void setImageFileHeight(int imageFileHeight)
    {
        if (imageFileHeight < 0) {
            throw new IllegalArgumentException();
        }
        this.imageFileHeight = imageFileHeight;
    }

    public ResourceId getResourceId()
    {
        return resourceId;
    }

    public void setResourceId(ResourceId resourceId)
    {
        // The only setter here, besides setLanguage, that accepts null.
        this.resourceId = resourceId;
    }

    public java.awt.Color getSignatureColor()
    {
        return signatureColor;
    }

    public void setSignatureColor(java.awt.Color signatureColor)
    {
        if (signatureColor == null) {
            throw new IllegalArgumentException();
        }
        this.signatureColor = signatureColor;
    }

    public Theme getTheme()
    {
        return theme;
    }

    public void setTheme(Theme theme)
    {
        if (theme == null) {
            throw new IllegalArgumentException();
        }
        this.theme = theme;
    }

    public int getTimeout()
    {
        return timeout;
    }

    /**
     * Zero is allowed; only a negative value throws.
     */
    public void setTimeout(int timeout)
    {
        if (timeout < 0) {
            throw new IllegalArgumentException();
        }
        this.timeout = timeout;
    }

    public String getLanguage()
    {
        return language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public java.awt.Color getWatermarkColor()
    {
        return watermarkColor;
    }

    public void setWatermarkColor(java.awt.Color watermarkColor)
    {
        if (watermarkColor == null) {
            throw new IllegalArgumentException();
        }
        this.watermarkColor = watermarkColor;
    }

    public List<String> getWatermarkItems()
    {
        // Returns a fresh list, so changes made to it are not seen by this request; use
        // setWatermarkItems to replace the lines.
        return new ArrayList<String>(watermarkItems);
    }

    public void setWatermarkItems(List<String> watermarkItems)
    {
        // The given list is copied, so later changes to it by the caller do not reach this
        // request; null throws NullPointerException.
        this.watermarkItems = new ArrayList<String>(watermarkItems);
    }
}
