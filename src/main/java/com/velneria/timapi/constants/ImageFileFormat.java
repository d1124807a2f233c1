/*
 * Single-constant enum; PNG is the only image format defined here.
 */
package com.velneria.timapi.constants;

/**
 * File format of an image sent by the terminal.
 */
public enum ImageFileFormat {
    PNG
}
