/*
 * Collects the settings for showing a dialog: brand bar, brand mode, resource, theme, timeout,
 * language, numbered placeholder texts and typed resource parameters. Every field starts with a
 * default, so a freshly built request is usable without any setter. The copy constructor and the
 * brand bar and placeholder accessors copy their collections, so a request and a copy of it can be
 * changed independently; the resource parameter map is the exception, as its getter returns the
 * stored map itself.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.BrandBarBrand;
import com.velneria.timapi.constants.BrandMode;
import com.velneria.timapi.constants.ResourceId;
import com.velneria.timapi.constants.ResourceParameterType;
import com.velneria.timapi.constants.Theme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowDialogRequest
{
    private List<BrandBarBrand> brandBar = new ArrayList<BrandBarBrand>();
    private BrandMode brandMode = BrandMode.ALL;

    private ResourceId resourceId = ResourceId.POST_WELCOME_CARD;

    private Theme theme = Theme.SIX;

    private int timeout = 60;

    private String language = null;

    /**
     * Keyed by placeholder number; a duplicate key keeps only the last text put for it.
     */
    private Map<Integer, String> placeholderItems = new HashMap<Integer, String>();

    private Map<ResourceParameterType, String> resourceParameters = new HashMap<ResourceParameterType, String>();

    public ShowDialogRequest()
    {
    }

    /**
     * Lists and maps are copied into new containers while enums and the string are shared, since
     * neither can be changed; resourceParameters is filled with putAll into the empty map made by
     * its field initializer.
     */
    public ShowDialogRequest(ShowDialogRequest other)
    {
        this.brandBar = new ArrayList<BrandBarBrand>(other.brandBar);
        this.brandMode = other.brandMode;
        this.resourceId = other.resourceId;
        this.theme = other.theme;
        this.timeout = other.timeout;
        this.language = other.language;
        this.placeholderItems = new HashMap<Integer, String>(other.placeholderItems);
        this.resourceParameters.putAll(other.resourceParameters);
    }

    public List<BrandBarBrand> getBrandBar()
    {
        return new ArrayList<BrandBarBrand>(brandBar);
    }

    public void setBrandBar(List<BrandBarBrand> brandBar)
    {
        // A null list makes the ArrayList constructor throw NullPointerException, so brandBar is
        // never null.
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

    public ResourceId getResourceId()
    {
        return resourceId;
    }

    public void setResourceId(ResourceId resourceId)
    {
        // Unlike theme and brand mode, null is accepted here and stored as is.
        this.resourceId = resourceId;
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

    public void setTimeout(int timeout)
    {
        // Zero passes this check; only negative values are rejected, and the old value stays on
        // rejection.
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

    public Map<Integer, String> getPlaceholderItems()
    {
        return new HashMap<Integer, String>(placeholderItems);
    }

    public void setPlaceholderItems(Map<Integer, String> placeholderItems)
    {
        this.placeholderItems = new HashMap<Integer, String>(placeholderItems);
    }

    public Map<ResourceParameterType, String> getResourceParameters()
    {
        // Returns the live map, so puts and removes by the caller change this request directly.
        return resourceParameters;
    }

    public void setResourceParameters(Map<ResourceParameterType, String> resourceParameters)
    {
        this.resourceParameters = new HashMap<ResourceParameterType, String>(resourceParameters);
    }
}
