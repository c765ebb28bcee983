/*
 * Declares an empty marker interface with no methods, adding no behavior.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

public interface PlaceholderMarker {}
